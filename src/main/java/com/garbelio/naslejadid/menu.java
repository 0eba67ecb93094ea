/*
 * Runs the app's main screen: an Android activity whose lifecycle callbacks forward into the BA
 * event runtime, plus the screen's own event subs that build the UI and react to taps, keys and
 * timers. onCreate sets up a process-wide BA and waits for the first real layout, then
 * afterFirstLayout runs "globals" (which creates every view wrapper) and "activity_create" (which
 * places and styles them). The UI is a top bar, a right-side navigation drawer, a content panel
 * that holds one fragment at a time chosen by _changepage, and a bottom bar of four tab columns
 * around a round centre button. The static mostCurrent holds the live instance, and the static
 * subs reach all views through it, so they must run after _globals has filled its fields.
 */
package com.garbelio.naslejadid;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.sylavio.fragments.Amir_Fragment;
import com.sylavio.fragments.Amir_FragmentTransaction;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items on it and route its events to
 * the static underscore-prefixed subs below.
 */
public class menu extends FragmentActivity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set, and checked by the delayed runnables before they touch views.
	 */
	public static menu mostCurrent;
	private static boolean processGlobalsRun = false;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and leave only one live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Set once the layout has a nonzero width and its size has been frozen; it stops WaitForLayout
     * from rescheduling and is reset to false in each onCreate.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create has been raised in this process; it is passed to
     * that event as its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs once per instance; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Process-wide BA shared by all instances; it is created only on the first onCreate in the
	 * process, and the static subs use it for timers, permissions and starting activities.
	 */
	public static BA processBA;
    BALayout layout;
	BA activityBA;

	/**
	 * Creates the shared BA on the first run, otherwise finishes a lingering earlier instance,
	 * then installs an empty BALayout and defers all UI work until that layout has been measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first branch runs once per process and also loads the event subs and stores the
        // screen density used for dip conversions.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.menu");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout reaches the resume step.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA link so nothing reaches views of a torn-down instance before
        // the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so WaitForLayout works again for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; only on a true result is it posted here,
        // first running after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Polls on the main handler until the root layout has a real width, then fixes its layout
	 * params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the first layout pass has not finished, so the check repeats
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
			// Copying the measured height and width into the params pins the layout at that size,
			// so the percentage helpers used in activity_create get stable values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, runs the globals and activity_create events, then the first
	 * resume; returns at once if another instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.menu");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance's new views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime reports shell mode, and
        // the activity wrapper is then reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.menu", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because activity_create reads static state such as
        // _currentpage, and the instance globals must exist before activity_create places the
        // views they hold.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        // The value passed is isFirst, read before it is cleared on the next line, so only the
        // first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have led to another instance becoming current
		// or to this one pausing.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the options menu is
        // rebuilt with the items the create event added.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items registered through the runtime; the list is created lazily and
	 * onCreateOptionsMenu reads it.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button only when an activity_actionbarhomeclick sub exists,
	 * lets a hook take over the menu, and otherwise adds one menu entry per registered item.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A true result from the hook means it built the menu itself, so the default items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items there is nothing to show, so false is returned.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Flag value 1 is passed by reflection to setShowAsAction for items marked
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's locale, so the click raises
			// "<name>_click" in the form the sub lookup expects.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	/**
	 * Selecting the item with this fixed id raises activity_actionbarhomeclick and counts as
	 * handled; every other item goes to the default handling.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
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
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu item click to the runtime as "<eventName>_click", passing the item title as
	 * the sender, and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return menu.class;
	}
	/**
	 * Returns a tri-state: true for handled, null for "let the framework handle it"; onKeyDown
	 * turns null into the default behaviour.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup result is cached in onKeySubExist, so a keypress sub is detected once per
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key (code 4) is reported as handled at once and the
			// keypress event runs later from the handler queue; the event then decides whether to
			// finish.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
			}
		}
		// Null means neither the hook nor a keypress sub took the key.
		return null;
	}
	/**
	 * Uses the handler's answer when it gave one; otherwise falls back to the framework's
	 * onKeyDown.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
		if (res != null)
			return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code, either later as a posted runnable using kc or
	 * directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the event returned true or nothing; a false result for the back key
		 * finishes the activity and also counts as handled, while a false result for any other key
		 * returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same flow as key down for activity_keyup: a hook first, then a cached sub check, and a true
	 * or null event result consumes the key; otherwise the framework's onKeyUp runs.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * Stores the new intent with setIntent so later getIntent calls return it, then passes it to
	 * the hook.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance, marks the runtime paused and clears
     * mostCurrent unless dontPause is set, and remembers the instance when it is not finishing.
     */
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no event.
        if (_activity == null)
            return;
        // A replaced instance that pauses late must not raise events or clear the newer
        // mostCurrent.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // The logged flag is whether the activity is finishing, which is also the value passed to
        // activity_pause.
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is kept in previousOne so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so no later creation finishes an instance that is already destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and queues the resume event; the first resume after
     * creation comes from afterFirstLayout instead.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns and after any pending work on the handler queue.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs the deferred activity_resume for one instance; the weak reference does not keep that
     * instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			menu current = mostCurrent;
			// Skips the event if the activity was paused again or replaced before the runnable
			// ran.
			if (current == null || current != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime first, then gives the hook the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals below and creates fresh view wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission; a grant result of 0 is the
     * platform's PERMISSION_GRANTED, so the second argument is true only for granted permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
    }
    /**
     * Calls initializeProcessGlobals on the package's "main" class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Static state survives a new activity instance in the same process: the two exit timers, the exit
 * counter, the exit toast text, the shown page number and the drawer list's running row offset.
 */
public static Timer _ti = null;
public static Timer _timr = null;
public static float _counter = 0f;
public static String _mess2 = "";
public static int _currentpage = 0;
public static int _top_menu_nav = 0;
/**
 * Instance view wrappers, all created in _globals; none can be used before that event has run.
 */
