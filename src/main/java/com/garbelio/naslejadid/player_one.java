/*
 * Full-screen video player: an ExoPlayer view plays the link in the LinkFile preference, offers to
 * resume from a saved millisecond position, and turns vertical swipes into music volume (right
 * half) or window brightness (left half). Android lifecycle callbacks create one process-wide BA,
 * wait for the first layout, then raise script events such as globals, activity_create,
 * activity_resume and activity_pause, which the static underscore methods handle. Those handlers
 * share static fields and reach the live instance's views through mostCurrent. A 5-second timer
 * hides the top bar and lock button, and a lock flag blocks swipes, closing and the back key until
 * released.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import flm.b4a.gesturedetector.GestureDetectorForB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import veldanor.veldaNor;

public class player_one extends Activity implements B4AActivity {
	/**
	 * The instance whose views the static handlers touch. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so static code running after a pause can find it
	 * null.
	 */
	public static player_one mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and run afterFirstLayout. Each onCreate
	 * resets it to false, so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. Only the first afterFirstLayout in the
	 * process sees true; it stays false after that.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, built on the first onCreate and reused by later instances. Every script
	 * event and hook in this class is dispatched through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, so only one player_one survives.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the BA unpaused and mostCurrent in
     * place.
     */
    public static boolean dontPause;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A registered hook returning true consumes the key before any script handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists lookup is cached in onKeySubExist, so later key presses skip it.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed here, and its script handler runs from
            // a posted Runnable on a later handler turn rather than inside this callback.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older API levels, run the handler synchronously, so its
                // result decides whether the system default handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress script event for one key code, either posted (run) or inline
     * (runDirectly).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // raiseEvent2 yields null when nothing handled the event; the cast expects the handler
            // to return a Boolean.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true means consumed. For example, _activity_keypress returns true for back,
            // so the finish below is not reached for back; a false result for back finishes the
            // activity here instead.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Items are collected before the menu exists; onCreateOptionsMenu turns each one into a
	 * platform MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when a script handler for
            // its click exists. Any failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true replaces the menu built below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items the method returns false, so no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, an item flagged addToBar gets 1 passed to setShowAsAction by
            // reflection; failures are printed and the loop goes on.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises the lower-case
			// eventName_click event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this fixed item id raises activity_actionbarhomeclick; every other item falls
        // through to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    
    
    // The menu is reported as prepared whether or not a hook handled it.
    if (processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu}))
        return true;
    
 
    return true;
 } 
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes reach the script only when activity_windowfocuschanged exists. Here that
     * handler reapplies the system UI flags after a delay.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lower-cased event name. A click raises
	 * eventName_click with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return player_one.class;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same cached lookup as in onKeyDown, held in onKeyUpSubExist for activity_keyup.
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key-up; otherwise the default handling runs.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses arrive before afterFirstLayout has created _activity, or come from an instance
        // that is no longer mostCurrent. Both are ignored, so an old instance cannot pause the new
        // one's BA.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the script sees the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (player_one) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (player_one) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument. Here _activity_pause
        // pauses playback and releases the wake lock.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the BA is marked paused and mostCurrent is cleared. Posted
        // ResumeMessage objects and static handlers then see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the weak link stops the next onCreate from trying to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before posting, so ResumeMessage can compare itself against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message after onResume returns. If another
        	// instance became current in the meantime, the message does nothing.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly, so a queued message does not keep a finished activity
     * reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume is skipped if the activity was paused again or replaced before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (player_one) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA handles the result first; the hook then gets only the request and result codes,
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals script event, which resets this instance's views and flags in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, final java.lang.String[] permissions, final int[] grantResults) {
        // Each permission becomes its own activity_permissionresult event, carrying the name and
        // whether its grant result equals 0. The loop reads grantResults at the same index as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
/**
 * Static, so it outlives a single activity instance. It is created in _process_globals and
 * initialised with the event prefix player in activity_create.
 */
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player = null;
public anywheresoftware.b4a.objects.PanelWrapper _controlpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
/**
 * Hides the top bar or the unlock label 5000 ms after they were last shown. Each show
 * re-initialises it, which restarts the count, and _t1_tick disables it.
 */
public static anywheresoftware.b4a.objects.Timer _hidetimer = null;
/**
 * True while the top bar and lock label (or, when locked, the unlock label) are shown; taps toggle
 * it.
 */
public static boolean _show_or_hide = false;
/**
 * Minimum vertical drag in raw pixels, set to 60 in _globals, before a scroll changes volume or
 * brightness.
 */
public static int _swipe_threshold = 0;
/**
 * Y of the last applied volume step. A later scroll point below it lowers the volume; one at or
 * above it raises the volume.
 */
