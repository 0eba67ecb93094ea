/*
 * Runs a two-step sign-in by phone number on top of the B4A lifecycle bridge (onCreate, the
 * WaitForLayout poll, afterFirstLayout, then the globals, activity_create and activity_resume
 * events). The first tap on the send label posts app identifiers plus the phone number through
 * job_login. An "ok" reply locks the phone field and reveals the code field, so the next tap also
 * sends the code, through job_faal. An "ok" from that call stores the phone as the UserPhone
 * preference, finishes this screen and starts menu; any other reply or a network error only shows
 * a toast.
 */
package com.garbelio.naslejadid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;
import android.graphics.Typeface;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class login extends Activity implements B4AActivity{
	/**
	 * Current instance, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Every static handler below reads views through it.
	 */
	public static login mostCurrent;
	/**
	 * Cleared on every onCreate so that WaitForLayout hands off to afterFirstLayout just once.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and shared by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Instance that paused without finishing; a later onCreate finishes it, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first instance, the BA is built and the density is stored so that dip values
        // scale to pixels.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (login).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll starts here only if startFromActivity returns true; wl is handed to that
        // call either way.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Reposts every 5 ms until the root layout has been measured.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips setup when a newer instance replaced this one during the poll.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.login");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Globals are created before activity_create raises, because its code calls Initialize on
        // the wrappers made in _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may have moved on to another activity, so resume is raised only if
        // this instance is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return login.class;
	}

    @Override 
	public void onPause() {
		super.onPause();
        // No pause event is raised before afterFirstLayout has built _activity.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is kept weakly so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before first layout, afterFirstLayout raises resume itself, so a post here would
        // duplicate it.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume after onResume returns, and only if the referenced instance is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the BA so that it reaches whichever callback started the request.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Looks up the class named by the package name plus ".main" and invokes its
     * initializeProcessGlobals; any exception is wrapped in a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public PanelWrapper _p_header = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_matn = null;
public ACEditTextWrapper _edit_phone = null;
public ACEditTextWrapper _edit_code = null;
public LabelWrapper _lb_send = null;
/**
 * Two HTTP clients, one per sign-in step; each posts with its own event name so that replies reach
 * the matching handlers below.
 */
public Retrofit _job_login = null;
public Retrofit _job_faal = null;
/**
 * Managers built in _activity_create from the two clients above.
 */
public Amir_RetrofitManager _manager_login = null;
public Amir_RetrofitManager _manager_faal = null;
/**
 * Stacks the form vertically from 10%x with 80%x width: prompt at 72 to 120dip, phone at 124 to
 * 180dip, code at 188 to 244dip, send at 260 to 308dip. On a 360dip-wide screen each row starts at
 * 36dip and is 288dip wide.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor((int)(0xfff8f8f8));
mostCurrent._p_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_header.setColor(library._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent._p_header.getObject()),(int)(0),(int)(0),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title is 16dip narrower than the screen; its text is right-aligned, so this leaves a right
// margin.
mostCurrent._p_header.AddView((View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(16))),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(68))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_matn.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._lb_matn.getObject()),Common.PerXToCurrent((float)(10),mostCurrent.activityBA),Common.DipToCurrent((int)(72)),Common.PerXToCurrent((float)(80),mostCurrent.activityBA),Common.DipToCurrent((int)(48)));
mostCurrent._lb_matn.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(69))));
mostCurrent._lb_matn.setTextColor(Common.Colors.Gray);
mostCurrent._lb_matn.setTextSize((float)(13));
mostCurrent._lb_matn.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_matn.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._edit_phone.Initialize(mostCurrent.activityBA,"edit_phone");
mostCurrent._activity.AddView((View)(mostCurrent._edit_phone.getObject()),Common.PerXToCurrent((float)(10),mostCurrent.activityBA),Common.DipToCurrent((int)(124)),Common.PerXToCurrent((float)(80),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._edit_phone.setTextColor(Common.Colors.Black);
mostCurrent._edit_phone.setSingleLine(Common.True);
mostCurrent._edit_phone.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._edit_code.Initialize(mostCurrent.activityBA,"edit_code");
mostCurrent._activity.AddView((View)(mostCurrent._edit_code.getObject()),Common.PerXToCurrent((float)(10),mostCurrent.activityBA),Common.DipToCurrent((int)(188)),Common.PerXToCurrent((float)(80),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._edit_code.setHint(library._getmessagetext(mostCurrent.activityBA,(int)(119)));
mostCurrent._edit_code.setTextColor(Common.Colors.Black);
mostCurrent._edit_code.setSingleLine(Common.True);
mostCurrent._edit_code.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
// Hidden until job_login replies "ok"; _lb_send_click uses this visibility to choose the step.
mostCurrent._edit_code.setVisible(Common.False);
mostCurrent._lb_send.Initialize(mostCurrent.activityBA,"lb_send");
mostCurrent._activity.AddView((View)(mostCurrent._lb_send.getObject()),Common.PerXToCurrent((float)(10),mostCurrent.activityBA),Common.DipToCurrent((int)(260)),Common.PerXToCurrent((float)(80),mostCurrent.activityBA),Common.DipToCurrent((int)(48)));
mostCurrent._lb_send.setColor(library._getcolorbyid(mostCurrent.activityBA,(int)(1)));
mostCurrent._lb_send.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(70))));
mostCurrent._lb_send.setTextColor(Common.Colors.White);
mostCurrent._lb_send.setTextSize((float)(15));
mostCurrent._lb_send.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.True).getObject()));
mostCurrent._lb_send.setGravity(Common.Gravity.CENTER);
// Relies on _globals having created _job_login and _job_faal, since both are passed in here.
mostCurrent._manager_login = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_login);
mostCurrent._manager_faal = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_faal);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._p_header = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_matn = new LabelWrapper();
mostCurrent._edit_phone = new ACEditTextWrapper();
mostCurrent._edit_code = new ACEditTextWrapper();
mostCurrent._lb_send = new LabelWrapper();
mostCurrent._job_login = new Retrofit();
mostCurrent._job_faal = new Retrofit();
mostCurrent._manager_login = new Amir_RetrofitManager();
mostCurrent._manager_faal = new Amir_RetrofitManager();
return "";
}
/**
 * Builds the request body anew on each tap. On the first tap the code field is hidden, so the map
 * has five keys and goes to loginurl via job_login. After an "ok", a second tap adds "code" as a
 * sixth key and posts to setfaalloginurl via job_faal.
 */
public static String  _lb_send_click() throws Exception{
Map _map_data = null;
_map_data = new Map();
_map_data.Initialize();
// These identifiers are recomputed from app_security on every send.
_map_data.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
// The phone text is sent as typed; nothing here checks for an empty value.
_map_data.Put((Object)("phone"),(Object)(mostCurrent._edit_phone.getText()));
if (mostCurrent._edit_code.getVisible()) { 
_map_data.Put((Object)("code"),(Object)(mostCurrent._edit_code.getText()));
mostCurrent._job_faal.Post("job_faal",main_2._urls._setfaalloginurl,(java.util.Map)(_map_data.getObject()));
 }else {
mostCurrent._job_login.Post("job_login",main_2._urls._loginurl,(java.util.Map)(_map_data.getObject()));
 };
return "";
}
/**
 * On a request failure a fixed toast is shown and the form is left unchanged, so another tap
 * retries the same step.
 */
public static String  _job_login_onerror(String _errormessage,int _statuscode) throws Exception{
toastshow._showtoastposition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
return "";
}
public static String  _job_login_onnext(Amir_ResponseBody _responsebody) throws Exception{
// Matches the exact body "ok", so a reply such as "OK" or "ok" plus a newline takes the else
// branch.
if (_responsebody.getString().equals("ok")) { 
// Disabling the phone field keeps the number sent with the code equal to the one the code was
// requested for.
mostCurrent._edit_phone.setEnabled(Common.False);
mostCurrent._edit_code.setVisible(Common.True);
// The prompt and button texts are swapped to the second-step messages, but the button still calls
// the same handler.
mostCurrent._lb_matn.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(120))));
mostCurrent._lb_send.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(121))));
 }else {
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int)(71)),Common.False);
 };
return "";
}
public static String  _job_faal_onerror(String _errormessage,int _statuscode) throws Exception{
toastshow._showtoastposition2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",Common.False);
return "";
}
/**
 * Verifies the reply to the code step; only an exact "ok" completes sign-in.
 */
public static String  _job_faal_onnext(Amir_ResponseBody _responsebody) throws Exception{
if (_responsebody.getString().equals("ok")) { 
// Saves the phone under the key UserPhone before leaving the screen.
library._setpreference(mostCurrent.activityBA,"UserPhone",mostCurrent._edit_phone.getText());
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int)(126)),Common.False);
// This screen is finished before menu is started, so returning from menu does not come back to the
// sign-in form.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,menu.getObject());
 }else {
// The code field stays visible and the phone stays locked, so the user can retype the code and
// resend through job_faal.
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int)(124)),Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
