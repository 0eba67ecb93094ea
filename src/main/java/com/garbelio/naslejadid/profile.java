/*
 * Shows and edits a user profile on the B4A runtime. Android lifecycle callbacks forward to a
 * process-wide BA dispatcher, which calls the static underscore-prefixed handlers by name. On
 * create, the frame is built in code and a loading panel covers it while a POST fetches the
 * profile. The JSON reply then adds the photo and the name, phone, sen, ostan and shahr rows, with
 * ostan and city choices read from a local iran.db into parallel id and name lists. Edits are held
 * in static strings and posted from the bottom bar. A picked photo lands in a fixed external file,
 * which is uploaded and whose URL is then posted, and every handler reaches the views through
 * mostCurrent after afterFirstLayout has run _globals and activity_create.
 */
package com.garbelio.naslejadid;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can hand it menu items. The Android callbacks below mostly
 * pass control to processBA hooks and events, while the screen's own behaviour lives in the static
 * handlers further down.
 */
public class profile extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers read and write. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so a handler running while the screen is paused
	 * would find it null.
	 */
	public static profile mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it to false, so
	 * the poll restarts for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout in this process has raised activity_create,
	 * which receives it as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide event dispatcher. The first onCreate creates it and later instances reuse
	 * it, so handler lookups such as subExists resolve through this one object.
	 */
	public static BA processBA;
	/**
	 * The per-instance dispatcher tied to this activity's layout. It stays null until
	 * afterFirstLayout, and onResume relies on that to tell the first create apart from a plain
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak handle on an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and leaves the
     * activity marked as running.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup happens only on the first
     * key press; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sabt = null;
public sylavio.retrofit.Retrofit _jobinfo = null;
public sylavio.retrofit.Amir_RetrofitManager _jobinfomanager = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_profile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_img = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_joda_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_name = null;
/**
 * _str_name, _str_sen, _str_ostan and _str_shahr hold the values _sendprofiledata posts. They are
 * filled from the server reply and from the dialogs, and they stay empty whenever a placeholder
 * message is shown instead.
 */
public static String _str_name = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_joda_phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_phone = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_sen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_sen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_joda_sen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_sen = null;
public static String _str_sen = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_ostan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_ostan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_ostan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_joda_ostan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_ostan = null;
public static String _str_ostan = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_shahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_shahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_shahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_joda_shahr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_edit_shahr = null;
public static String _str_shahr = "";
/**
 * Process-level SQL and cursor objects used by _load_ostan and _load_shahr. _process_globals
 * creates them, and each load opens them again on iran.db before querying.
 */
public static anywheresoftware.b4a.sql.SQL _sql_ostan = null;
public static anywheresoftware.b4a.sql.SQL _sql_city = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_ostan = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_city = null;
/**
 * _list_ostan and _list_ostan2 are filled from the same cursor row by row, so index i of the id
 * list and index i of the name list describe one ostan row. _list_shahr and _list_shahr2 pair up
 * the same way for city rows.
 */
public anywheresoftware.b4a.objects.collections.List _list_ostan = null;
public anywheresoftware.b4a.objects.collections.List _list_ostan2 = null;
public anywheresoftware.b4a.objects.collections.List _list_shahr = null;
public anywheresoftware.b4a.objects.collections.List _list_shahr2 = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_ostan = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_shahr = null;
public sylavio.retrofit.Retrofit _job_new = null;
public sylavio.retrofit.Amir_RetrofitManager _manager_new = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_loading = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _dl_loading = null;
public sylavio.retrofit.Retrofit _job_upload = null;
public sylavio.retrofit.Amir_RetrofitManager _manager_upload = null;
/**
 * The URL the uploaded photo will have. _load_upload sets it before the upload starts, _load_img
 * sends it as aks, and _job_update_img_onnext loads it into the image view.
 */
public static String _str_cart = "";
public sylavio.retrofit.Retrofit _job_update_img = null;
public sylavio.retrofit.Amir_RetrofitManager _manager_update_img = null;
/**
 * _main_2 supplies the endpoint URLs through its _urls object, and _menu is the activity started
 * when this screen closes. _library, _toastshow and _app_security supply the layout, message and
 * request-field helpers used below.
 */
