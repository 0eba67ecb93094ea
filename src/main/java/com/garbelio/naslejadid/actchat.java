/*
 * Runs a chat screen. It builds every view in code, posts to chat endpoints to load and send
 * messages, and shows the messages in a recycler whose rows come from five parallel lists. The
 * Android lifecycle callbacks in the upper half forward to the BA event runtime, which calls the
 * lower-case underscore methods below by name, such as activity_create, job_get_onnext and
 * recycler1_onbindviewholder. Text goes _load_set, then job_set_onnext, then _load_get, then
 * job_get_onnext, which appends rows and refreshes the adapter. Attachments go through a picker or
 * file chooser, an upload confirm and _load_upload, then are posted as type "2" messages; tapping
 * a file row downloads it into a documents folder. Handler state lives in statics and on
 * mostCurrent, so every handler assumes mostCurrent is the live instance.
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

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import valvivik.amin.shahedi.asyncytask.AriaAsyncTask;
import valvivik.amin.shahedi.asyncytask.Downloader;
import valvivik.amin.shahedi.files.AriaFile;
import valvivik.amin.shahedi.progressdialog.AriaProgressDialog;

import com.sylavio.rv.Amir_RecyclerView;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import com.maximus.mimetype.MimeType;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import ir.talsazo.libs.BSFileChooser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One Activity subclass hosts both the Android lifecycle glue and the chat logic; the static
 * handlers reach instance views through mostCurrent rather than through this.
 */
public class actchat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler dereferences it, so they must only run while an instance is current.
	 */
	public static actchat mostCurrent;
	/**
	 * Makes WaitForLayout run afterFirstLayout at most once per creation; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process, then false for
	 * every later instance; it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set in onCreate; WaitForLayout polls its width to know when the first layout pass
	 * has happened.
	 */
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and shared by every later instance; all
	 * events are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to layout; it stays null until afterFirstLayout, which onResume
     * uses to tell a first resume from a later one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu turns each entry into a real MenuItem; null
     * means no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Tri-state cache: null until the first key press looks up whether an activity_keypress
     * handler exists, after which the answer is reused.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and keep only one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but leaves the process unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;

/**
 * Created once per process in _process_globals; its result comes back through the "oFile" event to
 * _ofile_result.
 */
public static BSFileChooser _filechooser = null;
/**
 * Set only after a sent text is accepted, so job_get_onnext plays the send sound for that reload
 * and not for the first load or a pull-to-refresh.
 */
public static boolean _bol_sound = false;
/**
 * URL of the last uploaded file, built in _load_upload and posted as the message text by
 * _upload_oncompleted.
 */
public static String _name_db = "";
/**
 * Path of the file waiting to be uploaded, relative to _picked_dir; both are set together by
 * _aksgallery_result or _ofile_result.
 */
public static String _picked_file = "";
public static String _picked_dir = "";
/**
 * Name, link and id of the file row last tapped for download; the download task, its callbacks and
 * _updatefileicons all read these, so only one download is tracked at a time.
 */
public static String _name_dl_file = "";
public static String _link_dl_file = "";
public static String _id_dl_file = "";
/**
 * Tracks whether the greeting row has already been added to the lists, so job_get_onnext adds it
 * only once per load cycle.
 */
public static boolean _bol_chat_support = false;
/**
 * Last height reported by the keyboard event; _edit_chat_textchanged replays it to re-anchor the
 * input bar after the bar changes height.
 */
public static int _global_hch = 0;
public Common __c = null;
public AHSwipeToRefresh _refreshlayout = null;
public PanelWrapper _header_panel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_close = null;
public PanelWrapper _p_chat = null;
/**
 * Multi-line input whose height follows its text, see _edit_chat_textchanged.
 */
public ACEditTextWrapper _edit_chat = null;
public LabelWrapper _lb_send_chat = null;
public LabelWrapper _lb_send_file = null;
/**
 * Spinner overlays that sit exactly over the send and attach labels and hide them while a request
 * runs; _hidesendprogress hides both.
 */
public PanelWrapper _p_load_send_chat = null;
public AVLoadingIndicatorViewWrapper _dl_load_send_chat = null;
public PanelWrapper _p_load_send_file = null;
public AVLoadingIndicatorViewWrapper _dl_load_send_file = null;
public IME _ime = null;
/**
 * Each Retrofit job is paired with a manager made from it in activity_create; the job posts
 * requests, the manager cancels them.
 */
public Retrofit _job_set = null;
public Amir_RetrofitManager _manager_set = null;
public Retrofit _job_get = null;
public Amir_RetrofitManager _manager_get = null;
/**
 * Created lazily by the first history reply, not in activity_create, so IsInitialized checks guard
 * every use before that reply.
 */
public Amir_RecyclerView _chatrecycler = null;
/**
 * Five parallel lists holding one chat row per index: id, text or file URL, side type, date and
 * the text-or-file flag. Every add and clear touches all five, so they always have the same
 * length, which recycler1_getitemcount relies on.
 */
public List _list_id = null;
public List _list_text = null;
public List _list_type = null;
public List _list_date = null;
public List _list_file = null;
public AVLoadingIndicatorViewWrapper _dl_loading = null;
public Retrofit _job_upload_db = null;
public Amir_RetrofitManager _manager_upload_db = null;
public AriaProgressDialog _p_aria_upload_db = null;
/**
 * The downloader runs inside the d_aria async task, whose callbacks are the _d_aria_ methods;
 * _p_aria shows its progress.
 */
public Downloader _downloader = null;
public AriaAsyncTask _d_aria = null;
public AriaProgressDialog _p_aria = null;
/**
 * Used only to check connectivity before a download starts.
 */