public Common __c = null;
public PanelWrapper _p_asli = null;
public PanelWrapper _topbarpanel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_menu = null;
public LabelWrapper _lb_notif = null;
public PanelWrapper _contentpanel = null;
public NavigationDrawer _drawer = null;
public PanelWrapper _p_menu = null;
public Amir_Fragment _currentfragment = null;
public PanelWrapper _pan_nav = null;
public LabelWrapper _lb_bome_asli = null;
public LabelWrapper _p_home = null;
public LabelWrapper _lb_home = null;
public LabelWrapper _lb_home2 = null;
public LabelWrapper _p_dastebandi = null;
public LabelWrapper _lb_dastebandi = null;
public LabelWrapper _lb_dastebandi2 = null;
public LabelWrapper _p_profile = null;
public LabelWrapper _lb_profile = null;
public LabelWrapper _lb_profile2 = null;
public LabelWrapper _p_buy = null;
public LabelWrapper _lb_buy = null;
public LabelWrapper _lb_buy2 = null;
public ImageViewWrapper _img_menu = null;
public ImageViewWrapper _img_logo = null;
public ScrollViewWrapper _sv_menu_nav = null;
public PanelWrapper _p_item_nav = null;
public LabelWrapper _lb_item_icon_nav = null;
public LabelWrapper _lb_item_nav = null;
public RuntimePermissions _permissions = null;
public AnimationWrapper _notifanimation = null;
public main_2 _main_2 = null;
public actshow _actshow = null;
public actchat _actchat = null;
public library _library = null;
public actupdate _actupdate = null;
public about _about = null;
public actnazarat _actnazarat = null;
public actnotific _actnotific = null;
public actwebguide _actwebguide = null;
public allbuy _allbuy = null;
public app_security _app_security = null;
public category _category = null;
public intro _intro = null;
public login _login = null;
public player_one _player_one = null;
public profile _profile = null;
public pushejsonservice _pushejsonservice = null;
public showcategory _showcategory = null;
public starter _starter = null;
public test _test = null;
public toastshow _toastshow = null;
public userbazdid _userbazdid = null;
public validation _validation = null;
public wallet _wallet = null;
/**
 * Builds the screen in a fixed order: main panel, top bar, content panel and first fragment,
 * drawer, drawer menu, exit timers, bottom bar. _changepage runs before the content panel is
 * attached to the drawer, and the bottom bar comes last, so its colouring can read _currentpage.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main panel starts 56dip down, below the top bar, and fills the rest of the screen height.
mostCurrent._p_asli.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_asli.setColor(-1);
mostCurrent._activity.AddView(mostCurrent._p_asli.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
_topbar_initialize();
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._contentpanel.setColor(-1);
// _currentpage is static, so a recreated activity reopens the page last shown; 0, the starting
// value from _process_globals, opens page 1.
if (_currentpage==0) {
_changepage(1,false);
 }else {
_changepage(_currentpage,false);
 }
// The drawer is built on the main panel, opens from the right and is 65% of the screen width.
mostCurrent._drawer.Initialize2(mostCurrent.activityBA,"navi",mostCurrent._p_asli,Common.PerXToCurrent(65.0F,mostCurrent.activityBA),mostCurrent._drawer.GRAVITY_RIGHT);
mostCurrent._drawer.getNavigationPanel().setColor(-1052689);
// The content panel is added to the drawer's content area only after _changepage has already set
// its fragment.
mostCurrent._drawer.getContentPanel().AddView(mostCurrent._contentpanel.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_p_menu_initialize();
// Starts the two exit timers and stores the toast text shown on a back press from page 1.
_exit_initialize(library._getmessagetext(mostCurrent.activityBA,127));
// The bottom bar is added to the drawer's content panel after the content panel itself, so it is
// stacked above the fragment.
_pan_nav_initialize();
return "";
}
/**
 * Handles the back key (code 4) and the menu key (code 82). Back closes an open drawer, else exits
 * when no fragment is set, else starts the double-press exit count on page 1's fragment, else
 * returns to page 1.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==4) {
// An open drawer takes priority: the first back press only closes it.
if (mostCurrent._drawer.IsDrawerOpen2(mostCurrent._drawer.GRAVITY_RIGHT)) {
mostCurrent._drawer.CloseDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }else if(!mostCurrent._currentfragment.IsInitialized()) {
// Writes "False" to ExitApp.txt in internal storage before finishing and exiting the app.
File.WriteString(File.getDirInternal(),"ExitApp.txt","False");
mostCurrent._activity.Finish();
Common.ExitApplication();
 }else if (mostCurrent._currentfragment.getClassName().substring(24).toLowerCase().equals("menu2")) {
// the class name without the "com.garbelio.naslejadid." prefix
_tiexit_timer();
 }else {
// From any other page, back acts like tapping the centre button and shows page 1.
_lb_bome_asli_click();
 }
// Returning true consumes back in every case, so runDirectly never reaches its own finish() for
// this key.
return true;
 }
// The menu key toggles the drawer but falls through to return false, so the framework still gets
// the key afterwards.
if (_keycode==82) {
if (!mostCurrent._drawer.IsDrawerOpen2(mostCurrent._drawer.GRAVITY_RIGHT)) {
mostCurrent._drawer.OpenDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }else {
mostCurrent._drawer.CloseDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }
 }
return false;
}
/**
 * Both pause and resume subs do nothing; they are present only as event targets.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Either storage permission being denied shows an explanation dialog whose button requests both
 * again; any other result, including other permissions, reaches the folder step.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE") && !_result) {
_dialogmsgboxpermission(library._getmessagetext(mostCurrent.activityBA,133),library._getmessagetext(mostCurrent.activityBA,132));
 }else if(_permission.equals("android.permission.READ_EXTERNAL_STORAGE") && !_result) {
_dialogmsgboxpermission(library._getmessagetext(mostCurrent.activityBA,133),library._getmessagetext(mostCurrent.activityBA,132));
 }else {
if (!File.IsDirectory(File.getDirRootExternal(),"naslejadid/")) {
File.MakeDir(File.getDirRootExternal(),"naslejadid/");
 }
if (!File.IsDirectory(File.getDirRootExternal(),"naslejadid/documents")) {
File.MakeDir(File.getDirRootExternal(),"naslejadid/documents");
 }
if (!File.Exists(File.getDirInternal(),"PosFilms/")) {
File.MakeDir(File.getDirInternal(),"PosFilms/");
 }
 }
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Restarting the notification animation each time it ends makes it repeat for as long as the
 * "UpdateApp" preference stays "True".
 */
public static String  _ani1_animationend() throws Exception{
_notifanimation_initialize();
return "";
}
/**
 * Shows the given text in the centre label of the top bar.
 */
public static String  _change_title(String _title) throws Exception{
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(_title));
return "";
}
/**
 * Resets the back-press counter and starts the two timers that drive the double-back exit: "Ti"
 * decays the counter every 1000 ms and "Timr" checks it every 400 ms.
 */
