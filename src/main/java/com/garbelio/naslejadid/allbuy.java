/*
 * Lists records returned by a server request, each with a title, price, date, status and tracking
 * code, as stacked cards in a scroll view. The lifecycle code creates the shared BA runtime, waits
 * for the first layout, then raises globals and activity_create. Those build a header, a
 * full-screen scroll view and a white loading overlay, and then post the request. The response
 * arrives in _job_new_onnext, which parses a JSON array and adds one card per entry, using the
 * static nextItemTop as a running y offset that _globals resets to zero. Static mostCurrent and
 * processBA are shared by every instance and by the static subs, so the subs reach views only
 * through mostCurrent.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.util.BClipboard;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Bridges Android lifecycle callbacks to event subs that are raised by name. processBA.loadHtSubs
 * loads them from this class, so names such as activity_create, globals and job_new_onnext reach
 * the static underscore-prefixed methods below.
 */
public class allbuy extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set, so static subs see null after a real pause.
	 */
	public static allbuy mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. onCreate resets it, so every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first instance
	 * created in the process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime. The first onCreate creates it and later instances reuse it, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to this activity's layout. It stays null until afterFirstLayout
	 * runs, which onResume relies on to avoid raising resume before create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Y offset, in pixels, where the next card goes inside the scroll panel. _globals resets it to
     * 0, and _job_new_onnext grows it after each card.
     */
    public static int nextItemTop = 0 ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.allbuy");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (allbuy).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity reference so nothing reaches an earlier instance's BA while
        // this one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted, 5 ms later, only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has a size, then runs the first-layout initialization.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means the layout pass has not happened yet, so it re-posts itself every
            // 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, fixing the root at its
            // first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once per instance after layout: it builds activityBA, raises globals and then
     * activity_create, marks the activity running and raises activity_resume. The mostCurrent
     * check skips setup for an instance that has already been replaced.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.allbuy");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to 0 before any view of this instance is
        // created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance. CREATE hands both runtimes
        // and the wrapper to the shell before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.allbuy", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. globals creates the wrappers that _activity_create calls Initialize
        // on, so raising activity_create first would leave those fields null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (allbuy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If a different instance became current while activity_create ran, resume is not raised
        // for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (allbuy) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, only on API 11 and later, so the menu is
        // rebuilt after create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items in call order; onCreateOptionsMenu adds them to the Android menu in that same
     * order.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is Android's SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul; the listener appends _click when raising
            // it.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items get the default handling.
        if (item.getItemId() == android.R.id.home) {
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
     * One listener per menu item, holding that item's event name. A click raises the event with
     * the item title as sender.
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
		return allbuy.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused after that.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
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
     * Runs activity_keypress for a key code, either posted through run or inline through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result counts as handled. A false result on Back finishes the
            // activity, and any other unhandled key returns false. For example, _activity_keypress
            // returns False for Back, so finish() is also called here after the sub's own Finish.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        	return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (allbuy) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (allbuy) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused but not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Every destroy drops the weak link, so the next onCreate finishes no earlier instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message neither keeps it alive nor resumes it if
     * another instance became current before the message ran.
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
            BA.LogInfo("** Activity (allbuy) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub (_globals below), which recreates this instance's view and network
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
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
     * Calls initializeProcessGlobals on the class named package plus ".main", by reflection. Any
     * failure, such as that class or method not being found, is rethrown unchecked and stops
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Views and helpers that the static subs use through mostCurrent; _globals gives each instance
 * fresh wrappers. The single _p_asli and label fields are reused for every card, so after a load
 * they refer to the last card built.
 */
public Common __c = null;
public PanelWrapper headerPanel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_close = null;
public LabelWrapper _lb_info = null;
public ScrollViewWrapper scrollList = null;
public PanelWrapper _p_asli = null;
public LabelWrapper _lb_date = null;
public LabelWrapper _lb_status = null;
public LabelWrapper _lb_code = null;
public LabelWrapper _lb_price = null;
public LabelWrapper _lb_name_track = null;
public LabelWrapper _lb_track = null;
public Retrofit _job_new = null;
public Amir_RetrofitManager _manager_new = null;
public PanelWrapper _p_loading = null;
public LabelWrapper _lb_loading = null;
public AVLoadingIndicatorViewWrapper _dl_loading = null;
public main_2 main2Module = null;
public menu menuActivity = null;
public actshow showActivity = null;
public actchat chatActivity = null;
public library libraryModule = null;
public actupdate updateActivity = null;
public about aboutActivity = null;
public actnazarat nazaratActivity = null;
public actnotific notificActivity = null;
public actwebguide webGuideActivity = null;
public app_security _app_security = null;
public category categoryModule = null;
public intro introModule = null;
public login loginActivity = null;
public player_one _player_one = null;
public profile profileActivity = null;
public pushejsonservice pushJsonService = null;
public showcategory showCategoryActivity = null;
public starter starterService = null;
public test testModule = null;
public toastshow toastModule = null;
public userbazdid userBazdidService = null;
public validation validationModule = null;
public wallet walletActivity = null;
/**
 * Builds the screen: a full-size scroll view whose inner panel is 1000dip high until results
 * arrive, a 56dip header with close, info and title labels, and the loading overlay, then it sends
 * the request. The header is added after the scroll view so it is drawn above it, and cards are
 * offset 56dip so they start below it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.scrollList.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int)(1000)));
mostCurrent._activity.AddView((View)(mostCurrent.scrollList.getObject()),(int)(0),(int)(0),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent.libraryModule._disableverticalscrollbar(mostCurrent.activityBA,mostCurrent.scrollList);
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setColor(mostCurrent.libraryModule._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent.headerPanel.getObject()),Common.DipToCurrent((int)(0)),Common.DipToCurrent((int)(0)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._activity.setColor(0xfff8f8f8);
mostCurrent.headerPanel.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// The close label sits at the right end, with left = 100%x minus 56dip; for example, 1080 minus
// 168 gives 912 px at density 3.
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
// Material icon glyph for the back arrow
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float)(27));
mostCurrent.libraryModule._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_info.Initialize(mostCurrent.activityBA,"lb_info");
// The info label occupies the left 56 by 56 dip corner of the header.
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_info.getObject()),(int)(0),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_info.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe88f)))));
mostCurrent._lb_info.setTextColor(Common.Colors.Black);
mostCurrent._lb_info.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_info.setTextSize((float)(27));
mostCurrent.libraryModule._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_info.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title spans the width left of the close label and is 38dip high with right and bottom
// gravity, so its text sits at the lower right of that strip.
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(38)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0634\u0645\u0627"));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,(int)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.BOTTOM));
// The manager is built around _job_new; the exit paths call CancelAll on it to drop pending
// requests.
mostCurrent._manager_new = mostCurrent.libraryModule._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_new);
// The overlay must exist before the request is sent, since both completion handlers hide its
// parts.
_buildloadingpanel();
_load_get();
return "";
}
/**
 * On Back, it finishes this activity, opens the menu activity with the slide transition and
 * cancels pending requests; other keys fall through. It returns False in every case, so
 * HandleKeyDelayed treats Back as unhandled and calls finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
mostCurrent.libraryModule._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._manager_new.CancelAll(processBA);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for every view and request object and sets nextItemTop back to 0, so each
 * new instance stacks cards from the top. This runs before _activity_create, which initializes
 * these wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent._lb_info = new LabelWrapper();
mostCurrent.scrollList = new ScrollViewWrapper();
nextItemTop = (int)(0);
mostCurrent._p_asli = new PanelWrapper();
mostCurrent._lb_date = new LabelWrapper();
mostCurrent._lb_status = new LabelWrapper();
mostCurrent._lb_code = new LabelWrapper();
mostCurrent._lb_price = new LabelWrapper();
mostCurrent._lb_name_track = new LabelWrapper();
mostCurrent._lb_track = new LabelWrapper();
mostCurrent._job_new = new Retrofit();
mostCurrent._manager_new = new Amir_RetrofitManager();
mostCurrent._p_loading = new PanelWrapper();
mostCurrent._lb_loading = new LabelWrapper();
mostCurrent._dl_loading = new AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Fades out the spinner and its label over 1200 ms; the white overlay panel stays. Each one is
 * skipped when it is not initialized or is already hidden, so repeated calls do nothing.
 */
public static String  _hideloadingindicators() throws Exception{
if (mostCurrent._dl_loading.IsInitialized() && mostCurrent._dl_loading.getVisible()) { 
mostCurrent._dl_loading.SetVisibleAnimated((int)(1200),anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._lb_loading.IsInitialized() && mostCurrent._lb_loading.getVisible()) { 
mostCurrent._lb_loading.SetVisibleAnimated((int)(1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fades out the whole overlay, spinner and label included, over 1200 ms. It is called only after a
 * successful parse.
 */
public static String  _hideloadingpanel() throws Exception{
if (mostCurrent._p_loading.IsInitialized() && mostCurrent._p_loading.getVisible()) { 
mostCurrent._p_loading.SetVisibleAnimated((int)(1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On a failed request, it logs the message and fades the spinner and label while the white overlay
 * stays, then shows a toast.
 */
public static String  _job_new_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224707073",_errormessage,0);
_hideloadingindicators();
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Expects the body to be a JSON array of objects with the keys onvan, price, date, status and
 * tracking_code. For each object it builds a white card: date and status on the top row, onvan and
 * price below, then a caption and the tracking code, stacked at nextItemTop. Any exception,
 * including a body that is not an array, is logged and reported with a toast instead.
 */
public static String  _job_new_onnext(Amir_ResponseBody _responsebody) throws Exception{
JSONParser _jp = null;
List _array_list = null;
Map _map_item = null;
int _size = 0;
int _i = 0;
String _onvan = "";
String _price = "";
String _date = "";
String _status = "";
String _tracking_code = "";
try {
_jp = new JSONParser();
_jp.Initialize(_responsebody.getString());
_array_list = new List();
_array_list.setObject((java.util.List)(_jp.NextArray().getObject()));
_map_item = new Map();
_size = 0;
_size = _array_list.getSize();
{
final int step = 1;
final int limit = (int)(_size-1);
// Counts i from 0 to size minus 1; with an empty array the limit is -1 and the body never runs.
for (_i = (int)(0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_map_item.setObject((Map.MyMap)(_array_list.Get(_i)));
_onvan = "";
_price = "";
_date = "";
_status = "";
_tracking_code = "";
_onvan = BA.ObjectToString(_map_item.Get((Object)("onvan")));
_price = BA.ObjectToString(_map_item.Get((Object)("price")));
_date = BA.ObjectToString(_map_item.Get((Object)("date")));
_status = BA.ObjectToString(_map_item.Get((Object)("status")));
_tracking_code = BA.ObjectToString(_map_item.Get((Object)("tracking_code")));
// Re-initializing the same wrapper creates a new view for each card. All cards share the p_asli
// event name, and the sender tells which card was pressed.
mostCurrent._p_asli.Initialize(mostCurrent.activityBA,"p_asli");
// Card top = nextItemTop + 2%x + 56dip. At a width of 1080 px and density 3, the first card is at
// 0 + 21 + 168 = 189 px. If that card ends up 450 px high, nextItemTop becomes 0 + 60 + 450 = 510
// and the second card is at 510 + 21 + 168 = 699 px. The 20%y height is temporary; the card's
// final setHeight replaces it.
mostCurrent.scrollList.getPanel().AddView((View)(mostCurrent._p_asli.getObject()),Common.PerXToCurrent((float)(2),mostCurrent.activityBA),(int)(nextItemTop+Common.PerXToCurrent((float)(2),mostCurrent.activityBA)+Common.DipToCurrent((int)(56))),Common.PerXToCurrent((float)(96),mostCurrent.activityBA),Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
mostCurrent.libraryModule._setgradientbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent((int)(8)));
mostCurrent._p_asli.setElevation((float)(Common.DipToCurrent((int)(5))));
// The tracking code is stored on the card itself, so _p_asli_longclick can copy it from the
// sender.
mostCurrent._p_asli.setTag((Object)(_tracking_code));
mostCurrent._lb_date.Initialize(mostCurrent.activityBA,"lb_date");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_date.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),Common.PerXToCurrent((float)(0),mostCurrent.activityBA),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._lb_date.setTextColor(Common.Colors.Gray);
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_date));
mostCurrent._lb_date.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_date,(int)(11));
mostCurrent._lb_status.Initialize(mostCurrent.activityBA,"lb_status");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_status.getObject()),Common.PerXToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(0),mostCurrent.activityBA),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
// Only the exact string "1" gets red text and the first of the two fixed labels; any other value,
// including an empty status, gets the green text.
if (_status.equals("1")) { 
mostCurrent._lb_status.setTextColor(Common.Colors.Red);
mostCurrent._lb_status.setText(BA.ObjectToCharSequence("خرید ناموفق"));
 }else {
mostCurrent._lb_status.setTextColor((int)(0xff00d735));
mostCurrent._lb_status.setText(BA.ObjectToCharSequence("خرید موفق"));
 };
mostCurrent._lb_status.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_status.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_status,(int)(11));
mostCurrent._lb_code.Initialize(mostCurrent.activityBA,"lb_code");
// The second row starts 0.5%x below the status label, using that label's top plus its height as
// set by AddView.
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_code.getObject()),Common.PerXToCurrent((float)(50),mostCurrent.activityBA),(int)(mostCurrent._lb_status.getHeight()+mostCurrent._lb_status.getTop()+Common.PerXToCurrent((float)(0.5),mostCurrent.activityBA)),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_code.setText(BA.ObjectToCharSequence("دوره: "+_onvan));
mostCurrent._lb_code.setTextColor(Common.Colors.Black);
mostCurrent._lb_code.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_code.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_code,(int)(13));
mostCurrent._lb_price.Initialize(mostCurrent.activityBA,"lb_price");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_price.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),(int)(mostCurrent._lb_status.getHeight()+mostCurrent._lb_status.getTop()+Common.PerXToCurrent((float)(0.5),mostCurrent.activityBA)),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
// The price string goes through _formatnumber and then _englishtopersiandigits before the currency
// suffix is appended.
mostCurrent._lb_price.setText(BA.ObjectToCharSequence(mostCurrent.libraryModule._englishtopersiandigits(mostCurrent.activityBA,mostCurrent.libraryModule._formatnumber(mostCurrent.activityBA,_price))+"  تومان"));
mostCurrent._lb_price.setTextColor(Common.Colors.Black);
mostCurrent._lb_price.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_price.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_price,(int)(13));
mostCurrent._lb_name_track.Initialize(mostCurrent.activityBA,"lb_name_track");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_name_track.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),(int)(mostCurrent._lb_code.getHeight()+mostCurrent._lb_code.getTop()+Common.PerXToCurrent((float)(0.5),mostCurrent.activityBA)),Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_name_track.setText(BA.ObjectToCharSequence("کد رهگیری خرید:"));
mostCurrent._lb_name_track.setTextColor(Common.Colors.Black);
mostCurrent._lb_name_track.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_name_track.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_name_track.setTextSize((float)(14));
// The caption and tracking-code heights come from _measuretextheight on their own text. So the row
// below each label and the card height follow the measured text, not the 10%x given to AddView.
mostCurrent._lb_name_track.setHeight(mostCurrent.libraryModule._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_name_track,mostCurrent._lb_name_track.getText()));
mostCurrent._lb_track.Initialize(mostCurrent.activityBA,"lb_track");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_track.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),(int)(mostCurrent._lb_name_track.getHeight()+mostCurrent._lb_name_track.getTop()+Common.PerXToCurrent((float)(0.5),mostCurrent.activityBA)),Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_track.setText(BA.ObjectToCharSequence(_tracking_code));
mostCurrent._lb_track.setTextColor(Common.Colors.Black);
mostCurrent._lb_track.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_track.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_track.setTextSize((float)(12));
mostCurrent._lb_track.setHeight(mostCurrent.libraryModule._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_track,mostCurrent._lb_track.getText()));
// Card height = bottom of the tracking-code label + 3%x. nextItemTop then advances by that height
// plus a 20dip gap.
mostCurrent._p_asli.setHeight((int)(mostCurrent._lb_track.getHeight()+mostCurrent._lb_track.getTop()+Common.PerXToCurrent((float)(3),mostCurrent.activityBA)));
nextItemTop = (int)(nextItemTop+Common.DipToCurrent((int)(20))+mostCurrent._p_asli.getHeight());
 }
};
// Scroll content height = bottom of the last card built + 56dip + 20dip, replacing the 1000dip set
// at create.
mostCurrent.scrollList.getPanel().setHeight((int)(mostCurrent._p_asli.getHeight()+mostCurrent._p_asli.getTop()+Common.DipToCurrent((int)(56))+Common.DipToCurrent((int)(20))));
// The overlay as a whole is hidden only on this success path.
_hideloadingpanel();
 } 
       catch (Exception e) {
			// Any failure while parsing or laying out ends here. The error is logged, the spinner
			// and label fade, the overlay stays, and a toast replaces the list.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("224641624",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_hideloadingindicators();
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,"تراکنشی وجود نداد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same exit as Back in _activity_keypress: finish, open the menu activity with the slide
 * transition, and cancel pending requests.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
mostCurrent.libraryModule._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._manager_new.CancelAll(processBA);
return "";
}
/**
 * Shows a one-button dialog with a fixed title, text and button label under the event name
 * DialogMsgboxInfo. The font from _loadsahelfont2 is used for both typeface slots.
 */