public static float _lastvolumey = 0f;
/**
 * Same reference Y as _lastvolumey, but for brightness steps.
 */
public static float _lastbrightnessy = 0f;
/**
 * Current music volume step, read from the device in activity_create. Scroll handling keeps the
 * applied value between 0 and 15.
 */
public static int _volumestep = 0;
/**
 * Brightness on a 0–250 scale, read from the system screen_brightness setting and moved by 10 per
 * scroll step.
 */
public static int _brightnesslevel = 0;
public anywheresoftware.b4a.phone.Phone _pho_volume = null;
public anywheresoftware.b4a.phone.Phone _pho_brightness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_volume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_brightness = null;
/**
 * With _bol_volume, marks which of the two overlays the current drag is changing; both are cleared
 * on ACTION_UP.
 */
public static boolean _bol_brightness = false;
public static boolean _bol_volume = false;
/**
 * True from the first unlocked scroll event of a drag until ACTION_UP. While it is true, a tap
 * does not toggle the controls.
 */
public static boolean _gestureactive = false;
/**
 * With _str_type2, read from preferences in activity_create; together they name the saved-position
 * file PosFilms/<type>_pos<tag>.stg.
 */
public static String _str_tag2 = "";
public static String _str_type2 = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
public anywheresoftware.b4a.phone.Phone _p_setbrightness = null;
public veldaNor _loadingring = null;
/**
 * Set when the user asks to resume before the player is ready, so that _player_ready performs the
 * seek.
 */
public static boolean _bol_ready = false;
/**
 * True once the player has raised its ready event.
 */
public static boolean _bol_ready2 = false;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _new_builder = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wakestate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_lock = null;
/**
 * Screen lock: it blocks swipe gestures, the close label and closing with the back key, and makes
 * taps toggle only the unlock label.
 */
public static boolean _bol_lock = false;
public anywheresoftware.b4a.objects.LabelWrapper _lb_lock_release = null;
/**
 * Its event prefix job_bazdid routes replies to _job_bazdid_onnext and _job_bazdid_onerror.
 */
public sylavio.retrofit.Retrofit _job_bazdid = null;
public sylavio.retrofit.Amir_RetrofitManager _manager_bazdid = null;
/**
 * Instances of other modules; this screen calls _main_2, _libraryhelper, _app_security and
 * _toasthelper.
 */
public com.garbelio.naslejadid.main_2 _main_2 = null;
public com.garbelio.naslejadid.menu _menuscreen = null;
public com.garbelio.naslejadid.actshow _showscreen = null;
public com.garbelio.naslejadid.actchat _chatscreen = null;
public com.garbelio.naslejadid.library _libraryhelper = null;
public com.garbelio.naslejadid.actupdate _updatescreen = null;
public com.garbelio.naslejadid.about _aboutscreen = null;
public com.garbelio.naslejadid.actnazarat _nazaratscreen = null;
public com.garbelio.naslejadid.actnotific _notificscreen = null;
public com.garbelio.naslejadid.actwebguide _webguidescreen = null;
public com.garbelio.naslejadid.allbuy _allbuyscreen = null;
public com.garbelio.naslejadid.app_security _app_security = null;
public com.garbelio.naslejadid.category _categoryscreen = null;
public com.garbelio.naslejadid.intro _introscreen = null;
public com.garbelio.naslejadid.login _loginscreen = null;
public com.garbelio.naslejadid.profile _profilescreen = null;
public com.garbelio.naslejadid.pushejsonservice _pushservice = null;
public com.garbelio.naslejadid.showcategory _showcategoryscreen = null;
public com.garbelio.naslejadid.starter _starter = null;
public com.garbelio.naslejadid.test _testscreen = null;
public com.garbelio.naslejadid.toastshow _toasthelper = null;
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validationhelper = null;
public com.garbelio.naslejadid.wallet _walletscreen = null;