public static String  _exit_initialize(String _mess) throws Exception{
_counter = 0.0F;
_ti.Initialize(processBA,"Ti",1000L);
_ti.setEnabled(true);
_timr.Initialize(processBA,"Timr",400L);
_timr.setEnabled(true);
_mess2 = _mess;
return "";
}
/**
 * Handles the logout dialog: the negative button hides it; the positive one stores "0" in the
 * UserPhone and ProfileName preferences, finishes this screen and opens the login activity.
 */
public static String  _dialogmsg2_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives the index of the matching action in the list that follows, 0 for
// negative and 1 for positive; no match goes to default.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
 break; }
case 1: {
library._setpreference(mostCurrent.activityBA,"UserPhone",BA.NumberToString(0));
library._setpreference(mostCurrent.activityBA,"ProfileName",BA.NumberToString(0));
mostCurrent._activity.Finish();
Common.StartActivity(processBA,login.getObject());
library._overridependingslidebacktransition(mostCurrent.activityBA);
 break; }
default:
 break;
}
return "";
}
/**
 * The permission dialog has only a positive button; it hides the dialog and requests both storage
 * permissions again, which raises activity_permissionresult once more.
 */
public static String  _dialogmsgboxpermission_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
mostCurrent._permissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
mostCurrent._permissions.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
 break; }
default:
 break;
}
return "";
}
/**
 * Creates fresh, uninitialised wrappers for every view of this instance; the subs called from
 * activity_create then initialise and place them.
 */
public static String  _globals() throws Exception{
mostCurrent._p_asli = new PanelWrapper();
mostCurrent._topbarpanel = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_menu = new LabelWrapper();
mostCurrent._lb_notif = new LabelWrapper();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._drawer = new NavigationDrawer();
mostCurrent._p_menu = new PanelWrapper();
mostCurrent._currentfragment = new Amir_Fragment();
mostCurrent._pan_nav = new PanelWrapper();
mostCurrent._lb_bome_asli = new LabelWrapper();
mostCurrent._p_home = new LabelWrapper();
mostCurrent._lb_home = new LabelWrapper();
mostCurrent._lb_home2 = new LabelWrapper();
mostCurrent._p_dastebandi = new LabelWrapper();
mostCurrent._lb_dastebandi = new LabelWrapper();
mostCurrent._lb_dastebandi2 = new LabelWrapper();
mostCurrent._p_profile = new LabelWrapper();
mostCurrent._lb_profile = new LabelWrapper();
mostCurrent._lb_profile2 = new LabelWrapper();
mostCurrent._p_buy = new LabelWrapper();
mostCurrent._lb_buy = new LabelWrapper();
mostCurrent._lb_buy2 = new LabelWrapper();
mostCurrent._img_menu = new ImageViewWrapper();
mostCurrent._img_logo = new ImageViewWrapper();
mostCurrent._sv_menu_nav = new ScrollViewWrapper();
// Reset here so each new activity instance lays out its drawer rows starting from the top of the
// scroll panel.
_top_menu_nav = 0;
mostCurrent._p_item_nav = new PanelWrapper();
mostCurrent._lb_item_icon_nav = new LabelWrapper();
mostCurrent._lb_item_nav = new LabelWrapper();
mostCurrent._permissions = new RuntimePermissions();
mostCurrent._notifanimation = new AnimationWrapper();
return "";
}
/**
 * Builds the 56dip top bar: the menu icon at the right edge, the title between 56dip insets, and
 * the notification icon at the left edge, then starts or hides the notification animation.
 */
public static String  _topbar_initialize() throws Exception{
mostCurrent._topbarpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._topbarpanel.setColor(-526345);
// The bar spans the full width with height 56dip, matching the 56dip offset of the main panel
// below it.
mostCurrent._activity.AddView(mostCurrent._topbarpanel.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._topbarpanel.setElevation(Common.DipToCurrent(5));
mostCurrent._activity.setColor(-526345);
mostCurrent._lb_menu.Initialize(mostCurrent.activityBA,"lb_menu");
// The menu label's left edge is the full width minus 56dip, so it fills the last 56dip square of
// the bar.
mostCurrent._topbarpanel.AddView(mostCurrent._lb_menu.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_menu.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58834))));
mostCurrent._lb_menu.setTextColor(-16777216);
mostCurrent._lb_menu.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.getMATERIALICONS(),1));
// Android Gravity flags: 17 is CENTER and already contains 16, CENTER_VERTICAL, so the OR gives 17
// and the text is centred.
mostCurrent._lb_menu.setGravity(Bit.Or(17,16));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_menu,30);
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_menu.getObject()),true);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title starts after the left 56dip square and is 112dip narrower than the screen, leaving
// room for both icon squares.
mostCurrent._topbarpanel.AddView(mostCurrent._lb_onvan.getObject(),Common.DipToCurrent(56),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(112),Common.DipToCurrent(56));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,152)));
mostCurrent._lb_onvan.setTypeface(TypefaceWrapper.LoadFromAssets("lalezarregular.ttf"));
mostCurrent._lb_onvan.setTextColor(-16777216);
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,25);
mostCurrent._lb_onvan.setGravity(Bit.Or(17,16));
mostCurrent._lb_notif.Initialize(mostCurrent.activityBA,"lb_notif");
mostCurrent._topbarpanel.AddView(mostCurrent._lb_notif.getObject(),0,0,Common.DipToCurrent(56),Common.DipToCurrent(56));
mostCurrent._lb_notif.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59383))));
mostCurrent._lb_notif.setTextColor(-65536);
mostCurrent._lb_notif.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.getMATERIALICONS(),1));
mostCurrent._lb_notif.setGravity(Bit.Or(17,16));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_notif,30);
library._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_notif.getObject()),true);
// Fades the notification label from alpha 0 to 1 over 3000 ms; the "ani1" event name routes its
// end to _ani1_animationend.
mostCurrent._notifanimation.InitializeAlpha(mostCurrent.activityBA,"ani1",0.0F,1.0F);
mostCurrent._notifanimation.setDuration(3000L);
_notifanimation_initialize();
return "";
}
/**
 * Sets a label's colour, text size and gravity; the gravity is OR-ed with 17 (Gravity.CENTER), so
 * 48 (TOP) gives 49, centred horizontally at the top.
 */
