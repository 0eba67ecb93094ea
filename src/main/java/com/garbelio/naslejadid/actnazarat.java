/*
 * Shows a list of text entries fetched for the id stored in the IDShow preference, and lets the
 * user post a new entry. After the first layout, activity_create builds a header, a scroll view, a
 * bottom bar with an input field and a send icon, and a loading cover, then _load_get requests the
 * list. _job_get_onnext rebuilds every card from the JSON reply and hides the cover.
 * _lb_send_click checks the input and _send_set posts it; a reply of exactly ok clears the field
 * and reloads the list. Static handlers work through mostCurrent, and nextItemTop carries the
 * running card offset while a list is built.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;
import android.graphics.Typeface;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import de.donmanfred.AVLoadingIndicatorViewWrapper;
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

public class actnazarat extends Activity implements B4AActivity{
	/**
	 * The live instance that all static handlers use. onCreate and onResume set it; onPause clears
	 * it unless dontPause is true.
	 */
	public static actnazarat mostCurrent;
	/**
	 * Shared flag. onCreate resets it, and WaitForLayout sets it once a real width appears, so an
	 * old poll stops.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as firstTime to the first activity_create of the process, then cleared for good.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle on an instance paused without finishing. The next onCreate of this class
     * finishes it so two copies do not coexist.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lets a pause keep this instance as mostCurrent and leave the process unpaused.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation per process builds processBA, loads its handler methods and
        // records the display density. Later creations close a leftover paused instance instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actnazarat");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actnazarat).");
                previous.finish();
            }
        }
        // Events stay suppressed as paused until the deferred creation below raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Creation is postponed until the layout has a measured width, because every view is
        // placed in percentages of the screen. The 5 ms poll is posted here only when
        // startFromActivity returns true; otherwise that helper holds wl.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Checks again every 5 ms while the width is zero. Once the width is known it fixes the layout
     * params to that size and calls afterFirstLayout exactly once.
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
     * Builds the activity BA and the activity wrapper, runs the process and screen globals, then
     * raises activity_create and activity_resume. Both steps return early if this instance is no
     * longer mostCurrent.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.garbelio.naslejadid", "com.garbelio.naslejadid.actnazarat");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // main's process globals must exist before the globals event creates this screen's
        // wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actnazarat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished this screen or let another one take over, and then no
        // resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actnazarat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
		return actnazarat.class;
	}

    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised for a pause that comes before layout finished or from an instance
        // already replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actnazarat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A finishing instance is not remembered; one that is only backgrounded is kept so a later
        // onCreate can close it.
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
        // A non-null activityBA means afterFirstLayout already ran and raised its own first
        // resume, so only later resumes are posted here.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler, but only if the instance it was made for is
     * still mostCurrent when it runs.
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
            BA.LogInfo("** Activity (actnazarat) Resume **");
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
     * Looks up main.initializeProcessGlobals by reflection and invokes it. Any exception becomes a
     * RuntimeException that aborts creation.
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
 * Vertical offset in pixels for the next card. It is reset by _globals and at the start of every
 * list rebuild, and grows by each card's height plus 20 dip.
 */
public static int nextItemTop = 0;
public PanelWrapper headerPanel = null;
public LabelWrapper _lb_onvan = null;
public LabelWrapper _lb_close = null;
public ScrollViewWrapper scrollList = null;
/**
 * A single wrapper each for the card panel and its labels. _job_get_onnext initialises them again
 * for every item.
 */
