/*
 * An Android screen whose views, network jobs and state live in fields reached through the static
 * mostCurrent, together with the callbacks that handle the replies of five Retrofit jobs (show,
 * basket, free, check, wallet). _globals must run after mostCurrent points at the live instance,
 * because it creates every view wrapper, job and manager that the handlers later use. Success
 * handlers mostly look for marker text in the raw reply and show one of the numbered library
 * messages. On most paths a handler ends by hiding the progress dialog or the loading indicator.
 */
/*
 * Runs a course detail screen on B4A. A pager of teaser items is built through the recycler
 * callbacks, which read three parallel lists by index. _t_time1 steps the pager backwards, and
 * _timer1 counts down a day/hour/minute/second display. Click handlers check the purchase flags
 * and pass the chosen file to player_one through stored settings. Static callbacks reach the live
 * instance's views only through mostCurrent, so they assume an instance is current, and every
 * other value they share lives in the static fields.
 */
/*
 * Builds and shows the page for one course from the JSON the server returns for it. A resumable
 * job handler parses the response, copies prices, purchase flags and titles into the activity's
 * static fields, and then creates every view in code. The views fill a scroll panel from top to
 * bottom: teaser media, title and price, the discount strip, three stat cards, the action and pay
 * bars, the teacher card, and the numbered file rows. A floating button comes last. Each block is
 * placed at the previous block's top plus height plus a gap, so the steps must run in this order,
 * and changing one block's height moves every block below it. Any exception during the build jumps
 * to one error step, which logs, shows a toast and closes the page, while small runnables pass
 * resume, key, menu and first-layout events to the instance held in mostCurrent.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.sylavio.recyclerview.plugin.pageindicator.wrapper.Amir_RVPageIndicator;
import com.sylavio.rv.Amir_RecyclerViewPager;
import de.amberhome.objects.FloatingActionButtonWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;
import com.dr.trans.AdvanceTransform;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity, and most of its logic sits in static methods that work on whichever
 * instance mostCurrent names.
 */
/**
 * Activity for the course page. Values read from the JSON go into static fields. The view wrappers
 * belong to the instance that the job reaches through mostCurrent, so a build always writes into
 * whichever instance is current when a step runs.
 */
public class actshow extends Activity implements B4AActivity {
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width, and is never set back in this
	 * class. While it is false that runnable keeps polling every 5 ms.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Every static method below reads views and activityBA through this reference, so it must name
	 * a live instance before any of them runs.
	 */
    /**
     * The instance the static callbacks act on; every view access in this class goes through it.
     */
	/**
	 * The instance currently on screen. The job handler reads and writes every view and string
	 * through parent.mostCurrent. The resume runnable compares against it so that an instance
	 * which is no longer current gets no event.
	 */
	public static actshow mostCurrent;
	/**
	 * Process-level BA used to start activities, to record the last caught exception and to resume
	 * the show job's resumable sub.
	 */
	/**
	 * Process-wide context that raises the activity events and owns the timer and the Picasso
	 * loaders created during the build.
	 */
	public static BA processBA;
    /**
     * Root layout whose measured width and height WaitForLayout copies into its own layout params.
     */
    BALayout layout;
	/**
	 * Instance BA passed to every library and toastshow call made by the handlers.
	 */
	/**
	 * Per-instance context passed to every helper and view call in the build.
	 */
	BA activityBA;
	/**
	 * Wrapper of this activity. The floating button is added to it directly rather than to the
	 * scroll panel, so the button does not scroll with the page.
	 */
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
/**
 * Timer for the teaser pager. It is initialized with a 4000 ms interval and enabled only when the
 * course has at least one teaser, and it raises its events under the name t_time1.
 */
public static anywheresoftware.b4a.objects.Timer _t_time1 = null;
    public static Timer _timer1 = null;
    public static int _type_nazar = 0;
	/**
	 * Bar at the top of the screen that receives the title label. The title leaves 56 dip free at
	 * the right edge.
	 */
	public PanelWrapper topPanel = null;
		public LabelWrapper _lb_close = null;
		public LabelWrapper _lb_share = null;
		public LabelWrapper _lb_onvan = null;
	/**
	 * Horizontal pager for the teasers, built only when the Teaser array is not empty.
	 */
		public Amir_RecyclerViewPager pager = null;
	/**
	 * Dot indicator over the pager. It is created only for two or more teasers, and only after one
	 * layout pass, because it is placed relative to the pager's height.
	 */
		public Amir_RVPageIndicator pageIndicator = null;
		/**
		 * Static, so its value belongs to the class rather than to one activity instance; _globals
		 * resets it and _pb_count to 0.
		 */
    /**
     * _pb_currentitem is the pager index that both _recyclervp_onpagechanged and _t_time1_tick
     * update, and _pb_count is the item count used when the tick wraps.
     */
		public static int _pb_currentitem = 0;
/**
 * Number of teasers, set at the same time the timer starts.
 */
		public static int _pb_count = 0;
		/**
		 * These three lists are replaced with new empty lists each time _globals runs.
		 */
    /**
     * Parallel lists: index i of _list_type, _list_link_file and _list_caver all describe the same
     * pager item, so they must have equal lengths.
     */
	/**
	 * Three lists filled together for each teaser: the type, the aks_or_teaser link and the
	 * caver_teaser image. Because every pass adds to all three, the same index refers to the same
	 * teaser in each list.
	 */
		public List _list_type = null;
		public List _list_link_file = null;
		public List _list_caver = null;
		/**
		 * Each Retrofit job has a matching manager field, and its replies arrive in the
		 * _job_<name>_onnext and _job_<name>_onerror methods below.
		 */
		public Retrofit _job_show = null;
		public Amir_RetrofitManager _manager_show = null;
	/**
	 * Scroll view whose inner panel receives every block of the page. Its panel height is set
	 * last, from the bottom of the file list.
	 */
		public ScrollViewWrapper scrollView = null;
	/**
	 * Header card holding the teaser media, the title and the price. Its height is recomputed
	 * after the price label is placed.
	 */
		public PanelWrapper _p_img = null;
		public ImageViewWrapper _img_caver = null;
	/**
	 * Container for the numbered file rows, placed under the teacher card. Its height is fitted to
	 * the last row at the end of the build.
	 */
		public PanelWrapper _p_sv = null;
		public LabelWrapper _lb_onvan_edu = null;
	/**
	 * Full-width bar under the stat cards. It holds a single label and is hidden for category "2".
	 */
		public PanelWrapper _p_edame_edu = null;
		public LabelWrapper _lb_edame_edu = null;
	/**
	 * Teacher card with a round photo at the right and two labels to its left.
	 */
		public PanelWrapper _p_modarres = null;
		public ImageViewWrapper _img_modarres = null;
		public LabelWrapper _lb_modarres = null;
		public LabelWrapper _lb_name_modarres = null;
	/**
	 * First of the three stat cards placed side by side under the discount strip: chat, fasl and
	 * min. Each card has an icon, a caption and a count stacked at fixed offsets.
	 */
		public PanelWrapper _p_fasl = null;
		public LabelWrapper _lb_mat_fasl = null;
		public LabelWrapper _lb_name_fasl = null;
		public LabelWrapper _lb_tedad_fasl = null;
		public PanelWrapper _p_min = null;
		public LabelWrapper _lb_mat_min = null;
		public LabelWrapper _lb_name_min = null;
		public LabelWrapper _lb_tedad_min = null;
		public PanelWrapper _p_chat = null;
		public LabelWrapper _lb_mat_chat = null;
		public LabelWrapper _lb_name_chat = null;
		public LabelWrapper _lb_tedad_chat = null;
	/**
	 * Pay bar whose label text, color and tag depend on the price and the purchase flags.
	 */
		public PanelWrapper _p_pay = null;
		public LabelWrapper _lb_price = null;
		public LabelWrapper _lb_pay = null;
	/**
	 * Alternative bar at the same spot as p_edame_edu. It is shown instead of p_pay and
	 * p_edame_edu when id_category is "2".
	 */
		public PanelWrapper _p_pay_nokat = null;
		public LabelWrapper _lb_pay_nokat = null;
	/**
	 * Wrappers for the current file row. Each loop pass initializes them again, so after the loop
	 * they refer to the last row only, and earlier rows stay in p_sv without a handle here.
	 */
		public PanelWrapper _p_item = null;
/**
 * Running vertical offset inside p_sv where the next file row's card goes. Each row adds its card
 * height of 12%x plus 15 dip after the row's badge and line have used the old value.
 */
		public static int _top_item = 0;
	/**
	 * Label used as the numbered badge to the right of each file row.
	 */
		public LabelWrapper _img_item = null;
		public LabelWrapper _lb_onvan_item = null;
		public LabelWrapper _lb_play_item = null;
		public LabelWrapper _lb_time_item = null;
		public PanelWrapper _p_loading = null;
		public LabelWrapper _lb_loading = null;
		public AVLoadingIndicatorViewWrapper _dl_loading = null;
		/**
		 * Like the other static strings, this is reset to the empty string by _globals and keeps
		 * its value between instances until then.
		 */
/**
 * Course title and description, copied from the JSON once the header label has been built.
 */
		public static String _str_onvan_doure = "";
		public static String _str_tozihat_doure = "";
		public static String _str_link_teaser = "";
/**
 * Read back from the IDShow preference right after _id was written there, so it carries the course
 * id of this page.
 */
		public static String _str_tag_teaser = "";
/**
 * Set only when the course has exactly one file, to that file's link and id. With zero or several
 * files they keep whatever value they held.
 */
		public static String _str_link_file = "";
		public static String _str_tag_file = "";
    /**
     * Each of these three flags is compared with the string "0" in _p_item_click, so they are kept
     * as text, not numbers.
     */
/**
 * Purchase flags kept as strings. The price and pay-bar branches treat any value other than "0" as
 * set, so a missing or unusual value counts as bought.
 */
		public static String _buy_user = "";
		public static String _buy_user_free = "";
// Course price as returned by the server.
public static String _str_price_doure = "";
/**
 * The price text last shown, with the currency suffix. Only the plain and the discounted price
 * branches fill it, so it is left unchanged when the course is bought, claimed free or priced at
 * zero.
 */
		public static String _str_price = "";
		public Retrofit _job_basket = null;
		public Amir_RetrofitManager _manager_basket = null;
		public Retrofit _job_free = null;
		public Amir_RetrofitManager _manager_free = null;
		public Retrofit _job_check = null;
		public Amir_RetrofitManager _manager_check = null;
		public Retrofit _job_wallet = null;
		public Amir_RetrofitManager _manager_wallet = null;
	/**
	 * Floating button added over the page as the last view of the build.
	 */
		public FloatingActionButtonWrapper fab = null;
    public static int _last_scroll_y = 0;
/**
 * Share text built by _replace_share from the JSON share_post and the course title.
 */
		public static String _link_share1 = "";
/**
 * Wallet value from the JSON, stored as text and not used by the build itself.
 */
		public static String _str_wallet = "";
		public static String _str_pardakht = "";
	/**
	 * Discount strip holding a text and a row of day, hour, minute and second boxes. The full
	 * strip is shown only for a timed discount in category "3"; otherwise it collapses to zero
	 * height.
	 */
		public PanelWrapper _p_takhfifi_asli = null;
		public LabelWrapper _lb_segeftaneh = null;
		public LabelWrapper _lb_doc0 = null;
		public LabelWrapper _lb_day = null;
		public LabelWrapper _lb_saat = null;
		public LabelWrapper _lb_doc1 = null;
		public LabelWrapper _lb_min = null;
		public LabelWrapper _lb_doc2 = null;
		public LabelWrapper _lb_sec = null;
		/**
		 * Static, like _bol_time and _remaining_ms, and reset to 0 or false by _globals.
		 */
    /**
     * _countdown_ms is the start value in milliseconds, _bol_time marks that the next tick should
     * reload it, and _remaining_ms is what the tick counts down.
     */
    public static long _countdown_ms = 0L;
/**
 * Set to true at the moment the countdown is started, which happens only for a positive user_time
 * with no purchases.
 */
		public static boolean _bol_time = false;
    public static long _remaining_ms = 0;
	/**
	 * Helper module used for preferences, fonts, message texts by number, colors by id, number and
	 * duration formatting, and fitting text sizes.
	 */
	public com.garbelio.naslejadid.library _library = null;
	public com.garbelio.naslejadid.toastshow _toastshow = null;
    public main_2 _main_2 = null;
    public menu menuActivity = null;
    public app_security _app_security = null;
    public player_one _player_one = null;
    public actnazarat _actnazarat = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actshow");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actshow).");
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
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actshow");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.actshow", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actshow) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actshow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
    public boolean onOptionsItemSelected(MenuItem item) {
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

    public static Class<?> getObject() {
		return actshow.class;
	}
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
            BA.LogInfo("** Activity (actshow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actshow) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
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

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.scrollView.Initialize2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),"sv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.scrollView.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent.scrollView.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.topPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.topPanel.setColor(mostCurrent._library._getthemecolorattribute(mostCurrent.activityBA,(int) (1)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent.topPanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._activity.setColor(((int)0xfff8f8f8));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent.topPanel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._lb_close.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float) (27));
mostCurrent._lb_share.Initialize(mostCurrent.activityBA,"lb_share");
mostCurrent.topPanel.AddView((android.view.View)(mostCurrent._lb_share.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_share.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_share.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))));
mostCurrent._lb_share.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_share.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_share.setTextSize((float) (24));
mostCurrent._list_type.Initialize();
mostCurrent._list_link_file.Initialize();
mostCurrent._list_caver.Initialize();
mostCurrent._manager_show = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_show);
mostCurrent._manager_basket = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_basket);
mostCurrent._manager_free = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_free);
mostCurrent._manager_check = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_check);
mostCurrent._manager_wallet = mostCurrent._library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_wallet);
_timer1.Initialize(processBA,"timer1",(long) (1000));
_show_loading();
_load_show();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_lb_close_click();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_resume() throws Exception{
// back from the payment page: check the payment once
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RaftPardakht.stg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"RaftPardakht.stg");
_load_check();
 };