public static String  _lab_color_font(LabelWrapper _lb,int _color,int _w_width,int _gravity) throws Exception{
_lb.setTextColor(_color);
// A size of 30 is reduced to 25, so the tab handlers' 30 for icon labels ends up the same as the
// 25 used when the bar was built; other sizes, such as 11, pass through unchanged.
if (_w_width==30) {
_w_width = 25;}
library._fittexttosize(mostCurrent.activityBA,_lb,_w_width);
_lb.setGravity(Bit.Or(17,_gravity));
return "";
}
/**
 * The centre button resets all four tab columns to the plain colour and switches to page 1;
 * _changepage does nothing if page 1 is already shown.
 */
public static String  _lb_bome_asli_click() throws Exception{
_lab_color_font(mostCurrent._lb_home,-11053225,30,17);
_lab_color_font(mostCurrent._lb_dastebandi,-11053225,30,17);
_lab_color_font(mostCurrent._lb_profile,-11053225,30,17);
_lab_color_font(mostCurrent._lb_buy,-11053225,30,17);
_lab_color_font(mostCurrent._lb_home2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_dastebandi2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_profile2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_buy2,-11053225,11,48);
// Runs after recolouring, so the tabs are reset even when the page does not change.
_changepage(1,true);
return "";
}
/**
 * Highlights the column added at 22.5% of the width with the colour from _getcolorbyid(3), dims
 * the other three, and shows page 4.
 */
public static String  _lb_buy_click() throws Exception{
_lab_color_font(mostCurrent._lb_buy,library._getcolorbyid(mostCurrent.activityBA,3),30,17);
_lab_color_font(mostCurrent._lb_dastebandi,-11053225,30,17);
_lab_color_font(mostCurrent._lb_profile,-11053225,30,17);
_lab_color_font(mostCurrent._lb_home,-11053225,30,17);
_lab_color_font(mostCurrent._lb_buy2,library._getcolorbyid(mostCurrent.activityBA,3),11,48);
_lab_color_font(mostCurrent._lb_dastebandi2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_profile2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_home2,-11053225,11,48);
_changepage(4,true);
return "";
}
/**
 * Highlights the column at 62.5% of the width and shows page 3.
 */
public static String  _lb_dastebandi_click() throws Exception{
_lab_color_font(mostCurrent._lb_dastebandi,library._getcolorbyid(mostCurrent.activityBA,3),30,17);
_lab_color_font(mostCurrent._lb_home,-11053225,30,17);
_lab_color_font(mostCurrent._lb_profile,-11053225,30,17);
_lab_color_font(mostCurrent._lb_buy,-11053225,30,17);
_lab_color_font(mostCurrent._lb_dastebandi2,library._getcolorbyid(mostCurrent.activityBA,3),11,48);
_lab_color_font(mostCurrent._lb_home2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_profile2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_buy2,-11053225,11,48);
_changepage(3,true);
return "";
}
/**
 * Highlights the rightmost column at 80% of the width and shows page 2.
 */
public static String  _lb_home_click() throws Exception{
_lab_color_font(mostCurrent._lb_home,library._getcolorbyid(mostCurrent.activityBA,3),30,17);
_lab_color_font(mostCurrent._lb_dastebandi,-11053225,30,17);
_lab_color_font(mostCurrent._lb_profile,-11053225,30,17);
_lab_color_font(mostCurrent._lb_buy,-11053225,30,17);
_lab_color_font(mostCurrent._lb_home2,library._getcolorbyid(mostCurrent.activityBA,3),11,48);
_lab_color_font(mostCurrent._lb_dastebandi2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_profile2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_buy2,-11053225,11,48);
_changepage(2,true);
return "";
}
/**
 * Opens the right drawer if closed, otherwise closes it.
 */
public static String  _lb_menu_click() throws Exception{
if (!mostCurrent._drawer.IsDrawerOpen2(mostCurrent._drawer.GRAVITY_RIGHT)) {
mostCurrent._drawer.OpenDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }else {
mostCurrent._drawer.CloseDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }
return "";
}
/**
 * Opens the update activity and finishes this one, so pressing back there does not return here.
 */