public com.garbelio.naslejadid.main_2 _main_2 = null;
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
public com.garbelio.naslejadid.pushejsonservice _pushejsonservice = null;
public com.garbelio.naslejadid.showcategory _showcategory = null;
public com.garbelio.naslejadid.starter _starter = null;
public com.garbelio.naslejadid.test _test = null;
public com.garbelio.naslejadid.toastshow _toastshow = null;
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validation = null;
public com.garbelio.naslejadid.wallet _wallet = null;

	public static Class<?> getObject() {
		return profile.class;
	}
	/**
	 * Posted by onResume so that activity_resume runs on a later handler turn. It does nothing if
	 * a different instance has become current in the meantime.
	 */
	private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            profile current = mostCurrent;
            // Comparing the weak reference with mostCurrent makes a resume queued for an instance
            // that was later replaced or cleared a no-op.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (profile) Resume **");
            if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * Sets up the shared dispatcher once per process and finishes a stale paused instance. It then
	 * installs an empty BALayout and defers all view creation until that layout has a measured
	 * width.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first activity creation in the process, so the
		// dispatcher and its handler table are built here and kept afterwards.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.profile");
            processBA.loadHtSubs(this.getClass());
            // The display density is passed to BALayout only on this first creation, since
            // processBA stays set for the rest of the process.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The remembered instance can be this very object, so it is finished only when it
			// differs from this.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (profile).");
                p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has finished activity_create
        // and raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the previous activity dispatcher reference, so nothing addresses the old
        // instance's views before afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity, and it is posted here after 5 ms only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then fixes the measured size into
	 * the layout params and calls afterFirstLayout, at most once per onCreate because of the
	 * afterFirstLayout flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the first layout pass has not happened yet. The runnable
			// reposts itself instead of building views against a zero-sized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params pins the layout at the size it
			// first received.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity dispatcher and the ActivityWrapper, runs the process and activity
	 * globals, and then raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.profile");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so the views made for this instance are numbered from 0
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity, and the wrapper is
        // re-initialised for shell dispatch before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals has to run before activity_create, because activity_create calls Initialize on
        // the wrapper objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (profile) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument and then cleared, so later instances in the
        // same process receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code that can replace or clear mostCurrent. The resume
		// event is raised only if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during
        // activity_create reach onCreateOptionsMenu. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	
	/**
	 * Menu items are buffered here and become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were buffered, so no menu is shown. Otherwise it adds each
	 * buffered item with its icon and a listener that raises eventName_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // A failure in the reflective lookup is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the buffered items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction called with 1 by reflection; a
                    // failure there is printed and the item is still added.
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}		
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is reported as handled. Any
    // other id falls through to the platform.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender, and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Hooks get the first chance to handle the key. When an activity_keypress handler exists, Back
     * on API 18 and later is consumed at once and the handler runs on the next handler turn. Other
     * keys run the handler synchronously and fall back to the platform when it returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress and maps its result. Null or true means consumed, false on Back
     * finishes the activity, and false on any other key lets the platform handle it. Here
     * _activity_keypress always returns false, so for Back finish() runs after the handler has
     * already closed the screen and opened the menu.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, the same as true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
    }
	/**
	 * Follows the same pattern as onKeyDown but without the delayed Back case. A null or true
	 * result from activity_keyup consumes the key.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it, and only then runs the
		// onnewintent hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before afterFirstLayout, when there is no _activity yet, and for instances that are
     * no longer current, so a replaced instance never raises activity_pause.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (profile) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed. The handler below deletes the temp
        // photo only when that value is true.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that leaves without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is restored first so the handlers see this instance. During the first create
     * activityBA is still null, and afterFirstLayout raises resume itself instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first, and the hook then receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
/**
 * Raises the globals event, which runs _globals and replaces each view and job wrapper with a
 * fresh object.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Raises activity_permissionresult once per permission, from the different-thread entry point. A
 * grant result of 0 is reported as true and anything else as false.
 */
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, propagates as a RuntimeException out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the fixed frame: a full-screen scroll view, a 56dip top bar with close and title labels,
 * and a 56dip submit bar at the bottom. It then creates one Retrofit manager per job, covers the
 * content with the loading panel and starts the profile request. The form rows are added later by
 * _job_new_onnext.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Removes any leftover post_cart.jpg first. The activity_resume raised right after create uploads
// that file if it exists, so a stale file would otherwise be uploaded.
_clearcartphoto();
mostCurrent._list_ostan.Initialize();
mostCurrent._list_ostan2.Initialize();
mostCurrent._list_shahr.Initialize();
mostCurrent._list_shahr2.Initialize();
// The scroll panel starts 1000dip tall, and _job_new_onnext resizes it to fit the rows it adds.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view fills the whole screen. The top bar and the submit bar are added after it, so
// they sit over its top and bottom edges.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._library._disableverticalscrollbar(mostCurrent.activityBA,mostCurrent._scrollview);
mostCurrent._toppanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._toppanel.setColor(mostCurrent._library._getthemecolorattribute(mostCurrent.activityBA,(int) (1)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toppanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._activity.setColor(((int)0xfff8f8f8));
mostCurrent._toppanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label is the rightmost 56dip square of the bar. On a 360dip-wide screen its x is 360 -
// 56 = 304dip.
mostCurrent._toppanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._lb_close.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float) (27));
mostCurrent._library._setclickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title takes the remaining width to the left of the close label, and its text is
// right-aligned.
mostCurrent._toppanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (82))));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,(int) (16));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.Initialize(mostCurrent.activityBA,"lb_sabt");
// Submit bar: y = 100%y - 56dip, so it fills the bottom 56dip strip across the full width. Its
// event name routes clicks to _lb_sabt_click.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_sabt.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sabt.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (83))));
mostCurrent._lb_sabt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_sabt.setTextSize((float) (13));
mostCurrent._lb_sabt.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sabt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_sabt.setColor(mostCurrent._library._getcolorbyid(mostCurrent.activityBA,(int) (1)));
// Each of the four Retrofit jobs gets its own manager, which lets _lb_close_click and
// _activity_keypress cancel each job with its own CancelAll call.
mostCurrent._jobinfomanager = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._jobinfo);
mostCurrent._manager_new = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_new);
mostCurrent._manager_upload = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_upload);
mostCurrent._manager_update_img = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_update_img);
// The loading panel is built before the request starts, so it covers the content until
// _job_new_onnext or an error handler changes it.
_buildloadingpanel();
// Posts the profile request, whose reply arrives in _job_new_onnext or _job_new_onerror.
_load_get();
return "";
}
/**
 * On Back it closes this screen, opens the menu with a slide transition and cancels the four jobs.
 * It returns false in every case, which HandleKeyDelayed turns into finish() for Back and into
 * normal platform handling for other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._library._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._jobinfomanager.CancelAll(processBA);
mostCurrent._manager_new.CancelAll(processBA);
mostCurrent._manager_upload.CancelAll(processBA);
mostCurrent._manager_update_img.CancelAll(processBA);
 };
return false;
}
/**
 * Deletes the temp photo only when the user closed the screen. On a plain pause, such as while the
 * picker is open, the file is kept so the following resume can upload it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_clearcartphoto();
 };
return "";
}
/**
 * Every resume, including the first one after create, checks whether a picked photo is waiting.
 */