return "";
}
public static String  _dialogmsg6_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEGATIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
 break; }
case 1: {
// the wallet covers the price: nothing left to pay by bank
if ((_str_pardakht).equals("0")) { 
_load_wallet();
 }else {
_load_basket();
 };
 break; }
default:
 break;
}
return "";
}

    // Creates the views and resets all globals to their defaults.
    public static String _globals() throws Exception {
        // Every assignment goes through mostCurrent, so a null mostCurrent fails on this first
        // line. The wrappers created here are new and not yet initialized, which is why the hide
        // methods check IsInitialized.
        actshow.mostCurrent.topPanel = new PanelWrapper();
        actshow.mostCurrent._lb_close = new LabelWrapper();
        actshow.mostCurrent._lb_share = new LabelWrapper();
        actshow.mostCurrent._lb_onvan = new LabelWrapper();
        actshow.mostCurrent.pager = new Amir_RecyclerViewPager();
        actshow.mostCurrent.pageIndicator = new Amir_RVPageIndicator();
        // Static primitives and strings are reset alongside the instance fields, so any state
        // carried over from an earlier instance is cleared here.
        _pb_currentitem = 0;
        _pb_count = 0;
        actshow.mostCurrent._list_type = new List();
        actshow.mostCurrent._list_link_file = new List();
        actshow.mostCurrent._list_caver = new List();
        actshow.mostCurrent._job_show = new Retrofit();
        actshow.mostCurrent._manager_show = new Amir_RetrofitManager();
        actshow.mostCurrent.scrollView = new ScrollViewWrapper();
        actshow.mostCurrent._p_img = new PanelWrapper();
        actshow.mostCurrent._img_caver = new ImageViewWrapper();
        actshow.mostCurrent._p_sv = new PanelWrapper();
        actshow.mostCurrent._lb_onvan_edu = new LabelWrapper();
        actshow.mostCurrent._p_edame_edu = new PanelWrapper();
        actshow.mostCurrent._lb_edame_edu = new LabelWrapper();
        actshow.mostCurrent._p_modarres = new PanelWrapper();
        actshow.mostCurrent._img_modarres = new ImageViewWrapper();
        actshow.mostCurrent._lb_modarres = new LabelWrapper();
        actshow.mostCurrent._lb_name_modarres = new LabelWrapper();
        actshow.mostCurrent._p_fasl = new PanelWrapper();
        actshow.mostCurrent._lb_mat_fasl = new LabelWrapper();
        actshow.mostCurrent._lb_name_fasl = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_fasl = new LabelWrapper();
        actshow.mostCurrent._p_min = new PanelWrapper();
        actshow.mostCurrent._lb_mat_min = new LabelWrapper();
        actshow.mostCurrent._lb_name_min = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_min = new LabelWrapper();
        actshow.mostCurrent._p_chat = new PanelWrapper();
        actshow.mostCurrent._lb_mat_chat = new LabelWrapper();
        actshow.mostCurrent._lb_name_chat = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_chat = new LabelWrapper();
        actshow.mostCurrent._p_pay = new PanelWrapper();
        actshow.mostCurrent._lb_price = new LabelWrapper();
        actshow.mostCurrent._lb_pay = new LabelWrapper();
        actshow.mostCurrent._p_pay_nokat = new PanelWrapper();
        actshow.mostCurrent._lb_pay_nokat = new LabelWrapper();
        actshow.mostCurrent._p_item = new PanelWrapper();
        _top_item = 0;
        actshow.mostCurrent._img_item = new LabelWrapper();
        actshow.mostCurrent._lb_onvan_item = new LabelWrapper();
        actshow.mostCurrent._lb_play_item = new LabelWrapper();
        actshow.mostCurrent._lb_time_item = new LabelWrapper();
        actshow.mostCurrent._p_loading = new PanelWrapper();
        actshow.mostCurrent._lb_loading = new LabelWrapper();
        actshow.mostCurrent._dl_loading = new AVLoadingIndicatorViewWrapper();
        _str_onvan_doure = "";
        _str_tozihat_doure = "";
        _str_link_teaser = "";
        _str_tag_teaser = "";
        _str_link_file = "";
        _str_tag_file = "";
        _buy_user = "";
        _buy_user_free = "";
        _str_price_doure = "";
        _str_price = "";
        actshow.mostCurrent._job_basket = new Retrofit();
        actshow.mostCurrent._manager_basket = new Amir_RetrofitManager();
        actshow.mostCurrent._job_free = new Retrofit();
        actshow.mostCurrent._manager_free = new Amir_RetrofitManager();
        actshow.mostCurrent._job_check = new Retrofit();
        actshow.mostCurrent._manager_check = new Amir_RetrofitManager();
        actshow.mostCurrent._job_wallet = new Retrofit();
        actshow.mostCurrent._manager_wallet = new Amir_RetrofitManager();
        actshow.mostCurrent.fab = new FloatingActionButtonWrapper();
        _last_scroll_y = 0;
        _link_share1 = "";
        _str_wallet = "";
        _str_pardakht = "";
        actshow.mostCurrent._p_takhfifi_asli = new PanelWrapper();
        actshow.mostCurrent._lb_segeftaneh = new LabelWrapper();
        actshow.mostCurrent._lb_doc0 = new LabelWrapper();
        actshow.mostCurrent._lb_day = new LabelWrapper();
        actshow.mostCurrent._lb_saat = new LabelWrapper();
        actshow.mostCurrent._lb_doc1 = new LabelWrapper();
        actshow.mostCurrent._lb_min = new LabelWrapper();
        actshow.mostCurrent._lb_doc2 = new LabelWrapper();
        actshow.mostCurrent._lb_sec = new LabelWrapper();
        _countdown_ms = 0L;
        _bol_time = false;
        _remaining_ms = 0;
        return "";
    }

    // Fades out the loading spinner and its label if they are shown.
    public static String hideLoadingIndicator() throws Exception {
        // The spinner is skipped when it is still an uninitialized wrapper from _globals or
        // already hidden, so repeated calls do not restart the fade. SetVisibleAnimated(1200,
        // false) hides it over 1200 ms.
        if (mostCurrent._dl_loading.IsInitialized() && mostCurrent._dl_loading.getVisible()) {
            mostCurrent._dl_loading.SetVisibleAnimated(1200, false);
        }
        // The label is checked on its own, so it still fades even if the spinner was hidden
        // earlier.
        if (mostCurrent._lb_loading.IsInitialized() && mostCurrent._lb_loading.getVisible()) {
            mostCurrent._lb_loading.SetVisibleAnimated(1200, false);
        }
        return "";
    }

    // Fades out the loading panel if it is shown.
    public static String hideLoadingPanel() throws Exception {
        // Same guard as above: only an initialized, visible panel is faded out over 1200 ms.
        if (mostCurrent._p_loading.IsInitialized() && mostCurrent._p_loading.getVisible()) {
            mostCurrent._p_loading.SetVisibleAnimated(1200, false);
        }
        return "";
    }

    /**
     * The error text is only logged, and the status code is not read. The user sees library
     * message 5 as an error toast, and then the progress dialog is hidden.
     */
    public static String _job_basket_onerror(String _reason, int _statuscode) throws Exception {
        Common.LogImpl("27733249", _reason, 0);
        toastshow._showtoastposition3(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 5), false);
        Common.ProgressDialogHide();
        return "";
    }

    // Stores the tracking code and opens the payment page in the browser.
    public static String _job_basket_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // A plain substring test on the raw reply: any body containing NoUserBasket anywhere
            // shows message 4, and no JSON parsing is attempted.
            if (body.getString().contains("NoUserBasket")) {
                toastshow._showtoastposition3(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 4), false);
            } else {
                // Otherwise the reply must be a JSON object with a tracking_code entry. A parse
                // failure falls through to the catch block below.
                JSONParser parser = new JSONParser();
                parser.Initialize(body.getString());
                String _trackingcode = BA.ObjectToString(parser.NextObject().Get("tracking_code"));
                // The code is saved under the TrackingAuth setting and then read back, so the URL
                // is built from the stored value. For example, base B and code A1 give the URL B
                // followed by A1.
                library._setpreference(mostCurrent.activityBA, "TrackingAuth", _trackingcode);
                String _payurl = main_2._urls._payrequesturl + library._getpreference(mostCurrent.activityBA, "TrackingAuth");
                // The composed URL opens in a browser through an intent started with processBA.
                Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_payurl));
                // After the browser is started, a fixed text is written to RaftPardakht.stg in the
                // internal directory, replacing any earlier content.
                File.WriteString(File.getDirInternal(), "RaftPardakht.stg",
                        "\u0641\u0636\u0648\u0644\u06cc \u0646\u06a9\u0646 \u0628\u0686\u0647");
            }
        } catch (Exception e) {
            // The exception is recorded on processBA so Common.LastException can return it for the
            // log line. The user then sees message 4; on every path the progress dialog is then hidden.
            processBA.setLastException(e);
            Common.LogImpl("27667736", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            toastshow._showtoastposition3(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 4), false);
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * The dialog is hidden before the message appears, and every failure maps to message 60.
     */
    public static String _job_check_onerror(String _reason, int _statuscode) throws Exception {
        Common.ProgressDialogHide();
        _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 60));
        return "";
    }

    public static String _job_check_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // Case-sensitive substring match: a reply containing no anywhere maps to message 60,
            // and any other reply maps to 61. For example, no gives 60 and yes gives 61.
            if (body.getString().contains("no")) {
                _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 60));
            } else {
                _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 61));
            }
        } catch (Exception e) {
            // A failure while reading the body is logged and reported with message 60, the same as
            // a no reply.
            processBA.setLastException(e);
            Common.LogImpl("28060939", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 60));
        }
        // Placed after the try block, so the dialog is hidden on every path, including the
        // exception path.
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Same handling as the basket error: log the text, show message 5 as an error toast, then hide
     * the dialog.
     */
    public static String _job_free_onerror(String _reason, int _statuscode) throws Exception {
        Common.LogImpl("27536641", _reason, 0);
        toastshow._showtoastposition3(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 5), false);
        Common.ProgressDialogHide();
        return "";
    }

    // Marks the free course as active for the user on success.
    public static String _job_free_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // The checks run in order, so a body containing both NoUserBasket and Ok is treated as
            // NoUserBasket. A body containing neither shows nothing and only hides the dialog.
            if (body.getString().contains("NoUserBasket")) {
                toastshow._showtoastposition3(actshow.mostCurrent.activityBA, library._getmessagetext(actshow.mostCurrent.activityBA, 4), false);
            } else if (body.getString().contains("Ok")) {
                // On Ok, message 58 is shown as a success toast and _lb_pay is changed to show a
                // fixed text.
                toastshow._showtoastposition1(actshow.mostCurrent.activityBA, library._getmessagetext(actshow.mostCurrent.activityBA, 58), false);
                // _isiraniansim picks which of the two fixed texts goes on _lb_pay.
                if (library._isiraniansim(actshow.mostCurrent.activityBA)) {
                    actshow.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"));
                } else {
                    actshow.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0646\u0634\u0637\u0629 \u0644\u0643"));
                }
                // The tag value 3 and the colour (an ARGB int) are set together with the text, so
                // code that reads _lb_pay's tag sees the new value.
                actshow.mostCurrent._lb_pay.setTag(3);
                actshow.mostCurrent._lb_pay.setColor(-16262379);
                // Static flag set to "1" here and cleared to "" only by _globals.
                _buy_user_free = "1";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("27471123", BA.ObjectToString(Common.LastException(actshow.mostCurrent.activityBA)), 0);
            toastshow._showtoastposition3(actshow.mostCurrent.activityBA, library._getmessagetext(actshow.mostCurrent.activityBA, 4), false);
        }
        // Reached after all three outcomes and after the catch, so the dialog never stays open
        // after this reply.
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Uses an info toast rather than an error toast. Only the spinner and its label are faded, and
     * the loading panel is left as it is.
     */
    public static String _job_show_onerror(String _reason, int _statuscode) throws Exception {
        Common.LogImpl("25963777", _reason, 0);
        toastshow._showtoastposition0(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 5), false);
        hideLoadingIndicator();
        return "";
    }

    /**
     * The reply is passed to a ResumableSub_job_show_onNext built with null and the body, which is
     * resumed at once on processBA. Unlike the other handlers, this returns nothing.
     */
    public static void _job_show_onnext(Amir_ResponseBody body) throws Exception {
        new ResumableSub_job_show_onNext(null, body).resume(processBA, null);
    }

    /**
     * Logs the error text, shows message 60 through _showmessagedialog, then hides the dialog.
     */
    public static String _job_wallet_onerror(String _reason, int _statuscode) throws Exception {
        Common.LogImpl("27340033", _reason, 0);
        _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 60));
        Common.ProgressDialogHide();
        return "";
    }

    public static String _job_wallet_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // A reply containing no shows message 60 as an info toast instead of through
            // _showmessagedialog. Other replies show 61 through _showmessagedialog.
            if (body.getString().contains("no")) {
                toastshow._showtoastposition0(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 60), false);
            } else {
                _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 61));
            }
        } catch (Exception e) {
            // Exceptions are recorded and logged, then reported with message 60 through
            // _showmessagedialog.
            processBA.setLastException(e);
            Common.LogImpl("27274507", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            _showmessagedialog(library._getmessagetext(mostCurrent.activityBA, 60));
        }
        // Runs after the try block, so the dialog is hidden whatever the reply was.
        Common.ProgressDialogHide();
        return "";
    }

	public static String _lb_edame_edu_click() throws Exception{
		Object _obj1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lb = new anywheresoftware.b4a.objects.LabelWrapper();
		_obj1 = anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA);
		_lb = new anywheresoftware.b4a.objects.LabelWrapper();
		_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_obj1));
		if (BA.ObjectToNumber(_lb.getTag()) == 2) {
			_showinfodialog(_str_tozihat_doure,_str_onvan_doure);
		};
		return "";
	}
	public static String _lb_close_click() throws Exception{
		mostCurrent._activity.Finish();
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent.menuActivity.getObject()));
		mostCurrent._library._overridependingslidetransition(mostCurrent.activityBA);
		mostCurrent._manager_show.CancelAll(processBA);
		mostCurrent._manager_free.CancelAll(processBA);
		mostCurrent._manager_basket.CancelAll(processBA);
		mostCurrent._manager_check.CancelAll(processBA);
		mostCurrent._manager_wallet.CancelAll(processBA);
		if (_t_time1.IsInitialized()) {
			if (_t_time1.getEnabled()) {
				_t_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		if (_timer1.IsInitialized()) {
			if (_timer1.getEnabled()) {
				_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		return "";
	}
	// The price that the page shows and the server charges: _str_price without its currency suffix, as a plain number.
	public static String getPriceNumber() throws Exception{
		return mostCurrent._library._normalizenumber(mostCurrent.activityBA,mostCurrent._str_price.replace(" تومان",""));
	}
	public static String _lb_pay_click() throws Exception{
		Object _obj1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lb = new anywheresoftware.b4a.objects.LabelWrapper();
		double _type = 0;
		String _string = "";
		_obj1 = anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA);
		_lb = new anywheresoftware.b4a.objects.LabelWrapper();
		_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_obj1));
		_type = BA.ObjectToNumber(_lb.getTag());
		// Tag 1 asks for payment, tag 2 registers without payment
		if (_type==1) {
			// amount still to pay after the wallet balance, never below zero
			mostCurrent._str_pardakht = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Max(0,(double)(Double.parseDouble(getPriceNumber()))-(double)(Double.parseDouble(mostCurrent._str_wallet)))));