public static String  _lb_info_click() throws Exception{
MaterialDialogBuilderWrapper _mdialog = null;
_mdialog = new MaterialDialogBuilderWrapper();
_mdialog.Initialize(mostCurrent.activityBA,"DialogMsgboxInfo");
_mdialog.Title(BA.ObjectToCharSequence("راهنما"));
_mdialog.PositiveText(BA.ObjectToCharSequence("اوکی"));
_mdialog.Content(BA.ObjectToCharSequence("برای کپی کد رهگیری، برای هر آیتم کلیک طولانی کنید."));
_mdialog.Typeface((Typeface)(mostCurrent.libraryModule._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(Typeface)(mostCurrent.libraryModule._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_mdialog.Show();
return "";
}
/**
 * Posts the form fields UserID, VersionCode, PackageName, Key and phone (the stored UserPhone
 * preference) to main_2._urls._alluserbuyurl. The event name is job_new, matching the prefix of
 * _job_new_onnext and _job_new_onerror.
 */
public static String  _load_get() throws Exception{
Map _map_data = null;
_map_data = new Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._getpreference(mostCurrent.activityBA,BA.ObjectToString("UserPhone"))));
mostCurrent._job_new.Post("job_new",main_2._urls._alluserbuyurl,(java.util.Map)(_map_data.getObject()));
return "";
}
/**
 * The sender is the card that was long-pressed. Its tag, the tracking code set when the card was
 * built, is copied to the clipboard and a toast confirms it.
 */
public static String  _p_asli_longclick() throws Exception{
PanelWrapper _l_btn = null;
BClipboard _clipboard = null;
_l_btn = new PanelWrapper();
_l_btn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_clipboard = new BClipboard();
_clipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_l_btn.getTag()));
mostCurrent.toastModule._showtoastposition0(mostCurrent.activityBA,"کد رهگیری کپی شد",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty handler for the overlay's p_loading touch event.
 */
public static String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The overlay covers everything below the 56dip header and is brought in front of the scroll view.
 * Child coordinates are relative to the panel, which starts 56dip down, hence the minus 56dip
 * terms. The 56dip spinner's left is 50%x minus 28dip, which centres it, and its top is 50%y minus
 * 61dip minus 56dip. The label's top, 50%y minus 5dip minus 56dip, equals the spinner's bottom, so
 * the text sits directly under it.
 */
public static String  _buildloadingpanel() throws Exception{
mostCurrent._p_loading.Initialize(mostCurrent.activityBA,"p_loading");
mostCurrent._activity.AddView((View)(mostCurrent._p_loading.getObject()),(int)(0),Common.DipToCurrent((int)(56)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))));
mostCurrent._p_loading.setColor(Common.Colors.White);
mostCurrent._p_loading.BringToFront();
mostCurrent._dl_loading.Initialize(processBA,(int)(32));
mostCurrent._dl_loading.setIndicatorColor(mostCurrent.libraryModule._getcolorbyid(mostCurrent.activityBA,(int)(1)));
mostCurrent._p_loading.AddView((View)(mostCurrent._dl_loading.getObject()),(int)(Common.PerXToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(28))),(int)(Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(61))-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_loading.Initialize(mostCurrent.activityBA,"lb_loading");
mostCurrent._p_loading.AddView((View)(mostCurrent._lb_loading.getObject()),(int)(0),(int)(Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(5))-Common.DipToCurrent((int)(56))),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA));
mostCurrent._lb_loading.setText(BA.ObjectToCharSequence("لطفا کمی منتظر بمانید"));
mostCurrent._lb_loading.setTextColor(Common.Colors.Red);
mostCurrent._lb_loading.setTextSize((float)(17));
mostCurrent._lb_loading.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_loading.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.TOP));
return "";
}
}