public PanelWrapper _p_asli = null;
public LabelWrapper _lb_name = null;
public LabelWrapper _lb_date = null;
public LabelWrapper _lb_matn = null;
public PanelWrapper _p_send = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _et_matn = null;
public LabelWrapper _lb_send = null;
public Retrofit _job_get = null;
public Retrofit _job_send = null;
public Amir_RetrofitManager _manager_get = null;
public Amir_RetrofitManager _manager_send = null;
public PanelWrapper _p_loading = null;
public LabelWrapper _lb_loading = null;
public AVLoadingIndicatorViewWrapper _dl_loading = null;
public library libraryModule = null;
public app_security _app_security = null;
public toastshow toastModule = null;
/**
 * The scroll view covers y 0 to 100%y - 64 dip, so it lies under the header, and the bottom bar
 * takes the last 64 dip. On a 640 dip tall screen the list spans 0 to 576 dip and the bar 576 to
 * 640 dip. The header is added after the list and raised by 5 dip elevation, so it covers the
 * list's top 56 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent.scrollList.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int)(1000)));
mostCurrent._activity.AddView((View)(mostCurrent.scrollList.getObject()),(int)(0),(int)(0),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(64))));
mostCurrent.libraryModule._disableverticalscrollbar(mostCurrent.activityBA,mostCurrent.scrollList);
mostCurrent.headerPanel.Initialize(mostCurrent.activityBA,"");
mostCurrent.headerPanel.setColor(mostCurrent.libraryModule._getthemecolorattribute(mostCurrent.activityBA,(int)(1)));
mostCurrent._activity.AddView((View)(mostCurrent.headerPanel.getObject()),Common.DipToCurrent((int)(0)),Common.DipToCurrent((int)(0)),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(56)));
mostCurrent._activity.setColor(0xfff8f8f8);
mostCurrent.headerPanel.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_close.getObject()),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(56)));
mostCurrent._lb_close.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe5c8)))));
mostCurrent._lb_close.setTextColor(Common.Colors.Black);
mostCurrent._lb_close.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float)(27));
mostCurrent.libraryModule._setclickeffect(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_close.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
// The title fills the header to the left of the close icon, 100%x - 56 dip wide. It is only 38 dip
// tall, with its text aligned to the bottom right.
mostCurrent.headerPanel.AddView((View)(mostCurrent._lb_onvan.getObject()),(int)(0),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(56))),Common.DipToCurrent((int)(38)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(31))));
mostCurrent._lb_onvan.setTextColor(Common.Colors.Black);
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_onvan,(int)(16));
mostCurrent._lb_onvan.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_onvan.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.BOTTOM));
mostCurrent._p_send.Initialize(mostCurrent.activityBA,"");
mostCurrent._p_send.setColor(Common.Colors.White);
// Bottom bar placed at 100%y - 64 dip with a 64 dip height, matching the space the scroll view
// leaves free.
mostCurrent._activity.AddView((View)(mostCurrent._p_send.getObject()),(int)(0),(int)(Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(64))),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.DipToCurrent((int)(64)));
mostCurrent._p_send.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_send.Initialize(mostCurrent.activityBA,"lb_send");
mostCurrent._p_send.AddView((View)(mostCurrent._lb_send.getObject()),(int)(0),(int)(0),Common.DipToCurrent((int)(56)),Common.DipToCurrent((int)(64)));
mostCurrent._lb_send.setTypeface(Common.Typeface.getMATERIALICONS());
mostCurrent._lb_send.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(((int)0xe163)))));
mostCurrent._lb_send.setTextColor(mostCurrent.libraryModule._getcolorbyid(mostCurrent.activityBA,(int)(1)));
mostCurrent._lb_send.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_send.setTextSize((float)(27));
mostCurrent._et_matn.Initialize(mostCurrent.activityBA,"et_matn");
// The input starts after the 56 dip send icon and is 100%x - 64 dip wide. On a 360 dip wide screen
// it spans 56 to 352 dip, leaving 8 dip at the right.
mostCurrent._p_send.AddView((View)(mostCurrent._et_matn.getObject()),Common.DipToCurrent((int)(56)),(int)(0),(int)(Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-Common.DipToCurrent((int)(64))),Common.DipToCurrent((int)(64)));
mostCurrent._et_matn.setHint(mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(32)));
mostCurrent._et_matn.setTextColor(Common.Colors.Black);
mostCurrent._et_matn.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
// Managers are built from the jobs that _load_get and _send_set post on, so _lb_close_click can
// cancel both. The jobs come from _globals, which has already run.
mostCurrent._manager_get = mostCurrent.libraryModule._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_get);
mostCurrent._manager_send = mostCurrent.libraryModule._createretrofitmanager(mostCurrent.activityBA,mostCurrent._job_send);
// The cover is built before the first request goes out. Only the get handlers hide it; a later
// send and reload do not show it again.
_buildloadingpanel();
_load_get();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent.headerPanel = new PanelWrapper();
mostCurrent._lb_onvan = new LabelWrapper();
mostCurrent._lb_close = new LabelWrapper();
mostCurrent.scrollList = new ScrollViewWrapper();
nextItemTop = (int)(0);
mostCurrent._p_asli = new PanelWrapper();
mostCurrent._lb_name = new LabelWrapper();
mostCurrent._lb_date = new LabelWrapper();
mostCurrent._lb_matn = new LabelWrapper();
mostCurrent._p_send = new PanelWrapper();
mostCurrent._et_matn = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._lb_send = new LabelWrapper();
mostCurrent._job_get = new Retrofit();
mostCurrent._job_send = new Retrofit();
mostCurrent._manager_get = new Amir_RetrofitManager();
mostCurrent._manager_send = new Amir_RetrofitManager();
mostCurrent._p_loading = new PanelWrapper();
mostCurrent._lb_loading = new LabelWrapper();
mostCurrent._dl_loading = new AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Hides the cover only when it was initialised and is still visible, animating over 1200 ms. A
 * call made when it is already hidden does nothing.
 */
