/*
 * Android service that creates the process-wide runtime context, runs the main module's process
 * globals and routes lifecycle callbacks into subs looked up by name. On creation it initializes
 * the shared fileprovider, starts an asynchronous security-provider install and builds a Retrofit
 * manager around _job_add. An uncaught application error is turned into a report of device and app
 * details posted through _job_add, whose completion handler exits the app. Static fields hold the
 * process state that other modules share.
 */
package com.garbelio.naslejadid;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
    /**
     * The most recently created instance; static subs reach other modules and the service helper
     * through it.
     */
    static starter mostCurrent;
	/**
	 * Process-wide context, created in the first onCreate and reused for the life of the process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
    public static class starter_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process setup runs only once; a later onCreate in the same process reuses processBA and
        // its sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // The main module's process globals have to exist before any sub runs. A
                // reflection failure is rethrown unchecked, which aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Loads the name-to-method table that handleStart and raiseEvent look subs up in.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
                // Runs any start work that was queued while layouts were pending.
                ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy entry point is forwarded with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When the helper does not take the start at once, a task is queued instead. That task
        // raises service_create again, then the start event, and then removes itself from the wait
        // list.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: if the system kills the service, it is not recreated only to redeliver a
        // start.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start receives a wrapped intent only when the sub declares parameters, as
    		// _service_start below does; otherwise it is raised with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Destroy only logs; service_destroy is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so clients always get null.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared with other modules; it is created in _process_globals and initialized in _service_create.
 */
public static com.garbelio.naslejadid.fileprovider _fileprovider = null;
/**
 * Retrofit client used for crash reports; the "job_add" event prefix routes its results to
 * _job_add_onnext and _job_add_oncompleted.
 */
public static sylavio.retrofit.Retrofit _job_add = null;
public static sylavio.retrofit.Amir_RetrofitManager _retrofitmanager = null;
public static anywheresoftware.b4a.phone.Phone _p_phone_rr = null;
public com.garbelio.naslejadid.main _main = null;
public com.garbelio.naslejadid.menu _menu = null;
public com.garbelio.naslejadid.actshow _actshow = null;
public com.garbelio.naslejadid.actchat _actchat = null;
public com.garbelio.naslejadid.library _library = null;
public com.garbelio.naslejadid.actupdate _actupdate = null;
public com.garbelio.naslejadid.about _about = null;
public com.garbelio.naslejadid.actnazarat _actnazarat = null;
public com.garbelio.naslejadid.actnotific _actnotific = null;
public com.garbelio.naslejadid.actwebguide _actwebguide = null;
public com.garbelio.naslejadid.allbuy _allbuy = null;
public com.garbelio.naslejadid.app_security _app_security = null;
public com.garbelio.naslejadid.category _category = null;
public com.garbelio.naslejadid.intro _intro = null;
public com.garbelio.naslejadid.login _login = null;
public com.garbelio.naslejadid.player_one _player_one = null;
public com.garbelio.naslejadid.profile _profile = null;
public com.garbelio.naslejadid.pushejsonservice _pushejsonservice = null;
public com.garbelio.naslejadid.showcategory _showcategory = null;
public com.garbelio.naslejadid.test _test = null;
public com.garbelio.naslejadid.toastshow _toastshow = null;
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validation = null;
public com.garbelio.naslejadid.wallet _wallet = null;
/**
 * Runs the resumable sub with a null parent until its first wait; it continues when the listener
 * event arrives.
 */
