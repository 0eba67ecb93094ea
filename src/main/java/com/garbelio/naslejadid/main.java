/*
 * Serves as the launch activity for the B4A runtime. On first use it creates the process-wide BA,
 * then waits for its root BALayout to be measured. After that it sets up the activity BA, runs
 * every module's process globals once, and raises activity_create and activity_resume into its own
 * handlers. The lifecycle callbacks keep the static mostCurrent, previousOne and the paused flag
 * of processBA in step, so delayed runnables can tell whether their instance is still the live
 * one. Its own activity_create handler only starts the menu activity and finishes this one.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that may receive events. onPause sets it to null unless dontPause is set, and
	 * onCreate and onResume set it again.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, so handlers get
	 * firstTime = true exactly once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. It is set before the module calls run, so a call that fails
     * or re-enters does not run them a second time.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so two
     * copies are not left running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps this instance as mostCurrent and does not
     * mark processBA as paused.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process BA is built once per process from the application context. Later creations
        // reuse it and instead finish any older instance still held in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Events count as paused until the first layout is done. afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA. afterFirstLayout installs a new one once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. The same
        // runnable is also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width, then does the one-time setup. The static
     * afterFirstLayout flag makes any later run return at once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the runnable re-posts
            // itself instead of building views at zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size, so later percentage-based sizes refer
            // to a stable area.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. Only the current
        // one builds its BA and raises events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this activity is created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals must exist before the activity globals and before activity_create,
        // because handlers read module state such as main_2._urls.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may pause or finish this activity, and onPause then clears
        // mostCurrent. In that case activity_resume is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return main.class;
	}

    @Override 
	public void onPause() {
		super.onPause();
        // If _activity is null, afterFirstLayout never ran, so there is no BA to raise
        // activity_pause on.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // The paused flag and the cleared mostCurrent are what ResumeMessage and
        // isAnyActivityVisible later test.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // If activityBA is null, the first layout has not completed. In that case WaitForLayout
        // raises activity_resume itself, so nothing is posted.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted so activity_resume runs after the current callback returns. It does nothing if
     * another instance has become current, or if this one was paused, in the meantime.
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
            BA.LogInfo("** Activity (main) Resume **");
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
        // Runs at most once per process, whichever activity calls it first. showcategory reaches
        // it by reflection.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                // This path can run before any main instance exists. It then builds processBA from
                // BA.applicationContext, because main_2._process_globals initializes its URL
                // object with main.processBA.
                if (processBA == null) {
                    processBA = new BA(BA.applicationContext, null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.main");
                    processBA.loadHtSubs(main.class);
                }
                main._process_globals();
                main_2._process_globals();
                starter._process_globals();
                menu._process_globals();
                actshow._process_globals();
                actchat._process_globals();
                library._process_globals();
                actupdate._process_globals();
                about._process_globals();
                actnazarat._process_globals();
                actnotific._process_globals();
                actwebguide._process_globals();
                allbuy._process_globals();
                app_security._process_globals();
                login._process_globals();
                player_one._process_globals();
                profile._process_globals();
                showcategory._process_globals();
                toastshow._process_globals();
                userbazdid._process_globals();
                wallet._process_globals();
            } catch (Exception e) {
                // Checked exceptions from the module initializers surface as an unchecked
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Returns true when at least one of the listed activities has a current instance whose process
     * BA is not paused.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        // The non-short-circuit | still evaluates every term. Each term checks mostCurrent first,
        // so processBA is only read for an activity that has an instance.
        vis = vis | (main.mostCurrent != null && !main.processBA.isActivityPaused());
        vis = vis | (menu.mostCurrent != null && !menu.processBA.isActivityPaused());
        vis = vis | (actshow.mostCurrent != null && !actshow.processBA.isActivityPaused());
        vis = vis | (actchat.mostCurrent != null && !actchat.processBA.isActivityPaused());
        vis = vis | (actupdate.mostCurrent != null && !actupdate.processBA.isActivityPaused());
        vis = vis | (about.mostCurrent != null && !about.processBA.isActivityPaused());
        vis = vis | (actnazarat.mostCurrent != null && !actnazarat.processBA.isActivityPaused());
        vis = vis | (actnotific.mostCurrent != null && !actnotific.processBA.isActivityPaused());
        vis = vis | (actwebguide.mostCurrent != null && !actwebguide.processBA.isActivityPaused());
        vis = vis | (allbuy.mostCurrent != null && !allbuy.processBA.isActivityPaused());
        vis = vis | (login.mostCurrent != null && !login.processBA.isActivityPaused());
        vis = vis | (player_one.mostCurrent != null && !player_one.processBA.isActivityPaused());
        vis = vis | (profile.mostCurrent != null && !profile.processBA.isActivityPaused());
        vis = vis | (showcategory.mostCurrent != null && !showcategory.processBA.isActivityPaused());
        vis = vis | (wallet.mostCurrent != null && !wallet.processBA.isActivityPaused());
        return vis;
    }

public Common __c = null;
public main_2 _main_2 = null;
public menu _menu = null;
public starter _starter = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Starts the menu activity and finishes this one, so this activity is left behind as soon as it is
// created.
Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
