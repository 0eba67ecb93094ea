/*
 * Shows one scrolling text screen whose body comes from a server. Once the first layout pass gives
 * the activity a real size, the globals event creates the view and request wrappers.
 * activity_create then builds a header with two icon labels and a title, plus a scroll view
 * holding one text label, and starts a POST through _load_get. The reply reaches
 * _job_about_onnext, which fills and resizes that label, or _job_about_onerror, which shows a
 * toast. Every static handler reaches the views through mostCurrent, so handlers work only while
 * an instance is current.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class about extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so it is null between a pause and the next resume.
	 */
	public static about mostCurrent;
	/**
	 * Shared by all instances of this class. Every onCreate resets it to false, and WaitForLayout
	 * sets it once it has seen a non-zero width, which stops any stale poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised, which receives it
	 * as its firstTime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Kept from a pause that is not finishing, so a later onCreate can finish that older instance.
     * It is a weak reference so the paused activity can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause neither marks the process paused nor clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built once per process. On later creations an older instance
        // remembered in previousOne is finished instead, so only one copy stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.about");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (about).");
                previous.finish();
            }
        }
        // The process stays marked paused until afterFirstLayout raises activity_resume. The
        // shared activity BA is dropped so nothing reaches the old views in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Views are placed with percent sizes, which need a measured width, so creation waits for
        // WaitForLayout. When startFromActivity returns true the poll is posted here after 5 ms;
        // otherwise it is left to that helper, which was handed wl.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Re-posts itself every 5 ms until the layout has a non-zero width. It then pins the layout
     * params to the measured size so later percent-based placement stays fixed, and runs
     * afterFirstLayout only once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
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

    /**
     * Does nothing for an instance that is no longer current. Otherwise it builds the activity BA,
     * resets view ids, sets up process and screen globals, and raises activity_create and then
     * activity_resume. The second mostCurrent check skips the resume if another instance became
     * current during activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.about");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process-wide state from main is set up before this screen's own wrappers are created by
        // the globals event.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return about.class;
	}

    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout finished has no events to raise. A superseded instance
        // must not clear the newer instance's mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is backgrounded, not finishing, is remembered for a later onCreate
        // to finish.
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
        // activityBA stays null until afterFirstLayout has run, and that method raises the first
        // activity_resume itself. So the message is posted only for later resumes.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A deferred resume event. When it runs it checks that its own instance is still mostCurrent,
     * so a resume queued before another pause or a newer instance is dropped.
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
            BA.LogInfo("** Activity (about) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Calls main.initializeProcessGlobals by reflection. Any failure, including a missing class or
     * method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Set to true just before the chat icon switches screens, and reset to false by _process_globals.
 */
public static boolean _bol_chat = false;
public PanelWrapper headerPanel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_chat = null;
public ScrollViewWrapper scrollList = null;
public LabelWrapper _lb_text = null;
public Retrofit _job_about = null;
public Amir_RetrofitManager _manager_about = null;
/**
 * The scroll view starts 56 dip down and fills the remaining height under the 56 dip header. In
 * the header the chat icon sits at x 0, the close icon at the right edge and the title between
 * them. On a 360 dip wide screen the close icon starts at 304 dip and the title spans 56 to 304
 * dip, a width of 360 - 112 = 248 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.scrollList.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int)(1000)));
mostCurrent._activity.AddView((View)(mostCurrent.scrollList.getObject()),(int)(0),Common.DipToCurrent((int)(56)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))));
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setColor(library._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent.headerPanel.getObject()),Common.DipToCurrent((int)(0)),Common.DipToCurrent((int)(0)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._activity.setColor(0xfff8f8f8);
mostCurrent.headerPanel.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float)(27));
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_chat.Initialize(mostCurrent.activityBA,"lb_chat");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_chat.getObject()),(int)(0),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_chat.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_chat.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe0b7)))));
mostCurrent._lb_chat.setTextColor(Common.Colors.Black);
mostCurrent._lb_chat.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_chat.setTextSize((float)(27));
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_chat.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_onvan.getObject()),Common.DipToCurrent((int)(56)),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(112))),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(136))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_text.Initialize(mostCurrent.activityBA,"lb_text");
mostCurrent.scrollList.getPanel().AddView((View)(mostCurrent._lb_text.getObject()),Common.PerXToCurrent((float)(4),mostCurrent.activityBA),Common.PerXToCurrent((float)(4),mostCurrent.activityBA),Common.PerXToCurrent((float)(92),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._lb_text.setTextColor(Common.Colors.Black);
mostCurrent._lb_text.setTextSize((float)(14));
mostCurrent._lb_text.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_text.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.TOP));
// The manager is built from the same job that _load_get posts on, so the click handlers can cancel
// that request. The job must exist before this line, which _globals ensures.
mostCurrent._manager_about = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_about);
_load_get();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for the views and request objects. activity_create initialises them, so
 * this must run first.
 */