public static void  _activatessl() throws Exception{
ResumableSub_ActivateSSL rsub = new ResumableSub_ActivateSSL(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ActivateSSL extends BA.ResumableSub {
public ResumableSub_ActivateSSL(com.garbelio.naslejadid.starter parent) {
this.parent = parent;
}
com.garbelio.naslejadid.starter parent;
anywheresoftware.b4j.object.JavaObject _javaobjectcontext = null;
anywheresoftware.b4j.object.JavaObject _javaobjectinstance = null;
Object _objectlistener = null;
anywheresoftware.b4a.phone.Phone _phoneinstance = null;
String _stringmethodname = "";
Object[] _objectarguments = null;

/**
 * Each case sets the next state before breaking, so the loop walks the state machine, and a return
 * pauses or ends it. While catchState is 11, an exception jumps to case 11, which logs the error,
 * and then to case 12, which ends at -1.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
_javaobjectcontext = new anywheresoftware.b4j.object.JavaObject();
_javaobjectinstance = new anywheresoftware.b4j.object.JavaObject();
_objectlistener = new Object();
_phoneinstance = new anywheresoftware.b4a.phone.Phone();
 if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
//if
this.state = 9;
// only API levels 16-20 go on to install the security provider
switch (BA.switchObjectToInt(_phoneinstance.getSdkVersion(),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
this.state = 6;
    break;
default: 
// Any other SDK level returns here without installing the provider.
this.state = 8;
    break;
}
;
 if (true) break;

case 6:
this.state = 9;
 if (true) break;

case 8:
this.state = 9;
return;

case 9:
this.state = 12;
// Needs the Google Play services ProviderInstaller class on the device. Failures from here on land
// in case 11 and are logged.
_javaobjectinstance.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_javaobjectcontext.InitializeContext(processBA);
_allownetworkonmainthread();
// The proxy raises events with the "objectListener" prefix, and the WaitFor below pauses until
// objectlistener_event fires.
_objectlistener = _javaobjectinstance.CreateEventFromUI(processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","objectListener",anywheresoftware.b4a.keywords.Common.Null);
_javaobjectinstance.RunMethod("installIfNeededAsync",new Object[]{_javaobjectcontext.getObject(),_objectlistener});
anywheresoftware.b4a.keywords.Common.WaitFor("objectlistener_event", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
// Resumed with the event's method name and argument array; both are stored but not used
// afterwards.
_stringmethodname = (String) result[0];
_objectarguments = (Object[]) result[1];
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("239190549",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;
}
    } catch (Exception e) {
        // With no active catch state, the error propagates to the caller of resume. Otherwise
        // execution continues at the catch state with LastException set.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
}
}
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Every uncaught error reported here is turned into a crash report by _load_error before false is
// returned.
_load_error(_error.getMessage(),_stacktrace);
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _allownetworkonmainthread() throws Exception{
anywheresoftware.b4j.object.JavaObject _javaobjectsdkversion = null;
anywheresoftware.b4j.object.JavaObject _javaobjectpolicy = null;
anywheresoftware.b4j.object.JavaObject _javaobjectstrictmode = null;
_javaobjectsdkversion = new anywheresoftware.b4j.object.JavaObject();
_javaobjectpolicy = new anywheresoftware.b4j.object.JavaObject();
_javaobjectstrictmode = new anywheresoftware.b4j.object.JavaObject();
try {
_javaobjectsdkversion.InitializeStatic("android.os.Build.VERSION");
// StrictMode is touched only above API 9. permitAll lifts the thread policy on the calling thread,
// so network calls there no longer raise policy errors.
if ((BA.ObjectToNumber(_javaobjectsdkversion.GetField("SDK_INT"))>9)) { 
_javaobjectstrictmode.InitializeStatic("android.os.StrictMode");
_javaobjectpolicy = _javaobjectpolicy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("permitAll",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethodJO("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_javaobjectstrictmode.RunMethod("setThreadPolicy",new Object[]{_javaobjectpolicy.getObject()});
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("239256078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _job_add_oncompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("239059457","Completed",0);
// Completion of the crash-report post ends the application.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _job_add_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
try {
// Only logs the response body; an error while reading it is logged as well.
anywheresoftware.b4a.keywords.Common.LogImpl("238993922",_response.getString(),0);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("238993924",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _load_error(String _error,String _stack) throws Exception{
anywheresoftware.b4a.objects.collections.Map _p_crash = null;
uriclass _u_crash = null;
_p_crash = new anywheresoftware.b4a.objects.collections.Map();
_p_crash.Initialize();
// UserID, VersionCode, PackageName and Key come from app_security through mostCurrent, so a
// service instance has to exist. Model and SDK level come from _p_phone_rr.
_p_crash.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(processBA)));
_p_crash.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(processBA)));
_p_crash.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(processBA)));
_p_crash.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(processBA)));
_p_crash.Put((Object)("error"),(Object)(_error));
_p_crash.Put((Object)("stack"),(Object)(_stack));
_p_crash.Put((Object)("model"),(Object)(_p_phone_rr.getModel()));
_p_crash.Put((Object)("android"),(Object)(_p_phone_rr.getSdkVersion()));
_u_crash = new com.garbelio.naslejadid.uriclass();
_u_crash._initialize(processBA);
// Posts the map to the crash-list URL of a newly initialized uriclass, under the "job_add" event
// prefix.
_job_add.Post("job_add",_u_crash._crashlisturl,(java.util.Map)(_p_crash.getObject()));
return "";
}
/**
 * Runs before service_create and creates the objects that service_create and _load_error use.
 */
public static String  _process_globals() throws Exception{
_fileprovider = new com.garbelio.naslejadid.fileprovider();
_job_add = new sylavio.retrofit.Retrofit();
_retrofitmanager = new sylavio.retrofit.Amir_RetrofitManager();
_p_phone_rr = new anywheresoftware.b4a.phone.Phone();
return "";
}
public static String  _service_create() throws Exception{
// Order matters: the fileprovider is set up first, the SSL install starts asynchronously, and then
// library builds the Retrofit manager around the already created _job_add.
_fileprovider._initialize(processBA);
_activatessl();
_retrofitmanager = mostCurrent._library._createretrofitmanager(processBA,_job_add);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends any automatic foreground mode the service was started in.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
// "False" is written to ExitApp.txt in the internal folder only when RaftPardakht.stg is absent;
// earlier contents of the file are replaced.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RaftPardakht.stg"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitApp.txt","False");
 };
return "";
}
/**
 * The body is empty; it exists as the event that WaitFor in ResumableSub_ActivateSSL waits on, and
 * that sub receives its arguments.
 */
public static void  _objectlistener_event(String _methodname,Object[] _objectarguments) throws Exception{
}
}