public ARIAlib _test_conn = null;
public AriaFile _ariafile = null;
public main_2 _main_2 = null;
public menu _menuactivity = null;
public actshow _actshow = null;
public library _library = null;
public actupdate _actupdate = null;
public about _aboutactivity = null;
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
     * Creates the process-wide BA on first use, otherwise finishes a lingering earlier instance,
     * then installs an empty layout and waits for it to be measured before any views are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA survives activity recreation, so subs are loaded and the device scale is set
        // only once per process.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actchat");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actchat).");
                previous.finish();
            }
        }
        // Events stay paused until afterFirstLayout un-pauses them, so nothing reaches the
        // handlers before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the old instance's runtime link until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true the activity posts WaitForLayout itself after 5 ms;
        // the same runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Runs once the layout has a size: binds a BA to this instance, runs globals and
     * activity_create, then raises the first resume, which onResume skips because activityBA was
     * still null at the time.
     */
    private void afterFirstLayout() {
        // An instance replaced before its first layout must not take over the shared processBA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actchat");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering so views created for this instance start from the beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode path only: it announces the shell once per process and re-creates the
        // activity wrapper for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.garbelio.naslejadid.actchat", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-instance globals and before activity_create
        // reads them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actchat) Create, isFirst = " + isFirst + " **");
        // activity_create may have finished or replaced this instance, hence the second
        // mostCurrent check before resuming.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actchat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection, so items added during
        // activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a menu item; items only reach the real menu in onCreateOptionsMenu, so adding after
     * the menu is built needs the invalidate in afterFirstLayout.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler for its click exists;
            // reflection keeps this free of a compile-time ActionBar reference.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the queued items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when nothing was queued means no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
                        // on the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime's locale because handler lookup is by
            // lower-case name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick; every other item falls through to the
     * platform, since queued items have their own click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true so the menu stays shown, after giving a hook the chance to change it.
     */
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

    /**
     * Forwards focus changes only when a handler exists, to avoid raising an event nobody
     * consumes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Binds one menu item to its event name and raises "<name>_click" with the item title as the
     * sender.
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

    /**
     * Lets other modules pass this class to StartActivity.
     */
    public static Class<?> getObject() {
        return actchat.class;
    }

    /**
     * The hook gets the first chance at every key; after that an activity_keypress handler
     * decides, and any key not consumed goes to the platform.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Looked up once per instance and then cached in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key is handled on a later message loop turn and reported
            // consumed at once, so the platform never runs its own back action meanwhile.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            else {
                // Other keys are handled synchronously so the platform's default can still run
                // when the handler returns false.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress and applies its answer; run is the posted form, runDirectly the
     * immediate one.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, from a missing or non-boolean return, is treated as consumed, the
            // same as true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern as onKeyDown for key-up events, with a null result also counted as consumed;
     * there is no back-key special case.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so later getIntent calls see it, then passes it to the hook.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing until afterFirstLayout has run (_activity is null) or when another instance is
     * already current, so only the live screen raises activity_pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event so they don't outlive the paused
        // screen.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actchat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actchat) Pause event (activity is not paused). **");
        // Passes isFinishing as the "user closed" flag of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause the event still fires but the instance stays current and unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it if
        // a new instance appears.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * The weak reference is dropped here so onCreate never tries to finish a destroyed instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Becomes current at once, but raises activity_resume only on resumes after the first; the
     * first one is raised from afterFirstLayout.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, which is how the first resume is told apart.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Deferred resume: it un-pauses and raises activity_resume only if the instance that posted it
     * is still the current one when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            actchat current = mostCurrent;
            // A newer instance or a pause in between makes this message stale, so it does nothing.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actchat) Resume **");
            // Re-checked after the log in case the current instance changed in between.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * The runtime dispatches the result to any waiting caller; the hook receives only the two
     * codes, not the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which runs _globals and creates fresh view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per requested permission; a grant value of 0 equals
     * PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted ones.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Indexes grantResults with the permissions index, so both arrays are taken to be the
            // same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then freezes its size and calls
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // Width 0 means no layout pass yet, so it re-posts itself instead of building views at
            // zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so later view additions don't resize
            // the root.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Reflectively calls the main module's initializeProcessGlobals by package name; any failure, such
 * as a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Runs once per process; only the file chooser is process-scoped, everything else is per instance.
 */
public static String _process_globals() throws Exception{
_filechooser = new BSFileChooser();
return "";
}
/**
 * Gives the new instance fresh, uninitialized wrappers and resets the shared strings and flags, so
 * no view or request object of a previous instance is reused; each wrapper still needs Initialize
 * in activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._refreshlayout = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._header_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_chat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edit_chat = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_send_chat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_send_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_load_send_chat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_load_send_file = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dl_load_send_chat = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._dl_load_send_file = new de.donmanfred.AVLoadingIndicatorViewWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._job_set = new sylavio.retrofit.Retrofit();
mostCurrent._manager_set = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._job_get = new sylavio.retrofit.Retrofit();
mostCurrent._manager_get = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._chatrecycler = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._list_id = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_text = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_type = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_date = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_file = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_bol_sound = false;
mostCurrent._job_upload_db = new sylavio.retrofit.Retrofit();
mostCurrent._manager_upload_db = new sylavio.retrofit.Amir_RetrofitManager();
mostCurrent._p_aria_upload_db = new valvivik.amin.shahedi.progressdialog.AriaProgressDialog();
_name_db = "";
_picked_file = "";
_picked_dir = "";
mostCurrent._downloader = new valvivik.amin.shahedi.asyncytask.Downloader();
mostCurrent._d_aria = new valvivik.amin.shahedi.asyncytask.AriaAsyncTask();
mostCurrent._p_aria = new valvivik.amin.shahedi.progressdialog.AriaProgressDialog();
mostCurrent._test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._ariafile = new valvivik.amin.shahedi.files.AriaFile();
_name_dl_file = "";
_link_dl_file = "";
_id_dl_file = "";
_bol_chat_support = false;
_global_hch = (int) (0);
return "";
}
/**
 * Builds the screen top to bottom: a header with title and close label, the bottom input bar with
 * send and attach labels and their spinner overlays, the loading indicator and the two progress
 * dialogs, then starts the first history load. The recycler and refresh layout are added later by
 * the first reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Both flags are reset so the greeting row is added and no send sound plays on the first load.
_bol_chat_support = false;
_bol_sound = false;
mostCurrent._header_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._header_panel.setColor(library._getcolorbyid(mostCurrent.activityBA,(int) (1)));
// Header spans the full width at the top, 56 dip tall; the refresh layout added later starts right
// below it at 56 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._header_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._header_panel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"bg_chat.jpg").getObject()));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
// Close label is a 56 dip square at the right edge, so its left is the full width minus 56 dip; at
// a width of 1080 px and density 3 that is 1080 - 168 = 912.
mostCurrent._header_panel.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._lb_close.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_close.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float) (27));
library._setclickeffect(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// Title fills the rest of the header to the left of the close label.
mostCurrent._header_panel.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (6))));
mostCurrent._lb_onvan.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,(int) (16));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._p_chat.Initialize(mostCurrent.activityBA,"p_chat");
// Input bar sits at the bottom, 13%x tall: with a 1000 px wide and 2000 px high screen its top is
// 2000 - 130 = 1870 and its height 130.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_chat.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._p_chat.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._edit_chat.Initialize(mostCurrent.activityBA,"edit_chat");
// Input field takes 82%x of the width with a 1%x top margin; its 11%x height is also the minimum
// enforced in _edit_chat_textchanged.
mostCurrent._p_chat.AddView((android.view.View)(mostCurrent._edit_chat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._edit_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edit_chat.setHint(library._getmessagetext(mostCurrent.activityBA,(int) (7)));
mostCurrent._edit_chat.setTextSize((float) (15));
mostCurrent._edit_chat.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._edit_chat.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edit_chat.setWrap(anywheresoftware.b4a.keywords.Common.True);
// The large right padding of 11%x keeps typed text clear of the attach label that overlaps the
// field's right end at 74%x.
mostCurrent._edit_chat.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
library._setbackgroundargb(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edit_chat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._ime.Initialize("IME");
// Keyboard height changes arrive in _ime_heightchanged, which moves the input bar above the
// keyboard.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Starts from the full activity height, before any keyboard is shown, so the first text change
// anchors the bar to the bottom.
_global_hch = mostCurrent._activity.getHeight();
mostCurrent._ime.AddHandleActionEvent(mostCurrent._edit_chat.getObject(),mostCurrent.activityBA);
mostCurrent._lb_send_chat.Initialize(mostCurrent.activityBA,"lb_send_chat");
// Send label is an 11%x square at 86%x, right of the field; _change_pchat_item moves it down when
// the bar grows.
mostCurrent._p_chat.AddView((android.view.View)(mostCurrent._lb_send_chat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._lb_send_chat.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lb_send_chat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1d9))));
mostCurrent._lb_send_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_send_chat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_send_chat,(int) (25));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_send_chat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (155),(int) (208)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._lb_send_file.Initialize(mostCurrent.activityBA,"lb_send_file");
// Attach label is a 9%x square at 74%x, inside the field's right padding.
mostCurrent._p_chat.AddView((android.view.View)(mostCurrent._lb_send_file.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._lb_send_file.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._lb_send_file.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe226))));
mostCurrent._lb_send_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lb_send_file.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
library._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_send_file,(int) (25));
// Rotates the attach glyph by 90 degrees.
library._setviewrotation(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_send_file.getObject())),(float) (90));
// Lists start empty; job_get_onnext fills them.
mostCurrent._list_id.Initialize();
mostCurrent._list_text.Initialize();
mostCurrent._list_type.Initialize();
mostCurrent._list_date.Initialize();
mostCurrent._list_file.Initialize();
// Managers are made from the jobs so requests can be cancelled later by manager.
mostCurrent._manager_set = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_set);
mostCurrent._manager_get = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_get);
mostCurrent._manager_upload_db = library._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_upload_db);
mostCurrent._dl_loading.Initialize(processBA,(int) (22));
// Centered horizontally, 50 dip square at 40%y: with a width of 1000 px at density 1 its left is
// 500 - 25 = 475.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dl_loading.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._dl_loading.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p_load_send_chat.Initialize(mostCurrent.activityBA,"p_load_send_chat");
// Spinner overlay for sending text, placed on exactly the same rectangle as the send label and
// hidden until _load_set shows it.
mostCurrent._p_chat.AddView((android.view.View)(mostCurrent._p_load_send_chat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_load_send_chat.getObject())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (19),(int) (155),(int) (208)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._p_load_send_chat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dl_load_send_chat.Initialize(processBA,(int) (22));
mostCurrent._p_load_send_chat.AddView((android.view.View)(mostCurrent._dl_load_send_chat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._dl_load_send_chat.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p_load_send_file.Initialize(mostCurrent.activityBA,"p_load_send_file");
// Same for the attach label; _load_upload shows it while a file uploads.
mostCurrent._p_chat.AddView((android.view.View)(mostCurrent._p_load_send_file.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_load_send_file.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._p_load_send_file.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dl_load_send_file.Initialize(processBA,(int) (22));
mostCurrent._p_load_send_file.AddView((android.view.View)(mostCurrent._dl_load_send_file.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._dl_load_send_file.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// The async task is initialized with the "d_aria" event prefix before the downloader is bound to
// it, so download callbacks arrive in the _d_aria_ methods.
mostCurrent._d_aria.Initialize(processBA,"d_aria");
mostCurrent._downloader.Initialize(mostCurrent._d_aria);
// Download progress dialog: horizontal bar from 0 to 100 and not cancelable by touch or back; its
// positive button goes to _p_aria_buttonclick.
mostCurrent._p_aria.initialize(mostCurrent.activityBA,"p_aria");
mostCurrent._p_aria.setPositiveButton(library._getmessagetext(mostCurrent.activityBA,(int) (8)));
mostCurrent._p_aria.setTitle(library._getmessagetext(mostCurrent.activityBA,(int) (9)));
mostCurrent._p_aria.STYLE_Horizontal();
mostCurrent._p_aria.setCanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria.setCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria.setMax((int) (100));
mostCurrent._p_aria.setIndeterminate(anywheresoftware.b4a.keywords.Common.False);
// Upload progress dialog set up the same way; its button goes to _p_aria_upload_db_buttonclick.
mostCurrent._p_aria_upload_db.initialize(mostCurrent.activityBA,"p_aria_upload_db");
mostCurrent._p_aria_upload_db.setPositiveButton(library._getmessagetext(mostCurrent.activityBA,(int) (11)));
mostCurrent._p_aria_upload_db.setTitle(library._getmessagetext(mostCurrent.activityBA,(int) (10)));
mostCurrent._p_aria_upload_db.STYLE_Horizontal();
mostCurrent._p_aria_upload_db.setCanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria_upload_db.setCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria_upload_db.setMax((int) (100));
mostCurrent._p_aria_upload_db.setIndeterminate(anywheresoftware.b4a.keywords.Common.False);
// Loads the full history; the reply arrives in _job_get_onnext or _job_get_onerror.
_load_get("all");
return "";
}
/**
 * Back key: removes any pending picked image, returns to the previous screen and cancels the chat
 * requests; the result false makes HandleKeyDelayed finish the instance as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The image left by the picker is removed, so it does not prompt an upload the next time the chat
// opens.
_deletepostimage();
// The about screen sets about._bol_chat when it opened the chat; it is cleared here and that
// screen is reopened, otherwise the menu screen is started.
if (about._bol_chat) { 
about._bol_chat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(about.getObject()));
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(menu.getObject()));
 };
library._overridependingslidetransition(mostCurrent.activityBA);
// Cancels outstanding send and load requests from both managers; the upload manager is not touched
// here.
mostCurrent._manager_set.CancelAll(processBA);
mostCurrent._manager_get.CancelAll(processBA);
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume re-checks for a cropped image, because the picker started in _pickimage returns no
 * result event to this screen.
 */
public static String  _activity_resume() throws Exception{
_aksgallery_result();
return "";
}
/**
 * Treats the presence of post_image.jpg in external root as a pending upload; declining the dialog
 * leaves the file in place, so the prompt appears again on the next resume.
 */
public static String _aksgallery_result() throws Exception{
// an image cropped by the gallery picker is waiting to be uploaded
if (File.Exists(File.getDirRootExternal(),"post_image.jpg")) { 
// The file is set up as an upload from the external root, the same pair _ofile_result sets.
_picked_file = "post_image.jpg";
_picked_dir = File.getDirRootExternal();
_showuploadconfirm(library._getmessagetext(mostCurrent.activityBA,(int) (17)));
 };
return "";
}
/**
 * Position 0 starts the image picker; any other position opens the file chooser, whose pick comes
 * back in _ofile_result.
 */
public static String  _builder_chooser_itemselected(MaterialDialogWrapper _dialog,int _position,String _text) throws Exception{
if (_position==0) { 
try {
// An older image is removed first so a cancelled pick cannot be mistaken for a new one on resume.
_deletepostimage();
_pickimage(File.getDirRootExternal(),"post_image.jpg");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("29240583",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
_filechooser.Show(processBA,"oFile");
 };
return "";
}
/**
 * Keeps the send and attach labels and their overlays pinned to the bottom of the input bar as it
 * grows: with a 300 px bar at a width of 1000 px, the send items get top 300 - 120 = 180 and the
 * attach items 300 - 110 = 190.
 */
public static String _change_pchat_item() throws Exception{
mostCurrent._lb_send_chat.setTop((int) (mostCurrent._p_chat.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)));
mostCurrent._lb_send_file.setTop((int) (mostCurrent._p_chat.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
mostCurrent._p_load_send_chat.setTop((int) (mostCurrent._p_chat.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)));
mostCurrent._p_load_send_file.setTop((int) (mostCurrent._p_chat.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
return "";
}
/**
 * Walks every view of the activity and gives the downloaded icon to labels tagged "lb_file" plus
 * the downloaded id. Only rows currently bound have views; rows bound later pick their icon from
 * the file check in recycler1_onbindviewholder.
 */
public static String _updatefileicons() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
BA.IterableList _allviews = null;
// Recursive, so labels nested inside recycler rows are reached too.
_allviews = mostCurrent._activity.GetAllViewsRecursive();
final int limit = _allviews.getSize();
for (int _i = 0;_i < limit ;_i++ ) {
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_allviews.Get(_i)));
// Only TextViews can be icon labels; other views are skipped.
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_vw.getObject()));
if (_lb.getTag()!= null) { 
// the label of the file that just finished downloading gets the "downloaded" icon
if ((_lb.getTag()).equals((Object)("lb_file"+_id_dl_file))) { 
_lb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe24d))));};
 };
 };
 }