public static String  _activity_resume() throws Exception{
_aksgallery_result();
return "";
}
/**
 * post_cart.jpg on the external root is the picker's output, and finding it on resume starts the
 * upload. Errors are logged and swallowed, so the resume continues.
 */
public static String  _aksgallery_result() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg")) { 
_load_upload();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("235192840",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * index is a position in the displayed names list _list_ostan2 and is used to read the matching id
 * from _list_ostan. For example, index 3 reads the id from the same cursor row as name 3. The city
 * lists are reloaded for that ostan, and the city choice is reset to empty with the placeholder
 * text.
 */
public static String  _build_ostan_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _otext) throws Exception{
_load_shahr(BA.ObjectToString(mostCurrent._list_ostan.Get(_index)));
mostCurrent._lb_ostan.setText(BA.ObjectToCharSequence(_otext));
// _str_ostan is static, so setting it through mostCurrent still writes the single process-wide
// field.
mostCurrent._str_ostan = _otext;
mostCurrent._lb_shahr.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (88))));
mostCurrent._str_shahr = "";
return "";
}
/**
 * Only the city name is kept. The id at the same index in _list_shahr is not read.
 */
public static String  _build_shahr_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _otext) throws Exception{
mostCurrent._lb_shahr.setText(BA.ObjectToCharSequence(_otext));
mostCurrent._str_shahr = _otext;
return "";
}
/**
 * Deletes the temp photo if it exists. Failures are logged rather than thrown, so callers carry
 * on.
 */
public static String  _clearcartphoto() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg");
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("235258372",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Handles the dialog created with the event name DialogForgetPass in _lb_edit_name_click. It
 * copies the typed text into _str_name and onto the name label.
 */
public static String  _dialogforgetpass_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _msgtxtinput) throws Exception{
mostCurrent._str_name = _msgtxtinput;
mostCurrent._lb_name.setText(BA.ObjectToCharSequence(_msgtxtinput));
return "";
}
/**
 * Unlike the name handler, the label shows the text with message 86 appended while _str_sen keeps
 * the bare input, so the suffix is never posted.
 */
public static String  _dialogforgetsen_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _msgtxtinput) throws Exception{
mostCurrent._str_sen = _msgtxtinput;
mostCurrent._lb_sen.setText(BA.ObjectToCharSequence(_msgtxtinput+mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (86))));
return "";
}
/**
 * Starts a pick-image intent that asks for a cropped result written to filedir/filename. Nothing
 * here waits for a result; _aksgallery_result finds the file on the next resume. Failures are
 * logged only.
 */
public static String  _openimagepicker(String _filedir,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ipl = null;
try { 
_ipl = new anywheresoftware.b4a.objects.IntentWrapper();
_ipl.Initialize(_ipl.ACTION_PICK,"");
_ipl.SetType("image/*");
// The output extra is the file Uri built by _parseuri, which is Null if parsing failed.
_ipl.PutExtra("output",_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_filedir,_filename)));
_ipl.PutExtra("crop","true");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ipl.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("235323913",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on every create through the globals event, so each instance starts with new, uninitialised
 * wrappers. The static strings are reset to empty here as well, which drops any values held by an
 * earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_sabt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jobinfo = new sylavio.retrofit.Retrofit();
mostCurrent._jobinfomanager = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._img_profile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_edit_img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_name = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_mat_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_joda_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._str_name = "";
mostCurrent._p_phone = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_mat_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_joda_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_phone = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_sen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_sen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_mat_sen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_joda_sen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_sen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._str_sen = "";
mostCurrent._p_ostan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_mat_ostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_ostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_joda_ostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_ostan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._str_ostan = "";
mostCurrent._p_shahr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_mat_shahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_shahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_joda_shahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_edit_shahr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._str_shahr = "";
mostCurrent._list_ostan = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_ostan2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_shahr = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_shahr2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._build_ostan = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._build_shahr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._job_new = new sylavio.retrofit.Retrofit();
mostCurrent._manager_new = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._job_upload = new sylavio.retrofit.Retrofit();
mostCurrent._manager_upload = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._str_cart = "";
mostCurrent._job_update_img = new sylavio.retrofit.Retrofit();
mostCurrent._manager_update_img = new sylavio.retrofit.Amir_RetrofitManager();
return "";
}
/**
 * Runs once per process, so the SQL and cursor wrappers made here are shared by all instances.
 */