/**
 * Resumable state machine for window focus. With focus it wraps the activity view, sleeps 300 ms,
 * then sets the system UI flags in state 11; an exception in that region jumps to state 8, which
 * logs it. Without focus it goes straight to state 10 and ends.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(com.garbelio.naslejadid.player_one parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
com.garbelio.naslejadid.player_one parent;
boolean _hasfocus;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and loops. Returning from state 6 suspends the sub until Sleep
    // calls resume again, which continues at state 11.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// Without focus the work is skipped; state 10 then ends the sub.
if (_hasfocus) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// catchState 8 marks the protected region, so a throw inside it is logged instead of propagated.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = new JavaObject();
// Uses mostCurrent rather than parent, because _activity_windowfocuschanged passes null as the
// parent.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
// Suspends here; after 300 ms the framework calls resume, which enters state 11 because of the
// state set just below.
Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 11;
return;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("233882119",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
break;

case 11:
this.state = 9;
// immersive full screen: hide navigation and status bars
_jo.RunMethod("setSystemUiVisibility",new Object[]{((Object)(5894))});
break;
}
        } catch (Exception e) {
            // Exceptions outside a protected region (catchState 0) propagate. Inside one, the
            // machine continues at the catch state with the exception stored for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built only the first time. Later instances reuse it and instead finish
		// any remembered earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.player_one");
			processBA.loadHtSubs(this.getClass());
	        // Device density is recorded once for BALayout scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (player_one).");
				p.finish();
			}
		}
        // The BA stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Both flags are constants, so the title bar is always removed and the full-screen flag
		// always set, before setContentView as requestWindowFeature requires.
		if (!includeTitle) {
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Clearing the shared activityBA leaves no old activity BA reachable while this instance
		// lays out.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity is given wl; only when it returns true is wl posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the first layout was already handled or if the activity paused in the
			// meantime (mostCurrent null).
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params before any script views are
			// added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the layout has a size. It builds the activity BA and wrapper, runs
	 * the process and activity globals, then raises activity_create and activity_resume in that
	 * order.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while waiting does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.player_one");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create events go to the shell first, and the wrapper is rebuilt for
        // it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.player_one", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run through the main module before this instance's globals and
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (player_one) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later instances get firsttime false.
		isFirst = false;
		// activity_create may have paused or replaced this instance; in that case the resume step
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (player_one) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so items added during
        // activity_create are picked up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
        
	}


	
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
	 * including a missing class, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }


/**
 * Builds the player screen in order: wake lock and hide timer, system UI and real-screen sizing,
 * player setup and view binding, the resume decision, then overlay views, subtitle style, loading
 * ring and the visit request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_locktabaghe = null;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
String _onvan = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_locktabaghe2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_volume = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd_brightness = null;
JavaObject _jo2 = null;
// Keeps the device awake; _activity_pause releases the lock and _activity_resume takes it again.
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
// Both ready flags are reset, so a resume request left from earlier cannot seek this playback.
_bol_ready = anywheresoftware.b4a.keywords.Common.False;
_bol_ready2 = anywheresoftware.b4a.keywords.Common.False;
_hidetimer.Initialize(processBA,"t1",(long)(5000));
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Called directly rather than waiting for a focus event, so the system UI flags are requested
// during creation.
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
// The activity view's bottom, right, height and width are set from _getscreenvalues, which on API
// 17 and later is the full display size including the system bar areas.
_lv = _getscreenvalues();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
_jo.RunMethod("setBottom",new Object[]{((Object)(_lv.Height))});
_jo.RunMethod("setRight",new Object[]{((Object)(_lv.Width))});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
// The player is prepared from the LinkFile preference before LoadLayout("Player"); setPlayer then
// attaches it to _simpleexoplayerview1.
_player.Initialize(processBA,"player");
_player.Prepare(_player.CreateUriSource(mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"LinkFile")));
mostCurrent._activity.LoadLayout("Player",mostCurrent.activityBA);
mostCurrent._simpleexoplayerview1.setPlayer(_player);
// The built-in controls stay disabled until _player_ready enables and shows them.
mostCurrent._simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.False);
_onvan = mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"OnvanFile");
_str_type2 = mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"TypeFile");
_str_tag2 = mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"TagFile");
// a saved playback position exists: offer to resume unless it is under one minute
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg")) { 
// The floored minutes string is compared with "0". For example, a saved 45000 ms gives "0" and
// plays at once, while 185000 ms gives "3" and opens the resume dialog titled with the OnvanFile
// preference.
if ((_getpositionminutes()).equals(BA.NumberToString(0))) { 
_player.Play();
 }else {
// Playback waits for the dialog; its buttons seek and play, play from zero, or close the screen.
_p_fard_click(_onvan);
 };
 }else {
_player.Play();
 };
// Scroll and touch events on the video view reach _gesture_onscroll and _gesture_ontouch through
// the Gesture prefix.
new GestureDetectorForB4A().SetOnGestureListener(processBA,mostCurrent._simpleexoplayerview1.getObject(),"Gesture");
// The top bar spans 100%x and is 56 dip tall; the title fills it except for a 56 dip square on the
// right for the close label. On a 1080 px wide screen at density 3 the title is 1080-168 = 912 px
// wide, and the close label starts at x 912.
mostCurrent._controlpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._controlpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._controlpanel.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
// Half-transparent black (alpha 150 of 255) sits behind the title and the close icon.
mostCurrent._controlpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(0),(int)(0),(int)(0)));
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._controlpanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(_onvan));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.setEllipsize("END");
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._libraryhelper._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,16);
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent._controlpanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
// The close label shows a Material Icons glyph given by code point; tapping it runs
// _lb_close_click.
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(58824))));
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_close.setTextSize((float)(27));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._libraryhelper._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.Initialize(mostCurrent.activityBA,"lb_lock");
// The lock and unlock labels share one 50 dip square placed 58 dip down, just below the 56 dip top
// bar. Only one is visible at a time, and the lock label shows first.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_lock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(58)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
mostCurrent._lb_lock.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(59545))));
mostCurrent._lb_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_lock.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_lock.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_lock.setTextSize((float)(24));
_cd_locktabaghe = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 1000 dip corner radius on a 50 dip square makes the background round.
_cd_locktabaghe.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1000)));
mostCurrent._lb_lock.setBackground((android.graphics.drawable.Drawable)(_cd_locktabaghe.getObject()));
mostCurrent._lb_lock_release.Initialize(mostCurrent.activityBA,"lb_lock_release");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_lock_release.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(58)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
mostCurrent._lb_lock_release.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(59544))));
mostCurrent._lb_lock_release.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_lock_release.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_lock_release.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_lock_release.setTextSize((float)(24));
_cd_locktabaghe2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_locktabaghe2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(0),(int)(0),(int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1000)));
mostCurrent._lb_lock_release.setBackground((android.graphics.drawable.Drawable)(_cd_locktabaghe2.getObject()));
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The starting values for swipe adjustment come from the device: the music volume step and the
// system brightness setting, parsed as a number.
_volumestep = (int)(mostCurrent._pho_volume.GetVolume(mostCurrent._pho_volume.VOLUME_MUSIC));
_brightnesslevel = (int)(Double.parseDouble(mostCurrent._pho_brightness.GetSettings("screen_brightness")));
mostCurrent._lb_volume.Initialize(mostCurrent.activityBA,"lb_Volume");
// The volume and brightness overlays share the centre box from 40%x to 60%x and 45%y to 55%y, and
// both start hidden. The "100 %" text is only the initial value until a scroll rewrites it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_volume.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_volume.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(77))+"100 %"));
mostCurrent._lb_volume.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Sahel.ttf"));
mostCurrent._lb_volume.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd_volume = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_volume.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(255),(int)(255),(int)(255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
mostCurrent._lb_volume.setBackground((android.graphics.drawable.Drawable)(_cd_volume.getObject()));
mostCurrent._libraryhelper._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_volume,13);
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_brightness.Initialize(mostCurrent.activityBA,"lb_Brightness");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_brightness.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_brightness.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(78))+"100 %"));
mostCurrent._lb_brightness.setTypeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_brightness.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cd_brightness = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd_brightness.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(255),(int)(255),(int)(255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
mostCurrent._lb_brightness.setBackground((android.graphics.drawable.Drawable)(_cd_brightness.getObject()));
mostCurrent._libraryhelper._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_brightness,12);
mostCurrent._lb_brightness.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_logo.Initialize(mostCurrent.activityBA,"img_logo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_logo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(36)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(36)));
mostCurrent._img_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_logo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// The subtitle view gets a fixed text size and a CaptionStyleCompat built from white text,
// transparent colours and the Sahel font, in the order the ExoPlayer constructor takes them.
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._simpleexoplayerview1.getObject());
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo2.RunMethod("getSubtitleView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jo2.RunMethod("setFixedTextSize",new Object[]{(Object)(2),(Object)(14f)});
_jo = new JavaObject();
_jo.InitializeNewInstance("com.google.android.exoplayer2.text.CaptionStyleCompat",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Colors.White),(Object)(anywheresoftware.b4a.keywords.Common.Colors.Transparent),(Object)(0),(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.Colors.Transparent),(Object)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sahel.ttf"))});
_jo2.RunMethod("setStyle",new Object[]{(Object)(_jo.getObject())});
mostCurrent._loadingring.Initialize(processBA,"LVCircularRing1");
// The ring is 56 dip square and offset 28 dip up and left from the screen centre. On 1080x1920 px
// at density 3 it sits at (540-84, 960-84) = (456, 876) and is 168 px square.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingring.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(28)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
mostCurrent._loadingring.setCircleWidth((int)(5));
mostCurrent._loadingring.setShadowColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._loadingring.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._loadingring.setFadeInTime((long)(10));
// _player_ready hides it with a 500 ms animation.
mostCurrent._loadingring.setFadeOutTime((long)(3000));
mostCurrent._loadingring.start();
// The manager is created before the optional post, so the close paths can call CancelAll on it.
mostCurrent._manager_bazdid = mostCurrent._libraryhelper._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_bazdid);
// A visit is reported only for the Video type, with the TagFile preference as id.
if ((mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"TypeFile")).equals("Video")) { 
_load_bazdid(mostCurrent._libraryhelper._getpreference(mostCurrent.activityBA,"TagFile"));
 };
return "";
}
/**
 * Pauses only when the view is initialised and playback has moved past position 0. The wake lock
 * is released in both cases.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._simpleexoplayerview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_player.getPosition()>0) { 
_player.Pause();
 };
 };
mostCurrent._wakestate.ReleaseKeepAlive();
return "";
}
/**
 * Re-acquires the keep-awake lock released in _activity_pause.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each call starts a new resumable sub, so several quick focus changes can each schedule their own
 * delayed flag update.
 */
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * Turns a vertical drag into volume or brightness steps. Each call compares the drag's first and
 * latest points in raw coordinates. Once the vertical distance exceeds _swipe_threshold, the side
 * of the first touch picks volume or brightness, and a point below the last applied Y lowers the
 * value by one step while other points raise it.
 */
