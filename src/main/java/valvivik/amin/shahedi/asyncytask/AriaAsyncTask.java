package valvivik.amin.shahedi.asyncytask;

import android.os.AsyncTask;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

@BA.Author("Sam Carter")
@BA.ShortName("AriaAsyncTask")
@BA.Version(5f)
public class AriaAsyncTask {
	private BA ba;
	private String event;
	public final int Status_PENDING =1;
	public final int Status_RUNNING =2;
	public final int Status_FINISHED =3;
    private Downloader downloader;

	private task t;
	
	public AriaAsyncTask(){
        downloader = new Downloader();
    }
	/***
	 *Initializes internal data of AriaAsyncTask object
	 *@param ba BA object
	 *@param eventName is the name of AsyncTask subs without _ character in its end
	 ***/
	public void Initialize(BA ba,String eventName)
	{
		this.event=eventName.toLowerCase(BA.cul);
        downloader.Initialize(this);
		this.ba=ba;
	}
    public Downloader getDownloader(){
        return downloader;
    }
	/***
	 *Run AriaAsyncTask
	 *@param params parameters of task that will be accessible in AsyncTask in AriaAsyncTask_DoInBackground(params() As Object)
	 ***/
	public void Run(Object... params)
	{
		t=new task();
        t.execute(params);
	}
	@BA.Hide
	public String getEventName()
	{
		return event;
	}
	@BA.Hide
	public task getTask()
	{
		t=new task();
		return t;
	}
    @BA.Hide
    public task getNewTask()
    {
        return new task();
    }

	/***
	 *run AriaAsyncTask_OnProgressUpdate(newProgress As Int) in UI thread
	 **@param newProgress sending as parameter in AriaAsyncTask_OnProgressUpdate
     **/
	public void PublishProgress(int newProgress)
	{
		if (t != null) t.doProgress(newProgress);
	}
    /***
     *Cancels the task
     *@param mayInterruptIfRunning  If true, the thread executing this task should be interrupted; otherwise, the task may complete normally.
     **/
    public void Cancel(boolean mayInterruptIfRunning){
        if (t != null) t.cancel(mayInterruptIfRunning);
    }
    /***
     *Returns whether the task was cancelled
     */
    public boolean isCancelled(){
        return t != null && t.isCancelled();
    }
    /***
     * Gets the status of task
     */
    public int GetStatus(){
        return t == null || t.getStatus() == AsyncTask.Status.PENDING ? Status_PENDING : (t.getStatus() == AsyncTask.Status.RUNNING ? Status_RUNNING : Status_FINISHED);
    }


	
	@SuppressWarnings("rawtypes")
	class task extends AsyncTask<Object, Integer, Object>
    {

		@SuppressWarnings({ "unchecked", "static-access" })
		@Override
		protected Object doInBackground(Object... params)
		{
			Method m=ba.htSubs.get(event+"_DoInBackground".toLowerCase(BA.cul));
            if (m==null) throw new RuntimeException ("AriaAsyncTask : Sub :" + event + "_DoInBackground not found!");
			Object Result=null;
            try
            {
                // the whole params array is passed as the sub's single argument
                Result= m.invoke(null,new Object[]{params});
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
			return Result;
		}
		@BA.Hide
		public void  doProgress(int newProgres)
		{
			publishProgress(newProgres);
		}
		@SuppressWarnings({ "static-access", "unchecked" })
		@Override
		protected void onPostExecute(Object p) {
			super.onPostExecute(p);
			Method m=ba.htSubs.get(event+ "_OnPostExecute".toLowerCase(BA.cul));
            try
            {
                m.invoke(null,new Object[]{p});
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
		}

		@SuppressWarnings({ "static-access", "unchecked" })
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			
			Method m=ba.htSubs.get(event+"_OnProgressUpdate".toLowerCase(BA.cul));
            try
            {
                m.invoke(null,new Object[]{values[0]});
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
		}

        @SuppressWarnings({ "static-access", "unchecked" })
		@Override
		protected void onCancelled() {
			super.onCancelled();
            if(ba.subExists(event+"_OnCancelled".toLowerCase(BA.cul))){
                Method m=ba.htSubs.get(event+"_OnCancelled".toLowerCase(BA.cul));
                try
                {
                    m.invoke(null,null);
                }
                catch (Exception e) {
                    anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
                }
            }
		}


		@Override
		protected void onPreExecute() {	
			super.onPreExecute();
			
			Method m=ba.htSubs.get(event+ "_OnPreExecute".toLowerCase(BA.cul));
            if (m == null) return; // the sub is optional
            try
            {
                m.invoke(null,null);
            }
            catch (Exception e) {
       			anywheresoftware.b4a.BA.LogError("AriaAsynkTask Error : "+e.getMessage());
       		}
		}
	}
}