public static String  _lb_notif_click() throws Exception{
Common.StartActivity(processBA,actupdate.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
return "";
}
/**
 * Highlights the leftmost column at 5% of the width and shows page 5.
 */
public static String  _lb_profile_click() throws Exception{
_lab_color_font(mostCurrent._lb_profile,library._getcolorbyid(mostCurrent.activityBA,3),30,17);
_lab_color_font(mostCurrent._lb_dastebandi,-11053225,30,17);
_lab_color_font(mostCurrent._lb_home,-11053225,30,17);
_lab_color_font(mostCurrent._lb_buy,-11053225,30,17);
_lab_color_font(mostCurrent._lb_profile2,library._getcolorbyid(mostCurrent.activityBA,3),11,48);
_lab_color_font(mostCurrent._lb_dastebandi2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_home2,-11053225,11,48);
_lab_color_font(mostCurrent._lb_buy2,-11053225,11,48);
_changepage(5,true);
return "";
}
/**
 * Builds the fragment for a page number from 1 to 5, sets the top bar title, swaps the fragment
 * into the content panel, records the page and shows the bottom bar. A number outside 1 to 5
 * leaves the title unchanged and puts the previous fragment in again.
 */
public static String  _changepage(int _page,boolean _change_select) throws Exception{
// a re-selection of the current page does nothing
if (_change_select && _page==_currentpage) {
return "";
 }
// A new transaction is used for each page change and committed at the end.
Amir_FragmentTransaction _ft = new Amir_FragmentTransaction();
_ft.Initialize(mostCurrent.activityBA);
switch (_page) {
case 1: {
_change_title(library._getmessagetext(mostCurrent.activityBA,152));
menu2 _f = new menu2();
_f._initialize(mostCurrent.activityBA);
mostCurrent._currentfragment = _f._fragment;
 break; }
case 2: {
_change_title(library._getmessagetext(mostCurrent.activityBA,145));
category2 _f2 = new category2();
_f2._initialize(mostCurrent.activityBA);
mostCurrent._currentfragment = _f2._fragment;
 break; }
case 3: {
_change_title(library._getmessagetext(mostCurrent.activityBA,146));
doureha _f3 = new doureha();
_f3._initialize(mostCurrent.activityBA);
mostCurrent._currentfragment = _f3._fragment;
 break; }
case 4: {
_change_title(library._getmessagetext(mostCurrent.activityBA,129));
buy _f4 = new buy();
_f4._initialize(mostCurrent.activityBA);
mostCurrent._currentfragment = _f4._fragment;
 break; }
case 5: {
_change_title(library._getmessagetext(mostCurrent.activityBA,130));
profile2 _f5 = new profile2();
_f5._initialize(mostCurrent.activityBA);
mostCurrent._currentfragment = _f5.fragment;
 break; }
default:
 break;
}
_ft.setTransition(0);
// Replace3 puts the chosen fragment into the content panel in place of whatever it held; this
// needs the content panel to be initialised first.
_ft.Replace3(mostCurrent._contentpanel.getObject(),mostCurrent._currentfragment.getObject());
_ft.Commit();
// Stored only after the commit; the re-selection check at the top and _change_selected_menu read
// this value.
_currentpage = _page;
// Calls p_Visible_nav by name; on the first call from activity_create the bottom bar is not yet
// initialised, so that sub's IsInitialized check skips it.
Common.CallSubNew2(processBA,getObject(),"p_Visible_nav",true);
return "";
}
/**
 * Shows a two-button dialog whose "DialogMsg2" event name sends button presses to
 * _dialogmsg2_buttonpressed.
 */
public static String  _exitdialogmsg(String _message,String _title) throws Exception{
MaterialDialogBuilderWrapper _dialogmsg2 = new MaterialDialogBuilderWrapper();
_dialogmsg2.Initialize(mostCurrent.activityBA,"DialogMsg2");
_dialogmsg2.Title(BA.ObjectToCharSequence(_title)).WidgetColor(-65536).NegativeColor(-65536).PositiveColor(-65536);
_dialogmsg2.PositiveText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,142)));
_dialogmsg2.NegativeText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,143)));
_dialogmsg2.Content(BA.ObjectToCharSequence(_message));
// With both cancel options off, only a button press closes the dialog.
_dialogmsg2.Cancelable(false);
_dialogmsg2.Typeface(library._loadsahelfont2(mostCurrent.activityBA,false).getObject(),library._loadsahelfont2(mostCurrent.activityBA,false).getObject());
_dialogmsg2.CanceledOnTouchOutside(false);
_dialogmsg2.Show();
return "";
}
/**
 * Shows a one-button, non-cancelable dialog whose "DialogMsgboxPermission" event name routes its
 * press to _dialogmsgboxpermission_buttonpressed.
 */
public static String  _dialogmsgboxpermission(String _message,String _title) throws Exception{
MaterialDialogBuilderWrapper _dialogmsgboxpermission = new MaterialDialogBuilderWrapper();
_dialogmsgboxpermission.Initialize(mostCurrent.activityBA,"DialogMsgboxPermission");
_dialogmsgboxpermission.Title(BA.ObjectToCharSequence(_title));
_dialogmsgboxpermission.PositiveText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,134)));
_dialogmsgboxpermission.Content(BA.ObjectToCharSequence(_message));
_dialogmsgboxpermission.Cancelable(false);
_dialogmsgboxpermission.CanceledOnTouchOutside(false);
_dialogmsgboxpermission.Typeface(library._loadsahelfont2(mostCurrent.activityBA,false).getObject(),library._loadsahelfont2(mostCurrent.activityBA,false).getObject());
_dialogmsgboxpermission.Show();
return "";
}
/**
 * Builds the 66dip bottom bar: a round centre button for page 1 and four tab columns, each made of
 * a clickable full-height background label, an icon label and a caption label.
 */