public static String  _gesture_onscroll(float _distancex,float _distancey,Object _firstevent,Object _lastevent) throws Exception{
JavaObject _jo_first = null;
float _first_y = 0f;
float _first_x = 0f;
float _first_rawx = 0f;
float _first_rawy = 0f;
JavaObject _jo_last = null;
float _last_y = 0f;
float _last_x = 0f;
float _last_rawx = 0f;
float _last_rawy = 0f;
float _diffx = 0f;
float _diffy = 0f;
// While locked, drags are ignored entirely and _gestureactive stays false.
if (anywheresoftware.b4a.keywords.Common.Not(_bol_lock)) { 
_jo_first = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _firstevent));
_first_y = (float)(BA.ObjectToNumber(_jo_first.RunMethod("getY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_first_x = (float)(BA.ObjectToNumber(_jo_first.RunMethod("getX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_first_rawx = (float)(BA.ObjectToNumber(_jo_first.RunMethod("getRawX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_first_rawy = (float)(BA.ObjectToNumber(_jo_first.RunMethod("getRawY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_jo_last = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lastevent));
_last_y = (float)(BA.ObjectToNumber(_jo_last.RunMethod("getY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_last_x = (float)(BA.ObjectToNumber(_jo_last.RunMethod("getX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_last_rawx = (float)(BA.ObjectToNumber(_jo_last.RunMethod("getRawX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_last_rawy = (float)(BA.ObjectToNumber(_jo_last.RunMethod("getRawY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_diffx = (float)(_first_rawx-_last_rawx);
_diffy = (float)(anywheresoftware.b4a.keywords.Common.Abs(_first_rawy-_last_rawy));
// At the start of a drag both reference Ys begin at the first touch's view Y; the threshold test
// uses raw Y instead.
if (_gestureactive==anywheresoftware.b4a.keywords.Common.False) { _lastvolumey = _first_y; _lastbrightnessy = _first_y; };
// A drag from raw y 900 to 850 gives 50, under 60, so nothing changes yet, though _gestureactive
// is still set below; at 830 the 70 px difference applies a step.
if (_diffy>_swipe_threshold) { 
// right half of the screen controls volume, left half brightness
if (_first_x>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA)) { 
if (_last_y>_lastvolumey) { 
_volumestep = (int)(anywheresoftware.b4a.keywords.Common.Max(_volumestep,0));
// Clamp, then step: 0 becomes -1, but SetVolume and the label use Max(-1,0)=0, so the applied
// volume stays at 0 or above.
_volumestep = (int) (_volumestep-1);
mostCurrent._pho_volume.SetVolume(mostCurrent._pho_volume.VOLUME_MUSIC,(int)(anywheresoftware.b4a.keywords.Common.Max(_volumestep,0)),anywheresoftware.b4a.keywords.Common.False);
// Shown as a percent of 15 steps: step 9 shows 9*100/15 = 60 %.
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(77))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_volumestep,0)*100/(double)15)))+" %"));
 }else {
// Raising from 15 stores 16 but applies and shows Min(16,15)=15 (100 %); the next raise clamps 16
// back to 15 before adding.
_volumestep = (int)(anywheresoftware.b4a.keywords.Common.Min(_volumestep,15));
_volumestep = (int) (_volumestep+1);
mostCurrent._pho_volume.SetVolume(mostCurrent._pho_volume.VOLUME_MUSIC,(int)(anywheresoftware.b4a.keywords.Common.Min(_volumestep,15)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(77))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_volumestep,15)*100/(double)15)))+" %"));
 };