public static String  _hideloadingpanel() throws Exception{
if (mostCurrent._p_loading.IsInitialized() && mostCurrent._p_loading.getVisible()) { 
mostCurrent._p_loading.SetVisibleAnimated((int)(1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On failure the cover is still hidden so the screen can be used. The current list is left as it
 * was.
 */
public static String  _job_get_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224707073",_errormessage,0);
_hideloadingpanel();
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Expects a top-level JSON array of objects with name, date and matn fields. All existing cards
 * are removed and nextItemTop is reset, so a reload after sending replaces the list instead of
 * appending to it.
 */
public static String  _job_get_onnext(Amir_ResponseBody _responsebody) throws Exception{
JSONParser _jp = null;
List _array_list = null;
Map _map_item = null;
int _i = 0;
_jp = new JSONParser();
_jp.Initialize(_responsebody.getString());
_array_list = new List();
_array_list.setObject((java.util.List)(_jp.NextArray().getObject()));
_map_item = new Map();
mostCurrent.scrollList.getPanel().RemoveAllViews();
nextItemTop = (int)(0);
{
final int step = 1;
final int limit = (int)(_array_list.getSize()-1);
// With step 1 and limit size - 1 the loop visits indices 0 to size - 1. An empty array gives a
// limit of -1, so the body never runs.
for (_i = (int)(0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_map_item.setObject((Map.MyMap)(_array_list.Get(_i)));
mostCurrent._p_asli.Initialize(mostCurrent.activityBA,"p_asli");
// Card top is nextItemTop + 2%x + 56 dip. The 56 dip keeps the first card below the header, since
// the scroll view itself starts at y 0. The starting height of 20%y is replaced once the body text
// is measured.
mostCurrent.scrollList.getPanel().AddView((View)(mostCurrent._p_asli.getObject()),Common.PerXToCurrent((float)(2),mostCurrent.activityBA),(int)(nextItemTop+Common.PerXToCurrent((float)(2),mostCurrent.activityBA)+Common.DipToCurrent((int)(56))),Common.PerXToCurrent((float)(96),mostCurrent.activityBA),Common.PerYToCurrent((float)(20),mostCurrent.activityBA));
mostCurrent.libraryModule._setgradientbackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_asli.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,Common.DipToCurrent((int)(8)));
mostCurrent._p_asli.setElevation((float)(Common.DipToCurrent((int)(5))));
mostCurrent._lb_name.Initialize(mostCurrent.activityBA,"lb_name");
// The name takes the right part of the top row, from 50%x and 43%x wide. The date takes the left
// part, from 3%x. Both are 8%x tall.
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_name.getObject()),Common.PerXToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(0),mostCurrent.activityBA),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._lb_name.setText(BA.ObjectToCharSequence(_map_item.Get((Object)("name"))));
// An entry with an empty name shows message 36 instead.
if ((mostCurrent._lb_name.getText()).equals("")) { 
mostCurrent._lb_name.setText(BA.ObjectToCharSequence(mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(36))));
 };
mostCurrent._lb_name.setTextColor(Common.Colors.Black);
mostCurrent._lb_name.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_name.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_name,(int)(13));
mostCurrent._lb_date.Initialize(mostCurrent.activityBA,"lb_date");
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_date.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),Common.PerXToCurrent((float)(0),mostCurrent.activityBA),Common.PerXToCurrent((float)(43),mostCurrent.activityBA),Common.PerXToCurrent((float)(8),mostCurrent.activityBA));
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_map_item.Get((Object)("date"))));
mostCurrent._lb_date.setTextColor(Common.Colors.Gray);
mostCurrent._lb_date.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_date.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent.libraryModule._fittexttosize(mostCurrent.activityBA,mostCurrent._lb_date,(int)(11));
mostCurrent._lb_matn.Initialize(mostCurrent.activityBA,"lb_matn");
// The body's top is the name's top (0) plus the name's height (8%x), so it starts right under the
// top row.
mostCurrent._p_asli.AddView((View)(mostCurrent._lb_matn.getObject()),Common.PerXToCurrent((float)(3),mostCurrent.activityBA),(int)(mostCurrent._lb_name.getHeight()+mostCurrent._lb_name.getTop()),Common.PerXToCurrent((float)(90),mostCurrent.activityBA),Common.PerXToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._lb_matn.setText(BA.ObjectToCharSequence(_map_item.Get((Object)("matn"))));
mostCurrent._lb_matn.setTextColor(Common.Colors.Black);
mostCurrent._lb_matn.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.TOP));
mostCurrent._lb_matn.setTypeface((Typeface)(mostCurrent.libraryModule._loadsahelfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._lb_matn.setTextSize((float)(14));
// The body height comes from its measured text; the card height is the body bottom plus 3%x; then
// nextItemTop grows by 20 dip plus the card height. With cards of 100 and 150 dip, nextItemTop
// goes 0, 120, 290, and the second card's top is 120 + 2%x + 56 dip.
mostCurrent._lb_matn.setHeight(mostCurrent.libraryModule._measuretextheight(mostCurrent.activityBA,mostCurrent._lb_matn,mostCurrent._lb_matn.getText()));
mostCurrent._p_asli.setHeight((int)(mostCurrent._lb_matn.getHeight()+mostCurrent._lb_matn.getTop()+Common.PerXToCurrent((float)(3),mostCurrent.activityBA)));
nextItemTop = (int)(nextItemTop+Common.DipToCurrent((int)(20))+mostCurrent._p_asli.getHeight());
 }
};
// Content height is nextItemTop + 56 dip + 20 dip. With 290 dip from the example it is 366 dip,
// which covers the header offset and leaves a trailing gap.
mostCurrent.scrollList.getPanel().setHeight((int)(nextItemTop+Common.DipToCurrent((int)(56))+Common.DipToCurrent((int)(20))));
_hideloadingpanel();
// For an empty array the content is 76 dip tall. Message 37 is shown after the cover has been
// hidden.
if (_array_list.getSize()==0) { 
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(37)),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A failed send keeps the typed text so the user can retry. The list and cover are untouched.
 */
