/*
 * An Android service that sends a visit report to a server and schedules itself to run again five
 * seconds later. The Android lifecycle methods route through the shared processBA object, which
 * raises the service_create, service_start and service_destroy handlers below. Each start
 * reschedules the service and posts user and app details through the Retrofit client _job_add. The
 * reply arrives in the job_add handlers, and the completion handler can stop the service depending
 * on the contents of ExitApp.txt. Destroying the service cancels pending requests and the
 * schedule, then exits the application.
 */
package com.garbelio.naslejadid;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class userbazdid extends  Service {

    /**
     * The live instance, set in onCreate and cleared in onDestroy. The static handlers reach
     * _service, _library and _app_security through it, so they only work while the service exists.
     */
    static userbazdid mostCurrent;
	/**
	 * The BA object is shared by the whole process. The block in onCreate builds it only once, so
	 * later creations of the service reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return userbazdid.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // First creation in the process only: it runs main's initializeProcessGlobals by
        // reflection and loads this class's handler methods into htSubs, which handleStart later
        // looks up by name.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.userbazdid");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure is rethrown unchecked, so creation of the service fails
                // instead of running without globals.
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.userbazdid", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper refuses to run service_create here, that event is raised later from
        // the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (userbazdid) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
        // Older start callbacks are forwarded with zero flags and startId, so both entry points
        // share one path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper.onStartCommand returns true, the start is left to it with the
        // handleStart runnable. Otherwise a runnable is queued that raises service_create before
        // handleStart, so create always precedes start, and then removes the wait.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (userbazdid) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed. Further
		// runs come from the StartServiceAt schedule set in _service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (userbazdid) Start **");
    	// If no service_start handler was loaded, nothing is raised. A handler that declares a
    	// parameter receives the intent wrapped by StarterHelper.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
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
        BA.LogInfo("** Service (userbazdid) Destroy **");
    	// service_destroy is raised while processBA.service and mostCurrent are still set, so the
    	// handler can still use them. Both are cleared only afterwards.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service; it only runs through start
		// requests.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The Retrofit client shared by the static handlers. Post is called with the name job_add, which
 * is the same prefix the _job_add_onnext and _job_add_oncompleted handlers carry.
 */
public static sylavio.retrofit.Retrofit _job_add = null;
public static sylavio.retrofit.Amir_RetrofitManager _retrofitmanager = null;
public com.garbelio.naslejadid.main_2 _main2page = null;
public com.garbelio.naslejadid.menu _menupage = null;
public com.garbelio.naslejadid.actshow _showactivity = null;
public com.garbelio.naslejadid.actchat _chatactivity = null;
public com.garbelio.naslejadid.library _library = null;
public com.garbelio.naslejadid.actupdate _updateactivity = null;
public com.garbelio.naslejadid.about _aboutpage = null;
public com.garbelio.naslejadid.actnazarat _nazaratactivity = null;
public com.garbelio.naslejadid.actnotific _notificactivity = null;
public com.garbelio.naslejadid.actwebguide _webguideactivity = null;
public com.garbelio.naslejadid.allbuy _allbuypage = null;
public com.garbelio.naslejadid.app_security _app_security = null;
public com.garbelio.naslejadid.category _categorypage = null;
public com.garbelio.naslejadid.intro _intropage = null;
public com.garbelio.naslejadid.login _loginpage = null;
public com.garbelio.naslejadid.player_one _player_one = null;
public com.garbelio.naslejadid.profile _profilepage = null;
public com.garbelio.naslejadid.pushejsonservice _pushservice = null;
public com.garbelio.naslejadid.showcategory _showcategorypage = null;
public com.garbelio.naslejadid.starter _starterservice = null;
public com.garbelio.naslejadid.test _testpage = null;
public com.garbelio.naslejadid.toastshow _toastpage = null;
public com.garbelio.naslejadid.validation _validationpage = null;
public com.garbelio.naslejadid.wallet _walletpage = null;
/**
 * ExitApp.txt is read from internal storage. Only the exact text False stops the service; any
 * other content leaves it running until its next scheduled start.
 */
public static String  _job_add_oncompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Completed",0);
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitApp.txt")).equals("False")) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(com.garbelio.naslejadid.userbazdid.getObject()));
 };
return "";
}
public static String  _job_add_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
// A failure while reading the response body is stored as the last exception and its text is
// logged. It is not rethrown, so the handler always returns normally.
try { anywheresoftware.b4a.keywords.Common.LogImpl("",_response.getString(),0);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * All parameter values come from helper modules reached through mostCurrent, so this must run
 * while the service instance exists.
 */
public static String  _load_bazdid() throws Exception{
anywheresoftware.b4a.objects.collections.Map _parameters = null;
com.garbelio.naslejadid.uriclass _uri = null;
_parameters = new anywheresoftware.b4a.objects.collections.Map();
_parameters.Initialize();
_parameters.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(processBA)));
_parameters.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(processBA)));
_parameters.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(processBA)));
_parameters.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(processBA)));
_parameters.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(processBA,"UserPhone")));
// "type" tells the server whether the app is exiting
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ExitApp.txt")).equals("True")) { 
_parameters.Put((Object)("type"),(Object)("1"));
 }else {
// Any content other than exactly True sends 0, including False or unexpected text.
_parameters.Put((Object)("type"),(Object)("0"));
 };
_uri = new com.garbelio.naslejadid.uriclass();
_uri._initialize(processBA);
// The map is handed over as a java.util.Map to the URL held by uriclass. The result comes back
// later through the job_add handlers, not as a return value.
_job_add.Post("job_add",_uri._setbazdiduserurl,(java.util.Map)_parameters.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Both objects are created once per process. _retrofitmanager is replaced in _service_create by
// the manager that library builds around _job_add.
_job_add = new sylavio.retrofit.Retrofit();
_retrofitmanager = new sylavio.retrofit.Amir_RetrofitManager();
return "";
}
public static String  _service_create() throws Exception{
mostCurrent._service.AutomaticForegroundMode = 1;
// The manager is tied to _job_add, so the CancelAll call in _service_destroy can cancel its
// outstanding posts.
_retrofitmanager = mostCurrent._library._createretrofitmanager(processBA,_job_add);
return "";
}
public static String  _service_destroy() throws Exception{
// Pending requests and the scheduled restart are cancelled before the application exits, so no
// reply handler or rescheduled start runs afterwards.
_retrofitmanager.CancelAll(processBA);
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(com.garbelio.naslejadid.userbazdid.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// reschedule this service in five seconds, then send the visit report
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(com.garbelio.naslejadid.userbazdid.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+5*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond,anywheresoftware.b4a.keywords.Common.False);
_load_bazdid();
return "";
}
public static class userbazdid_BR extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (userbazdid) OnReceive **");
        // Broadcasts are turned into a start of the service. A non-null incoming intent travels
        // along as the b4a_internal_intent extra, and a null one starts the service without it.
        android.content.Intent in = new android.content.Intent(context, userbazdid.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
}