_lastvolumey = _last_y;
_bol_volume = anywheresoftware.b4a.keywords.Common.True;
 }else if(_first_x<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA)) { 
if (_last_y>_lastbrightnessy) { 
_brightnesslevel = (int)(anywheresoftware.b4a.keywords.Common.Max(_brightnesslevel,0));
// Brightness moves by 10 on a 0–250 scale. Lowering from 120 gives 110, shown as 110*100/250 = 44
// % and applied as 110/250 = 0.44.
_brightnesslevel = (int) (_brightnesslevel-10);
_setscreenbrightness((float)(anywheresoftware.b4a.keywords.Common.Max(_brightnesslevel,0)));
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(78))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_brightnesslevel,0)*100/(double)250)))+" %"));
 }else {
// Raising from 250 stores 260 but applies and shows Min(260,250)=250 (100 %).
_brightnesslevel = (int)(anywheresoftware.b4a.keywords.Common.Min(_brightnesslevel,250));
_brightnesslevel = (int) (_brightnesslevel+10);
_setscreenbrightness((float)(anywheresoftware.b4a.keywords.Common.Min(_brightnesslevel,250)));
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(78))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_brightnesslevel,250)*100/(double)250)))+" %"));
 };
_lastbrightnessy = _last_y;
_bol_brightness = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Set on every unlocked scroll, even below the threshold, so the following ACTION_UP ends the
// gesture instead of toggling the controls.
_gestureactive = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Handles raw touches on the video view. A tap (ACTION_UP with no drag in progress) toggles
 * visibility: when locked, only the unlock label; otherwise the player controller, top bar and
 * lock label. Showing restarts the 5 s hide timer. Unlocked MOVE and UP events then show or clear
 * the volume and brightness overlays. Every path returns true.
 */