public static String  _job_send_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("224707074",_errormessage,0);
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,"لطفا اتصال اینترنت خود را بررسی کنید",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only a body of exactly ok counts as success: the field is cleared, message 40 is shown, and
 * _load_get fetches the list again, replacing every card. Any other body, such as OK or ok with a
 * trailing newline, shows message 41 and keeps the text.
 */
public static String  _job_send_onnext(Amir_ResponseBody _responsebody) throws Exception{
if ((_responsebody.getString()).equals("ok")) { 
mostCurrent._et_matn.setText(BA.ObjectToCharSequence(""));
mostCurrent.toastModule._showtoastposition0(mostCurrent.activityBA,mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(40)),anywheresoftware.b4a.keywords.Common.False);
_load_get();
 }else {
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(41)),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the pending get and send requests after finishing, so neither reply is handled for this
 * closed screen.
 */
public static String  _lb_close_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent.libraryModule._overridependingslidetransition(mostCurrent.activityBA);
mostCurrent._manager_get.CancelAll(processBA);
mostCurrent._manager_send.CancelAll(processBA);
return "";
}
/**
 * Input that is empty after trimming, such as only spaces, shows message 38 and sends nothing.
 */
public static String  _lb_send_click() throws Exception{
if ((mostCurrent._et_matn.getText().trim()).equals("")) { 
mostCurrent.toastModule._showtoastposition2(mostCurrent.activityBA,mostCurrent.libraryModule._getmessagetext(mostCurrent.activityBA,(int)(38)),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_send_set();
return "";
}
/**
 * Sends UserID, VersionCode, PackageName and Key plus id from the IDShow preference. The job name
 * job_get matches the prefix of the _job_get_onnext and _job_get_onerror handlers.
 */
public static String  _load_get() throws Exception{
Map _map_data = null;
_map_data = new Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("id"),(Object)(mostCurrent.libraryModule._getpreference(mostCurrent.activityBA,BA.ObjectToString("IDShow"))));
mostCurrent._job_get.Post("job_get",main_2._urls._getnazarurl,(java.util.Map)(_map_data.getObject()));
return "";
}
/**
 * Sends the same fields as _load_get plus phone from the UserPhone preference and the trimmed
 * input as matn. The job name job_send routes the reply to the _job_send_ handlers.
 */
public static String  _send_set() throws Exception{
Map _map_data = null;
_map_data = new Map();
_map_data.Initialize();
_map_data.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
_map_data.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security._getappversioncode(mostCurrent.activityBA)));
_map_data.Put((Object)("PackageName"),(Object)(mostCurrent._app_security._getapppackagename(mostCurrent.activityBA)));
_map_data.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
_map_data.Put((Object)("id"),(Object)(mostCurrent.libraryModule._getpreference(mostCurrent.activityBA,BA.ObjectToString("IDShow"))));
_map_data.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._getpreference(mostCurrent.activityBA,BA.ObjectToString("UserPhone"))));
_map_data.Put((Object)("matn"),(Object)(mostCurrent._et_matn.getText().trim()));
mostCurrent._job_send.Post("job_send",main_2._urls._setnazarurl,(java.util.Map)(_map_data.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The white cover spans from 56 dip to the bottom, hiding the list and bottom bar; BringToFront
 * keeps it above them. The 56 dip indicator is centred at 50%x - 28 dip. Its top inside the cover
 * is 50%y - 61 - 56 dip, so on screen it runs from 50%y - 61 dip to 50%y - 5 dip. That end is
 * exactly where the label's on-screen top begins: 50%y - 5 - 56 + 56 dip.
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