public static String  _process_globals() throws Exception{
_sql_ostan = new anywheresoftware.b4a.sql.SQL();
_sql_city = new anywheresoftware.b4a.sql.SQL();
_cur_ostan = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur_city = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Hides only the spinner and its text with a 1200 ms fade, leaving the white loading panel over
 * the content. It is used on the failure paths of the profile request.
 */
public static String  _hideloadingindicators() throws Exception{
// The IsInitialized checks let this run safely even if _buildloadingpanel never ran.
if (mostCurrent._dl_loading.IsInitialized() && mostCurrent._dl_loading.getVisible()) { 
mostCurrent._dl_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._lb_loading.IsInitialized() && mostCurrent._lb_loading.getVisible()) { 
mostCurrent._lb_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fades the whole loading panel out over 1200 ms to reveal the form. It is called only after the
 * rows have been built.
 */
public static String  _hideloadingpanel() throws Exception{
if (mostCurrent._p_loading.IsInitialized() && mostCurrent._p_loading.getVisible()) { 
mostCurrent._p_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On request failure the error is logged, the spinner is hidden and message 5 is toasted. The
 * panel stays, so the form remains covered.
 */
public static String  _job_new_onerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("234734081",_message,0);
_hideloadingindicators();
mostCurrent._toastshow._showtoastposition2(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Builds the profile form from the server's JSON response.
public static String  _job_new_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _name = "";
String _city = "";
String _ostan = "";
String _sen = "";
String _aks = "";
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _placeholderdrawable = null;
com.dr.trans.AdvanceTransform _advtransform = null;
try { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body has to be a single JSON object. Any parse error goes to the catch below, which leaves
// the loading panel showing.
_json.Initialize(_body.getString());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _json.NextObject();
// The keys name, city, ostan, sen and aks are read as strings, and each empty value later selects
// placeholder text or the default image.
_name = BA.ObjectToString(_m.Get((Object)("name")));
_city = BA.ObjectToString(_m.Get((Object)("city")));
_ostan = BA.ObjectToString(_m.Get((Object)("ostan")));
_sen = BA.ObjectToString(_m.Get((Object)("sen")));
_aks = BA.ObjectToString(_m.Get((Object)("aks")));
mostCurrent._img_profile.Initialize(mostCurrent.activityBA,"img_profile");
// The photo is a 120dip square centred at 50%x - 60dip. It starts 20dip below the 56dip top bar,
// so its top is at 76dip.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_profile.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._img_profile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// An empty aks selects user.png from the assets. Otherwise Picasso loads the URL resized to the
// view's size, centre-cropped, passed through AdvanceTransform and shown in the image view.
if (_aks.equals("")) { 
mostCurrent._img_profile.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"user.png").getObject());
 }else {
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_placeholderdrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_placeholderdrawable.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,(int) (0));
_advtransform = new com.dr.trans.AdvanceTransform();
_picasso.Initialize(processBA);
// Resize uses getWidth and getHeight, which at this point give the 120dip size just set by
// AddView.
_picasso.LoadUrl(_aks).Resize(mostCurrent._img_profile.getWidth(),mostCurrent._img_profile.getHeight()).CenterCrop().Transform(_advtransform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))).IntoImageView((android.widget.ImageView)(mostCurrent._img_profile.getObject()));
 };
mostCurrent._lb_edit_img.Initialize(mostCurrent.activityBA,"lb_edit_img");
// The edit badge is a 40dip square centred horizontally. Its top is 76 + 120 - 25 = 171dip, so it
// overlaps the bottom of the photo by 25dip.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lb_edit_img.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) ((mostCurrent._img_profile.getHeight()+mostCurrent._img_profile.getTop())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_img.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_img.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe3c9))));
mostCurrent._lb_edit_img.setTextColor(mostCurrent._library._getcolorbyid(mostCurrent.activityBA,(int) (3)));
mostCurrent._lb_edit_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_img,(int) (25));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_edit_img.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._library._getcolorbyid(mostCurrent.activityBA,(int) (3)));
mostCurrent._p_name.Initialize(mostCurrent.activityBA,"p_name");
// Each row panel is full width and 56dip tall. The name row starts 30dip below the photo, at 196 +
// 30 = 226dip.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_name.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) ((mostCurrent._img_profile.getHeight()+mostCurrent._img_profile.getTop())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_name.Initialize(mostCurrent.activityBA,"lb_name");
// The text label spans 5%x to 95%x with 60dip padding on both sides, so its text stays clear of
// the 56dip icon on the right and the 56dip edit label on the left.
mostCurrent._p_name.AddView((android.view.View)(mostCurrent._lb_name.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// An empty name shows message 84 but keeps _str_name empty, so the placeholder is never posted.
if (_name.equals("")) { 
mostCurrent._lb_name.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (84))));
mostCurrent._str_name = "";
 }else {
mostCurrent._lb_name.setText(BA.ObjectToCharSequence(_name));
mostCurrent._str_name = _name;
 };