_string = mostCurrent._library._getwallettext(mostCurrent.activityBA,(int) (6))+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._normalizenumber(mostCurrent.activityBA,getPriceNumber()))+" تومان\n"+mostCurrent._library._getwallettext(mostCurrent.activityBA,(int) (2))+": "+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._normalizenumber(mostCurrent.activityBA,mostCurrent._str_wallet))+" تومان\n"+mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (159))+mostCurrent._library._formatnumber(mostCurrent.activityBA,mostCurrent._library._normalizenumber(mostCurrent.activityBA,mostCurrent._str_pardakht))+" تومان";
			_showpaymentdialog(_string,(int)(BA.ObjectToNumber(_lb.getTag())));
		}else if(_type==2) { 
			_load_sabtename();
		};
		return "";
	}
	public static String _lb_share_click() throws Exception{
		mostCurrent._library._sharetext(mostCurrent.activityBA,_link_share1);
		return "";
	}
	public static String _lb_tizer_edu_click() throws Exception{
		_str_link_teaser = BA.ObjectToString(((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag());
		mostCurrent._library._setpreference(mostCurrent.activityBA,"LinkFile",_str_link_teaser);
		mostCurrent._library._setpreference(mostCurrent.activityBA,"TagFile",_str_tag_teaser);
		mostCurrent._library._setpreference(mostCurrent.activityBA,"TypeFile","Teaser");
		mostCurrent._library._setpreference(mostCurrent.activityBA,"OnvanFile",_str_onvan_doure);
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._player_one.getObject()));
		return "";
	}
	public static String _load_basket() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)(mostCurrent._str_pardakht));
		_map1.Put((Object)("wallet"),(Object)(mostCurrent._str_wallet));
		_map1.Put((Object)("price_kol"),(Object)(getPriceNumber()));
		_map1.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_basket.Post("job_basket",mostCurrent._main_2._urls._setbuyurl,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_check() throws Exception{
		Map _map1 = null;
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("Auth"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"TrackingAuth")));
		mostCurrent._job_check.Post("job_check",mostCurrent._main_2._urls._checkbyurl,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_sabtename() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)("0"));
		_map1.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_free.Post("job_free",mostCurrent._main_2._urls._setfreebuyurl,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_show() throws Exception{
		Map _map1 = null;
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		// a pending show type is sent once and then reset
		if (mostCurrent._library._getpreference(mostCurrent.activityBA,"IDTypeShow").equals("0") == false) {
			_map1.Put((Object)("type"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"IDTypeShow")));
			mostCurrent._library._setpreference(mostCurrent.activityBA,"IDTypeShow","0");
		}else {
			_map1.Put((Object)("type"),(Object)("0"));
		};
		_map1.Put((Object)("id"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"IDShow")));
		_map1.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
		mostCurrent._job_show.Post("job_show",mostCurrent._main_2._urls._showfileurl,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_wallet() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)(mostCurrent._str_pardakht));
		_map1.Put((Object)("wallet"),(Object)(mostCurrent._str_wallet));
		_map1.Put((Object)("price_kol"),(Object)(getPriceNumber()));
		_map1.Put((Object)("phone"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent._library._getpreference(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_wallet.Post("job_wallet",mostCurrent._main_2._urls._setbuywalleturl,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _showmessagedialog(String _message) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsg");
		_md.NegativeText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (62))));
		_md.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (63)))).TitleGravity(_md.GRAVITY_CENTER).Cancelable(anywheresoftware.b4a.keywords.Common.False).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
		_md.Content(BA.ObjectToCharSequence(_message)).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
		_md.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
		_md.Show();
		return "";
	}
	public static String _showpaymentdialog(String _message,int _tag) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsg6");
		_md.NegativeText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (62))));
		_md.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (160))));
		_md.Title(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (161)))).TitleGravity(_md.GRAVITY_CENTER);
		_md.Content(BA.ObjectToCharSequence(_message)).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
		// the tag tells the dialog's event handler which payment was asked for
		_md.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject())).Tag(_tag);
		_md.Show();
		return "";
	}
	public static String _showinfodialog(String _mstr,String _onvan) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsgboxEdame");
		_md.Title(BA.ObjectToCharSequence(_onvan)).TitleColor((int) (0xff8dc63f)).TitleGravity(_md.GRAVITY_CENTER);
		_md.PositiveText(BA.ObjectToCharSequence(mostCurrent._library._getmessagetext(mostCurrent.activityBA,(int) (59))));
		_md.Content(BA.ObjectToCharSequence(_mstr)).ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		_md.Typeface((android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent._library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
		_md.Show();
		return "";
	}

    public static String _p_chat_click() throws Exception {
        // _type_nazar is set to 2 here before actnazarat is opened, and _process_globals resets it
        // to 0.
        _type_nazar = 2;
        Common.StartActivity(processBA, actnazarat.getObject());
        library._overridependingslidebacktransition(mostCurrent.activityBA);
        return "";
    }

    public static String _p_item_click() throws Exception {
        // The first check handles a free course (price "0") the user hasn't claimed and shows
        // message 56; the second handles a paid course not bought and shows message 57, and either
        // one returns before any setting is written.
        if (_buy_user_free.equals("0")) {
            if (_str_price_doure.equals("0")) {
                toastshow._showtoastposition2(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 56), false);
                return "";
            }
        }
        if (_buy_user.equals("0")) {
            if (!_str_price_doure.equals("0")) {
                toastshow._showtoastposition2(mostCurrent.activityBA, library._getmessagetext(mostCurrent.activityBA, 57), false);
                return "";
            }
        }
        PanelWrapper wrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        // Tag holds "tag,link"
        String[] ss = Regex.Split(",", BA.ObjectToString(wrapper.getTag()));
        _str_tag_file = ss[0];
        _str_link_file = ss[1];
        // The file details reach player_one only through these stored settings, and all four are
        // written before the activity is started.
        library._setpreference(mostCurrent.activityBA, "LinkFile", _str_link_file);
        library._setpreference(mostCurrent.activityBA, "TagFile", _str_tag_file);
        library._setpreference(mostCurrent.activityBA, "TypeFile", "Video");
        library._setpreference(mostCurrent.activityBA, "OnvanFile", _str_onvan_doure);
        Common.StartActivity(processBA, player_one.getObject());
        return "";
    }

    public static String _p_loading_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    public static String _p_pay_nokat_click() throws Exception {
        // Reuses whatever link and tag _p_item_click last stored, with no purchase check of its
        // own.
        library._setpreference(mostCurrent.activityBA, "LinkFile", _str_link_file);
        library._setpreference(mostCurrent.activityBA, "TagFile", _str_tag_file);
        library._setpreference(mostCurrent.activityBA, "TypeFile", "Video");
        library._setpreference(mostCurrent.activityBA, "OnvanFile", _str_onvan_doure);
        Common.StartActivity(processBA, player_one.getObject());
        return "";
    }

    /** Loads an image from a URL into the view with rounded corners and a white placeholder. */
    public static String _load_rounded_image(String _url, ImageViewWrapper _iv) throws Exception {
        AdvanceTransform transform = new AdvanceTransform();
        ColorDrawable drawable = new ColorDrawable();
        // Opaque white is the placeholder shown until the download finishes.
        drawable.Initialize(Colors.White, 0);
        Picasso picasso = new Picasso();
        picasso.Initialize(processBA);
        // The resize uses the view's current width and height, so the view should already have its
        // final size when this is called.
        picasso.LoadUrl(_url).PlaceholderDrawable(drawable.getObject()).Resize(_iv.getWidth(), _iv.getHeight())
                .Transform(transform.Transform(0, Common.DipToCurrent(8))).IntoImageView(_iv.getObject());
        return "";
    }

    /** Returns the price after applying a discount given in percent. */
    public static String _price_takhfif(String _darsad, String _price) throws Exception {
        // Example: _darsad "20" and _price "150000" gives (100 - 20) / 100 * 150000 = 120000; a
        // non-numeric argument makes Double.parseDouble throw NumberFormatException.
        return BA.NumberToString((100.0 - Double.parseDouble(_darsad)) / 100.0 * Double.parseDouble(_price));
    }

    public static String _process_globals() throws Exception {
        _t_time1 = new Timer();
        _timer1 = new Timer();
        _type_nazar = 0;
        return "";
    }

    public static int _recyclervp_getitemcount() throws Exception {
        // The page count comes from _list_type alone, while binding also indexes the other two
        // lists by the same position.
        return mostCurrent._list_type.getSize();
    }

    public static String _recyclervp_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        // Relies on the hierarchy built in _recyclervp_oncreateviewholder: child 0 is the inner
        // panel, and inside it child 0 is the image and child 1 is the label.
        PanelWrapper _p_grid_asli = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(0).getObject());
        ImageViewWrapper _img_banner = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _p_grid_asli.GetView(0).getObject());
        // FILL stretches the bitmap to fill the view.
        _img_banner.setGravity(Common.Gravity.FILL);
        LabelWrapper _lb_tizer_edu = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p_grid_asli.GetView(1).getObject());
        _lb_tizer_edu.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57401))));
        _lb_tizer_edu.setTextColor(Colors.White);
        // ARGB(70,0,0,0) is a translucent black, giving a rounded dark backdrop behind the icon.
        library._setbackgroundcolorwithalpha(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_tizer_edu.getObject()), Colors.ARGB(70, 0, 0, 0), Common.DipToCurrent(8));
        _lb_tizer_edu.setTextSize(60.0F);
        _lb_tizer_edu.setTypeface(TypefaceWrapper.getMATERIALICONS());
        _lb_tizer_edu.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
        _lb_tizer_edu.setVisible(false);
        // Type "1" is an image; anything else is a teaser video shown by its cover with a play icon
        if (mostCurrent._list_type.Get(_position).equals("1")) {
            _load_rounded_image(BA.ObjectToString(mostCurrent._list_link_file.Get(_position)), _img_banner);
            _lb_tizer_edu.setVisible(false);
        } else {
            _load_rounded_image(BA.ObjectToString(mostCurrent._list_caver.Get(_position)), _img_banner);
            _lb_tizer_edu.setVisible(true);
            // Holds the link of the most recently bound video item; the play label keeps its own
            // page's link in its tag.
            _str_link_teaser = BA.ObjectToString(mostCurrent._list_link_file.Get(_position));
            _lb_tizer_edu.setTag(mostCurrent._list_link_file.Get(_position));
        }
        // The row size repeats the 96% by 30% used when the holder was created.
        _holder.setWidth(Common.PerXToCurrent(96.0F, mostCurrent.activityBA));
        _holder.setHeight(Common.PerYToCurrent(30.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _recyclervp_oncreateviewholder(PanelWrapper _parent, int _viewtype) throws Exception {
        PanelWrapper _p_grid_asli = new PanelWrapper();
        _p_grid_asli.Initialize(mostCurrent.activityBA, "p_grid_asli");
        // The image and label both fill the inner panel; the label is added later, so it draws on
        // top of the image.
        _parent.AddView(_p_grid_asli.getObject(), 0, 0, Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(30.0F, mostCurrent.activityBA));
        ImageViewWrapper _img_banner = new ImageViewWrapper();
        _img_banner.Initialize(mostCurrent.activityBA, "img_banner");
        _p_grid_asli.AddView(_img_banner.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                _p_grid_asli.getWidth(), _p_grid_asli.getHeight());
        LabelWrapper _lb_tizer_edu = new LabelWrapper();
        _lb_tizer_edu.Initialize(mostCurrent.activityBA, "lb_tizer_edu");
        _p_grid_asli.AddView(_lb_tizer_edu.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                _p_grid_asli.getWidth(), _p_grid_asli.getHeight());
        return "";
    }

    public static String _recyclervp_onpagechanged(int _oldposition, int _newposition) throws Exception {
        // Stores the new page so the next _t_time1_tick steps back from the page the user actually
        // reached.
        _pb_currentitem = _newposition;
        return "";
    }

    public static String _replace_share(String _template, String _name) throws Exception {
        // Example: template "See <name>: <link>" with _name "X", a share URL of "u/" and setting
        // IDShow "7" returns "See X: u/7".
        return _template.replace("<link>", main_2._urls._courseurl + library._getpreference(mostCurrent.activityBA, "IDShow")).replace("<name>", _name);
    }

    /** Adds a full-screen loading panel with an indicator and a message. */
    public static String _show_loading() throws Exception {
        mostCurrent._p_loading.Initialize(mostCurrent.activityBA, "p_loading");
        mostCurrent._activity.AddView(mostCurrent._p_loading.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // The overlay is opaque white, and BringToFront keeps it above views added earlier.
        mostCurrent._p_loading.setColor(Colors.White);
        mostCurrent._p_loading.BringToFront();
        mostCurrent._dl_loading.Initialize(processBA, 32);
        mostCurrent._dl_loading.setIndicatorColor(library._getcolorbyid(mostCurrent.activityBA, 1));
        // The 56dip indicator is centered horizontally at 50% - 28dip; its top sits at the center
        // minus 61dip, so its bottom ends 5dip above the vertical center.
        mostCurrent._p_loading.AddView(mostCurrent._dl_loading.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(28),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(61),
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_loading.Initialize(mostCurrent.activityBA, "lb_loading");
        // The label starts at the center minus 5dip, right where the indicator ends, so the
        // message appears directly below it.
        mostCurrent._p_loading.AddView(mostCurrent._lb_loading.getObject(), 0,
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
        mostCurrent._lb_loading.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA, 0)));
        mostCurrent._lb_loading.setTextColor(Colors.Red);
        mostCurrent._lb_loading.setTextSize(17.0F);
        mostCurrent._lb_loading.setTypeface(library._loadsahelfont(mostCurrent.activityBA, false).getObject());
        // Centered horizontally and aligned to the top of the label's area.
        mostCurrent._lb_loading.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.TOP));
        return "";
    }

    /** Starts the countdown timer for the given number of seconds. */
    public static String _start_countdown(long _seconds) throws Exception {
        // Converts seconds to milliseconds, e.g. 90 becomes 90000, so the value is always a
        // multiple of 1000 that _timer1_tick can count down to exactly zero.
        _countdown_ms = 1000L * _seconds;
        _timer1.setEnabled(true);
        return "";
    }

    public static String _sv_scrollchanged(int _position) throws Exception {
        // Changes smaller than 3dip are ignored, but _last_scroll_y is still updated every call,
        // so very slow scrolling never toggles the view. Scrolling down (y growing) hides it and
        // scrolling up shows it.
        if (Common.Abs(_position - _last_scroll_y) > Common.DipToCurrent(3)) {
            if (_position > _last_scroll_y) {
                mostCurrent.fab.Hide();
            } else {
                mostCurrent.fab.Show();
            }
        }
        _last_scroll_y = _position;
        return "";
    }

    public static String _t_time1_tick() throws Exception {
        // Moves the pager one item back, wrapping to the last item
        if (_pb_currentitem == 0) {
            _pb_currentitem = _pb_count - 1;
            if (mostCurrent.pager.IsInitialized()) {
                mostCurrent.pager.ScrollToPosition(_pb_currentitem);
            }
        } else {
            _pb_currentitem--;
            if (mostCurrent.pager.IsInitialized()) {
                mostCurrent.pager.SmoothScrollToPosition(_pb_currentitem);
            }
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        if (_bol_time) {
            _remaining_ms = _countdown_ms;
            _bol_time = false;
        } else {
            _remaining_ms = _remaining_ms - 1000L;
        }
        // Example: 90061000 ms gives 1 day, 90061000 % 86400000 = 3661000 (1 hour), 90061000 %
        // 3600000 = 61000 (1 minute) and 90061000 % 60000 = 1000 (1 second). NumberFormat shows
        // these as "1", "1", "01" and "01".
        long l = (long) (_remaining_ms / 8.64E07);
        double d1 = _remaining_ms % 86400000L;
        double d2 = _remaining_ms % 3600000L;
        double d3 = _remaining_ms % 60000L;
        mostCurrent._lb_day.setText(BA.ObjectToCharSequence(Common.NumberFormat(l, 1, 0)));
        mostCurrent._lb_saat.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d1 / 3.6E06), 1, 0)));
        mostCurrent._lb_min.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d2 / 60000.0), 2, 0)));
        mostCurrent._lb_sec.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d3 / 1000.0), 2, 0)));
        // Stops only at exactly zero, which works because each tick subtracts 1000 from a multiple
        // of 1000.
        if (_remaining_ms == 0) {
            _timer1.setEnabled(false);
        }
        return "";
    }

    /**
     * Keeps the local state of a resumable sub that handles an Amir_ResponseBody, so parsed JSON
     * values, loop positions (group, count, index pairs) and the view objects it builds survive
     * between resumptions.
     */