return "";
}
/**
 * Sets the target as naslejadid/documents/<name> under external root and returns the downloader's
 * result, which reaches _d_aria_onpostexecute.
 */
public static Object  _d_aria_doinbackground(Object[] _params) throws Exception{
mostCurrent._ariafile.initialize(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file);
return mostCurrent._downloader.Download(processBA,_link_dl_file,mostCurrent._ariafile.GetPath());
}
/**
 * The result "done" means success: dismiss, confirm and refresh icons. Any other result dismisses,
 * reports failure and deletes the partial file.
 */
public static String _d_aria_onpostexecute(Object _result) throws Exception{
if (_result.equals((Object)("done"))) { 
mostCurrent._p_aria.dismiss();
toastshow._showtoastposition1(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (27)),anywheresoftware.b4a.keywords.Common.False);
_updatefileicons();
 }else {
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (28)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria.dismiss();
// A partial file is deleted because its mere existence would later make the row open it instead of
// downloading.
if (File.Exists(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file)) { 
File.Delete(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file);
 };
 };
return "";
}
/**
 * Feeds the 0 to 100 bar; the file is deleted on -1 for the same reason as in
 * _d_aria_onpostexecute.
 */
public static String _d_aria_onprogressupdate(int _progress) throws Exception{
mostCurrent._p_aria.setProgress(_progress);
// -1 reports a failed download
if (_progress==-1) { 
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (30)),anywheresoftware.b4a.keywords.Common.True);
if (File.Exists(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file)) { 
File.Delete(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file);
 };
 };
return "";
}
/**
 * Deletes the cropped image kept in external root; a missing file is skipped.
 */
public static String  _deletepostimage() throws Exception{
if (File.Exists(File.getDirRootExternal(),"post_image.jpg")) { 
File.Delete(File.getDirRootExternal(),"post_image.jpg");
 };
return "";
}
/**
 * Download confirm: negative just hides, positive starts the download only when a connection test
 * passes.
 */
public static String  _dialogmsg5_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt returns the index of the matching action (0 negative, 1 positive) or -1, which
// falls to default.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
 break; }
case 1: {
// Without a connection a toast is shown and the task is never started, so _link_dl_file stays set
// for the next try.
if (!mostCurrent._test_conn.TestInterntConnection()) { 
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
 break; }
mostCurrent._p_aria.Show();
mostCurrent._d_aria.Run((Object[]) Common.Null);
 break; }