public static String  _globals() throws Exception{
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_chat = new LabelWrapper();
mostCurrent.scrollList = new ScrollViewWrapper();
mostCurrent._lb_text = new LabelWrapper();
mostCurrent._job_about = new Retrofit();
mostCurrent._manager_about = new Amir_RetrofitManager();
return "";
}
/**
 * The error is logged and a fixed toast is shown. The text label stays empty, and nothing retries.
 */
public static String  _job_about_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("231522817",_errormessage,0);
toastshow._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Expects a JSON object; its text field is followed by a blank line, message 2 with the app
 * version name, and message 3 on a new line. The label is sized to its measured text, and the
 * scroll content height becomes the label bottom plus 20 dip. For example, a 300 px label at top
 * 14 px (4% of 360 px) on density 1 gives 334 px.
 */
public static String  _job_about_onnext(Amir_ResponseBody _responsebody) throws Exception{
JSONParser _jp = null;
Map _map_item = null;
_jp = new JSONParser();
_jp.Initialize(_responsebody.getString());
_map_item = new Map();
_map_item = _jp.NextObject();
mostCurrent._lb_text.setText(BA.ObjectToCharSequence(BA.ObjectToString(_map_item.Get((Object)("text")))+Common.CRLF+Common.CRLF+library._getmessagetext(mostCurrent.activityBA,(int)(2))+" "+Common.Application.getVersionName()+Common.CRLF+library._getmessagetext(mostCurrent.activityBA,(int)(3))));
mostCurrent._lb_text.setHeight(library._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_text,mostCurrent._lb_text.getText()));
mostCurrent.scrollList.getPanel().setHeight((int)(mostCurrent._lb_text.getHeight()+mostCurrent._lb_text.getTop()+Common.DipToCurrent((int)(20))));
return "";
}
/**
 * Finishes this screen before starting the chat activity, then cancels any outstanding request on
 * this screen's manager.
 */
public static String  _lb_chat_click() throws Exception{
_bol_chat = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(actchat.getObject()));
library._overridependingslidebacktransition(mostCurrent.activityBA);
mostCurrent._manager_about.CancelAll(processBA);
return "";
}
/**
 * Uses the same closing steps as the chat icon but opens no other screen.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
library._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._manager_about.CancelAll(processBA);
return "";
}
/**
 * Sends UserID, VersionCode, PackageName and Key as the request map. The job name job_about
 * matches the prefix of the _job_about_onnext and _job_about_onerror handlers that take the
 * result.
 */
public static String  _load_get() throws Exception{
Map _map_data = null;
_map_data = new Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
mostCurrent._job_about.Post("job_about",main_2._urls._abouturl,(java.util.Map)(_map_data.getObject()));
return "";
}
/**
 * Resets only the process-level chat flag. The per-screen views are set up separately in _globals.
 */
public static String  _process_globals() throws Exception{
_bol_chat = false;
return "";
}
}