// Builds the course page from the server's JSON response.
public static class ResumableSub_job_show_onNext extends BA.ResumableSub {
/**
 * The teaser list and the file list being iterated. They are kept as fields, like the sizes and
 * positions next to them, so that every value survives the return at the Sleep call and any later
 * re-entry of resume.
 */
BA.IterableList teaserGroup;
BA.IterableList fileGroup;
int teaserCount;
int fileCount;
int teaserIndex;
int fileIndex;
/**
 * JSON parser and root object. The teaser step and the file step both read _root again, long after
 * the first fields were taken out of it.
 */
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
/**
 * Raw string values from the root object. Numeric ones such as user_time, count_buy and bazdid are
 * later parsed with Double.parseDouble, so a missing or non-numeric value throws and ends in the
 * error step.
 */
String _caver = "";
String _profile_teacher = "";
String _description = "";
String _discount = "";
String _onvan = "";
String _id_category = "";
String _bazdid = "";
String _user_time1 = "";
String _teacher = "";
String _id = "";
String _padiscount = "";
String _share_post1 = "";
String _count_nazarat = "";
String _count_danesh = "";
String _distext = "";
String _count_buy = "";
/**
 * The Teaser array wrapped as a List, and the map of the teaser entry currently handled by the
 * loop.
 */
anywheresoftware.b4a.objects.collections.List _teaser1 = null;
anywheresoftware.b4a.objects.collections.Map _colteaser = null;
String _type1 = "";
String _aks_or_teaser1 = "";
String _caver_teaser1 = "";
/**
 * Top offset inside p_img for the course title. It is set from the bottom of the cover image or of
 * the pager, plus 10 dip.
 */
int _heai_int = 0;
com.dr.trans.AdvanceTransform _t = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colo12 = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pic_img2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p_corner_img = null;
String _str_dd = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
/**
 * Top for the teacher card: the bottom of whichever pay bar is visible, plus 10 dip.
 */
int _h_p_pay = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colo13 = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _pic_img3 = null;
/**
 * Sum of all file durations in milliseconds, shown in the min card once the loop ends.
 */
long _time_kol = 0L;
/**
 * 1-based number of the file row being built. After n rows it equals n + 1.
 */
int _iiv = 0;
/**
 * Connector-line wrapper used again for every row. Only the line created in the last pass is
 * hidden after the loop.
 */
anywheresoftware.b4a.objects.LabelWrapper _lb_line_item = null;
anywheresoftware.b4a.objects.collections.List _files = null;
anywheresoftware.b4a.objects.collections.Map _colfiles = null;
String _link_file = "";
String _id_file = "";
/**
 * Owning activity. All view access goes through parent.mostCurrent rather than through a stored
 * instance.
 */
com.garbelio.naslejadid.actshow parent;
        String _onvan_file = "";
        String _time1 = "";
        String _sec1 = "";
        String _min1 = "";
        String _hou1 = "";
        String _time12 = "";
        String _time13 = "";
        String[] _milad = null;
        XmlLayoutBuilder _xml = null;
        Amir_ResponseBody _responsebody;

