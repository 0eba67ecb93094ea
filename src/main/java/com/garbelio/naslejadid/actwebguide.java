/*
 * Shows a guide screen made of a 56dip header panel, holding a title label and a close icon, above
 * a WebView that loads the guide URL from main_2._urls. Android lifecycle calls are bridged to the
 * B4A runtime. onCreate builds the process BA once and installs a BALayout. WaitForLayout then
 * polls until that layout has a nonzero width, and afterFirstLayout creates the activity BA and
 * raises globals, activity_create and activity_resume through processBA, which loaded this class's
 * subs with loadHtSubs. The static mostCurrent field is the instance that all of these callbacks
 * and the static handlers work on.
 */
package com.garbelio.naslejadid;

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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actwebguide extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it without a null check, so they rely on a live instance.
	 */
	public static actwebguide mostCurrent;
	/**
	 * Reset on every onCreate so that WaitForLayout runs afterFirstLayout once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised, and passed to it
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built on the first onCreate in the process and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause neither marks the BA paused nor clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first instance in a process, the BA is created and the display density is
        // recorded so dip sizes scale; with density 2.0, 56dip becomes 112px.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actwebguide");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actwebguide).");
                previous.finish();
            }
        }
        // The BA stays paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA link; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means the first layout pass has not happened yet, so the check is
            // reposted every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params before any views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting, so this stale one
        // does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actwebguide");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created by this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals come first, then this activity's globals, so the wrappers exist before
        // activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actwebguide) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can end with another instance as mostCurrent; in that case no resume is
        // raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actwebguide) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return actwebguide.class;
	}

    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actwebguide) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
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
        // While activityBA is still null, afterFirstLayout raises the resume event itself; posting
        // here as well would raise it twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so that the resume event runs after onResume returns. It is dropped if another
     * instance became current or this one was collected.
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
            BA.LogInfo("** Activity (actwebguide) Resume **");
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
     * Reflectively calls initializeProcessGlobals on the class named by the package name plus
     * ".main"; any failure is rethrown unchecked.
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
 * The four view wrappers are created by _globals and initialized and placed by _activity_create.
 */
public PanelWrapper headerPanel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_close = null;
public WebViewWrapper _webview_guide = null;
/**
 * Header spans 0 to 56dip. The close label sits at x = 100%x - 56dip; on a 720px-wide screen at
 * density 2 that is 720 - 112 = 608px, with a width of 112px, while the title covers 0 to 608px.
 * The WebView starts at 56dip and is 100%y - 56dip tall, so the two do not overlap.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setColor(library._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent.headerPanel.getObject()),Common.DipToCurrent((int)(0)),Common.DipToCurrent((int)(0)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent.headerPanel.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
// The glyph is chosen by code point from the Material Icons typeface set on the line above.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float)(27));
// Wraps the label's view as a ConcreteViewWrapper to match the parameter type of the click-effect
// helper.
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int)(172))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._webview_guide.Initialize(mostCurrent.activityBA,"webview_guide");
mostCurrent._activity.AddView((View)(mostCurrent._webview_guide.getObject()),(int)(0),Common.DipToCurrent((int)(56)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))));
mostCurrent._webview_guide.LoadUrl(main_2._urls._guideurl);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs before activity_create on each new instance, so every instance gets fresh wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._webview_guide = new WebViewWrapper();
return "";
}
public static String  _lb_close_click() throws Exception{
// The slide transition is overridden after Finish because Android applies a pending-transition
// override to the finish that precedes it.
mostCurrent._activity.Finish();
library._overridependingslidetransition(mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
