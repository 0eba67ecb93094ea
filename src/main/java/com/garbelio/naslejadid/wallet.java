/*
 * Runs one screen on the B4A runtime: onCreate sets up a process-wide BA once, WaitForLayout polls
 * every 5 ms until the root layout has a width, and afterFirstLayout then builds the activity BA,
 * runs the globals and raises activity_create and activity_resume. The static mostCurrent names
 * the live instance, and lifecycle callbacks and queued runnables check it to skip stale ones. The
 * module subs build a header and five text rows under a loading panel, post a balance request,
 * fill the rows from the JSON reply and hide the panel, and let a tap on the reward row post a
 * claim that reloads on "ok".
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class wallet extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * module subs reach every view through it.
	 */
	public static wallet mostCurrent;
	/**
	 * Reset in each onCreate so that a new instance waits for its own layout; set once
	 * WaitForLayout sees a non-zero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * it as the first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Static, so it is built by the first onCreate in the process and reused by every later
	 * instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause keeps mostCurrent and does not mark processBA paused.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the process BA and records the display density
        // for dip scaling; later creations instead finish an older paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.wallet");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (wallet).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout resumes it, and the shared activity
        // BA is cleared so that nothing reaches the previous instance's views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts after 5 ms; when it returns
        // false, this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Re-posts itself every 5 ms until the layout is measured, then runs afterFirstLayout once; it
     * stops early if that has already happened or if no instance is current.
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
            // Pins the layout params to the measured pixel size before any view is added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * The order matters: the activity BA and its wrapper, then the process globals, then the
     * module globals that create the view wrappers, all before activity_create uses them.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.wallet");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance adds its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (wallet) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another instance became current during activity_create, no resume is raised for this
        // one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wallet) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    /**
     * The list is created on the first call; items are kept in the order added, and duplicates are
     * allowed.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return wallet.class;
	}
	/**
	 * Null until the first key press, then a cached record of whether the module defines
	 * activity_keypress.
	 */
	private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and handled on a later handler turn;
            // other keys go straight to the sub and fall through to super when it returns false.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key; a false result for Back finishes the activity.
         * This module's sub always returns False, so Back runs _lb_close_click and then finish()
         * here as well.
         */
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
        // Skipped for an instance that never reached afterFirstLayout or is no longer current;
        // UserClosed is isFinishing().
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wallet) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept weakly only when the system paused the instance rather than the user closing it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared unconditionally, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A non-null activityBA means afterFirstLayout has already run; a fresh instance gets its
        // first resume from afterFirstLayout instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly, and run() drops the message if the instance paused or another
     * became current before the handler reached it.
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
            BA.LogInfo("** Activity (wallet) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes; the Intent goes solely to processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and gives this instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // a missing class or method, or an exception inside it, is rethrown wrapped in a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * The view and request fields stay null until _globals assigns them in afterFirstLayout.
 */
public anywheresoftware.b4a.objects.PanelWrapper headerPanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_rouband = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name_kol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_wallet = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name_rouzane = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_rouzane = null;
/**
 * The event names "job_wallet" and "job_rouzane", passed to Post, match the prefixes of the result
 * subs below.
 */
public sylavio.retrofit.Retrofit _job_wallet = null;
public sylavio.retrofit.Retrofit _job_rouzane = null;
/**
 * Kept so that _lb_close_click can cancel the pending wallet requests.
 */
public sylavio.retrofit.Amir_RetrofitManager _manager_wallet = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_loading = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _dl_loading = null;
public menu menuActivity = null;
/**
 * Children added later are drawn on top, so the loading panel built near the end covers the rows
 * until a reply hides it. With 1080 px of width and a density of 3, the close label sits at
 * 1080−168 = 912 px and the title spans the 912 px to its left.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(0xfff8f8f8);
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setColor(library._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent.headerPanel.getObject()),Common.DipToCurrent((int)(0)),Common.DipToCurrent((int)(0)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent.headerPanel.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent.headerPanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Gravity.CENTER);
mostCurrent._lb_close.setTextSize((float)(27));
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent.headerPanel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getwallettext(mostCurrent.activityBA,(int)(1))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent._lb_onvan.setTextSize((float)(16));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.True).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_rouband.Initialize(mostCurrent.activityBA,"");
// Rows are 40 dip tall at 66, 106, 146, 206 and 246 dip: the first three touch, and a 20 dip gap
// follows 186.
_addline(mostCurrent._lb_rouband,library._getwallettext(mostCurrent.activityBA,(int)(0)),(int)(Common.DipToCurrent((int)(66))),Common.False);
mostCurrent._lb_rouband.setTextColor(Common.Colors.Gray);
mostCurrent._lb_name_kol.Initialize(mostCurrent.activityBA,"");
_addline(mostCurrent._lb_name_kol,library._getwallettext(mostCurrent.activityBA,(int)(2)),(int)(Common.DipToCurrent((int)(106))),Common.True);
mostCurrent._lb_wallet.Initialize(mostCurrent.activityBA,"");
// Left empty until _job_wallet_onnext writes the balance.
_addline(mostCurrent._lb_wallet,"",(int)(Common.DipToCurrent((int)(146))),Common.False);
mostCurrent._lb_name_rouzane.Initialize(mostCurrent.activityBA,"");
_addline(mostCurrent._lb_name_rouzane,library._getwallettext(mostCurrent.activityBA,(int)(3)),(int)(Common.DipToCurrent((int)(206))),Common.True);
// Given an event name, unlike the other rows, so that taps reach _lb_rouzane_click.
mostCurrent._lb_rouzane.Initialize(mostCurrent.activityBA,"lb_rouzane");
_addline(mostCurrent._lb_rouzane,"",(int)(Common.DipToCurrent((int)(246))),Common.False);
mostCurrent._manager_wallet = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_wallet);
library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_rouzane);
_buildloadingpanel();
// Sent last, after every view it updates exists.
_load_get();
return "";
}
/**
 * Places a label 40 dip tall at the given top, with a 5% side margin and 90% width, right-aligned;
 * the bold flag selects the font passed from _loadsahelfont.
 */
public static String  _addline(anywheresoftware.b4a.objects.LabelWrapper _lb,String _text,int _top,boolean _bold) throws Exception{
mostCurrent._activity.AddView((android.view.View)(_lb.getObject()),Common.PerXToCurrent((float)(5),mostCurrent.activityBA),_top,Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.DipToCurrent((int)(40)));
_lb.setText(BA.ObjectToCharSequence(_text));
_lb.setTextColor(Common.Colors.Black);
_lb.setTextSize((float)(15));
_lb.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,_bold).getObject()));
_lb.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back takes the same path as the close label; returning False lets HandleKeyDelayed finish for
// Back and lets super handle other keys.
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
// Runs before activity_create each time an instance lays out, so that Initialize is called on new
// wrappers.
mostCurrent.headerPanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_rouband = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_name_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_wallet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_name_rouzane = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_rouzane = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._job_wallet = new sylavio.retrofit.Retrofit();
mostCurrent._job_rouzane = new sylavio.retrofit.Retrofit();
mostCurrent._manager_wallet = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
public static String  _buildloadingpanel() throws Exception{
mostCurrent._p_loading.Initialize(mostCurrent.activityBA,"p_loading");
// A white panel from 56 dip down to the bottom of the screen, leaving the header uncovered.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_loading.getObject()),(int)(0),Common.DipToCurrent((int)(56)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))));
mostCurrent._p_loading.setColor(Common.Colors.White);
mostCurrent._dl_loading.Initialize(processBA,(int)(32));
mostCurrent._dl_loading.setIndicatorColor(library._getcolorbyid(mostCurrent.activityBA,(int)(1)));
mostCurrent._p_loading.AddView((android.view.View)(mostCurrent._dl_loading.getObject()),(int)(Common.PerXToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(28))),(int)(Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(117))),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_loading.Initialize(mostCurrent.activityBA,"lb_loading");
// The label top, at 50%Y−61 dip, is 56 dip below the indicator top at 50%Y−117 dip, so the label
// starts right under the 56 dip indicator.
mostCurrent._p_loading.AddView((android.view.View)(mostCurrent._lb_loading.getObject()),(int)(0),(int)(Common.PerYToCurrent((float)(50),mostCurrent.activityBA)-Common.DipToCurrent((int)(61))),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA));
mostCurrent._lb_loading.setText(BA.ObjectToCharSequence("لطفا کمی منتظر بمانید"));
mostCurrent._lb_loading.setTextColor(Common.Colors.Red);
mostCurrent._lb_loading.setTextSize((float)(17));
mostCurrent._lb_loading.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,Common.False).getObject()));
mostCurrent._lb_loading.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.TOP));
return "";
}
/**
 * Posts five form fields to the wallet URL; it runs on create and again after a successful claim.
 */