        /**
         * Only stores the owning activity and the response body; all other fields keep their
         * defaults until the sub runs.
         */
        public ResumableSub_job_show_onNext(actshow parent, Amir_ResponseBody body) {
            this.parent = parent;
            _responsebody = body;
        }

/**
 * Runs the job as a state machine. Each case does one step and sets state to the next case, and
 * the break sends control back into the while loop. resume returns only when state reaches -1 or
 * at the Sleep(0) yield; the next call continues at the stored state. catchState names the case to
 * jump to when a step throws. It is 147 for the whole build, so any parse, number or layout
 * exception ends in the error step.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                // State -1 marks the job as finished, so a later call to resume returns at once.
                return;

            case 0:
state = 1;
if (true) break;

case 1:
// Installs 147 as the handler for all later steps. The 148 written first is replaced by 3 right
// away, so parsing runs next.
state = 148;
this.catchState = 147;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 147;
// Parses the response body as one JSON object. A malformed body throws here and control goes to
// case 147.
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_caver = BA.ObjectToString(_root.Get((Object)("caver")));
_profile_teacher = BA.ObjectToString(_root.Get((Object)("profile_teacher")));
_description = BA.ObjectToString(_root.Get((Object)("description")));
_discount = BA.ObjectToString(_root.Get((Object)("discount")));
_onvan = BA.ObjectToString(_root.Get((Object)("onvan")));
_id_category = BA.ObjectToString(_root.Get((Object)("id_category")));
_bazdid = BA.ObjectToString(_root.Get((Object)("bazdid")));
_user_time1 = BA.ObjectToString(_root.Get((Object)("user_time")));
_teacher = BA.ObjectToString(_root.Get((Object)("teacher")));
_id = BA.ObjectToString(_root.Get((Object)("id")));
_padiscount = BA.ObjectToString(_root.Get((Object)("padiscount")));
_share_post1 = BA.ObjectToString(_root.Get((Object)("share_post")));
// The price is kept in _str_price_doure, which every later price test reads. The value "0" selects the
// zero-price branches in both the price label and the pay bar.
parent.mostCurrent._str_price_doure = BA.ObjectToString(_root.Get((Object)("price")));
_count_nazarat = BA.ObjectToString(_root.Get((Object)("count_nazarat")));
_count_danesh = BA.ObjectToString(_root.Get((Object)("count_danesh")));
// These three values go into static fields, so they stay readable after the job ends.
parent.mostCurrent._buy_user = BA.ObjectToString(_root.Get((Object)("buy_user")));
parent.mostCurrent._buy_user_free = BA.ObjectToString(_root.Get((Object)("buy_user_free")));
parent.mostCurrent._str_wallet = BA.ObjectToString(_root.Get((Object)("wallet")));
// Stores the course id under IDShow. The _str_tag_teaser assignment further down reads it back.
parent.mostCurrent._library._setpreference(parent.mostCurrent.activityBA,"IDShow",_id);
_distext = BA.ObjectToString(_root.Get((Object)("distext")));
_count_buy = BA.ObjectToString(_root.Get((Object)("count_buy")));
if (true) break;

case 4:
state = 7;
// Any purchase count of 1 or more overrides user_time with "-1". This turns off both the countdown
// and the timed-discount branches, so count_buy "2" with user_time "3600" gives no countdown. A
// non-numeric count_buy throws into the error step.
if ((double)(Double.parseDouble(_count_buy))>=1) { 
state = 6;
}if (true) break;

case 6:
state = 7;
_user_time1 = "-1";
if (true) break;

case 7:
state = 10;
// Only a positive user_time starts the countdown. A value of "0", or the "-1" written above, skips
// it.
if ((double)(Double.parseDouble(_user_time1))>(double)(Double.parseDouble("0"))) { 
state = 9;
}if (true) break;

case 9:
state = 10;
// The value is cut to a long before it is passed on, so "90.7" is sent as 90.
_start_countdown((long) (Double.parseDouble(_user_time1)));
parent.mostCurrent._bol_time = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 10:
state = 11;
_teaser1 = new anywheresoftware.b4a.objects.collections.List();
// Wraps the Teaser array from the root object as a List for the size checks and the loop below.
_teaser1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_root.Get((Object)("Teaser"))));
if (true) break;

case 11:
state = 18;
// An empty Teaser array skips the loop and later leads to the single cover image instead of the
// pager.
if (_teaser1.getSize()>0) { 
state = 13;
}if (true) break;

case 13:
state = 14;
if (true) break;

case 14:
state = 17;
_colteaser = new anywheresoftware.b4a.objects.collections.Map();
// Loop setup. Case 149 tests the index, case 16 handles one entry and case 150 advances the index;
// the loop leaves through case 17.
teaserGroup = _teaser1;
teaserIndex = 0;
teaserCount = teaserGroup.getSize();
this.state = 149;
if (true) break;

case 16:
this.state = 150;
_type1 = BA.ObjectToString(_colteaser.Get((Object)("type")));
_aks_or_teaser1 = BA.ObjectToString(_colteaser.Get((Object)("aks_or_teaser")));
_caver_teaser1 = BA.ObjectToString(_colteaser.Get((Object)("caver_teaser")));
// Adding to all three lists in the same pass keeps them aligned by index.
parent.mostCurrent._list_type.Add((Object)(_type1));
parent.mostCurrent._list_link_file.Add((Object)(_aks_or_teaser1));
parent.mostCurrent._list_caver.Add((Object)(_caver_teaser1));
 if (true) break;

case 17:
state = 18;
 if (true) break;

case 18:
state = 19;
// Builds the share text from the share_post template and the title before any view exists, so it
// is ready even if a later step fails.
_link_share1 = _replace_share(_share_post1,_onvan);
parent.mostCurrent._lb_onvan.Initialize(parent.mostCurrent.activityBA,"lb_onvan");
// The title spans from x 0 to 56 dip short of the full width and is 56 dip tall, right-aligned,
// with long text cut off at the end on a single line.
parent.mostCurrent.topPanel.AddView((android.view.View)(parent.mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56)),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
parent.mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(_onvan));
parent.mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_onvan,(int) (16));
parent.mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_onvan.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_onvan.setEllipsize("END");
parent.mostCurrent.topPanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
parent.mostCurrent._str_onvan_doure = _onvan;
parent.mostCurrent._str_tozihat_doure = _description;
// Reads back IDShow, which was written with _id at the start of parsing, so this holds the course
// id.
parent.mostCurrent._str_tag_teaser = parent.mostCurrent._library._getpreference(parent.mostCurrent.activityBA,"IDShow");
parent.mostCurrent._p_img.Initialize(parent.mostCurrent.activityBA,"p_img");
// The header card starts 65 dip down at 2%x, 96%x wide, with a temporary height of 50%y. The real
// height is set once the price label has been placed.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),parent.mostCurrent.activityBA));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_img.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_img.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_heai_int = (int) (0);
if (true) break;

case 19:
state = 28;
// With no teasers the header shows a single cover image; otherwise it shows a pager over the
// teaser lists.
if (_teaser1.getSize()==0) { 
state = 21;
}else {
state = 23;
}if (true) break;

case 21:
state = 28;
parent.mostCurrent._img_caver.Initialize(parent.mostCurrent.activityBA,"img_caver");
parent.mostCurrent._img_caver.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The cover fills 96%x by 30%y at the card's top left, the same box the pager uses, so the blocks
// below line up the same way in both cases.
parent.mostCurrent._p_img.AddView((android.view.View)(parent.mostCurrent._img_caver.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA));
_t = new com.dr.trans.AdvanceTransform();
_colo12 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colo12.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_pic_img2 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_pic_img2.Initialize(parent.processBA);
// Picasso loads the caver URL, resized to the image view's current size and transformed with an 8
// dip radius. A plain white drawable stands in until the image is ready.
_pic_img2.LoadUrl(_caver).Resize(parent.mostCurrent._img_caver.getWidth(),parent.mostCurrent._img_caver.getHeight()).Transform(_t.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))).PlaceholderDrawable(_colo12.getObject()).IntoImageView(parent.mostCurrent._img_caver.getObject());
// The title goes 10 dip under the cover. With the cover at top 0 and 30%y tall, that gives 30%y
// plus 10 dip.
_heai_int = (int) (parent.mostCurrent._img_caver.getHeight()+parent.mostCurrent._img_caver.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 if (true) break;

case 23:
state = 24;
// Builds the pager horizontally, with smooth scrolling, stack-from-end and snap mode 3, then fits
// it into the same 96%x by 30%y box as the cover.
parent.mostCurrent.pager.Initializer(parent.processBA,"RecyclerVP").SmoothScrollbarEnabled(anywheresoftware.b4a.keywords.Common.True).StackFromEnd(anywheresoftware.b4a.keywords.Common.True).SnapMode((int) (3)).Horizontal().Build();
parent.mostCurrent._p_img.AddView((android.view.View)(parent.mostCurrent.pager.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA));
 if (true) break;

case 24:
state = 27;
// The indicator is added only for two or more teasers; a single teaser gets a pager with no dots.
if (_teaser1.getSize()>1) { 
state = 26;
}if (true) break;

case 26:
state = 27;
// Configures the pager's own indicator, then yields with Sleep(0) so the pager is laid out before
// case 151 reads its height. The return leaves resume, and the next call continues at case 151.
parent.mostCurrent.pager.Indicator().Color((int) (0xff3498db)).IndicatorItemLength(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))).IndicatorItemPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Padding(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))).ActiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red).Build();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 151;
return;

case 27:
state = 28;
// Both pager paths meet here. One teaser arrives straight from case 24; two or more arrive through
// case 26 and case 151.
parent.mostCurrent.pager.DefaultAdapter();
// The title goes 10 dip under the pager's bottom, which matches the cover branch when the pager
// keeps its 30%y height.
_heai_int = (int) (parent.mostCurrent.pager.getHeight()+parent.mostCurrent.pager.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Starts the 4000 ms timer for the pager and records the teaser count next to it.
_t_time1.Initialize(parent.processBA,"t_time1",(long) (4000));
_t_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_pb_count = _teaser1.getSize();
 if (true) break;

case 28:
state = 29;
_p_corner_img = new anywheresoftware.b4a.objects.PanelWrapper();
_p_corner_img.Initialize(parent.mostCurrent.activityBA,"");
_p_corner_img.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A white strip 11 dip tall starts 10 dip above the 30%y media bottom. It covers the last 10 dip
// of the media and 1 dip below it across the full card width.
parent.mostCurrent._p_img.AddView((android.view.View)(_p_corner_img.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
parent.mostCurrent._lb_onvan_edu.Initialize(parent.mostCurrent.activityBA,"lb_onvan_edu");
// The title sits at _heai_int, 90%x wide and 9%x tall, in the accent color 0xff8dc63f.
parent.mostCurrent._p_img.AddView((android.view.View)(parent.mostCurrent._lb_onvan_edu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),_heai_int,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_onvan_edu.setText(BA.ObjectToCharSequence(_onvan));
parent.mostCurrent._lb_onvan_edu.setTextColor((int) (0xff8dc63f));
parent.mostCurrent._lb_onvan_edu.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_onvan_edu.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_onvan_edu,(int) (20));
parent.mostCurrent._lb_price.Initialize(parent.mostCurrent.activityBA,"lb_price");
// The price label goes 5 dip under the title, so its top depends on the title's top and height set
// just above.
parent.mostCurrent._p_img.AddView((android.view.View)(parent.mostCurrent._lb_price.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._lb_onvan_edu.getHeight()+parent.mostCurrent._lb_onvan_edu.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
 if (true) break;

case 29:
state = 46;
// Price cases in priority order: bought, bought free, zero price, timed discount, then a plain or
// discounted price. The first three hide the label and leave _str_price unchanged.
if (!(parent.mostCurrent._buy_user).equals("0")) { 
state = 31;
}else if (!(parent.mostCurrent._buy_user_free).equals("0")) { 
state = 33;
}else if ((parent.mostCurrent._str_price_doure).equals("0")) { 
state = 35;
}else if ((double)(Double.parseDouble(_user_time1))>(double)(Double.parseDouble("0")) && (_id_category).equals("3")) { 
state = 37;
}else {
state = 39;
}if (true) break;

case 31:
state = 46;
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (48))));
parent.mostCurrent._lb_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_price.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 33:
state = 46;
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (48))));
parent.mostCurrent._lb_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_price.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 35:
state = 46;
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (49))));
parent.mostCurrent._lb_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_price.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 37:
state = 46;
// The discounted amount from _price_takhfif(padiscount, price) is formatted, followed by the
// currency suffix, and given two leading spaces so it stands apart from the struck-through
// original.
_str_dd = "  "+parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent._price_takhfif(_padiscount,parent.mostCurrent._str_price_doure))+" تومان";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Builds the two-part price text. The original price is added with strikethrough in color
// 0xffef394e. The two Pop calls close that color and the strikethrough, and the discounted amount
// is then appended in black.
_cs.Initialize().Strikethrough().Color((int) (0xffef394e)).Append(BA.ObjectToCharSequence(parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent.mostCurrent._str_price_doure)+" تومان")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_str_dd)).Pop().PopAll();
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(_cs.getObject()));
// _str_price keeps only the discounted amount, not the struck-through original.
parent.mostCurrent._str_price = parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent._price_takhfif(_padiscount,parent.mostCurrent._str_price_doure))+" تومان";
 if (true) break;

case 39:
state = 40;
if (true) break;

case 40:
state = 45;
// Outside the timed case, a discount of "0" shows the plain formatted price. Any other value uses
// _price_takhfif with discount in place of padiscount, shown in the same two-part style.
if ((_discount).equals("0")) { 
state = 42;
}else {
state = 44;
}if (true) break;

case 42:
state = 45;
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent.mostCurrent._str_price_doure)+" تومان"));
parent.mostCurrent._lb_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._str_price = parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent.mostCurrent._str_price_doure)+" تومان";
 if (true) break;

case 44:
state = 45;
_str_dd = "  "+parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent._price_takhfif(_discount,parent.mostCurrent._str_price_doure))+" تومان";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Strikethrough().Color((int) (0xffef394e)).Append(BA.ObjectToCharSequence(parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent.mostCurrent._str_price_doure)+" تومان")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_str_dd)).Pop().PopAll();
parent.mostCurrent._lb_price.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent.mostCurrent._str_price = parent.mostCurrent._library._formatnumber(parent.mostCurrent.activityBA,parent._price_takhfif(_discount,parent.mostCurrent._str_price_doure))+" تومان";
 if (true) break;

case 45:
state = 46;
 if (true) break;

case 46:
state = 47;
// Common styling for the price label in every case, applied after the text so the size fitting
// sees the final text.
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_price,(int) (16));
parent.mostCurrent._lb_price.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (true) break;

case 47:
state = 52;
// The card height follows the last visible line. It is the price bottom plus 10 dip when the price
// is shown, or the title bottom plus 20 dip when it is hidden, so a hidden price leaves no empty
// row.
if (parent.mostCurrent._lb_price.getVisible()) { 
state = 49;
}else {
state = 51;
}if (true) break;

case 49:
state = 52;
parent.mostCurrent._p_img.setHeight((int) (parent.mostCurrent._lb_price.getHeight()+parent.mostCurrent._lb_price.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 if (true) break;

case 51:
state = 52;
parent.mostCurrent._p_img.setHeight((int) (parent.mostCurrent._lb_onvan_edu.getHeight()+parent.mostCurrent._lb_onvan_edu.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 if (true) break;

case 52:
state = 53;
parent.mostCurrent._p_takhfifi_asli.Initialize(parent.mostCurrent.activityBA,"p_takhfifi_asli");
// The discount strip starts 10 dip under the header card, full width, with a temporary height of
// 30%y that case 53 replaces.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_takhfifi_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_img.getHeight()+parent.mostCurrent._p_img.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA));
parent.mostCurrent._p_takhfifi_asli.setColor((int) (0xfff2f2f2));
parent.mostCurrent._lb_segeftaneh.Initialize(parent.mostCurrent.activityBA,"lb_segeftaneh");
// The discount text takes the right half of the strip: from 50%x, 46%x wide and 11%x tall,
// starting at the strip's top.
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_segeftaneh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_segeftaneh.setText(BA.ObjectToCharSequence(_distext));
// This label uses a font file loaded from the assets instead of the _loadsahelfont font used
// elsewhere, and its size is set twice with the same limit of 23.
parent.mostCurrent._lb_segeftaneh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lalezarregular.ttf"));
parent.mostCurrent._lb_segeftaneh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
parent.mostCurrent._library._setlabeltextsize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_segeftaneh,(int) (23),(int) (1));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_segeftaneh,(int) (23));
parent.mostCurrent._lb_segeftaneh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_day.Initialize(parent.mostCurrent.activityBA,"lb_day");
// The countdown boxes run left to right, each placed at the previous view's left plus width. Day
// covers 3 to 10%x, then a colon to 15%x, hour to 22%x, a colon to 27%x, minute to 34%x, a colon
// to 39%x and second to 46%x, ending before the text at 50%x. The calls must stay in this order
// for those reads to find placed views.
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_day.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
// The boxes start empty; nothing in this job writes their numbers.
parent.mostCurrent._lb_day.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lb_day.setTextSize((float) (16));
parent.mostCurrent._lb_day.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_day.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_day.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_day.getObject())),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
parent.mostCurrent._lb_doc0.Initialize(parent.mostCurrent.activityBA,"lb_doc0");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_doc0.getObject()),(int) (parent.mostCurrent._lb_day.getLeft()+parent.mostCurrent._lb_day.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_doc0.setText(BA.ObjectToCharSequence(":"));
parent.mostCurrent._lb_doc0.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
parent.mostCurrent._lb_doc0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_doc0,(int) (30));
parent.mostCurrent._lb_doc0.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_saat.Initialize(parent.mostCurrent.activityBA,"lb_saat");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_saat.getObject()),(int) (parent.mostCurrent._lb_doc0.getLeft()+parent.mostCurrent._lb_doc0.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_saat.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lb_saat.setTextSize((float) (16));
parent.mostCurrent._lb_saat.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_saat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_saat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_saat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
parent.mostCurrent._lb_doc1.Initialize(parent.mostCurrent.activityBA,"lb_doc1");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_doc1.getObject()),(int) (parent.mostCurrent._lb_saat.getLeft()+parent.mostCurrent._lb_saat.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_doc1.setText(BA.ObjectToCharSequence(":"));
parent.mostCurrent._lb_doc1.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
parent.mostCurrent._lb_doc1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_doc1,(int) (30));
parent.mostCurrent._lb_doc1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_min.Initialize(parent.mostCurrent.activityBA,"lb_min");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_min.getObject()),(int) (parent.mostCurrent._lb_doc1.getLeft()+parent.mostCurrent._lb_doc1.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_min.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lb_min.setTextSize((float) (16));
parent.mostCurrent._lb_min.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_min.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_min.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_min.getObject())),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
parent.mostCurrent._lb_doc2.Initialize(parent.mostCurrent.activityBA,"lb_doc2");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_doc2.getObject()),(int) (parent.mostCurrent._lb_min.getLeft()+parent.mostCurrent._lb_min.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_doc2.setText(BA.ObjectToCharSequence(":"));
parent.mostCurrent._lb_doc2.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
parent.mostCurrent._lb_doc2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_doc2,(int) (30));
parent.mostCurrent._lb_doc2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_sec.Initialize(parent.mostCurrent.activityBA,"lb_sec");
parent.mostCurrent._p_takhfifi_asli.AddView((android.view.View)(parent.mostCurrent._lb_sec.getObject()),(int) (parent.mostCurrent._lb_doc2.getLeft()+parent.mostCurrent._lb_doc2.getWidth()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_sec.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lb_sec.setTextSize((float) (16));
parent.mostCurrent._lb_sec.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_sec.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lb_sec.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_sec.getObject())),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 if (true) break;

case 53:
state = 58;
// Same condition as the timed-discount price case: a positive user_time and id_category "3".
if ((double)(Double.parseDouble(_user_time1))>(double)(Double.parseDouble("0")) && (_id_category).equals("3")) { 
state = 55;
}else {
state = 57;
}if (true) break;

case 55:
state = 58;
parent.mostCurrent._p_takhfifi_asli.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_day.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_doc0.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_saat.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_doc1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_min.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_doc2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_sec.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_segeftaneh.setText(BA.ObjectToCharSequence(_distext));
// With the boxes shown, the strip shrinks to the discount text's bottom. The text starts at top 0,
// so that bottom is 11%x.
parent.mostCurrent._p_takhfifi_asli.setHeight((int) (parent.mostCurrent._lb_segeftaneh.getHeight()+parent.mostCurrent._lb_segeftaneh.getTop()));
 if (true) break;

case 57:
state = 58;
parent.mostCurrent._p_takhfifi_asli.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_day.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_doc0.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_saat.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_doc1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_min.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_doc2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lb_sec.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With no timed discount the strip collapses to height 0 and moves up 10 dip. The cards below are
// placed at strip bottom plus 10 dip, so they land where the strip used to start: a strip at top T
// moves to T minus 10 dip, and the cards start at T.
parent.mostCurrent._p_takhfifi_asli.setHeight((int) (0));
parent.mostCurrent._p_takhfifi_asli.setTop((int) (parent.mostCurrent._p_takhfifi_asli.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 if (true) break;

case 58:
state = 59;
parent.mostCurrent._p_chat.Initialize(parent.mostCurrent.activityBA,"p_chat");
// The three cards share the top just computed. Chat sits at 2%x, fasl at 35%x and min at 68%x,
// with widths 31%x, 31%x and 30%x, leaving 2%x gaps and a 2%x right margin; all are 115 dip tall.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_chat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_takhfifi_asli.getHeight()+parent.mostCurrent._p_takhfifi_asli.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_chat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_chat.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_mat_chat.Initialize(parent.mostCurrent.activityBA,"lb_mat_chat");
// Inside each card the icon row sits at 10 dip, the caption at 45 dip and the count at 80 dip,
// each 30 dip tall, so the last one ends at 110 of the card's 115 dip.
parent.mostCurrent._p_chat.AddView((android.view.View)(parent.mostCurrent._lb_mat_chat.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._lb_mat_chat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
// The icon is one glyph of the Material Icons font, given by its code point.
parent.mostCurrent._lb_mat_chat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe0b7))));
parent.mostCurrent._lb_mat_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._lb_mat_chat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_mat_chat,(int) (23));
parent.mostCurrent._lb_name_chat.Initialize(parent.mostCurrent.activityBA,"lb_name_chat");
parent.mostCurrent._p_chat.AddView((android.view.View)(parent.mostCurrent._lb_name_chat.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._lb_name_chat.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (44))));
parent.mostCurrent._lb_name_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_name_chat,(int) (12));
parent.mostCurrent._lb_name_chat.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_name_chat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_tedad_chat.Initialize(parent.mostCurrent.activityBA,"lb_tedad_chat");
parent.mostCurrent._p_chat.AddView((android.view.View)(parent.mostCurrent._lb_tedad_chat.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The chat card's count is count_nazarat from the JSON, shown as it arrives.
parent.mostCurrent._lb_tedad_chat.setText(BA.ObjectToCharSequence(_count_nazarat));
parent.mostCurrent._lb_tedad_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_tedad_chat,(int) (15));
parent.mostCurrent._lb_tedad_chat.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_tedad_chat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._p_fasl.Initialize(parent.mostCurrent.activityBA,"p_fasl");
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_fasl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_takhfifi_asli.getHeight()+parent.mostCurrent._p_takhfifi_asli.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_fasl.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_fasl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_mat_fasl.Initialize(parent.mostCurrent.activityBA,"lb_mat_fasl");
parent.mostCurrent._p_fasl.AddView((android.view.View)(parent.mostCurrent._lb_mat_fasl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._lb_mat_fasl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 if (true) break;

case 59:
state = 64;
// Category "2" changes the fasl card in three places: the icon, the caption message and the count.
// The same test is repeated at cases 59, 65 and 71, each right before the view it affects.
if ((_id_category).equals("2")) { 
state = 61;
}else {
state = 63;
}if (true) break;

case 61:
state = 64;
parent.mostCurrent._lb_mat_fasl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8f4))));
 if (true) break;

case 63:
state = 64;
parent.mostCurrent._lb_mat_fasl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe242))));
 if (true) break;

case 64:
state = 65;
parent.mostCurrent._lb_mat_fasl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._lb_mat_fasl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_mat_fasl,(int) (23));
parent.mostCurrent._lb_name_fasl.Initialize(parent.mostCurrent.activityBA,"lb_name_fasl");
parent.mostCurrent._p_fasl.AddView((android.view.View)(parent.mostCurrent._lb_name_fasl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 if (true) break;

case 65:
state = 70;
if ((_id_category).equals("2")) { 
state = 67;
}else {
state = 69;
}if (true) break;

case 67:
state = 70;
parent.mostCurrent._lb_name_fasl.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (147))));
 if (true) break;

case 69:
state = 70;
parent.mostCurrent._lb_name_fasl.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (45))));
 if (true) break;

case 70:
state = 71;
parent.mostCurrent._lb_name_fasl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_name_fasl,(int) (12));
parent.mostCurrent._lb_name_fasl.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_name_fasl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_tedad_fasl.Initialize(parent.mostCurrent.activityBA,"lb_tedad_fasl");
parent.mostCurrent._p_fasl.AddView((android.view.View)(parent.mostCurrent._lb_tedad_fasl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 if (true) break;

case 71:
state = 76;
if ((_id_category).equals("2")) { 
state = 73;
}else {
state = 75;
}if (true) break;

case 73:
state = 76;
// For category "2" the count is bazdid plus one, rounded, so bazdid "41" shows 42. A non-numeric
// bazdid throws into the error step.
parent.mostCurrent._lb_tedad_fasl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_bazdid)+1)));
 if (true) break;

case 75:
state = 76;
// Any other category shows count_danesh as it arrives.
parent.mostCurrent._lb_tedad_fasl.setText(BA.ObjectToCharSequence(_count_danesh));
 if (true) break;

case 76:
state = 77;
parent.mostCurrent._lb_tedad_fasl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_tedad_fasl,(int) (15));
parent.mostCurrent._lb_tedad_fasl.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_tedad_fasl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._p_min.Initialize(parent.mostCurrent.activityBA,"p_min");
// The min card sits at 68%x on the same top as the other two cards.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_min.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_takhfifi_asli.getHeight()+parent.mostCurrent._p_takhfifi_asli.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_min.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_min.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_mat_min.Initialize(parent.mostCurrent.activityBA,"lb_mat_min");
parent.mostCurrent._p_min.AddView((android.view.View)(parent.mostCurrent._lb_mat_min.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._lb_mat_min.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
parent.mostCurrent._lb_mat_min.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe192))));
parent.mostCurrent._lb_mat_min.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._lb_mat_min.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_mat_min,(int) (23));
parent.mostCurrent._lb_name_min.Initialize(parent.mostCurrent.activityBA,"lb_name_min");
parent.mostCurrent._p_min.AddView((android.view.View)(parent.mostCurrent._lb_name_min.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._lb_name_min.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (46))));
parent.mostCurrent._lb_name_min.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_name_min,(int) (12));
parent.mostCurrent._lb_name_min.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_name_min.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_tedad_min.Initialize(parent.mostCurrent.activityBA,"lb_tedad_min");
parent.mostCurrent._p_min.AddView((android.view.View)(parent.mostCurrent._lb_tedad_min.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Placeholder text, replaced in case 145 by the formatted total of all file durations.
parent.mostCurrent._lb_tedad_min.setText(BA.ObjectToCharSequence("40:35"));
parent.mostCurrent._lb_tedad_min.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_tedad_min,(int) (15));
parent.mostCurrent._lb_tedad_min.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_tedad_min.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The panel is initialized with the label's event name, so both the panel and the label raise
// lb_edame_edu events.
parent.mostCurrent._p_edame_edu.Initialize(parent.mostCurrent.activityBA,"lb_edame_edu");
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_edame_edu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_min.getHeight()+parent.mostCurrent._p_min.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The bar's background color comes from _getcolorbyid(3) with an 8 dip radius. Its label is white
// text with tag 2.
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_edame_edu.getObject())),parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_edame_edu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_edame_edu.Initialize(parent.mostCurrent.activityBA,"lb_edame_edu");
parent.mostCurrent._p_edame_edu.AddView((android.view.View)(parent.mostCurrent._lb_edame_edu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
parent.mostCurrent._lb_edame_edu.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (53))));
parent.mostCurrent._lb_edame_edu.setTag((Object)(2));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_edame_edu,(int) (16));
parent.mostCurrent._lb_edame_edu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._lb_edame_edu.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_edame_edu.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._p_pay.Initialize(parent.mostCurrent.activityBA,"p_pay");
// The pay bar sits 10 dip under p_edame_edu and is 60 dip tall; its label fills it entirely.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_pay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_edame_edu.getHeight()+parent.mostCurrent._p_edame_edu.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_pay.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_pay.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_pay.Initialize(parent.mostCurrent.activityBA,"lb_pay");
parent.mostCurrent._p_pay.AddView((android.view.View)(parent.mostCurrent._lb_pay.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 if (true) break;

case 77:
state = 110;
// Pay-bar states. A priced course shows the buy action (tag 1), or, if already bought, a green
// active message (tag 3). A zero-price course shows the free action (tag 2), or, if already
// claimed free, the same active message (tag 3). The tag records which of these the label shows.
if (!(parent.mostCurrent._str_price_doure).equals("0")) { 
state = 79;
}else {
state = 93;
}if (true) break;

case 79:
state = 80;
if (true) break;

case 80:
state = 91;
// buy_user "0" means not bought. The bar uses library color 1, message 52 and tag 1.
if ((parent.mostCurrent._buy_user).equals("0")) { 
state = 82;
}else {
state = 84;
}if (true) break;

case 82:
state = 91;
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_pay.getObject())),parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (52))));
parent.mostCurrent._lb_pay.setTag((Object)(1));
 if (true) break;

case 84:
state = 85;
// Bought: fixed green background 0xff07db15, with the text chosen by the SIM check below.
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_pay.getObject())),(int) (0xff07db15),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 if (true) break;

case 85:
state = 90;
// _isiraniansim picks the fixed Persian text; otherwise a fixed Arabic text is shown.
if (parent.mostCurrent._library._isiraniansim(parent.mostCurrent.activityBA)) { 
state = 87;
}else {
state = 89;
}if (true) break;

case 87:
state = 90;
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("این دوره برای شما فعال است"));
 if (true) break;

case 89:
state = 90;
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("هذه الدورة نشطة لك"));
 if (true) break;

case 90:
state = 91;
parent.mostCurrent._lb_pay.setTag((Object)(3));
 if (true) break;

case 91:
state = 110;
 if (true) break;

case 93:
state = 94;
if (true) break;

case 94:
state = 109;
// This test always passes, because case 77 sends only a price of "0" down this path.
if ((parent.mostCurrent._str_price_doure).equals("0")) { 
state = 96;
}if (true) break;

case 96:
state = 97;
if (true) break;

case 97:
state = 108;
if ((parent.mostCurrent._buy_user_free).equals("0")) { 
state = 99;
}else {
state = 101;
}if (true) break;

case 99:
state = 108;
// This branch also sets the label visible; the other pay-bar branches leave its visibility as it
// was.
parent.mostCurrent._lb_pay.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_pay.getObject())),parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (51))));
parent.mostCurrent._lb_pay.setTag((Object)(2));
 if (true) break;

case 101:
state = 102;
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_pay.getObject())),(int) (0xff07db15),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 if (true) break;

case 102:
state = 107;
if (parent.mostCurrent._library._isiraniansim(parent.mostCurrent.activityBA)) { 
state = 104;
}else {
state = 106;
}if (true) break;

case 104:
state = 107;
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("این دوره برای شما فعال است"));
 if (true) break;

case 106:
state = 107;
parent.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("هذه الدورة نشطة لك"));
 if (true) break;

case 107:
state = 108;
parent.mostCurrent._lb_pay.setTag((Object)(3));
 if (true) break;

case 108:
state = 109;
 if (true) break;

case 109:
state = 110;
 if (true) break;

case 110:
state = 111;
// Common styling for every pay-bar state: white text, fitted size, the app font and centered text.
parent.mostCurrent._lb_pay.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_pay,(int) (16));
parent.mostCurrent._lb_pay.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_pay.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._p_pay_nokat.Initialize(parent.mostCurrent.activityBA,"p_pay_nokat");
// p_pay_nokat uses the same top as p_edame_edu, 10 dip under the min card, so the two overlap.
// Case 111 decides which of them stays visible.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_pay_nokat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_min.getHeight()+parent.mostCurrent._p_min.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_pay_nokat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_pay_nokat.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._lb_pay_nokat.Initialize(parent.mostCurrent.activityBA,"lb_pay_nokat");
parent.mostCurrent._p_pay_nokat.AddView((android.view.View)(parent.mostCurrent._lb_pay_nokat.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
parent.mostCurrent._lb_pay_nokat.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (158))));
parent.mostCurrent._lb_pay_nokat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_pay_nokat,(int) (16));
parent.mostCurrent._lb_pay_nokat.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_pay_nokat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// This bar uses library color 1 and message 158 in every case, independent of the price and the
// purchase flags.
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._lb_pay_nokat.getObject())),parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_h_p_pay = (int) (0);
 if (true) break;

case 111:
state = 116;
// Category "2" hides the pay bar and p_edame_edu and shows p_pay_nokat. Any other category shows
// the pay bar and leaves p_edame_edu visible. _h_p_pay becomes the visible bar's bottom plus 10
// dip, where the teacher card goes.
if ((_id_category).equals("2")) { 
state = 113;
}else {
state = 115;
}if (true) break;

case 113:
state = 116;
parent.mostCurrent._p_pay.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._p_edame_edu.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._p_pay_nokat.setVisible(anywheresoftware.b4a.keywords.Common.True);
_h_p_pay = (int) (parent.mostCurrent._p_pay_nokat.getHeight()+parent.mostCurrent._p_pay_nokat.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 if (true) break;

case 115:
state = 116;
parent.mostCurrent._p_pay.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._p_pay_nokat.setVisible(anywheresoftware.b4a.keywords.Common.False);
_h_p_pay = (int) (parent.mostCurrent._p_pay.getHeight()+parent.mostCurrent._p_pay.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 if (true) break;

case 116:
state = 117;
parent.mostCurrent._p_modarres.Initialize(parent.mostCurrent.activityBA,"p_modarres");
// The teacher card sits at _h_p_pay, 96%x wide and 90 dip tall.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_modarres.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),_h_p_pay,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_modarres.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._p_modarres.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._img_modarres.Initialize(parent.mostCurrent.activityBA,"img_modarres");
parent.mostCurrent._img_modarres.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The photo is a 70 dip square aligned to the right. Its left is 93%x minus 70 dip inside the 96%x
// card, so 3%x stays free at the right.
parent.mostCurrent._p_modarres.AddView((android.view.View)(parent.mostCurrent._img_modarres.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_colo13 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The placeholder and the transform both use a 5000 dip radius, many times the 70 dip size of the
// photo.
_colo13.Initialize((int) (0xfff4f4f4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5000)));
_t = new com.dr.trans.AdvanceTransform();
_pic_img3 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_pic_img3.Initialize(parent.processBA);
// Picasso loads profile_teacher, resized to the photo view's size, with the gray placeholder shown
// meanwhile.
_pic_img3.LoadUrl(_profile_teacher).Resize(parent.mostCurrent._img_modarres.getWidth(),parent.mostCurrent._img_modarres.getHeight()).Transform(_t.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5000)))).PlaceholderDrawable(_colo13.getObject()).IntoImageView(parent.mostCurrent._img_modarres.getObject());
parent.mostCurrent._lb_modarres.Initialize(parent.mostCurrent.activityBA,"lb_modarres");
// Both labels use the card width left of the photo minus a 10 dip gap. The caption sits at 10 dip
// and the teacher name at 45 dip, each 35 dip tall and right-aligned toward the photo.
parent.mostCurrent._p_modarres.AddView((android.view.View)(parent.mostCurrent._lb_modarres.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (parent.mostCurrent._img_modarres.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
parent.mostCurrent._lb_modarres.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (47))));
parent.mostCurrent._lb_modarres.setTextColor((int) (0xffbcbcbc));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_modarres,(int) (13));
parent.mostCurrent._lb_modarres.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_modarres.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lb_name_modarres.Initialize(parent.mostCurrent.activityBA,"lb_name_modarres");
parent.mostCurrent._p_modarres.AddView((android.view.View)(parent.mostCurrent._lb_name_modarres.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (parent.mostCurrent._img_modarres.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
parent.mostCurrent._lb_name_modarres.setText(BA.ObjectToCharSequence(_teacher));
parent.mostCurrent._lb_name_modarres.setTextColor((int) (0xff8dc63f));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_name_modarres,(int) (13));
parent.mostCurrent._lb_name_modarres.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
parent.mostCurrent._lb_name_modarres.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._p_sv.Initialize(parent.mostCurrent.activityBA,"p_sv");
// p_sv starts 10 dip under the teacher card with a temporary height of 200%y. Case 145 shrinks it
// to the last row.
parent.mostCurrent.scrollView.getPanel().AddView((android.view.View)(parent.mostCurrent._p_sv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._p_modarres.getHeight()+parent.mostCurrent._p_modarres.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (200),parent.mostCurrent.activityBA));
_time_kol = (long) (0);
// Row numbers start at 1, so after n rows _iiv equals n + 1.
_iiv = (int) (1);
_lb_line_item = new anywheresoftware.b4a.objects.LabelWrapper();
_files = new anywheresoftware.b4a.objects.collections.List();
// Wraps the files array from the root object as a List.
_files = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_root.Get((Object)("files"))));
if (true) break;

case 117:
state = 122;
// A list of zero or one file hides p_sv. The loop below still builds the rows into it.
if (_files.getSize()<=1) { 
state = 119;
}else {
state = 121;
}if (true) break;

case 119:
state = 122;
parent.mostCurrent._p_sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 121:
state = 122;
parent.mostCurrent._p_sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 122:
state = 145;
_colfiles = new anywheresoftware.b4a.objects.collections.Map();
// Loop setup. Case 152 tests the index, cases 124 to 144 build one row, and case 153 advances; the
// loop leaves through case 145.
fileGroup = _files;
fileIndex = 0;
fileCount = fileGroup.getSize();
this.state = 152;
if (true) break;

case 124:
state = 125;
// Reads link, id, title and time from the current file entry.
_link_file = BA.ObjectToString(_colfiles.Get((Object)("link_file")));
_id_file = BA.ObjectToString(_colfiles.Get((Object)("id")));
_onvan_file = BA.ObjectToString(_colfiles.Get((Object)("onvan")));
_time1 = BA.ObjectToString(_colfiles.Get((Object)("time")));
 if (true) break;

case 125:
state = 128;
// With exactly one file, its link and id are also copied into the activity fields.
if (_files.getSize()==1) { 
state = 127;
}if (true) break;

case 127:
state = 128;
parent.mostCurrent._str_link_file = _link_file;
parent.mostCurrent._str_tag_file = _id_file;
 if (true) break;

case 128:
state = 129;
parent.mostCurrent._p_item.Initialize(parent.mostCurrent.activityBA,"p_item");
// The row card sits at _top_item plus 5 dip, 88%x wide and 12%x tall, with a 25 dip radius. Its
// tag is the file id and link joined by a comma.
parent.mostCurrent._p_sv.AddView((android.view.View)(parent.mostCurrent._p_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA),(int) (_top_item+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA));
parent.mostCurrent._library._setgradientbackground(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._p_item.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
parent.mostCurrent._p_item.setTag((Object)(_id_file+","+_link_file));
parent.mostCurrent._p_item.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
parent.mostCurrent._img_item.Initialize(parent.mostCurrent.activityBA,"img_item");
// The number badge is added to p_sv, not to the row card. It is a 6%x square at 92%x, 3%x lower
// than the card, with a 1000 dip radius background, and shows _iiv.
parent.mostCurrent._p_sv.AddView((android.view.View)(parent.mostCurrent._img_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),parent.mostCurrent.activityBA),(int) (_top_item+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),parent.mostCurrent.activityBA));
parent.mostCurrent._img_item.setText(BA.ObjectToCharSequence(_iiv));
parent.mostCurrent._img_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._img_item,(int) (15));
parent.mostCurrent._img_item.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._img_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._setbackgroundcolorwithalpha(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._img_item.getObject())),parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_line_item.Initialize(parent.mostCurrent.activityBA,"lb_line_item");
_lb_line_item.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The connector line is 1 dip wide and runs down from the badge's bottom for 6%x plus 15 dip. It
// starts at top + 5 dip + 9%x and ends at top + 5 dip + 15%x + 15 dip. That is exactly the next
// badge's top, because the next row is 12%x + 15 dip lower and its badge sits another 3%x down.
parent.mostCurrent._p_sv.AddView((android.view.View)(_lb_line_item.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (parent.mostCurrent._img_item.getTop()+parent.mostCurrent._img_item.getHeight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// Advances the offset by the card's 12%x plus 15 dip. This comes after the badge and the line,
// which must use the current row's offset.
_top_item = (int) (_top_item+parent.mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
parent.mostCurrent._lb_play_item.Initialize(parent.mostCurrent.activityBA,"lb_play_item");
// The play icon is a 12%x square at 1%x inside the card, colored with library color 1.
parent.mostCurrent._p_item.AddView((android.view.View)(parent.mostCurrent._lb_play_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_play_item.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
parent.mostCurrent._lb_play_item.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe039))));
parent.mostCurrent._lb_play_item.setTextColor(parent.mostCurrent._library._getcolorbyid(parent.mostCurrent.activityBA,(int) (1)));
parent.mostCurrent._lb_play_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_play_item,(int) (35));
parent.mostCurrent._lb_onvan_item.Initialize(parent.mostCurrent.activityBA,"lb_onvan_item");
// The file title runs from 35%x, 51%x wide, right-aligned. The time label further down sits at
// 14%x, 20%x wide, left-aligned.
parent.mostCurrent._p_item.AddView((android.view.View)(parent.mostCurrent._lb_onvan_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_onvan_item.setText(BA.ObjectToCharSequence(_onvan_file));
parent.mostCurrent._lb_onvan_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_onvan_item,(int) (13));
parent.mostCurrent._lb_onvan_item.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_onvan_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The duration pieces are cleared for each file, so a format that matches no branch leaves _time13
// empty.
_sec1 = "";
_min1 = "";
_hou1 = "";
_time12 = "";
_time13 = "";
if (true) break;

case 129:
state = 140;
// Duration formats: with colons, three parts are hours, minutes and seconds, and two parts are
// minutes and seconds; without a colon the value is minutes. Every branch turns the value into
// milliseconds in _time13.
if (_time1.contains(":")) { 
state = 131;
}else {
state = 139;
}if (true) break;

case 131:
state = 132;
_milad = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_time1);
 if (true) break;

case 132:
state = 137;
// Any other number of parts leaves _time13 as "", and parsing it in case 140 throws into the error
// step.
if (_milad.length==3) { 
state = 134;
}else if (_milad.length==2) { 
state = 136;
}if (true) break;

case 134:
state = 137;
// For example "1:02:30" gives 1×3600 + 2×60 + 30 = 3750 s, so _time13 is 3750000.
_hou1 = BA.NumberToString((double)(Double.parseDouble(_milad[(int) (0)])*3600));
_min1 = BA.NumberToString((double)(Double.parseDouble(_milad[(int) (1)])*60));
_sec1 = _milad[(int) (2)];
_time13 = BA.NumberToString((double)((Double.parseDouble(_sec1)+Double.parseDouble(_min1)+Double.parseDouble(_hou1))*1000));
// The milliseconds are cast to int for _formatminutesseconds. An int holds at most 2147483647 ms,
// about 596 hours.
_time12 = parent.mostCurrent._library._formatminutesseconds(parent.mostCurrent.activityBA,(int) (Double.parseDouble(_time13)));
 if (true) break;

case 136:
state = 137;
// For example "12:05" gives 12×60 + 5 = 725 s, so _time13 is 725000.
_min1 = BA.NumberToString((double)(Double.parseDouble(_milad[(int) (0)])*60));
_sec1 = _milad[(int) (1)];
_time13 = BA.NumberToString((double)((Double.parseDouble(_sec1)+Double.parseDouble(_min1))*1000));
_time12 = parent.mostCurrent._library._formatminutesseconds(parent.mostCurrent.activityBA,(int) (Double.parseDouble(_time13)));
 if (true) break;

case 137:
state = 140;
 if (true) break;

case 139:
state = 140;
// A value without a colon counts as minutes: "7" gives 420 s and _time13 420000, and "1.5" gives
// 90000.
_min1 = BA.NumberToString((double)(Double.parseDouble(_time1)*60));
_time13 = BA.NumberToString((double)(Double.parseDouble(_min1)*1000));
_time12 = parent.mostCurrent._library._formatminutesseconds(parent.mostCurrent.activityBA,(int) (Double.parseDouble(_time13)));
 if (true) break;

case 140:
state = 141;
// Adds this file's milliseconds to the course total. The double sum is cut to a long each time.
_time_kol = (long) (_time_kol+Double.parseDouble(_time13));
parent.mostCurrent._lb_time_item.Initialize(parent.mostCurrent.activityBA,"lb_time_item");
// The time label goes inside the row card, left of the title, showing the formatted duration.
parent.mostCurrent._p_item.AddView((android.view.View)(parent.mostCurrent._lb_time_item.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA));
parent.mostCurrent._lb_time_item.setText(BA.ObjectToCharSequence(_time12));
parent.mostCurrent._lb_time_item.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_time_item,(int) (14));
parent.mostCurrent._lb_time_item.setTypeface((android.graphics.Typeface)(parent.mostCurrent._library._loadsahelfont(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._lb_time_item.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Incremented after the row is built, so the test below can tell whether this was the last row.
_iiv = (int) (_iiv+1);
 if (true) break;

case 141:
state = 144;
// _iiv equal to size + 1 means this was the last row; with 3 files, _iiv reaches 4 after the
// third. Only the line created in this pass is hidden, because the wrapper was initialized again
// for it.
if (_iiv==_files.getSize()+1) { 
state = 143;
}if (true) break;

case 143:
state = 144;
_lb_line_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 144:
state = 153;
 if (true) break;

case 145:
state = 148;
// Replaces the placeholder with the formatted sum of all durations.
parent.mostCurrent._lb_tedad_min.setText(BA.ObjectToCharSequence(parent.mostCurrent._library._formatduration(parent.mostCurrent.activityBA,_time_kol)));
parent.mostCurrent._library._fittexttosize(parent.mostCurrent.activityBA,parent.mostCurrent._lb_tedad_min,(int) (15));
// p_sv shrinks to the last row card's bottom plus 15 dip, and the scroll panel ends 20 dip under
// p_sv, so the scroll range ends with the content.
parent.mostCurrent._p_sv.setHeight((int) (parent.mostCurrent._p_item.getTop()+parent.mostCurrent._p_item.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
parent.mostCurrent.scrollView.getPanel().setHeight((int) (parent.mostCurrent._p_sv.getTop()+parent.mostCurrent._p_sv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The scroll view becomes visible with a 1200 ms animation, only after every block has been
// placed.
parent.mostCurrent.scrollView.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent.fab.Initialize(parent.mostCurrent.activityBA,"fab");
// The floating button sits at 5%x, 20%x wide and 56 dip tall, with its bottom at 92%y.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent.fab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
// Its icon is the ic_send drawable resource, looked up through XmlLayoutBuilder.
parent.mostCurrent.fab.SetIcon(_xml.GetDrawable("ic_send"));
parent.mostCurrent.fab.setSize((int) (0));
// The ripple is black with alpha 50; the fill color is 0xff007fff.
parent.mostCurrent.fab.setRippleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (0),(int) (0)));
parent.mostCurrent.fab.setColor((int) (0xff007fff));
// BringToFront keeps the button above the scroll view and everything added before it.
parent.mostCurrent.fab.BringToFront();
// hideLoadingPanel runs as the final step, after the whole page exists.
hideLoadingPanel();
 if (true) break;

case 147:
state = 148;
this.catchState = 0;
// Error step. It logs the exception saved by the catch block, shows message 55 as a toast and
// closes the page through _lb_close_click. catchState is cleared first, so a failure inside this step
// leaves resume instead of looping.
anywheresoftware.b4a.keywords.Common.LogImpl("25898850",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
parent.mostCurrent._toastshow._showtoastposition2(parent.mostCurrent.activityBA,parent.mostCurrent._library._getmessagetext(parent.mostCurrent.activityBA,(int) (55)),anywheresoftware.b4a.keywords.Common.False);
_lb_close_click();
 if (true) break;

case 148:
// Normal end of the job, reached after case 145 or after the error step.
this.state = -1;
this.catchState = 0;
if (true) break;

case 149:
this.state = 17;
// Loop test. While entries remain, the next teaser entry is wrapped as a Map and case 16 runs;
// otherwise the loop exits to case 17.
if (teaserIndex < teaserCount) {
this.state = 16;
_colteaser = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(teaserGroup.Get(teaserIndex)));}
if (true) break;

case 150:
this.state = 149;
// Advances to the next teaser entry and goes back to the test.
teaserIndex++;
if (true) break;

case 151:
this.state = 27;
// Runs after Sleep(0). The dot indicator is built and placed 20 dip from the left and 30 dip above
// the pager's bottom, at its natural size, since -2 is wrap content in Android layout params.
parent.mostCurrent.pageIndicator.Initializer(parent.processBA).DotSizeScale(1.99f).DefaultColor((int) (0xffb2b2b2)).SelectedColor((int) (0xff3897f0)).Build();
parent.mostCurrent._p_img.AddView((android.view.View)(parent.mostCurrent.pageIndicator.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (parent.mostCurrent.pager.getHeight()+parent.mostCurrent.pager.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (-2),(int) (-2));
 if (true) break;

case 152:
this.state = 145;
// Loop test. While files remain, the next entry is wrapped as a Map and case 124 runs; otherwise
// the loop exits to case 145.
if (fileIndex < fileCount) {
this.state = 124;
_colfiles = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(fileGroup.Get(fileIndex)));}
if (true) break;

case 153:
this.state = 152;
// Advances to the next file entry and goes back to the test.
fileIndex++;
if (true) break;
}
        } catch (Exception e) {
            // A catchState of 0 means no handler, so the exception leaves resume. Otherwise the
            // state jumps to the handler, and the exception is stored so LastException can read it
            // there.
            if (catchState == 0) throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}

	/**
	 * Posted to deliver activity_resume later. The weak reference lets a finished activity be
	 * collected while the message waits, and the event is raised only if that activity is still
	 * mostCurrent when the message runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			actshow mostCurrent = actshow.mostCurrent;
			if (mostCurrent != null && mostCurrent == activity.get()) {
				// Marks the process as not paused before the resume event, so handlers run in the
				// resumed state.
				actshow.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (actshow) Resume **");
				if (mostCurrent == actshow.mostCurrent) {
					actshow.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
				}
			}
		}
	}

	/**
	 * Raises activity_keypress for a key code, either at once through runDirectly or later from a
	 * posted run that uses kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			boolean handled = false;
			// A null or true result counts as handled. Only an explicit false from the handler
			// reaches the back-key check below.
			Boolean result = (Boolean) actshow.processBA.raiseEvent2(actshow.this._activity, false, "activity_keypress",
					false, keyCode);
			if (result != null && !result) {
				// Back key closes the activity when the event was not consumed.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					actshow.this.finish();
					handled = true;
				}
			} else {
				handled = true;
			}
			return handled;
		}
	}

	/**
	 * Raises eventName_click with the item title as the sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			actshow.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout once. It stops without doing anything if no
	 * instance is current or the flag is already set.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!actshow.afterFirstLayout && actshow.mostCurrent != null) {
				if (actshow.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					actshow.mostCurrent.layout.getLayoutParams().height = actshow.mostCurrent.layout.getHeight();
					actshow.mostCurrent.layout.getLayoutParams().width = actshow.mostCurrent.layout.getWidth();
					actshow.afterFirstLayout = true;
					actshow.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}