mostCurrent._lb_name.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0)});
mostCurrent._lb_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_name,(int) (16));
mostCurrent._lb_name.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_name.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_name.Initialize(mostCurrent.activityBA,"lb_mat_name");
mostCurrent._p_name.AddView((android.view.View)(mostCurrent._lb_mat_name.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_mat_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_mat_name.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7fd))));
mostCurrent._lb_mat_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_mat_name,(int) (30));
mostCurrent._lb_joda_name.Initialize(mostCurrent.activityBA,"lb_joda_name");
mostCurrent._lb_joda_name.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// A 1dip by 40dip bar at 5%x + 58dip, 8dip from the top, is centred vertically in the 56dip row
// just right of the edit label. The sen, ostan and shahr rows repeat it.
mostCurrent._p_name.AddView((android.view.View)(mostCurrent._lb_joda_name.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_name.Initialize(mostCurrent.activityBA,"lb_edit_name");
// The event name lb_edit_name routes this label's clicks to _lb_edit_name_click. The other edit
// labels follow the same naming.
mostCurrent._p_name.AddView((android.view.View)(mostCurrent._lb_edit_name.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_name.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe254))));
mostCurrent._lb_edit_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lb_edit_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_name,(int) (30));
mostCurrent._p_phone.Initialize(mostCurrent.activityBA,"p_phone");
// Each following row starts 25dip below the one before it: 226 + 56 + 25 = 307dip for phone, then
// 388 for sen, 469 for ostan and 550 for shahr.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_phone.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (mostCurrent._p_name.getHeight()+mostCurrent._p_name.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_phone.Initialize(mostCurrent.activityBA,"lb_phone");
mostCurrent._p_phone.AddView((android.view.View)(mostCurrent._lb_phone.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The phone comes from the UserPhone preference, not from the reply, and it has no placeholder
// case.
mostCurrent._lb_phone.setText(BA.ObjectToCharSequence(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._lb_phone.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0)});
mostCurrent._lb_phone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_phone,(int) (16));
mostCurrent._lb_phone.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_phone.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_phone.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_phone.Initialize(mostCurrent.activityBA,"lb_mat_phone");
mostCurrent._p_phone.AddView((android.view.View)(mostCurrent._lb_mat_phone.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_mat_phone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_mat_phone.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe325))));
mostCurrent._lb_mat_phone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_phone.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_mat_phone,(int) (30));
mostCurrent._lb_joda_phone.Initialize(mostCurrent.activityBA,"lb_joda_phone");
mostCurrent._lb_joda_phone.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._p_phone.AddView((android.view.View)(mostCurrent._lb_joda_phone.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_phone.Initialize(mostCurrent.activityBA,"lb_edit_phone");
mostCurrent._p_phone.AddView((android.view.View)(mostCurrent._lb_edit_phone.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit_phone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_phone.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe254))));
mostCurrent._lb_edit_phone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_edit_phone.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_phone,(int) (30));
mostCurrent._p_sen.Initialize(mostCurrent.activityBA,"p_sen");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_sen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (mostCurrent._p_phone.getHeight()+mostCurrent._p_phone.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_sen.Initialize(mostCurrent.activityBA,"lb_sen");
mostCurrent._p_sen.AddView((android.view.View)(mostCurrent._lb_sen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Follows the same empty rule as the name row: message 85 is the placeholder, and otherwise the
// value is shown with message 86 appended. _str_sen receives only the bare value.
if (_sen.equals("")) { 
mostCurrent._lb_sen.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (85))));
mostCurrent._str_sen = "";
 }else {
mostCurrent._lb_sen.setText(BA.ObjectToCharSequence(_sen+mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (86))));
mostCurrent._str_sen = _sen;
 };
mostCurrent._lb_sen.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0)});
mostCurrent._lb_sen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_sen,(int) (16));
mostCurrent._lb_sen.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_sen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_sen.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_sen.Initialize(mostCurrent.activityBA,"lb_mat_sen");
mostCurrent._p_sen.AddView((android.view.View)(mostCurrent._lb_mat_sen.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_mat_sen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_mat_sen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7e9))));
mostCurrent._lb_mat_sen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_sen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_mat_sen,(int) (30));
mostCurrent._lb_joda_sen.Initialize(mostCurrent.activityBA,"lb_joda_sen");
mostCurrent._lb_joda_sen.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._p_sen.AddView((android.view.View)(mostCurrent._lb_joda_sen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_sen.Initialize(mostCurrent.activityBA,"lb_edit_sen");
mostCurrent._p_sen.AddView((android.view.View)(mostCurrent._lb_edit_sen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit_sen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_sen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe254))));
mostCurrent._lb_edit_sen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lb_edit_sen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_sen,(int) (30));
mostCurrent._p_ostan.Initialize(mostCurrent.activityBA,"p_ostan");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_ostan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (mostCurrent._p_sen.getHeight()+mostCurrent._p_sen.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_ostan.Initialize(mostCurrent.activityBA,"lb_ostan");
mostCurrent._p_ostan.AddView((android.view.View)(mostCurrent._lb_ostan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// An empty ostan shows message 87 and leaves _str_ostan empty.
if (_ostan.equals("")) { 
mostCurrent._lb_ostan.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (87))));
mostCurrent._str_ostan = "";
 }else {
mostCurrent._lb_ostan.setText(BA.ObjectToCharSequence(_ostan));
mostCurrent._str_ostan = _ostan;
 };
mostCurrent._lb_ostan.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0)});
mostCurrent._lb_ostan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_ostan,(int) (16));
mostCurrent._lb_ostan.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_ostan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_ostan.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_ostan.Initialize(mostCurrent.activityBA,"lb_mat_ostan");
mostCurrent._p_ostan.AddView((android.view.View)(mostCurrent._lb_mat_ostan.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_mat_ostan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_mat_ostan.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88a))));
mostCurrent._lb_mat_ostan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_ostan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_mat_ostan,(int) (30));
mostCurrent._lb_joda_ostan.Initialize(mostCurrent.activityBA,"lb_joda_ostan");
mostCurrent._lb_joda_ostan.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._p_ostan.AddView((android.view.View)(mostCurrent._lb_joda_ostan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_ostan.Initialize(mostCurrent.activityBA,"lb_edit_ostan");
mostCurrent._p_ostan.AddView((android.view.View)(mostCurrent._lb_edit_ostan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit_ostan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_ostan.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe254))));
mostCurrent._lb_edit_ostan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lb_edit_ostan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_ostan,(int) (30));
mostCurrent._p_shahr.Initialize(mostCurrent.activityBA,"p_shahr");
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._p_shahr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (mostCurrent._p_ostan.getHeight()+mostCurrent._p_ostan.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_shahr.Initialize(mostCurrent.activityBA,"lb_shahr");
mostCurrent._p_shahr.AddView((android.view.View)(mostCurrent._lb_shahr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The shahr row reads the reply's city key. An empty value shows message 88, the same text
// _build_ostan_itemselected shows when the ostan changes.
if (_city.equals("")) { 
mostCurrent._lb_shahr.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (88))));
mostCurrent._str_shahr = "";
 }else {
mostCurrent._lb_shahr.setText(BA.ObjectToCharSequence(_city));
mostCurrent._str_shahr = _city;
 };