public static String  _load_get() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_data = null;
_map_data = new anywheresoftware.b4a.objects.collections.Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("phone"),(Object)(library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._job_wallet.Post("job_wallet",main_2._urls._walleturl,(java.util.Map)(_map_data.getObject()));
return "";
}
public static String  _job_wallet_onerror(String _errormessage,int _statuscode) throws Exception{
Common.LogImpl("wallet",_errormessage,0);
// The loading panel is not hidden here, so it keeps covering the rows.
toastshow._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",Common.False);
return "";
}
/**
 * Expects a JSON object with wallet, reward_taken and reward. For example, reward_taken "0" shows
 * the reward in a fixed colour, while any other value shows it in gray followed by wallet text 4.
 */
public static String  _job_wallet_onnext(sylavio.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map_item = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_responsebody.getString());
_map_item = _jp.NextObject();
mostCurrent._lb_wallet.setText(BA.ObjectToCharSequence(library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_map_item.Get((Object)("wallet"))))+" تومان"));
if ((BA.ObjectToString(_map_item.Get((Object)("reward_taken")))).equals("0")) { 
mostCurrent._lb_rouzane.setText(BA.ObjectToCharSequence(library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_map_item.Get((Object)("reward"))))+" تومان"));
mostCurrent._lb_rouzane.setTextColor((int)(0xff00a82d));
 }else {
mostCurrent._lb_rouzane.setText(BA.ObjectToCharSequence(library._formatnumber(mostCurrent.activityBA,BA.ObjectToString(_map_item.Get((Object)("reward"))))+" تومان - "+library._getwallettext(mostCurrent.activityBA,(int)(4))));
mostCurrent._lb_rouzane.setTextColor(Common.Colors.Gray);
 };