public static String  _pan_nav_initialize() throws Exception{
mostCurrent._pan_nav.Initialize(mostCurrent.activityBA,"pan_nav");
// Top is 100%y minus 66dip minus 56dip, so the bar's bottom sits 56dip above the screen bottom,
// which is where the main panel, shifted down by the top bar, ends. Example on an 800px, density-1
// screen: top 678, bottom 744.
mostCurrent._drawer.getContentPanel().AddView(mostCurrent._pan_nav.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(66)-Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(66));
library._setgradientbackground(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pan_nav.getObject()),-1,0);
library._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pan_nav.getObject()),Common.DipToCurrent(1000),Common.DipToCurrent(1000),Common.DipToCurrent(1000),Common.DipToCurrent(1000),0.0F,0.0F,0.0F,0.0F);
mostCurrent._pan_nav.setElevation(Common.DipToCurrent(5));
mostCurrent._lb_bome_asli.Initialize(mostCurrent.activityBA,"lb_bome_asli");
// Left edge 50%x minus 23dip with width 46dip centres the button; the 1000dip radius on the next
// lines makes its background round.
mostCurrent._pan_nav.AddView(mostCurrent._lb_bome_asli.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(23),Common.DipToCurrent(5),Common.DipToCurrent(46),Common.DipToCurrent(46));
mostCurrent._lb_bome_asli.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59530))));
mostCurrent._lb_bome_asli.setTextColor(-1);
mostCurrent._lb_bome_asli.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_bome_asli,25);
mostCurrent._lb_bome_asli.setGravity(Bit.Or(17,16));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_bome_asli.getObject()),library._getcolorbyid(mostCurrent.activityBA,3),Common.DipToCurrent(1000));
// The background label uses the event name "lb_home", like the icon and caption labels of the same
// column, so a tap anywhere in the column raises _lb_home_click.
mostCurrent._p_home.Initialize(mostCurrent.activityBA,"lb_home");
// Columns are 15%x wide at 80%, 62.5%, 22.5% and 5% of the width, which leaves the gap from 37.5%
// to 62.5% for the centre button.
mostCurrent._pan_nav.AddView(mostCurrent._p_home.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(66));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._p_home.getObject()),0,Common.DipToCurrent(100));
mostCurrent._lb_home.Initialize(mostCurrent.activityBA,"lb_home");
// Icon labels sit 15dip from the top and are 25dip tall; caption labels start at 40dip and are
// 26dip tall, ending at the bar's 66dip height.
mostCurrent._pan_nav.AddView(mostCurrent._lb_home.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.DipToCurrent(15),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(25));
mostCurrent._lb_home.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58819))));
mostCurrent._lb_home.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_home,25);
mostCurrent._lb_home.setGravity(Bit.Or(17,80));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_home.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._lb_home2.Initialize(mostCurrent.activityBA,"lb_home");
// The caption uses message 145, the same text _changepage sets as the title for page 2, which this
// column opens.
mostCurrent._pan_nav.AddView(mostCurrent._lb_home2.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(26));
mostCurrent._lb_home2.setTypeface(library._loadsahelfont(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_home2.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,145)));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_home2,11);
mostCurrent._lb_home2.setGravity(Bit.Or(17,48));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_home2.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._p_dastebandi.Initialize(mostCurrent.activityBA,"lb_dastebandi");
// The column at 62.5%x uses "lb_dastebandi" for all three of its labels and opens page 3.
mostCurrent._pan_nav.AddView(mostCurrent._p_dastebandi.getObject(),Common.PerXToCurrent(62.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(66));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._p_dastebandi.getObject()),0,Common.DipToCurrent(100));
mostCurrent._lb_dastebandi.Initialize(mostCurrent.activityBA,"lb_dastebandi");
mostCurrent._pan_nav.AddView(mostCurrent._lb_dastebandi.getObject(),Common.PerXToCurrent(62.5F,mostCurrent.activityBA),Common.DipToCurrent(15),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(25));
mostCurrent._lb_dastebandi.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57388))));
mostCurrent._lb_dastebandi.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_dastebandi,25);
mostCurrent._lb_dastebandi.setGravity(Bit.Or(17,16));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_dastebandi.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._lb_dastebandi2.Initialize(mostCurrent.activityBA,"lb_dastebandi");
mostCurrent._pan_nav.AddView(mostCurrent._lb_dastebandi2.getObject(),Common.PerXToCurrent(62.5F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(26));
mostCurrent._lb_dastebandi2.setTypeface(library._loadsahelfont(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_dastebandi2.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,153)));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_dastebandi2,11);
mostCurrent._lb_dastebandi2.setGravity(Bit.Or(17,48));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_dastebandi2.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._p_buy.Initialize(mostCurrent.activityBA,"lb_buy");
// The column at 22.5%x uses "lb_buy" and opens page 4.
mostCurrent._pan_nav.AddView(mostCurrent._p_buy.getObject(),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(66));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._p_buy.getObject()),0,Common.DipToCurrent(100));
mostCurrent._lb_buy.Initialize(mostCurrent.activityBA,"lb_buy");
mostCurrent._pan_nav.AddView(mostCurrent._lb_buy.getObject(),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.DipToCurrent(15),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(25));
mostCurrent._lb_buy.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58938))));
mostCurrent._lb_buy.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_buy,25);
mostCurrent._lb_buy.setGravity(Bit.Or(17,16));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_buy.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._lb_buy2.Initialize(mostCurrent.activityBA,"lb_buy");
mostCurrent._pan_nav.AddView(mostCurrent._lb_buy2.getObject(),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(26));
mostCurrent._lb_buy2.setTypeface(library._loadsahelfont(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_buy2.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,129)));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_buy2,11);
mostCurrent._lb_buy2.setGravity(Bit.Or(17,48));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_buy2.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._p_profile.Initialize(mostCurrent.activityBA,"lb_profile");
// The leftmost column at 5%x uses "lb_profile" and opens page 5.
mostCurrent._pan_nav.AddView(mostCurrent._p_profile.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(66));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._p_profile.getObject()),0,Common.DipToCurrent(100));
mostCurrent._lb_profile.Initialize(mostCurrent.activityBA,"lb_profile");
mostCurrent._pan_nav.AddView(mostCurrent._lb_profile.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.DipToCurrent(15),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(25));
mostCurrent._lb_profile.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59389))));
mostCurrent._lb_profile.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_profile,25);
mostCurrent._lb_profile.setGravity(Bit.Or(17,16));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_profile.getObject()),-1,Common.DipToCurrent(100));
mostCurrent._lb_profile2.Initialize(mostCurrent.activityBA,"lb_profile");
mostCurrent._pan_nav.AddView(mostCurrent._lb_profile2.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.DipToCurrent(40),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.DipToCurrent(26));
mostCurrent._lb_profile2.setTypeface(library._loadsahelfont(mostCurrent.activityBA,false).getObject());
mostCurrent._lb_profile2.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,130)));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_profile2,11);
mostCurrent._lb_profile2.setGravity(Bit.Or(17,48));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lb_profile2.getObject()),-1,Common.DipToCurrent(100));
// Colours the tabs for the page already set by _changepage earlier in activity_create; page 1
// matches no case and leaves the colours as set.
_change_selected_menu(_currentpage);
return "";
}
/**
 * Handles a tap on a drawer row, using the numeric tag set in _p_menu_initialize: 0 profile, 1
 * chat, 2 share, 3 web guide, 4 about, 5 logout dialog. The drawer is then closed if open.
 */