default:
 break;
}
return "";
}
/**
 * Upload confirm: positive uploads the picked file; negative hides the dialog and leaves it
 * picked.
 */
public static String  _dialogmsg6_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_NEGATIVE,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
 break; }
case 1: {
_load_upload();
 break; }
default:
 break;
}
return "";
}
/**
 * Resizes the input bar to its text: the measured height is clamped to between 11%x and 30%x, the
 * bar gets 2%x more, then it is re-anchored above the keyboard and the list is shortened to match.
 */
public static String  _edit_chat_textchanged(String _old,String _new) throws Exception{
int _height = 0;
_height = new StringUtils().MeasureMultilineTextHeight(mostCurrent._edit_chat.getObject(),BA.ObjectToCharSequence(_new));
// At a width of 1000 px the range is 110 to 300: a measured 80 becomes 110, 450 becomes 300, and
// the bar height is 130 or 320.
if (_height<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)) { 
_height = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));};
if (_height>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)) { 
_height = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));};
mostCurrent._edit_chat.setHeight(_height);
// The bar is 2%x taller than the field, giving the 1%x margin above and below.
mostCurrent._p_chat.setHeight((int) (_height+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._edit_chat.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// Replays the last keyboard height so the taller bar still ends at the same bottom edge.
_ime_heightchanged(_global_hch,(int) (0));
_change_pchat_item();
// The refresh layout ends at the bar's top, so it is resized and the list is scrolled to the last
// row.
if (mostCurrent._chatrecycler.IsInitialized()) { 
mostCurrent._refreshlayout.setHeight((int) (mostCurrent._p_chat.getTop()-mostCurrent._refreshlayout.getTop()));
mostCurrent._chatrecycler.ScrollToPosition(mostCurrent._list_id.getSize()-1);
_scrolltolastitem();
 };
return "";
}
/**
 * True when a file of that name is already in naslejadid/documents under external root; rows use
 * it to choose their icon and clicks use it to open rather than download.
 */
public static boolean  _fileexistsindocs(String _filename) throws Exception{
return File.Exists(File.getDirRootExternal(),"naslejadid/documents/"+_filename);
}
/**
 * Starts the system picker for images, asking through the "output" and "crop" extras for the
 * result to be written to the given file; errors are logged, not thrown.
 */
public static String  _pickimage(String _dir,String _filename) throws Exception{
IntentWrapper _intent = null;
try {
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.PICK","");
_intent.SetType("image/*");
// The output URI is a file URI built from the directory and name, parsed reflectively by
// _parseuri.
_intent.PutExtra("output",_parseuri("file://"+File.Combine(_dir,_filename)));
_intent.PutExtra("crop","true");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("29306121",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Returns the text from the last dot to the end, dot included: "report.final.pdf" gives ".pdf" and
 * "README" gives "".
 */
public static String  _getfileextension(String _filename) throws Exception{
if (_filename.lastIndexOf(".")==-1) { 
return "";};
return _filename.substring(_filename.lastIndexOf("."),_filename.length());
}
/**
 * Keyboard height event: remembers the new height, puts the input bar's bottom on it, and once the
 * list exists shrinks the refresh layout down to the bar.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
_global_hch = _newheight;
// With a new height of 1200 and a bar of 130 the bar's top becomes 1070.
mostCurrent._p_chat.setTop((int) (_newheight-mostCurrent._p_chat.getHeight()));
// the list is made by the first history reply
if (mostCurrent._chatrecycler.IsInitialized()) { 
mostCurrent._refreshlayout.setHeight((int) (mostCurrent._p_chat.getTop()-mostCurrent._refreshlayout.getTop()));
mostCurrent._chatrecycler.ScrollToPosition(mostCurrent._list_id.getSize()-1);
_scrolltolastitem();
 };
return "";
}
/**
 * Failed history load: logs, toasts, and undoes every busy state the load might have set (loader,
 * refresh spinner, disabled refresh, send overlays).
 */
public static String  _job_get_onerror(String _reason,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210551297",_reason,0);
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._dl_loading.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._dl_loading.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dl_loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._refreshlayout.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._refreshlayout.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._refreshlayout.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._refreshlayout.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refreshlayout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_hidesendprogress();
return "";
}
/**
 * Appends the reply's messages to the five lists, creates the list view on the first reply or
 * refreshes it later, scrolls to the end and stores the chat preferences. Busy indicators are
 * cleared afterwards on success and on failure alike.
 */
public static String  _job_get_onnext(Amir_ResponseBody _rsb) throws Exception{
JSONParser _parser = null;
BA.IterableList _l = null;
Map _m = null;
String _persiandate = "";
String _hour = "";
String _minute = "";
String _date = "";
String _no_message_yet = "";
String _id = "";
String _text_or_file = "";
String _matn = "";
String _type = "";
String _message_date = "";
try {
// The current time, built as the short date, two spaces, then unpadded hour and two-digit minute
// (9 and 5 give "9:05"), is the timestamp of the greeting row.
_persiandate = new ManamPersianDate().getPersianShortDate();
_hour = BA.NumberToString(DateTime.GetHour(DateTime.getNow()));
_minute = anywheresoftware.b4a.keywords.Common.NumberFormat(DateTime.GetMinute(DateTime.getNow()),(int) (2),(int) (0));
_date = library._formatdate(mostCurrent.activityBA,_persiandate+"  "+_hour+":"+_minute);
_no_message_yet = library._getmessagetext(mostCurrent.activityBA,(int) (21));
// A reply containing "NoGetMessageYet" adds only the greeting row and marks it added.
if (_rsb.getString().contains("NoGetMessageYet")) { 
mostCurrent._list_id.Add((Object)("1"));
mostCurrent._list_text.Add((Object)(_no_message_yet));
mostCurrent._list_type.Add((Object)("2"));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_file.Add((Object)("1"));
_bol_chat_support = anywheresoftware.b4a.keywords.Common.True;
 }else {
// the support greeting is shown once, before the first loaded messages
if (_bol_chat_support==anywheresoftware.b4a.keywords.Common.False) { 
_bol_chat_support = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._list_id.Add((Object)("1"));
mostCurrent._list_text.Add((Object)(_no_message_yet));
mostCurrent._list_type.Add((Object)("2"));
mostCurrent._list_date.Add((Object)(_date));
mostCurrent._list_file.Add((Object)("1"));
 };
// Otherwise the body is read as a JSON array of objects with the keys id, text_or_file, matn, type
// and date_fa.
_parser = new JSONParser();
_parser.Initialize(_rsb.getString());
_l = _parser.NextArray();
final int limit = _l.getSize();
for (int _i = 0;_i < limit ;_i++ ) {
// Each element becomes one row added to all five lists in the same order, keeping them aligned;
// missing keys become the string form of null.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_l.Get(_i)));
_id = BA.ObjectToString(_m.Get((Object)("id")));
_text_or_file = BA.ObjectToString(_m.Get((Object)("text_or_file")));
_matn = BA.ObjectToString(_m.Get((Object)("matn")));
_type = BA.ObjectToString(_m.Get((Object)("type")));
_message_date = BA.ObjectToString(_m.Get((Object)("date_fa")));
mostCurrent._list_id.Add((Object)(_id));
mostCurrent._list_text.Add((Object)(_matn));
mostCurrent._list_type.Add((Object)(_type));
mostCurrent._list_date.Add((Object)(_message_date));
mostCurrent._list_file.Add((Object)(_text_or_file));
 }
 };
// The first reply creates the refresh layout below the header, builds the recycler inside it and
// attaches its default adapter, whose callbacks are the _recycler1_ methods.
if (mostCurrent._chatrecycler.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refreshlayout.Initialize(mostCurrent.activityBA,"STR");
// Height is the full height minus 112 dip, i.e. the 56 dip header plus another 56 dip;
// _ime_heightchanged and _edit_chat_textchanged later set it to end at the input bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._refreshlayout.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
mostCurrent._refreshlayout.SetColorScheme(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._chatrecycler.Initializer(mostCurrent.activityBA,"Recycler1").ListView().Build();
mostCurrent._refreshlayout.AddView((android.view.View)(mostCurrent._chatrecycler.getObject()));
mostCurrent._chatrecycler.setAdapter((RecyclerView.Adapter)(mostCurrent._chatrecycler.DefaultAdapter().getObject()));
 }else {
// Later replies reuse the adapter and just report that the data changed.
mostCurrent._chatrecycler.getAdapter2().NotifyDataSetChanged();
 };
// Scroll is delayed, see ResumableSub_ScrollToLastItem.
_scrolltolastitem();
// Stores the chat type and id as preferences for other modules to read.
library._setpreference(mostCurrent.activityBA,"TypeChat","False");
library._setpreference(mostCurrent.activityBA,"IDChat",main_2._id_chat);
// Set by _job_set_onnext, so the sound follows only a reload caused by a sent message.
if (_bol_sound) { 
_playsendsound();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("210485842",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 };
// Runs after the try as well, so a parse failure still clears the loader, spinner and overlays.
if (mostCurrent._dl_loading.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._dl_loading.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dl_loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._refreshlayout.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._refreshlayout.getRefreshing()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._refreshlayout.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._refreshlayout.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refreshlayout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_hidesendprogress();
return "";
}
/**
 * Failed send: logs, toasts and hides the send overlays; the typed text stays in the field for
 * another try.
 */
public static String  _job_set_onerror(String _reason,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("211272193",_reason,0);
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
_hidesendprogress();
return "";
}
/**
 * A reply containing "ok" clears the input and reloads the chat; anything else, or an exception,
 * hides the overlays and toasts.
 */
public static String  _job_set_onnext(Amir_ResponseBody _rsb) throws Exception{
try {
// Success is judged by substring, so any reply containing "ok" anywhere counts.
if (_rsb.getString().contains("ok")) { 
mostCurrent._edit_chat.setText(BA.ObjectToCharSequence(""));
_bol_sound = anywheresoftware.b4a.keywords.Common.True;
// The overlays stay visible during this reload and are hidden by its job_get callback; the reply
// rows are appended to the current lists.
_load_get("Ali");
 }else {
_hidesendprogress();
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_hidesendprogress();
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("211206677",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Close label: same return path as the back key in _activity_keypress, with the pending image
 * deleted last instead of first.
 */
public static String  _lb_close_click() throws Exception{
if (about._bol_chat) { 
about._bol_chat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(about.getObject()));
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(menu.getObject()));
 };
library._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._manager_set.CancelAll(processBA);
mostCurrent._manager_get.CancelAll(processBA);
_deletepostimage();
return "";
}
/**
 * An empty field only shows a toast; otherwise the text is sent as type "1" with the spinner
 * shown.
 */
public static String  _lb_send_chat_click() throws Exception{
if (mostCurrent._edit_chat.getText().equals("")) { 
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (22)),anywheresoftware.b4a.keywords.Common.False);
 }else {
_load_set("1",mostCurrent._edit_chat.getText(),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens the two-item chooser whose choice goes to _builder_chooser_itemselected.
 */
public static String  _lb_send_file_click() throws Exception{
_showattachchooser();
return "";
}
/**
 * Posts the user and app identity fields and the type to the chat URL; "all" is used for a full
 * load and another type after a sent message. The reply goes to the job_get handlers.
 */
public static String  _load_get(String _type) throws Exception{
Map _postdata = null;
_postdata = new Map();
_postdata.Initialize();
_postdata.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_postdata.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_postdata.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_postdata.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
_postdata.Put((Object)("phone"),(Object)(library._getpreference(mostCurrent.activityBA,"UserPhone")));
_postdata.Put((Object)("type"),(Object)(_type));
mostCurrent._job_get.Post("job_get",main_2._urls._chaturl,(java.util.Map) _postdata.getObject());
return "";
}
/**
 * Posts a message with the same identity fields plus text and typefile; "1" is used for typed
 * text, "2" for an uploaded file's URL. silent leaves the send spinner hidden, which the file path
 * uses because its own overlay is already up.
 */
public static String  _load_set(String _type,String _text,boolean _silent) throws Exception{
Map _postdata = null;
if (_silent==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._p_load_send_chat.setVisible(anywheresoftware.b4a.keywords.Common.True);};
_postdata = new Map();
_postdata.Initialize();
_postdata.Put((Object)("UserID"),(Object)(app_security._create_userid(mostCurrent.activityBA)));
_postdata.Put((Object)("VersionCode"),(Object)(app_security._getappversioncode(mostCurrent.activityBA)));
_postdata.Put((Object)("PackageName"),(Object)(app_security._getapppackagename(mostCurrent.activityBA)));
_postdata.Put((Object)("Key"),(Object)(app_security._create_key(mostCurrent.activityBA)));
_postdata.Put((Object)("phone"),(Object)(library._getpreference(mostCurrent.activityBA,"UserPhone")));
_postdata.Put((Object)("text"),(Object)(_text));
_postdata.Put((Object)("typefile"),(Object)(_type));
mostCurrent._job_set.Post("job_set",main_2._urls._setchaturl,(java.util.Map) _postdata.getObject());
return "";
}
/**
 * Shows both upload indicators, builds a unique server file name from the time and a random
 * number, remembers the resulting URL in _name_db, and streams the picked file to the upload URL
 * in 2048-byte chunks.
 */
public static String  _load_upload() throws Exception{
String _year = "";
String _day = "";
String _month = "";
String _hur = "";
String _min = "";
String _stamp = "";
String[] _parts = null;
String _name_file = "";
// Both are hidden again by _hidesendprogress, the upload dialog by the upload callbacks.
mostCurrent._p_load_send_file.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_aria_upload_db.Show();
_year = BA.NumberToString(DateTime.GetYear(DateTime.getNow()));
_day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
_month = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
_hur = BA.NumberToString(DateTime.GetHour(DateTime.getNow()));
_min = BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
// upload name: date digits, seconds and a random number, keeping the picked file's extension
_stamp = _year+_day+_month+_hur+_min+BA.NumberToString(DateTime.GetSecond(DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (99999)));
// Only the last path segment's extension is kept, so a folder name with a dot cannot add to it.
_parts = Regex.Split("/",_picked_file);
// Parts are not zero-padded, so day 1 month 12 and day 11 month 2 both give "112"; the random part
// from Rnd(1000, 99999) is what keeps names apart.
_name_file = _stamp+_getfileextension(_parts[_parts.length-1]);
// The URL is remembered before the upload so _upload_oncompleted can post it as a type "2"
// message.
_name_db = main_2._urls._uploaderfolderurl+_name_file;
// The "Upload" prefix routes the progress, next, completed and error events to the _upload_
// methods.
mostCurrent._job_upload_db.Upload("Upload",main_2._urls._uploadfileurl+"?FileName="+_name_file+"&Folder=UploderFolder",mostCurrent._job_upload_db.getRB().WithProgressRequestBodyObservable(processBA,"Upload","",_picked_dir,_picked_file,(int) (2048)));
return "";
}
/**
 * Non-cancelable download dialog with the given title and text; its buttons arrive at
 * _dialogmsg5_buttonpressed.
 */
public static String  _showdownloadconfirm(String _message,String _title) throws Exception{
MaterialDialogBuilderWrapper builder = null;
builder = new MaterialDialogBuilderWrapper();
builder.Initialize(mostCurrent.activityBA,"DialogMsg5");
builder.Title(BA.ObjectToCharSequence(_title)).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
builder.PositiveText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (25))));
builder.NegativeText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (20))));
builder.Content(BA.ObjectToCharSequence(_message));
builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
builder.Typeface((android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
builder.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
builder.Show();
return "";
}
/**
 * Non-cancelable upload dialog; its buttons arrive at _dialogmsg6_buttonpressed.
 */
public static String  _showuploadconfirm(String _message) throws Exception{
MaterialDialogBuilderWrapper builder = null;
builder = new MaterialDialogBuilderWrapper();
builder.Initialize(mostCurrent.activityBA,"DialogMsg6");
builder.PositiveText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (26)))).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
builder.NegativeText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (20))));
builder.Content(BA.ObjectToCharSequence(_message));
builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
builder.Typeface((android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
builder.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
builder.Show();
return "";
}
/**
 * List dialog for attachments; item index 0 is the image picker, 1 the file chooser.
 */
public static String  _showattachchooser() throws Exception{
MaterialDialogBuilderWrapper builder = null;
String[] _items = null;
builder = new MaterialDialogBuilderWrapper();
builder.Initialize(mostCurrent.activityBA,"Builder_Chooser");
builder.Title(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (12)))).PositiveText(BA.ObjectToCharSequence(library._getmessagetext(mostCurrent.activityBA,(int) (13)))).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER).ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_items = new String[2];
_items[0] = library._getmessagetext(mostCurrent.activityBA,(int) (14));
_items[1] = library._getmessagetext(mostCurrent.activityBA,(int) (15));
builder.Items((CharSequence[]) _items);
builder.Typeface((android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(library._loadsahelfont2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Enables the item-selection callback so a tap raises Builder_Chooser_ItemSelected.
builder.ItemsCallback();
builder.Show();
return "";
}
/**
 * File chooser result: stores the path relative to external root together with external root as
 * the directory, then asks to upload; a failure logs and toasts.
 */
public static String  _ofile_result(String _path) throws Exception{
try {
// _getrelativepath strips the root prefix so File.Combine(_picked_dir, _picked_file) rebuilds the
// full path.
_picked_file = _getrelativepath(_path);
_picked_dir = File.getDirRootExternal();
_getfilename(_picked_file);
_showuploadconfirm(library._getmessagetext(mostCurrent.activityBA,(int) (16)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("29568264",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The dialog's positive button stops the download: it cancels the task, dismisses the dialog and
 * deletes the partial file; other buttons are ignored.
 */
public static String  _p_aria_buttonclick(int _which) throws Exception{
switch (BA.switchObjectToInt(_which,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
mostCurrent._d_aria.Cancel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_aria.dismiss();
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (29)),anywheresoftware.b4a.keywords.Common.False);
if (File.Exists(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file)) { 
File.Delete(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file);
 };
 break; }
default:
 break;
}
return "";
}
/**
 * The upload dialog's positive button cancels every request of the upload manager and clears the
 * busy indicators.
 */
public static String  _p_aria_upload_db_buttonclick(int _which) throws Exception{
switch (BA.switchObjectToInt(_which,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0: {
mostCurrent._manager_upload_db.CancelAll(processBA);
_hidesendprogress();
mostCurrent._p_aria_upload_db.dismiss();
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (19)),anywheresoftware.b4a.keywords.Common.False);
 break; }
default:
 break;
}
return "";
}
/**
 * Row tap: the row panel's tag is split into id, text-or-file flag and text. File rows, flag "2",
 * are opened when already downloaded, otherwise a download is offered; other rows are only logged.
 */
public static String  _p_grid_asli_click() throws Exception{
PanelWrapper _panel = null;
String[] _parts = null;
String _mimetype = "";
_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds id#text_or_file#text, see Recycler1_OnBindViewHolder
_parts = Regex.Split("#",BA.ObjectToString(_panel.getTag()));
// A text containing "#" would split into more parts, and parts[2] then holds only the piece before
// it.
if (_parts[1].equals("2")) { 
_link_dl_file = _parts[2];
_name_dl_file = _getfilename(_parts[2]);
_id_dl_file = _parts[0];
// An existing local copy is opened by the MIME type derived from its extension; a failure to open
// only shows a toast.
if (File.Exists(File.getDirRootExternal(),"naslejadid/documents/"+_name_dl_file)) { 
try {
_mimetype = MimeType.getMimeTypeFromExt(MimeType.getFileExtensionFromUrl(_name_dl_file));
library._openfilewithtype(mostCurrent.activityBA,_name_dl_file,_mimetype);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("211337743",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
toastshow._showtoastposition3(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (23)),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// The link, name and id were stored above so the confirm dialog and download callbacks know which
// file and row they serve.
_showdownloadconfirm(library._getmessagetext(mostCurrent.activityBA,(int) (24)),library._getmessagetext(mostCurrent.activityBA,(int) (25)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("211337751","Alii",0);
 };
return "";
}
public static String  _p_load_send_chat_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _p_load_send_file_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Calls android.net.Uri.parse reflectively; any failure yields Null instead of an exception.
 */
public static Object  _parseuri(String _uri) throws Exception{
Object _result = null;
try {
_result = new Reflection().RunStaticMethod("android.net.Uri","parse",new Object[]{_uri},new String[]{"java.lang.String"});
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_result = anywheresoftware.b4a.keywords.Common.Null;
 };
return _result;
}
/**
 * Row count is the id list's size; the other four lists have the same length.
 */
public static int _recycler1_getitemcount() throws Exception{
return mostCurrent._list_id.getSize();
}
/**
 * Fills a row built by recycler1_oncreateviewholder. It fills all four bubbles, then shows exactly
 * one of them with its avatar and sets the row height from the visible bubble. Child views are
 * reached by index, so the order of AddView calls in the create method must not change.
 */
public static String _recycler1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _karbar_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
anywheresoftware.b4a.objects.PanelWrapper _poshtiban_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_text = null;
anywheresoftware.b4a.objects.LabelWrapper _pos_date_text = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_karbar = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_post = null;
anywheresoftware.b4a.objects.PanelWrapper _p_file_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_file_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_file_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_file_karbar = null;
anywheresoftware.b4a.objects.PanelWrapper _p_file_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_file_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_file_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_file_poshtiban = null;
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the row panel; its tag id#flag#text is what _p_grid_asli_click splits.
_mainpanel.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_mainpanel.setTag((Object)(BA.ObjectToString(mostCurrent._list_id.Get(_position))+"#"+BA.ObjectToString(mostCurrent._list_file.Get(_position))+"#"+BA.ObjectToString(mostCurrent._list_text.Get(_position))));
_karbar_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Row children by index: 0 and 1 text panels, 2 and 3 avatars, 4 and 5 file panels.
_karbar_panel.setObject((android.view.ViewGroup)(_mainpanel.GetView((int) (0)).getObject()));
library._setbackgroundargb(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_karbar_panel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Everything starts hidden because recycled rows keep the visibility of their last use; the final
// branch shows the right parts.
_karbar_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.setObject((android.widget.TextView)(_karbar_panel.GetView((int) (0)).getObject()));
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
// Right-to-left text is right-aligned with its date on the left, other text the reverse.
if (library._isrtltext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)))) { 
_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
_text.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_text.setTextSize((float) (14));
_text.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
// Heights are measured text plus padding: measured 40 px with 30 dip at density 1 gives 70, a 14
// px date gives 34 below it, and the panel is 70 + 34 = 104.
_text.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_text,_text.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_date = new anywheresoftware.b4a.objects.LabelWrapper();
_date.setObject((android.widget.TextView)(_karbar_panel.GetView((int) (1)).getObject()));
_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_date.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
if (library._isrtltext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)))) { 
_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
_date.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_date.setTextSize((float) (10));
_date.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_date.setTop((int) (_text.getTop()+_text.getHeight()));
_date.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_date,_date.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The panel's height ends at the date's bottom, so the bubble wraps both labels.
_karbar_panel.setHeight((int) (_date.getHeight()+_date.getTop()));
_poshtiban_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// The second text bubble repeats the layout with another background; its height is set again after
// its date label is placed.
_poshtiban_panel.setObject((android.view.ViewGroup)(_mainpanel.GetView((int) (1)).getObject()));
library._setbackgroundargb(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_poshtiban_panel.getObject())),(int) (0xffeffdde),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_poshtiban_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_text = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_text.setObject((android.widget.TextView)(_poshtiban_panel.GetView((int) (0)).getObject()));
_lb_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_text.setText(BA.ObjectToCharSequence(mostCurrent._list_text.Get(_position)));
if (library._isrtltext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)))) { 
_lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
_lb_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
_lb_text.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_text.setTextSize((float) (14));
_lb_text.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_lb_text.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_lb_text,_lb_text.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_poshtiban_panel.setHeight(_lb_text.getHeight());
_pos_date_text = new anywheresoftware.b4a.objects.LabelWrapper();
_pos_date_text.setObject((android.widget.TextView)(_poshtiban_panel.GetView((int) (1)).getObject()));
_pos_date_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_pos_date_text.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
if (library._isrtltext(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_text.Get(_position)))) { 
_pos_date_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }else {
_pos_date_text.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
_pos_date_text.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_pos_date_text.setTextSize((float) (10));
_pos_date_text.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_pos_date_text.setTop((int) (_lb_text.getTop()+_lb_text.getHeight()));
_pos_date_text.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_pos_date_text,_pos_date_text.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_poshtiban_panel.setHeight((int) (_pos_date_text.getHeight()+_pos_date_text.getTop()));
_img_karbar = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Both avatars come from assets and are hidden; the branch below shows one.
_img_karbar.setObject((android.widget.ImageView)(_mainpanel.GetView((int) (2)).getObject()));
_img_karbar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_karbar.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"Chat_man.png").getObject()));
_img_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_post = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_post.setObject((android.widget.ImageView)(_mainpanel.GetView((int) (3)).getObject()));
_img_post.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img_post.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"Chat_support.png").getObject()));
_img_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
_p_file_karbar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_file_karbar.setObject((android.view.ViewGroup)(_mainpanel.GetView((int) (4)).getObject()));
library._setbackgroundargb(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_file_karbar.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_p_file_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_file_karbar.setObject((android.widget.TextView)(_p_file_karbar.GetView((int) (0)).getObject()));
_lb_file_karbar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Icon depends on whether the file named by the text's last path segment is already in the
// documents folder.
if (_fileexistsindocs(_getfilename(BA.ObjectToString(mostCurrent._list_text.Get(_position))))) { 
_lb_file_karbar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe24d))));
 }else {
_lb_file_karbar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5db))));
 };