mostCurrent._lb_shahr.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0)});
mostCurrent._lb_shahr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_shahr,(int) (16));
mostCurrent._lb_shahr.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_shahr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._setbackgroundargb(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_shahr.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_shahr.Initialize(mostCurrent.activityBA,"lb_mat_shahr");
mostCurrent._p_shahr.AddView((android.view.View)(mostCurrent._lb_mat_shahr.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_mat_shahr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_mat_shahr.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7f1))));
mostCurrent._lb_mat_shahr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._lb_mat_shahr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_mat_shahr,(int) (30));
mostCurrent._lb_joda_shahr.Initialize(mostCurrent.activityBA,"lb_joda_shahr");
mostCurrent._lb_joda_shahr.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._p_shahr.AddView((android.view.View)(mostCurrent._lb_joda_shahr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lb_edit_shahr.Initialize(mostCurrent.activityBA,"lb_edit_shahr");
mostCurrent._p_shahr.AddView((android.view.View)(mostCurrent._lb_edit_shahr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_edit_shahr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_edit_shahr.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe254))));
mostCurrent._lb_edit_shahr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lb_edit_shahr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_edit_shahr,(int) (30));
// Scroll height = shahr top + 56dip + 5%x + 56dip. On a 360dip-wide screen that is 550 + 56 + 18 +
// 56 = 680dip, and the last 56dip lets the shahr row scroll clear of the submit bar covering the
// bottom.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._p_shahr.getTop()+mostCurrent._p_shahr.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// The ostan lists are loaded only here, so the ostan dialog has items only after a successful
// reply.
_load_ostan();
// When an ostan is known, its city list is preloaded so the city dialog works without a new ostan
// choice first.
if ((_ostan).equals("") == false) { 
_load_defult_city(_ostan);
 };
mostCurrent._toppanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The panel is hidden only on this success path.
_hideloadingpanel();
 } 
       catch (Exception e160) {
			processBA.setLastException(e160);
anywheresoftware.b4a.keywords.Common.LogImpl("234668784",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// On a parse or layout error only the spinner is hidden and message 89 is shown. The white panel
// keeps covering any rows that were already added.
_hideloadingindicators();
mostCurrent._toastshow._showtoastposition2(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (89)),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On network failure of the image update it logs, toasts message 5 and closes the progress dialog
 * that _load_upload opened.
 */
public static String  _job_update_img_onerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("235586049",_message,0);
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * A reply containing the substring no anywhere counts as a failure. Otherwise the temp file is
 * removed and the new photo at _str_cart is loaded with the same transform and crop as at startup.
 */
public static String  _job_update_img_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
com.dr.trans.AdvanceTransform _advtransform = null;
try { 
if (_body.getString().contains("no")) { 
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._toastshow._showtoastposition1(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (92)),anywheresoftware.b4a.keywords.Common.False);
_clearcartphoto();
_picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_picasso.Initialize(processBA);
_advtransform = new com.dr.trans.AdvanceTransform();
_picasso.LoadUrl(mostCurrent._str_cart).Transform(_advtransform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))).Resize(mostCurrent._img_profile.getWidth(),mostCurrent._img_profile.getHeight()).CenterCrop().IntoImageView((android.widget.ImageView)(mostCurrent._img_profile.getObject()));
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("235520528",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 };
// This runs after both branches and after the catch, so the progress dialog closes on every path.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * _job1_onerror and _job1_onnext handle the reply to the post tagged job1 in _sendprofiledata.
 */
public static String  _job1_onerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("236175873",_message,0);
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * On success the name is saved to the ProfileName preference and the screen closes to the menu. A
 * reply containing no counts as a failure and keeps the screen open with message 4.
 */
public static String  _job1_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
try { 
if (_body.getString().contains("no")) { 
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._toastshow._showtoastposition1(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (106)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._library._setpreference(mostCurrent.activityBA,"ProfileName",mostCurrent._str_name);
_lb_close_click();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("236110349",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Finishes the screen, opens the menu with a slide transition and calls CancelAll on all four job
 * managers. _job1_onnext reuses it after a successful save.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
mostCurrent._library._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._jobinfomanager.CancelAll(processBA);
mostCurrent._manager_new.CancelAll(processBA);
mostCurrent._manager_upload.CancelAll(processBA);
mostCurrent._manager_update_img.CancelAll(processBA);
return "";
}
/**
 * Deletes the previous temp file before opening the picker, so a file found on return must have
 * been written by the new pick.
 */
public static String  _lb_edit_img_click() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg");
 };
_openimagepicker(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("235127301",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opens an input dialog prefilled with _str_name. Its event name DialogForgetPass connects its
 * input to _dialogforgetpass_inputchanged.
 */
public static String  _lb_edit_name_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogForgetPass");
_dialog.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (93))));
_dialog.InputType((int) (1));
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (94))));
_dialog.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (95))));
_dialog.NegativeText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (96))));
_dialog.Input2(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (97))),BA.ObjectToCharSequence(mostCurrent._str_name),anywheresoftware.b4a.keywords.Common.False);
_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.Show();
return "";
}
/**
 * Rebuilds the ostan picker on every click from _list_ostan2. Its item indexes match _list_ostan,
 * and ItemsCallback makes a selection raise _build_ostan_itemselected.
 */