public static boolean  _gesture_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._simpleexoplayerview1.getObject()));
if (_bol_lock==anywheresoftware.b4a.keywords.Common.True) { 
if (_action==mostCurrent._activity.ACTION_UP) { 
if (_show_or_hide==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
 }else {
_hidetimer.Initialize(processBA,"t1",(long)(5000));
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else {
// A drag in progress makes this ACTION_UP end the gesture in the switch below instead of toggling
// the controls.
if (_gestureactive==anywheresoftware.b4a.keywords.Common.False) { 
if (_action==mostCurrent._activity.ACTION_UP) { 
if (_show_or_hide==anywheresoftware.b4a.keywords.Common.True) { 
_jo.RunMethod("hideController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._controlpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
 }else {
_hidetimer.Initialize(processBA,"t1",(long)(5000));
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_jo.RunMethod("showController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._controlpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
// Runs for every unlocked touch after the toggle check. On MOVE only the overlay of the active
// adjustment is shown, and volume takes precedence.
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
case 0:  //ACTION_MOVE
if (_gestureactive==anywheresoftware.b4a.keywords.Common.True) { 
if (_bol_volume==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_bol_brightness==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_brightness.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break;
case 1:  //ACTION_UP
// Ending a drag clears all gesture flags and hides both overlays, so the next drag re-seeds its
// reference Ys.
if (_gestureactive==anywheresoftware.b4a.keywords.Common.True) { 
_gestureactive = anywheresoftware.b4a.keywords.Common.False;
_bol_volume = anywheresoftware.b4a.keywords.Common.False;
_bol_brightness = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lb_brightness.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
}
;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Returns the screen width, height and scale. Scale is DipToCurrent(100)/100, so a density of 2.75
 * gives 275/100 = 2.75.
 */
public static LayoutValues  _getscreenvalues() throws Exception{
LayoutValues _lv = null;
JavaObject _jo = null;
JavaObject _display = null;
JavaObject _sp = null;
_lv = new LayoutValues();
// On API 17 and later getRealSize gives the full display including the system bar areas; older
// versions fall back to the activity's 100%x and 100%y.
if (Phone.getSdkVersion()>=17) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_display = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethodJO("getSystemService",new Object[]{("window")}).RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_sp = new JavaObject();
_sp.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_display.RunMethod("getRealSize",new Object[]{(Object)(_sp.getObject())});
_lv.Width = (int)(BA.ObjectToNumber(_sp.GetField("x")));
_lv.Height = (int)(BA.ObjectToNumber(_sp.GetField("y")));
 }else {
_lv.Width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA);
_lv.Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA);
 };
_lv.Scale = (float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))/(double)100);
return _lv;
}
/**
 * Resets per-instance views and flags each time afterFirstLayout raises globals. The views are new
 * empty wrappers that activity_create initialises, and the controls count as shown at start.
 */
public static String  _globals() throws Exception{
mostCurrent._simpleexoplayerview1 = new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper();
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._controlpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
_swipe_threshold = (int)(60);
_lastvolumey = (float)(0);
_lastbrightnessy = (float)(0);
_volumestep = (int)(0);
_brightnesslevel = (int)(0);
mostCurrent._pho_volume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pho_brightness = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lb_volume = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_brightness = new anywheresoftware.b4a.objects.LabelWrapper();
_bol_brightness = anywheresoftware.b4a.keywords.Common.False;
_bol_volume = anywheresoftware.b4a.keywords.Common.False;
_gestureactive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p_setbrightness = new anywheresoftware.b4a.phone.Phone();
mostCurrent._loadingring = new veldaNor();
mostCurrent._new_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_str_type2 = "";
_str_tag2 = "";
_bol_ready = anywheresoftware.b4a.keywords.Common.False;
_bol_ready2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._wakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._lb_lock = new anywheresoftware.b4a.objects.LabelWrapper();
_bol_lock = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lb_lock_release = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._job_bazdid = new sylavio.retrofit.Retrofit();
mostCurrent._manager_bazdid = new sylavio.retrofit.Amir_RetrofitManager();
return "";
}
/**
 * A failed visit request is only logged, reason first and then code; playback is unaffected.
 */
public static String  _job_bazdid_onerror(String _reason,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("232768001",_reason,0);
anywheresoftware.b4a.keywords.Common.LogImpl("232768002",BA.NumberToString(_errorcode),0);
return "";
}
/**
 * The reply body is logged; a failure while reading it is stored as LastException and logged as
 * well.
 */
public static String  _job_bazdid_onnext(Amir_ResponseBody _response) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("232702466",_response.getString(),0);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);anywheresoftware.b4a.keywords.Common.LogImpl("232702468",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ignored while locked. Otherwise the player is paused and released, the activity finished,
 * pending requests cancelled and the hide timer stopped, and the position is written last.
 */
public static String  _lb_close_click() throws Exception{
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_player.Pause();
_player.Release();
mostCurrent._activity.Finish();
mostCurrent._manager_bazdid.CancelAll(processBA);
// The timer is disabled only if it is initialised and running.
if (_hidetimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _hidetimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The file holds the position in ms as text; _getpositionminutes, the resume dialog and
// _player_ready read it back.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg",BA.NumberToString(_player.getPosition()));
 };
return "";
}
/**
 * Locking hides the controller, top bar and lock label and shows the unlock label for 5 s. Until
 * it is clicked, taps toggle only that label.
 */
public static String  _lb_lock_click() throws Exception{
JavaObject _jo = null;
_bol_lock = anywheresoftware.b4a.keywords.Common.True;
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._simpleexoplayerview1.getObject()));
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.True);
_hidetimer.Initialize(processBA,"t1",(long)(5000));
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_jo.RunMethod("hideController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._controlpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reverses _lb_lock_click: it shows the controller, top bar and lock label and restarts the hide
 * timer.
 */
public static String  _lb_lock_release_click() throws Exception{
JavaObject _jo = null;
_bol_lock = anywheresoftware.b4a.keywords.Common.False;
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._simpleexoplayerview1.getObject()));
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hidetimer.Initialize(processBA,"t1",(long)(5000));
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_jo.RunMethod("showController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._controlpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Posts a form with the user id, app version code, package name, key and the file tag as id to the
 * visit URL. The reply arrives through the job_bazdid events.
 */
public static String  _load_bazdid(String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_data = null;
_map_data = new anywheresoftware.b4a.objects.collections.Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("id"),(Object)(_tag));
mostCurrent._job_bazdid.Post("job_bazdid",mostCurrent._main_2._urls._setbazdidurl,(java.util.Map)(_map_data.getObject()));
return "";
}
/**
 * Returns whole minutes as text: 185000 ms gives 3.08, floored to "3". The file must exist and
 * hold a number, or the read or parse throws to the caller.
 */
public static String  _getpositionminutes() throws Exception{
// saved position is stored in milliseconds
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg"))/(double)60000));
}
/**
 * Handles the resume dialog's buttons: the positive one seeks to the saved position, the negative
 * one restarts from 0, and the neutral one closes the player.
 */
public static String  _new_builder_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE,_dialog.ACTION_NEUTRAL)) {
case 0:  //ACTION_POSITIVE
// player not ready yet: seek later in player_ready
if (_bol_ready2==anywheresoftware.b4a.keywords.Common.False) { 
_bol_ready = anywheresoftware.b4a.keywords.Common.True;
 }else {
// The player is already ready, so the saved ms value is read back and playback seeks and starts
// now.
_player.setPosition((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg"))));
_player.Play();
 };
 break;
 case 1: {
// Starts over from 0 and leaves the saved file untouched.
_player.setPosition((int)(0));
_player.Play();
 }
 break;
 case 2: {
// Closes like _lb_close_click (release, finish, cancel requests, stop timer) but writes no
// position.
_player.Pause();
_player.Release();
mostCurrent._activity.Finish();
mostCurrent._manager_bazdid.CancelAll(processBA);
if (_hidetimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _hidetimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }
 break;
}
;
return "";
}
/**
 * Only logs the selected item's position and text.
 */
public static String  _new_builder_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _position,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("233095681",("Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_position)+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text)),0);
return "";
}
/**
 * Builds and shows the resume dialog titled with the given name. The positive button's text ends
 * with the saved minutes from _getpositionminutes. Cancelable and CanceledOnTouchOutside are
 * false, so only a button closes it, and _new_builder_buttonpressed handles each button.
 */
public static String  _p_fard_click(String _title) throws Exception{
mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(79));
mostCurrent._new_builder.Initialize(mostCurrent.activityBA,"new_Builder");
mostCurrent._new_builder.Content(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(80)))).ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Gray).PositiveText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(174))+_getpositionminutes())).NegativeText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(175)))).Title(BA.ObjectToCharSequence(_title)).Cancelable(anywheresoftware.b4a.keywords.Common.False).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).TitleGravity(mostCurrent._new_builder.GRAVITY_CENTER).NeutralText(BA.ObjectToCharSequence(mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(62))));
mostCurrent._new_builder.Typeface((android.graphics.Typeface)(mostCurrent._libraryhelper._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._libraryhelper._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._new_builder.Show();
return "";
}
/**
 * Completion is only logged.
 */
public static String  _player_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("233619969","complete",0);
return "";
}
/**
 * On a playback error the player is paused and released, the activity finished and requests
 * cancelled, then a message toast is shown.
 */
