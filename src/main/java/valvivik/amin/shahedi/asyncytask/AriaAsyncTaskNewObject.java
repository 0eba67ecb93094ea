/*
 * Runs user-written B4A subs on a background thread through Android AsyncTask, finding each sub by
 * reflection in ba.htSubs under the lowercased event name plus a fixed suffix. Initialize must
 * come first, since it sets the event prefix and the ba that every callback reads. Each Run call
 * builds a fresh inner task that keeps its own args array, and the callbacks pass that array on to
 * the subs, so concurrent runs can be told apart.
 */
package valvivik.amin.shahedi.asyncytask;

import android.os.AsyncTask;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

@BA.Author("Sam Carter")
@BA.ShortName("AriaAsyncTask2")
public class AriaAsyncTaskNewObject {
	private BA ba;
	private String event;
    private DownloaderNewObject downloader;

	private task t;
	
	public void Initialize(BA ba,String eventName)
	{
		this.event=eventName.toLowerCase(BA.cul);
        downloader = new DownloaderNewObject();
        downloader.Initialize(this);
		this.ba=ba;

	}
    /**
     * Uses plain execute, so the task goes to AsyncTask's default executor; name becomes the
     * DoInBackground params and args stays on the task.
     */
    public void RunOnSerial(Object[] name,Object[] args)
    {
        task p = new task(args);
        p.execute(name);
    }
    public DownloaderNewObject getDownloader(){
        return downloader;
    }
	@BA.Hide
	public String getEventName()
	{
		return event;
	}
    /**
     * Calls the varargs constructor with no arguments, so the task's objects array is empty, not
     * null.
     */
    @BA.Hide
    public task getNewTask()
    {
        return new task();
    }
    @BA.Hide
    public void setTask(task tsk)
    {
        this.t = tsk;
    }
	/**
	 * Forwards to whatever task setTask stored; during a run the sub receives a fresh object whose
	 * only set field is that task.
	 */
	public void PublishProgress(int newProgress)
	{
		t.doProgress(newProgress);
	}
    public void RunOnExecutor(Object[] name,Object[] args)
    {
        // executeOnExecutor exists only from API 11, so older devices fall back to plain execute.
        if(Build.VERSION.SDK_INT>=11){
            task p = new task(args);
            p.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR
, name);
        }
        else{
            task p = new task(args);
            p.execute(name);
        }
    }

	
	@SuppressWarnings("rawtypes")
	 class task extends AsyncTask<Object, Integer, Object>
    {

        Object[] objects;
        public  task(Object... objects)
        {
            this.objects = objects;
        }
		@SuppressWarnings({ "unchecked", "static-access" })
		@Override
		protected Object doInBackground(Object... params)
		{
            // handle given to the sub so it can publish progress for this task
            AriaAsyncTaskNewObject progressTarget = new AriaAsyncTaskNewObject();
            // The new object has no ba or event of its own, but doProgress posts to this task,
            // whose onProgressUpdate reads ba and event from the enclosing instance, so progress
            // still reaches this object's subs.
            progressTarget.setTask(this);
			Method m=ba.htSubs.get(event+"_DoInBackground".toLowerCase(BA.cul));
            if (m==null) throw new RuntimeException ("AriaAsyncTask : Sub :" + event + "_DoInBackground not found!");
			Object Result=null;
            try
            {
                // DoInBackground gets three arguments: the execute params, the Run args and the
                // progress handle; if the invoke throws, the error is logged and the result stays
                // null.
                Result= m.invoke(null, params,objects,progressTarget);
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
			return Result;
		}
		@SuppressWarnings({ "static-access", "unchecked" })
		@Override
		protected void onPostExecute(Object p) {
			super.onPostExecute(p);
			Method m=ba.htSubs.get(event+ "_OnPostExecute".toLowerCase(BA.cul));
            try
            {
                m.invoke(null,new Object[]{p,objects});
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
		}
		@SuppressWarnings({ "static-access", "unchecked" })
		@Override
		protected void onPreExecute() {	
			super.onPreExecute();
			
			Method m=ba.htSubs.get(event+ "_OnPreExecute".toLowerCase(BA.cul));
            if (m == null) return; // the sub is optional
            try
            {
                m.invoke(null,new Object[]{objects});
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
		}
        @BA.Hide
        public void  doProgress(int newProgres)
        {
            publishProgress(newProgres);
        }
        @SuppressWarnings({ "static-access", "unchecked" })
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            Method m=ba.htSubs.get(event+"_OnProgressUpdate".toLowerCase(BA.cul));
            try
            {
                m.invoke(null,new Object[]{values[0],objects});
            }
            catch (Exception e) {
                anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
            }
        }
    }
}