public static String  _p_item_nav_click() throws Exception{
PanelWrapper _clickedpanel = new PanelWrapper();
_clickedpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
// The sender is the tapped row panel; its tag is the row index 0 to 5 stored when the row was
// built.
if (0==BA.ObjectToNumber(_clickedpanel.getTag())) {
Common.StartActivity(processBA,profile.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
 }
if (1==BA.ObjectToNumber(_clickedpanel.getTag())) {
Common.StartActivity(processBA,actchat.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
 }
if (2==BA.ObjectToNumber(_clickedpanel.getTag())) {
library._sharetext(mostCurrent.activityBA,library._getpreference(mostCurrent.activityBA,"ShareApp"));
 }
// Web guide and about are started without finishing this activity, unlike profile and chat, so
// back returns here.
if (3==BA.ObjectToNumber(_clickedpanel.getTag())) {
Common.StartActivity(processBA,actwebguide.getObject());
library._overridependingslidebacktransition(mostCurrent.activityBA);
 }
if (4==BA.ObjectToNumber(_clickedpanel.getTag())) {
Common.StartActivity(processBA,about.getObject());
library._overridependingslidebacktransition(mostCurrent.activityBA);
 }
if (5==BA.ObjectToNumber(_clickedpanel.getTag())) {
_exitdialogmsg(library._getmessagetext(mostCurrent.activityBA,141),library._getmessagetext(mostCurrent.activityBA,140));
 }
// Closing happens after the action, whichever row was tapped.
if (mostCurrent._drawer.IsDrawerOpen2(mostCurrent._drawer.GRAVITY_RIGHT)) {
mostCurrent._drawer.CloseDrawer2(mostCurrent._drawer.GRAVITY_RIGHT);
 }
return "";
}
/**
 * Both touch subs return at once; they exist only as event targets.
 */
public static String  _p_menu_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Shows or hides the bottom bar; the IsInitialized check covers calls made before
 * _pan_nav_initialize has run.
 */
public static String  _p_visible_nav(boolean _visible) throws Exception{
if (mostCurrent._pan_nav.IsInitialized()) {
mostCurrent._pan_nav.setVisible(_visible);}
return "";
}
public static String  _pan_nav_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Checks and requests both storage permissions; each outcome arrives through
 * activity_permissionresult.
 */
public static String  _permissionrequest() throws Exception{
mostCurrent._permissions.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
mostCurrent._permissions.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
return "";
}
/**
 * Resets static state to its starting values: two new timers, counter 0, empty exit text and page
 * 0, which activity_create treats as page 1.
 */
public static String  _process_globals() throws Exception{
_ti = new Timer();
_timr = new Timer();
_counter = 0f;
_mess2 = "";
_currentpage = 0;
return "";
}
/**
 * Highlights the icon and caption labels of one tab in the colour from _getcolorbyid(3) and sets
 * the other six to the plain colour; only tabs 2 to 5 have cases.
 */
public static String  _change_selected_menu(int _tab) throws Exception{
switch (_tab) {
case 2: {
mostCurrent._lb_buy2.setTextColor(-11053225);
mostCurrent._lb_buy.setTextColor(-11053225);
mostCurrent._lb_profile2.setTextColor(-11053225);
mostCurrent._lb_profile.setTextColor(-11053225);
mostCurrent._lb_dastebandi2.setTextColor(-11053225);
mostCurrent._lb_dastebandi.setTextColor(-11053225);
mostCurrent._lb_home2.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_home.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
 break; }
case 3: {
mostCurrent._lb_buy2.setTextColor(-11053225);
mostCurrent._lb_buy.setTextColor(-11053225);
mostCurrent._lb_profile2.setTextColor(-11053225);
mostCurrent._lb_profile.setTextColor(-11053225);
mostCurrent._lb_dastebandi2.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_dastebandi.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_home2.setTextColor(-11053225);
mostCurrent._lb_home.setTextColor(-11053225);
mostCurrent._lb_home.setTextColor(-11053225);
 break; }
case 4: {
mostCurrent._lb_buy2.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_buy.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_profile2.setTextColor(-11053225);
mostCurrent._lb_profile.setTextColor(-11053225);
mostCurrent._lb_dastebandi2.setTextColor(-11053225);
mostCurrent._lb_dastebandi.setTextColor(-11053225);
mostCurrent._lb_home2.setTextColor(-11053225);
mostCurrent._lb_home.setTextColor(-11053225);
 break; }
case 5: {
mostCurrent._lb_buy2.setTextColor(-11053225);
mostCurrent._lb_buy.setTextColor(-11053225);
mostCurrent._lb_profile2.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_profile.setTextColor(library._getcolorbyid(mostCurrent.activityBA,3));
mostCurrent._lb_dastebandi2.setTextColor(-11053225);
mostCurrent._lb_dastebandi.setTextColor(-11053225);
mostCurrent._lb_home2.setTextColor(-11053225);
mostCurrent._lb_home.setTextColor(-11053225);
 break; }
// Tab 1 and any other number change nothing.
default:
 break;
}
return "";
}
/**
 * Builds the drawer contents: a header image 15% of the screen height with the logo centred on it,
 * and a scroll view holding six menu rows.
 */
public static String  _p_menu_initialize() throws Exception{
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._drawer.getNavigationPanel().AddView(mostCurrent._p_menu.getObject(),0,0,Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._img_menu.Initialize(mostCurrent.activityBA,"img_menu");
mostCurrent._img_menu.setGravity(119);
mostCurrent._img_menu.setBitmap(Common.LoadBitmap(File.getDirAssets(),"bg_menu.png").getObject());
// The header is 65%x wide, the same as the drawer width set in activity_create.
mostCurrent._p_menu.AddView(mostCurrent._img_menu.getObject(),0,0,Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA));
mostCurrent._img_logo.Initialize(mostCurrent.activityBA,"img_logo");
// The logo is 15%x square; 32.5%x is half the drawer width and 7.5%y half the header height, so
// subtracting half the logo's size (7.5%x) centres it on the header.
mostCurrent._p_menu.AddView(mostCurrent._img_logo.getObject(),Common.PerXToCurrent(32.5F,mostCurrent.activityBA)-Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerYToCurrent(7.5F,mostCurrent.activityBA)-Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
mostCurrent._img_logo.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),"logo.png",Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),true).getObject());
mostCurrent._img_logo.setGravity(17);
mostCurrent._sv_menu_nav.Initialize2(mostCurrent.activityBA,Common.DipToCurrent(1000),"sv_menu_nav");
// The scroll view starts just below the header and fills the rest of the screen height.
mostCurrent._p_menu.AddView(mostCurrent._sv_menu_nav.getObject(),0,mostCurrent._img_menu.getHeight()+mostCurrent._img_menu.getTop(),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(mostCurrent._img_menu.getHeight()+mostCurrent._img_menu.getTop()));
library._disableverticalscrollbar(mostCurrent.activityBA,mostCurrent._sv_menu_nav);
List _list_item_nav = new List();
List _list_item_icon_nav = new List();
_list_item_nav.Initialize();
_list_item_icon_nav.Initialize();
// Row captions and icons are two parallel lists of six entries each; index i of one matches index
// i of the other.
_list_item_nav.AddAll(Common.ArrayToList(new String[]{library._getmessagetext(mostCurrent.activityBA,82),library._getmessagetext(mostCurrent.activityBA,6),library._getmessagetext(mostCurrent.activityBA,135),library._getmessagetext(mostCurrent.activityBA,65),library._getmessagetext(mostCurrent.activityBA,136),library._getmessagetext(mostCurrent.activityBA,138)}));
_list_item_icon_nav.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(Character.valueOf(Common.Chr(59389))),BA.ObjectToString(Character.valueOf(Common.Chr(58129))),BA.ObjectToString(Character.valueOf(Common.Chr(59405))),BA.ObjectToString(Character.valueOf(Common.Chr(59645))),BA.ObjectToString(Character.valueOf(Common.Chr(59535))),BA.ObjectToString(Character.valueOf(Common.Chr(59513)))}));
LabelWrapper _line_1 = new LabelWrapper();
// limit is the last index, 5 for six captions, and the icon list must be at least as long.
final int limit = _list_item_nav.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
// _p_item_nav is re-initialised on each pass, so each row is a new panel and after the loop the
// field refers only to the last one.
mostCurrent._p_item_nav.Initialize(mostCurrent.activityBA,"p_item_nav");
mostCurrent._sv_menu_nav.getPanel().AddView(mostCurrent._p_item_nav.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+_top_menu_nav,Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
// The row index is kept as the tag so _p_item_nav_click can tell which row was tapped.
mostCurrent._p_item_nav.setTag(_i);
mostCurrent._lb_item_icon_nav.Initialize(mostCurrent.activityBA,"lb_item_icon_nav");
// The 50dip icon is placed 10dip from the right edge of the 65%x row.
mostCurrent._p_item_nav.AddView(mostCurrent._lb_item_icon_nav.getObject(),Common.PerXToCurrent(65.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)-Common.DipToCurrent(50),Common.DipToCurrent(3),Common.DipToCurrent(50),Common.DipToCurrent(50));
mostCurrent._lb_item_icon_nav.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_item_icon_nav.setText(BA.ObjectToCharSequence(_list_item_icon_nav.Get(_i)));
mostCurrent._lb_item_icon_nav.setTextColor(-7829368);
mostCurrent._lb_item_icon_nav.setGravity(Bit.Or(17,16));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_item_icon_nav,25);
// Each row adds its 56dip height plus 5dip, so row i starts at 2%x plus i times 61dip; for six
// rows the total is 366dip.
_top_menu_nav = _top_menu_nav+mostCurrent._p_item_nav.getHeight()+Common.DipToCurrent(5);
mostCurrent._lb_item_nav.Initialize(mostCurrent.activityBA,"lb_item_nav");
mostCurrent._p_item_nav.AddView(mostCurrent._lb_item_nav.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(65.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)-Common.DipToCurrent(50)-Common.DipToCurrent(10),Common.DipToCurrent(56));
mostCurrent._lb_item_nav.setTextColor(-16777216);
mostCurrent._lb_item_nav.setTypeface(library._loadsahelfont(mostCurrent.activityBA,false).getObject());
// When the "TypeChat" preference is "True", row 1 gets an extra message appended between {P}
// markers, and Color2 colours the text between those markers.
if (library._getpreference(mostCurrent.activityBA,"TypeChat").equals("True") && _i==1) {
RichStringBuilder.RichString _strs = new RichStringBuilder.RichString();
_strs.Initialize(BA.ObjectToCharSequence(BA.ObjectToString(_list_item_nav.Get(_i))+"{P}"+library._getmessagetext(mostCurrent.activityBA,139)+"{P}"));
_strs.Color2(-1290674,"{P}");
mostCurrent._lb_item_nav.setText(BA.ObjectToCharSequence(_strs.getObject()));
 }else {
mostCurrent._lb_item_nav.setText(BA.ObjectToCharSequence(_list_item_nav.Get(_i)));
 }