public static String  _lb_edit_ostan_click() throws Exception{
stringfunctions _sf = null;
_sf = new stringfunctions();
_sf._initialize(processBA);
mostCurrent._build_ostan.Initialize(mostCurrent.activityBA,"build_ostan");
mostCurrent._build_ostan.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (107))));
mostCurrent._build_ostan.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (108))));
mostCurrent._build_ostan.TitleGravity(mostCurrent._build_ostan.GRAVITY_CENTER);
mostCurrent._build_ostan.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._build_ostan.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._build_ostan.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The result of _sf._vvvv1 on _list_ostan2 is cast to the item array. That list stays empty until
// _load_ostan has run.
mostCurrent._build_ostan.Items((java.lang.CharSequence[])(_sf._vvvv1(mostCurrent._list_ostan2,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._build_ostan.ItemsCallback();
mostCurrent._build_ostan.Show();
return "";
}
/**
 * The phone cannot be edited here; the click only shows message 98.
 */
public static String  _lb_edit_phone_click() throws Exception{
mostCurrent._toastshow._showtoastposition2(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (98)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Works like the name dialog but for _str_sen, with input type 2 and the event name
 * DialogForgetSen.
 */
public static String  _lb_edit_sen_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"DialogForgetSen");
_dialog.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (99))));
_dialog.InputType((int) (2));
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (100))));
_dialog.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (95))));
_dialog.NegativeText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (96))));
_dialog.Input2(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (101))),BA.ObjectToCharSequence(mostCurrent._str_sen),anywheresoftware.b4a.keywords.Common.False);
_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dialog.Show();
return "";
}
/**
 * Offers the cities loaded for the current ostan. The list is empty until _load_shahr has run for
 * one.
 */
public static String  _lb_edit_shahr_click() throws Exception{
stringfunctions _sf = null;
_sf = new stringfunctions();
_sf._initialize(processBA);
mostCurrent._build_shahr.Initialize(mostCurrent.activityBA,"build_shahr");
mostCurrent._build_shahr.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (107))));
mostCurrent._build_shahr.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (109))));
mostCurrent._build_shahr.TitleGravity(mostCurrent._build_shahr.GRAVITY_CENTER);
mostCurrent._build_shahr.ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._build_shahr.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._build_shahr.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._build_shahr.Items((java.lang.CharSequence[])(_sf._vvvv1(mostCurrent._list_shahr2,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._build_shahr.ItemsCallback();
mostCurrent._build_shahr.Show();
return "";
}
public static String  _lb_sabt_click() throws Exception{
_sendprofiledata();
return "";
}
/**
 * Shows a non-cancellable progress dialog, then posts the held values together with the four
 * fields from _app_security. The job1 handlers close the dialog.
 */
public static String  _sendprofiledata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _jobdata = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
_jobdata = new anywheresoftware.b4a.objects.collections.Map();
_jobdata.Initialize();
_jobdata.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_jobdata.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_jobdata.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_jobdata.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_jobdata.Put((Object)("name"),(Object)(mostCurrent._str_name));
_jobdata.Put((Object)("sen"),(Object)(mostCurrent._str_sen));
_jobdata.Put((Object)("ostan"),(Object)(mostCurrent._str_ostan));
_jobdata.Put((Object)("city"),(Object)(mostCurrent._str_shahr));
// The phone is sent from the UserPhone preference.
_jobdata.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._jobinfo.Post("job1",mostCurrent._main_2._urls._setnameuserurl,(java.util.Map)(_jobdata.getObject()));
return "";
}
/**
 * Finds ostan rows whose name contains txt, using LIKE %txt% sorted by name, and loads the cities
 * for the first match's id. With no match the city lists stay as they were. It uses its own
 * connection and closes it at the end.
 */
public static String  _load_defult_city(String _txt) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curd = null;
_sql = new anywheresoftware.b4a.sql.SQL();
_curd = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._library._initdatabase(mostCurrent.activityBA,_sql,"iran.db");
_curd = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("select * from ostan where name like ? order by name asc",new String[]{"%"+_txt+"%"}));
if (_curd.getRowCount()>0) { 
_curd.setPosition((int) (0));
_load_shahr(_curd.GetString("id"));
 };
_curd.Close();
_sql.Close();
return "";
}
/**
 * Posts the identity fields and the phone with the tag job_new, and _job_new_onnext builds the
 * form from the reply.
 */
public static String  _load_get() throws Exception{
anywheresoftware.b4a.objects.collections.Map _jobdata = null;
_jobdata = new anywheresoftware.b4a.objects.collections.Map();
_jobdata.Initialize();
_jobdata.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_jobdata.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_jobdata.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_jobdata.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_jobdata.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._job_new.Post("job_new",mostCurrent._main_2._urls._profileuserurl,(java.util.Map)(_jobdata.getObject()));
return "";
}
/**
 * Sends _str_cart, the URL assigned to the uploaded file, as aks with the tag job_update_img.
 */
public static String  _load_img() throws Exception{
anywheresoftware.b4a.objects.collections.Map _jobdata = null;
_jobdata = new anywheresoftware.b4a.objects.collections.Map();
_jobdata.Initialize();
_jobdata.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_jobdata.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_jobdata.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_jobdata.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_jobdata.Put((Object)("aks"),(Object)(mostCurrent._str_cart));
_jobdata.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._job_update_img.Post("job_update_img",mostCurrent._main_2._urls._setimgprofileurl,(java.util.Map)(_jobdata.getObject()));
return "";
}
/**
 * Refills both ostan lists from every ostan row sorted by name. With zero rows the limit is -1, so
 * the loop body never runs and the lists stay empty.
 */
