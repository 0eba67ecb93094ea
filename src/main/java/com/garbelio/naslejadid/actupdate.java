/*
 * Shows a fixed screen with a header, a text block and two buttons that send the user to a
 * download page or an app-store listing. Lifecycle callbacks drive the process-wide processBA and
 * the static mostCurrent instance, and the screen is built after the first layout pass. Key
 * presses pass first through hooks, then through the activity_keypress sub. The close label and
 * the back key both finish this screen and start the menu activity.
 */
package com.garbelio.naslejadid;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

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
import android.graphics.Typeface;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actupdate extends Activity implements B4AActivity{
	/**
	 * Instance that the static subs act on; it is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set.
	 */
	public static actupdate mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created once per process and reused; a later creation instead finishes any
        // remembered earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actupdate");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actupdate).");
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
        // If the starter helper returns true the layout poll is posted here; otherwise the helper
        // receives wl to run itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Re-posts itself every 5 ms until the root layout has a width, then pins the layout params
     * and builds the screen once.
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
     * Returns early if a newer instance took over while the layout check was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actupdate");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actupdate) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can switch activities; in that case no resume event is raised for this
        // instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actupdate) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return actupdate.class;
	}
	/**
	 * Caches whether an activity_keypress sub exists, so the lookup runs only on the first key
	 * press.
	 */
	private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that handles the key ends processing before the sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key is always consumed here and handled on a later handler
            // turn.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once; if the sub does not consume them they fall
                // through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key; a false result on back
     * finishes the activity, and on any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Pauses before the first layout, or of an instance that is no longer current, raise no
        // pause event.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actupdate) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a non-finishing instance is remembered for a later onCreate to finish.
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
        // Before the first layout activityBA is null and the resume event comes from
        // afterFirstLayout instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the event if another instance became current after this message was posted.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actupdate) Resume **");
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
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_matn = null;
public LabelWrapper _lb_direct = null;
public LabelWrapper _lb_play = null;
/**
 * Builds the layout top to bottom: a 56 dip header with the close label and title, a 120 dip text
 * block at 80 dip, and two buttons. Their texts come from library._getwallettext by index.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor((int)(0xfff8f8f8));
mostCurrent._p_header.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_header.setColor(library._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent._p_header.getObject()),(int)(0),(int)(0),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is a 56 dip square at the header's right edge; the title fills the remaining
// width.
mostCurrent._p_header.AddView((View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Gravity.CENTER);
mostCurrent._lb_close.setTextSize((float)(27));
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._p_header.AddView((View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getwallettext(mostCurrent.activityBA,(int)(7))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_matn.Initialize(mostCurrent.activityBA,"lb_matn");
mostCurrent._activity.AddView((View)(mostCurrent._lb_matn.getObject()),Common.PerXToCurrent((float)(5),mostCurrent.activityBA),Common.DipToCurrent((int)(80)),Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.DipToCurrent((int)(120)));
// Joins three texts with single spaces into one centered block.
mostCurrent._lb_matn.setText(BA.ObjectToCharSequence(library._getwallettext(mostCurrent.activityBA,(int)(10))+" "+library._getwallettext(mostCurrent.activityBA,(int)(11))+" "+library._getwallettext(mostCurrent.activityBA,(int)(12))));
mostCurrent._lb_matn.setTextColor(Common.Colors.Black);
mostCurrent._lb_matn.setTextSize((float)(16));
mostCurrent._lb_matn.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_matn.setGravity(Common.Gravity.CENTER);
// Buttons are 50 dip tall at 220 and 290 dip, leaving a 20 dip gap between them.
_addbutton(mostCurrent._lb_direct,"lb_direct",library._getwallettext(mostCurrent.activityBA,(int)(8)),(int)(Common.DipToCurrent((int)(220))));
_addbutton(mostCurrent._lb_play,"lb_play",library._getwallettext(mostCurrent.activityBA,(int)(9)),(int)(Common.DipToCurrent((int)(290))));
return "";
}
/**
 * Initializes the label with the given event name, which ties its click to the matching _click
 * sub. It then places it 15%x from the left and 70%x wide, centered, at the given top in pixels.
 */
public static String  _addbutton(LabelWrapper _lb,String _event,String _text,int _top) throws Exception{
_lb.Initialize(mostCurrent.activityBA,_event);
mostCurrent._activity.AddView((View)(_lb.getObject()),Common.PerXToCurrent((float)(15),mostCurrent.activityBA),_top,Common.PerXToCurrent((float)(70),mostCurrent.activityBA),Common.DipToCurrent((int)(50)));
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setColor(library._getcolorbyid(mostCurrent.activityBA,(int)(1)));
_lb.setTextColor(Common.Colors.White);
_lb.setTextSize((float)(15));
_lb.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.True).getObject()));
_lb.setGravity(Common.Gravity.CENTER);
return "";
}
public static String  _lb_direct_click() throws Exception{
library._openbrowser(mostCurrent.activityBA,main_2._urls._baseurl);
return "";
}
public static String  _lb_play_click() throws Exception{
// Opens the store listing for this app's own package name.
library._openbrowser(mostCurrent.activityBA,"market://details?id="+app_security._getapppackagename(mostCurrent.activityBA));
return "";
}
/**
 * Back runs the close action; returning False means runDirectly calls finish() for back, and other
 * keys get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_lb_close_click();
 };
return Common.False;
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
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_matn = new LabelWrapper();
mostCurrent._lb_direct = new LabelWrapper();
mostCurrent._lb_play = new LabelWrapper();
return "";
}
/**
 * Finishes this screen and starts the menu activity.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,menu.getObject());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