mostCurrent._lb_item_nav.setGravity(Bit.Or(5,16));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_item_nav,15);
// Row 2 gets a 1dip line across its top, since the caption's top is 0 in the row.
if (_i==2) {
_line_1.Initialize(mostCurrent.activityBA,"line_11");
mostCurrent._p_item_nav.AddView(_line_1.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),mostCurrent._lb_item_nav.getTop(),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
_line_1.setColor(-7829368);
 }
}
// The scroll panel height is the summed row height plus 10dip, 1%y and 4%x of padding, so the last
// row can scroll fully into view.
mostCurrent._sv_menu_nav.getPanel().setHeight(_top_menu_nav+Common.DipToCurrent(10)+Common.PerYToCurrent(1.0F,mostCurrent.activityBA)+Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
return "";
}
/**
 * Only tab 1 has an action: open the profile activity and finish this one.
 */
public static String  _startactivityfinish(int _tab) throws Exception{
switch (_tab) {
case 1: {
Common.StartActivity(processBA,profile.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
 break; }
default:
 break;
}
return "";
}
/**
 * Opens the show activity and finishes this one; _startactwallet below does the same for the
 * wallet activity.
 */
public static String  _startactshow() throws Exception{
Common.StartActivity(processBA,actshow.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
return "";
}
public static String  _startactwallet() throws Exception{
Common.StartActivity(processBA,wallet.getObject());
mostCurrent._activity.Finish();
library._overridependingslidebacktransition(mostCurrent.activityBA);
return "";
}
/**
 * Each back press on page 1 adds 1.3 to the counter and shows the exit toast. Two presses within
 * one Ti tick give 2.6, or 0.81 + 1.3 = 2.11 after one tick, which is enough for _timr_tick to
 * exit.
 */
public static String  _tiexit_timer() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(_mess2),false);
// After two Ti ticks the first press has decayed to 0.32, so a second press gives 1.62, below 2,
// and the app stays open.
_counter = (float) (_counter+1.3);
return "";
}
/**
 * Runs every 1000 ms and lowers a positive counter by 0.49; one step can take it just below 0, as
 * 0.32 goes to -0.17, and it then stays there until the next press.
 */
public static String  _ti_tick() throws Exception{
if (_counter>0.0F) {
_counter = (float) (_counter-0.49);
 }
return "";
}
/**
 * Runs every 400 ms; once the counter is 2 or more it writes "False" to ExitApp.txt, finishes the
 * activity and exits the app.
 */
public static String  _timr_tick() throws Exception{
if (_counter>=2.0F) {
File.WriteString(File.getDirInternal(),"ExitApp.txt","False");
mostCurrent._activity.Finish();
Common.ExitApplication();
 }
return "";
}
/**
 * Shows the notification label and starts its fade when the "UpdateApp" preference is "True";
 * otherwise hides it and stops any running animation on it.
 */
public static String  _notifanimation_initialize() throws Exception{
if (library._getpreference(mostCurrent.activityBA,"UpdateApp").equals("True")) {
mostCurrent._lb_notif.setVisible(true);
// The animation's end event calls this sub again, so the fade repeats while the preference stays
// "True".
mostCurrent._notifanimation.Start(mostCurrent._lb_notif.getObject());
 }else {
mostCurrent._lb_notif.setVisible(false);
AnimationWrapper.Stop(mostCurrent._lb_notif.getObject());
 }
return "";
}
}