_lb_file_karbar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_file_karbar.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,_lb_file_karbar,(int) (27));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_file_karbar.getObject())),(int) (-12539933),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The tag lets _updatefileicons find this label after a download; both file labels of a row carry
// the same tag.
_lb_file_karbar.setTag((Object)("lb_file"+BA.ObjectToString(mostCurrent._list_id.Get(_position))));
_lb_name_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_file_karbar.setObject((android.widget.TextView)(_p_file_karbar.GetView((int) (1)).getObject()));
_lb_name_file_karbar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_name_file_karbar.setText(BA.ObjectToCharSequence(_getfilename(BA.ObjectToString(mostCurrent._list_text.Get(_position)))));
_lb_name_file_karbar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_name_file_karbar.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_name_file_karbar.setTextSize((float) (13));
_lb_name_file_karbar.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lb_name_file_karbar.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_lb_name_file_karbar.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_lb_name_file_karbar,_lb_name_file_karbar.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_lb_date_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_file_karbar.setObject((android.widget.TextView)(_p_file_karbar.GetView((int) (2)).getObject()));
_lb_date_file_karbar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb_date_file_karbar.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date_file_karbar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_file_karbar.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date_file_karbar.setTextSize((float) (10));
_lb_date_file_karbar.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_lb_date_file_karbar.setTop((int) (_lb_name_file_karbar.getTop()+_lb_name_file_karbar.getHeight()));
_lb_date_file_karbar.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_lb_date_file_karbar,_lb_date_file_karbar.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_p_file_karbar.setHeight((int) (_lb_date_file_karbar.getHeight()+_lb_date_file_karbar.getTop()));
_p_file_poshtiban = new anywheresoftware.b4a.objects.PanelWrapper();
_p_file_poshtiban.setObject((android.view.ViewGroup)(_mainpanel.GetView((int) (5)).getObject()));
library._setbackgroundargb(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_file_poshtiban.getObject())),(int) (0xffeffdde),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_p_file_poshtiban.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_file_poshtiban.setObject((android.widget.TextView)(_p_file_poshtiban.GetView((int) (0)).getObject()));
_lb_file_poshtiban.setTextColor((int) (0xffeffdde));
// Same icon rule for the second file bubble.
if (_fileexistsindocs(_getfilename(BA.ObjectToString(mostCurrent._list_text.Get(_position))))) { 
_lb_file_poshtiban.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe24d))));
 }else {
_lb_file_poshtiban.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5db))));
 };