public static String  _player_error(String _es) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("233554433","Error: "+_es,0);
_player.Pause();
_player.Release();
mostCurrent._activity.Finish();
mostCurrent._manager_bazdid.CancelAll(processBA);
mostCurrent._toasthelper._showtoastposition3(mostCurrent.activityBA,mostCurrent._libraryhelper._getmessagetext(mostCurrent.activityBA,(int)(81)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs when the player reports ready. It enables and shows the controller, fades the loading ring
 * out over 500 ms, marks the player ready, and performs a seek requested earlier from the dialog.
 */
public static String  _player_ready() throws Exception{
JavaObject _jo = null;
mostCurrent._simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.True);
_jo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._simpleexoplayerview1.getObject()));
_jo.RunMethod("showController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._loadingring.SetVisibleAnimated((int)(500),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("233488905","Ready",0);
_bol_ready2 = anywheresoftware.b4a.keywords.Common.True;
// resume was chosen before the player became ready
if (_bol_ready==anywheresoftware.b4a.keywords.Common.True) { 
_player.setPosition((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg"))));
_player.Play();
_bol_ready = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Creates the player and the hide timer once per process; they are static, so later instances
 * reuse them and re-initialise them in activity_create.
 */
public static String  _process_globals() throws Exception{
_player = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_hidetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Maps the 0–250 level to 0–1 for the window: 200 becomes 0.8.
 */
public static String  _setscreenbrightness(float _level) throws Exception{
mostCurrent._p_setbrightness.SetScreenBrightness(processBA,(float)(_level/(double)250));
return "";
}
/**
 * For onPlayerStateChanged it logs the first argument as a boolean; other events are ignored. It
 * returns Null either way.
 */
public static Object  _statechanged_event(String _event,Object[] _args) throws Exception{
if (_event.equals("onPlayerStateChanged")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("233226755","IsPlaying: "+BA.ObjectToString(BA.ObjectToBoolean(_args[(int)(0)])),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * The hide timer fired: the controls are marked hidden and the timer stopped. When locked the
 * unlock label is hidden; otherwise the top bar and lock label are hidden.
 */
public static String  _t1_tick() throws Exception{
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_bol_lock==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._controlpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cached subExists results, null until the first key event of each kind.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Back closes the player like _lb_close_click, including saving the position, unless locked.
 * Either way it returns true, so HandleKeyDelayed treats back as handled and does not finish the
 * activity itself. Other keys return false and get the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_player.Pause();
_player.Release();
mostCurrent._activity.Finish();
mostCurrent._manager_bazdid.CancelAll(processBA);
if (_hidetimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _hidetimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_hidetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"PosFilms/"+_str_type2+"_pos"+_str_tag2+".stg",BA.NumberToString(_player.getPosition()));
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
}