public static String  _load_ostan() throws Exception{
int _r1 = 0;
mostCurrent._library._initdatabase(mostCurrent.activityBA,_sql_ostan,"iran.db");
_cur_ostan = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_ostan.ExecQuery("select * from ostan order by name asc"));
mostCurrent._list_ostan.Clear();
mostCurrent._list_ostan2.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_cur_ostan.getRowCount()-1);
_r1 = (int) (0) ;
for (;_r1 <= limit3 ;_r1 = _r1 + step3 ) {
_cur_ostan.setPosition(_r1);
mostCurrent._list_ostan.Add((Object)(_cur_ostan.GetString("id")));
mostCurrent._list_ostan2.Add((Object)(_cur_ostan.GetString("name")));
 }
};
_cur_ostan.Close();
return "";
}
/**
 * Follows the same pattern for the cities whose id_ostan equals the given id. Both lists are
 * cleared first, so choosing a new ostan replaces the old cities.
 */
public static String  _load_shahr(String _id_ostan) throws Exception{
int _r1 = 0;
mostCurrent._library._initdatabase(mostCurrent.activityBA,_sql_city,"iran.db");
_cur_city = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_city.ExecQuery2("select * from city where id_ostan=? order by name asc",new String[]{_id_ostan}));
mostCurrent._list_shahr.Clear();
mostCurrent._list_shahr2.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_cur_city.getRowCount()-1);
_r1 = (int) (0) ;
for (;_r1 <= limit3 ;_r1 = _r1 + step3 ) {
_cur_city.setPosition(_r1);
mostCurrent._list_shahr.Add((Object)(_cur_city.GetString("id")));
mostCurrent._list_shahr2.Add((Object)(_cur_city.GetString("name")));
 }
};
_cur_city.Close();
return "";
}
/**
 * Builds a file name, points _str_cart at the address the uploader will serve it from, and uploads
 * post_cart.jpg with the tag Upload while a progress dialog is shown.
 */
public static String  _load_upload() throws Exception{
String _namefile = "";
String _name = "";
_namefile = "";
_name = "";
// The name joins year, day, month, hour, minute and second without padding or separators, followed
// by Rnd(10000, 999999), which always has five or six digits.
_namefile = BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetMonth(DateTime.getNow()))+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+BA.NumberToString(DateTime.GetSecond(DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (10000),(int) (999999)));
_name = _namefile+".jpg";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (90))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str_cart = mostCurrent._main_2._urls._uploaderuserurl+_name;
mostCurrent._job_upload.Upload("Upload",mostCurrent._main_2._urls._uploadfileurl+"?FileName="+_name+"&Folder=UploderUser",mostCurrent._job_upload.getRB().WithProgressRequestBodyObservable(processBA,"Upload","image/*",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg",(int) (2048)));
return "";
}
public static String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Calls Uri.parse by reflection. On failure it records the exception and returns Null, which the
 * caller then puts into the intent.
 */
public static Object  _parseuri(String _uri) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try { 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return _r.RunStaticMethod("android.net.Uri","parse",new Object[]{_uri},new String[]{"java.lang.String"});
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
return anywheresoftware.b4a.keywords.Common.Null;
 }
}
/**
 * Builds a white panel from 56dip down to the bottom of the screen, so the top bar stays visible,
 * holding a spinner and a label. BringToFront places it over the scroll view.
 */
public static String  _buildloadingpanel() throws Exception{
mostCurrent._p_loading.Initialize(mostCurrent.activityBA,"p_loading");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_loading.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._p_loading.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p_loading.BringToFront();
mostCurrent._dl_loading.Initialize(processBA,(int) (32));
mostCurrent._dl_loading.setIndicatorColor(mostCurrent._library._getcolorbyid(mostCurrent.activityBA,(int) (1)));
// The spinner is a 56dip square centred at 50%x - 28dip. Its panel y is 50%y - 61dip - 56dip, and
// since the panel starts at 56dip, its bottom edge lands at screen y 50%y - 5dip.
mostCurrent._p_loading.AddView((android.view.View)(mostCurrent._dl_loading.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)))),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_loading.Initialize(mostCurrent.activityBA,"lb_loading");
// The label starts at panel y 50%y - 61dip, which is screen y 50%y - 5dip, directly under the
// spinner, and its text is centred at the top.
mostCurrent._p_loading.AddView((android.view.View)(mostCurrent._lb_loading.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._lb_loading.setText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (0))));
mostCurrent._lb_loading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lb_loading.setTextSize((float) (17));
mostCurrent._lb_loading.setTypeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_loading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
return "";
}
/**
 * When the upload finishes the temp file is deleted, so later resumes do not upload it again. The
 * URL is then sent through _load_img, whose handlers close the progress dialog.
 */
public static String  _upload_oncompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("234865153","Completed",0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg");
_load_img();
return "";
}
/**
 * The temp file is deleted on failure as well, so the next resume does not retry the upload.
 * Message 91 is shown and the progress dialog closed.
 */
public static String  _upload_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("234930689","Logs : Error"+anywheresoftware.b4a.keywords.Common.CRLF+"Error Message : "+_message,0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_cart.jpg");
mostCurrent._toastshow._showtoastposition3(mostCurrent.activityBA,mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (91)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only logs the raw reply; the follow-up request starts from _upload_oncompleted.
 */
public static String  _upload_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("234996225","Logs : Sucess"+anywheresoftware.b4a.keywords.Common.CRLF+"String : "+_body.getString(),0);
return "";
}
/**
 * Only logs the percentage; the progress dialog text stays the same.
 */
public static String  _upload_onprogressupdate(float _percentage,float _sent,float _content) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("235061761",BA.NumberToString(_percentage),0);
return "";
}
}