_lb_file_poshtiban.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_file_poshtiban.setTypeface(TypefaceWrapper.getMATERIALICONS());
library._fittexttosize(mostCurrent.activityBA,_lb_file_poshtiban,(int) (27));
library._setbackgroundcolorwithalpha(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_file_poshtiban.getObject())),(int) (-8862081),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_file_poshtiban.setTag((Object)("lb_file"+BA.ObjectToString(mostCurrent._list_id.Get(_position))));
_lb_name_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_file_poshtiban.setObject((android.widget.TextView)(_p_file_poshtiban.GetView((int) (1)).getObject()));
_lb_name_file_poshtiban.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_name_file_poshtiban.setText(BA.ObjectToCharSequence(_getfilename(BA.ObjectToString(mostCurrent._list_text.Get(_position)))));
_lb_name_file_poshtiban.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_name_file_poshtiban.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_name_file_poshtiban.setTextSize((float) (13));
_lb_name_file_poshtiban.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_lb_name_file_poshtiban.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_lb_name_file_poshtiban.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_lb_name_file_poshtiban,_lb_name_file_poshtiban.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_lb_date_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_file_poshtiban.setObject((android.widget.TextView)(_p_file_poshtiban.GetView((int) (2)).getObject()));
_lb_date_file_poshtiban.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb_date_file_poshtiban.setText(BA.ObjectToCharSequence(mostCurrent._list_date.Get(_position)));
_lb_date_file_poshtiban.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_date_file_poshtiban.setTypeface((android.graphics.Typeface)(library._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_date_file_poshtiban.setTextSize((float) (10));
_lb_date_file_poshtiban.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))});
_lb_date_file_poshtiban.setTop((int) (_lb_name_file_poshtiban.getTop()+_lb_name_file_poshtiban.getHeight()));
_lb_date_file_poshtiban.setHeight((int) (library._measuretextheight(mostCurrent.activityBA,_lb_date_file_poshtiban,_lb_date_file_poshtiban.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_p_file_poshtiban.setHeight((int) (_lb_date_file_poshtiban.getHeight()+_lb_date_file_poshtiban.getTop()));
// List_file "1" marks a text message; List_type "1" puts it on the user's side, otherwise on the support side
if ((mostCurrent._list_file.Get(_position)).equals((Object)("1"))) { 
_p_file_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_p_file_poshtiban.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._list_type.Get(_position)).equals((Object)("1"))) { 
_karbar_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_poshtiban_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_karbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mainpanel.setHeight((int) (_karbar_panel.getHeight()+_karbar_panel.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 }else {
_karbar_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_poshtiban_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img_post.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mainpanel.setHeight((int) (_poshtiban_panel.getHeight()+_poshtiban_panel.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 };
 }else {
_karbar_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_poshtiban_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._list_type.Get(_position)).equals((Object)("1"))) { 
_p_file_karbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_p_file_poshtiban.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_karbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mainpanel.setHeight((int) (_p_file_karbar.getHeight()+_p_file_karbar.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 }else {
_p_file_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_p_file_poshtiban.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img_post.setVisible(anywheresoftware.b4a.keywords.Common.True);
_img_karbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mainpanel.setHeight((int) (_p_file_poshtiban.getHeight()+_p_file_poshtiban.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 };
 };
// Row height is the row panel's bottom plus 20 dip: a 104 px bubble with a 1%x gap of 10 px at
// width 1000 gives a panel of 114, and 114 plus its 10 dip top plus 20 dip makes 144 at density 1.
_holder.setHeight((int) (_mainpanel.getHeight()+_mainpanel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
return "";
}
/**
 * Builds the empty view tree of one row: a full-width row panel holding two text bubbles, two 45
 * dip avatars at opposite edges and two file bubbles. Sizes here are placeholders that
 * recycler1_onbindviewholder resizes.
 */
public static String _recycler1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.PanelWrapper _p_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_karbar = null;
anywheresoftware.b4a.objects.PanelWrapper _p_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_poshtiban = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_karbar = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img_poshtiban = null;
anywheresoftware.b4a.objects.PanelWrapper _p_karbar_file = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_file_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_file_karbar = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_file_karbar = null;
anywheresoftware.b4a.objects.PanelWrapper _p_poshtiban_file = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_file_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name_file_poshtiban = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_date_file_poshtiban = null;
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(mostCurrent.activityBA,"p_grid_asli");
// The row panel starts 10 dip down; that offset is added to the row height when binding.
_parent.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA));
_p_karbar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_karbar.Initialize(mostCurrent.activityBA,"p_karbar");
// The first bubble of each kind starts 3%x plus 50 dip from the left edge, just past the left
// avatar.
_p_grid_asli.AddView((android.view.View)(_p_karbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_karbar.Initialize(mostCurrent.activityBA,"lb_karbar");
_p_karbar.AddView((android.view.View)(_lb_karbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_date_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_karbar.Initialize(mostCurrent.activityBA,"lb_date_karbar");
_p_karbar.AddView((android.view.View)(_lb_date_karbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_p_poshtiban = new anywheresoftware.b4a.objects.PanelWrapper();
_p_poshtiban.Initialize(mostCurrent.activityBA,"p_poshtiban");
// The second bubble of each kind is 50%x wide and starts at 47%x minus 50 dip, so it ends 50 dip
// before 97%x, where the right avatar begins.
_p_grid_asli.AddView((android.view.View)(_p_poshtiban.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_poshtiban.Initialize(mostCurrent.activityBA,"lb_poshtiban");
_p_poshtiban.AddView((android.view.View)(_lb_poshtiban.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_date_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_poshtiban.Initialize(mostCurrent.activityBA,"lb_date_poshtiban");
_p_poshtiban.AddView((android.view.View)(_lb_date_poshtiban.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_img_karbar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_karbar.Initialize(mostCurrent.activityBA,"img_karbar");
// Left avatar at 3%x; the right one ends at 97%x.
_p_grid_asli.AddView((android.view.View)(_img_karbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_img_poshtiban = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_poshtiban.Initialize(mostCurrent.activityBA,"img_poshtiban");
_p_grid_asli.AddView((android.view.View)(_img_poshtiban.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_p_karbar_file = new anywheresoftware.b4a.objects.PanelWrapper();
_p_karbar_file.Initialize(mostCurrent.activityBA,"p_karbar_file");
_p_grid_asli.AddView((android.view.View)(_p_karbar_file.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_file_karbar.Initialize(mostCurrent.activityBA,"lb_file_karbar");
// File bubble children by index: 0 icon label, 1 file name at 10%x, 2 date.
_p_karbar_file.AddView((android.view.View)(_lb_file_karbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_lb_name_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_file_karbar.Initialize(mostCurrent.activityBA,"lb_name_file_karbar");
_p_karbar_file.AddView((android.view.View)(_lb_name_file_karbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lb_date_file_karbar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_file_karbar.Initialize(mostCurrent.activityBA,"lb_date_file_karbar");
_p_karbar_file.AddView((android.view.View)(_lb_date_file_karbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_p_poshtiban_file = new anywheresoftware.b4a.objects.PanelWrapper();
_p_poshtiban_file.Initialize(mostCurrent.activityBA,"p_poshtiban_file");
_p_grid_asli.AddView((android.view.View)(_p_poshtiban_file.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_lb_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_file_poshtiban.Initialize(mostCurrent.activityBA,"lb_file_poshtiban");
_p_poshtiban_file.AddView((android.view.View)(_lb_file_poshtiban.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_lb_name_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name_file_poshtiban.Initialize(mostCurrent.activityBA,"lb_name_file_poshtiban");
_p_poshtiban_file.AddView((android.view.View)(_lb_name_file_poshtiban.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lb_date_file_poshtiban = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_date_file_poshtiban.Initialize(mostCurrent.activityBA,"lb_date_file_poshtiban");
_p_poshtiban_file.AddView((android.view.View)(_lb_date_file_poshtiban.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
/**
 * Removes the external root, the default external directory and "/sdcard" wherever they occur:
 * with root R, "R/docs/a.pdf" becomes "/docs/a.pdf".
 */
public static String  _getrelativepath(String _path) throws Exception{
return _path.replace(File.getDirRootExternal(),"").replace(File.getDirDefaultExternal(),"").replace("/sdcard","");
}
/**
 * Returns the text after the last "/": "a/b/c.pdf" gives "c.pdf" and a string without "/" comes
 * back whole.
 */
public static String  _getfilename(String _path) throws Exception{
String[] _parts = null;
_parts = Regex.Split("/",_path);
return _parts[_parts.length-1];
}
/**
 * Starts the delayed scroll; it returns at once and the scroll happens about 50 ms later.
 */
public static void _scrolltolastitem() throws Exception{
new ResumableSub_ScrollToLastItem(null).resume(processBA, null);
}
/**
 * Two-step state machine: state 0 sleeps 50 ms and returns; the runtime calls resume again, and
 * state 1 scrolls to the last row.
 */
public static class ResumableSub_ScrollToLastItem extends BA.ResumableSub {
actchat parent;
public ResumableSub_ScrollToLastItem(actchat parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
// The state is set to -1 before sleeping, then to 1 once Sleep has been scheduled, so the next
// resume continues at the scroll.
state = -1;
// give the list time to lay out before scrolling
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
state = 1;
return;
case 1:
state = -1;
// The row count is read only now, so rows added during the sleep are included.
mostCurrent._chatrecycler.ScrollToPosition(mostCurrent._list_id.getSize()-1);
break;
}
}
}
}
/**
 * Plays the send sound from assets on a new player each call.
 */
public static String  _playsendsound() throws Exception{
MediaPlayerWrapper _player = null;
_player = new MediaPlayerWrapper();
_player.Initialize();
if (_player.IsPlaying()) { 
_player.Pause();};
_player.Load(File.getDirAssets(),"sound_out.wav");
_player.Play();
return "";
}
/**
 * Pull-to-refresh: clears all five lists, shows the loader, resets both flags so the greeting is
 * re-added and no sound plays, and reloads the full history.
 */
public static String  _str_refresh() throws Exception{
mostCurrent._list_id.Clear();
mostCurrent._list_text.Clear();
mostCurrent._list_type.Clear();
mostCurrent._list_date.Clear();
mostCurrent._list_file.Clear();
if (mostCurrent._dl_loading.IsInitialized() && !mostCurrent._dl_loading.getVisible()) { 
mostCurrent._dl_loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The adapter is told the data changed once the lists are empty, so it drops rows that no longer
// exist.
if (mostCurrent._chatrecycler.IsInitialized()) { 
mostCurrent._chatrecycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._chatrecycler.getAdapter2().NotifyItemInserted((int) (0));
 };
_bol_sound = anywheresoftware.b4a.keywords.Common.False;
_bol_chat_support = anywheresoftware.b4a.keywords.Common.False;
_load_get("all");
// Refresh stays disabled until the reply's handler re-enables it, preventing overlapping reloads.
mostCurrent._refreshlayout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Upload finished: dismisses the dialog, removes the cropped image and posts the file URL silently
 * as a type "2" message, whose reply triggers a reload.
 */
public static String  _upload_oncompleted() throws Exception{
mostCurrent._p_aria_upload_db.dismiss();
anywheresoftware.b4a.keywords.Common.LogImpl("29895938","Completed",0);
_deletepostimage();
_load_set("2",_name_db,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Upload failed: toasts, clears the indicators and removes the cropped image; a picked document
 * outside external root is left untouched.
 */
public static String  _upload_onerror(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("29961473","Logs : Error\nError Message : "+_reason,0);
toastshow._showtoastposition2(mostCurrent.activityBA,library._getmessagetext(mostCurrent.activityBA,(int) (18)),anywheresoftware.b4a.keywords.Common.False);
_hidesendprogress();
mostCurrent._p_aria_upload_db.dismiss();
_deletepostimage();
return "";
}
/**
 * Logs the server reply and clears the busy indicators; posting the message is left to
 * _upload_oncompleted.
 */
public static String  _upload_onnext(Amir_ResponseBody _rsb) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210027009","Logs : Sucess\nString : "+_rsb.getString(),0);
_hidesendprogress();
mostCurrent._p_aria_upload_db.dismiss();
return "";
}
/**
 * Progress is cast to int and shown against the dialog's maximum of 100.
 */
public static String  _upload_onprogressupdate(float _progress,float _max,float _speed) throws Exception{
mostCurrent._p_aria_upload_db.setProgress((int) (_progress));
anywheresoftware.b4a.keywords.Common.LogImpl("210092546",BA.NumberToString(_progress),0);
return "";
}
/**
 * Hides both spinner overlays so the send and attach labels show again; every end of a send, load
 * or upload calls it.
 */
public static String  _hidesendprogress() throws Exception{
mostCurrent._p_load_send_chat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_load_send_file.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * True when the first character's directionality is one of the four right-to-left classes; an
 * empty string throws StringIndexOutOfBoundsException from charAt(0).
 */
public boolean  isRtl(String _str) {
return Character.getDirectionality(_str.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT
        || Character.getDirectionality(_str.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        || Character.getDirectionality(_str.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING
        || Character.getDirectionality(_str.charAt(0)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
}
}