// Stores the raw reward_taken value so that _lb_rouzane_click can tell whether a claim is still
// open.
mostCurrent._lb_rouzane.setTag(_map_item.Get((Object)("reward_taken")));
mostCurrent._p_loading.setVisible(Common.False);
return "";
}
public static String  _lb_rouzane_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_data = null;
// Only a tag that converts to the string "0" sends a claim; any other tag makes the tap do
// nothing.
if ((BA.ObjectToString(mostCurrent._lb_rouzane.getTag())).equals("0") == false) { 
return "";
 };
_map_data = new anywheresoftware.b4a.objects.collections.Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("phone"),(Object)(library._getpreference(mostCurrent.activityBA,"UserPhone")));
mostCurrent._job_rouzane.Post("job_rouzane",main_2._urls._setrouzanewalleturl,(java.util.Map)(_map_data.getObject()));
return "";
}
public static String  _job_rouzane_onerror(String _errormessage,int _statuscode) throws Exception{
toastshow._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",Common.False);
return "";
}
public static String  _job_rouzane_onnext(sylavio.retrofit.Amir_ResponseBody _responsebody) throws Exception{
// The body is trimmed first, so "ok\n" counts as success; any other body is ignored without a
// message.
if ((_responsebody.getString().trim()).equals("ok")) { 
toastshow._showtoastposition2(mostCurrent.activityBA,library._getwallettext(mostCurrent.activityBA,(int)(5)),Common.False);
// The reload refreshes the tag, which turns further taps into no-ops once the server reports the
// reward as taken.
_load_get();
 };
return "";
}
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
// Cancels the requests held by the wallet manager after the menu activity is started.
mostCurrent._manager_wallet.CancelAll(processBA);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
