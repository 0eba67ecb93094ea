/*
 * Builds a scrolling home screen inside a fragment. It has a swiping banner pager, three
 * horizontal sections of items loaded from a server, a middle banner and a bottom row of three
 * fixed icon tiles. When the fragment's view is created, a loading overlay is laid over an empty
 * scroll view and the item-list request is posted. The list handler sorts the JSON into three
 * lists and only then posts the banner request; the banner handler sorts banners into top and
 * bottom lists and starts the resumable layout routine. That routine adds every section to the
 * scroll panel, each below the one before, then schedules RTL_SV, which scrolls the rows to their
 * far end, hides the overlay and starts the banner timer. A failure at any stage hides the spinner
 * and shows a retry label whose click clears everything and restarts the chain.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.fragments.Amir_Fragment;
import com.sylavio.recyclerview.plugin.pageindicator.wrapper.Amir_RVPageIndicator;
import com.sylavio.rv.Amir_RecyclerViewPager;
import com.dr.trans.AdvanceTransform;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;
import uk.co.martinpearman.b4a.squareup.picasso.RequestBuilder;

/**
 * Script-style class driven through BA. Views, lists and counters are shared public fields that
 * the handlers, the timer and the nested layout routine all read and write, and callSub lets the
 * framework reach _rtl_sv by name.
 */
public class menu3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods. It is static, so the first instance's innerInitialize
     * fills it and every later instance reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Initialized in _initialize with the event prefix "Fragment", which matches the names of the
     * _fragment_* handlers below.
     */
    public Amir_Fragment fragment = null;
    public String fragmentTitle = "";
    /**
     * The container handed to _fragment_oncreateview. The scroll view and the loading overlay are
     * both added to it, and _rtl_sv walks all of its views recursively.
     */
    public PanelWrapper _parent_activity = null;
    /**
     * Vertical scroll view whose inner panel receives every section. Its inner height starts at
     * 10000 dip and is cut to the content height in the last layout step.
     */
    public ScrollViewWrapper scrollView = null;
    public Amir_RecyclerViewPager recyclerViewPager = null;
    public Amir_RVPageIndicator pageIndicator = null;
    /**
     * Auto-advance timer for the banner pager. It is initialized and enabled only in _rtl_sv,
     * after layout, with a 4000 ms interval.
     */
    public Timer _t_time1 = null;
    /**
     * Index of the banner page on screen. Page-change events and every timer tick write it.
     */
    public int _pb_currentitem = 0;
    /**
     * Number of top banners, set when the banner response is parsed. The timer wraps to _pb_count
     * - 1.
     */
    public int _pb_count = 0;
    public PanelWrapper _p_jadid_asli = null;
    public LabelWrapper _lb_jadid1 = null;
    public LabelWrapper _lb_jadid12 = null;
    public PanelWrapper _p_jadid = null;
    public HorizontalScrollViewWrapper _hoz_jadid1 = null;
    public PanelWrapper _p_item_jadid1 = null;
    /**
     * Running x offset for the next item in the first section. Each item adds its own width plus
     * 15 dip.
     */
    public int _left_jadid1 = 0;
    public ImageViewWrapper _img_item_jadid1 = null;
    public PanelWrapper _p_img_item_jadid1 = null;
    public LabelWrapper _lb_name_item_jadid1 = null;
    public PanelWrapper _p_rayegan_asli = null;
    public LabelWrapper _lb_rayegan1 = null;
    public LabelWrapper _lb_rayegan12 = null;
    public PanelWrapper _p_rayegan = null;
    public HorizontalScrollViewWrapper _hoz_rayegan1 = null;
    public PanelWrapper _p_item_rayegan1 = null;
    public PanelWrapper _p_item_rayegan12 = null;
    public PanelWrapper _p_item_rayegan13 = null;
    /**
     * Running x offset for the next card in the second section, advanced the same way as
     * _left_jadid1.
     */
    public int _left_rayegan1 = 0;
    public ImageViewWrapper _img_item_rayegan1 = null;
    public LabelWrapper _lb_name_item_rayegan1 = null;
    public ImageViewWrapper _img_banner_vasat = null;
    public PanelWrapper _p_pish_asli = null;
    public LabelWrapper _lb_pish1 = null;
    public LabelWrapper _lb_pish12 = null;
    public PanelWrapper _p_pish = null;
    public HorizontalScrollViewWrapper _hoz_pish1 = null;
    public PanelWrapper _p_item_pish1 = null;
    /**
     * Column x offset of the third section's grid. It moves right by one item width plus 15 dip
     * after every third item.
     */
    public int _left_pish1 = 0;
    /**
     * Row y offset inside the current grid column. It goes back to 0 whenever a new column starts.
     */
    public int _top_pish1 = 0;
    public ImageViewWrapper _img_item_pish1 = null;
    public LabelWrapper _lb_adad_item_pish1 = null;
    /**
     * Counter for the numbers printed on third-section items. It is set to the list size and
     * decremented once per item, so the labels count down to 1.
     */
    public int _int_adad_pish = 0;
    public LabelWrapper _lb_name_item_pish1 = null;
    public LabelWrapper _lb_bazdid_item_pish1 = null;
    public LabelWrapper _lb_jada_sv = null;
    public LabelWrapper _lb_bottom_new1 = null;
    public LabelWrapper _lb_bottom_new12 = null;
    public LabelWrapper _lb_bottom_posh1 = null;
    public LabelWrapper _lb_bottom_posh12 = null;
    public LabelWrapper _lb_bottom_hame1 = null;
    public LabelWrapper _lb_bottom_hame12 = null;
    /**
     * Client for the item-list request. Its event name job_main routes replies to _job_main_onnext
     * and _job_main_onerror.
     */
    public Retrofit _job_main = null;
    public Amir_RetrofitManager _man_main = null;
    public PanelWrapper _p_loading = null;
    public LabelWrapper _lb_loading = null;
    public AVLoadingIndicatorViewWrapper _dl_loading = null;
    public LabelWrapper _lb_talash = null;
    /**
     * One list per section, filled by _job_main_onnext. Each entry is a map with id, onvan, poster
     * and bazdid.
     */
    public List _list_jadid = null;
    public List _list_free = null;
    public List _list_pish = null;
    public Retrofit _job_banner = null;
    public Amir_RetrofitManager _man_banner = null;
    /**
     * Banner maps with id, id_or_link, link_poster and type_in_out. The top list feeds the pager;
     * of the bottom list only entry 0 is drawn.
     */
    public List _list_up_banner = null;
    public List _list_bo_banner = null;
    public main_2 main2Module = null;
    public menu menuModule = null;
    public actshow showActivity = null;
    public actchat chatActivity = null;
    public library libraryModule = null;
    public actupdate updateActivity = null;
    public about aboutModule = null;
    public actnazarat nazaratActivity = null;
    public actnotific notificActivity = null;
    public actwebguide webGuideActivity = null;
    public allbuy allBuyModule = null;
    public app_security _app_security = null;
    public category categoryModule = null;
    public intro introModule = null;
    public login loginModule = null;
    public player_one _player_one = null;
    public profile profileModule = null;
    public pushejsonservice pushService = null;
    public showcategory showCategoryModule = null;
    public starter starterModule = null;
    public test testModule = null;
    public toastshow toastModule = null;
    public userbazdid userBazdidModule = null;
    public validation validationModule = null;
    public wallet walletModule = null;

    /**
     * Creates the BA context once per instance and loads the shared sub table the first time any
     * instance gets here. It then runs _class_globals, so every field holds a fresh wrapper before
     * use.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.menu3");
            // Only the first instance scans the class; later ones get the static table through the
            // BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals. The shell-mode branch finds it by reflection, the
        // other raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.menu3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Replaces each view, list, timer and network field with a new, uninitialized wrapper and
     * zeroes the counters. The views only come into being later, through their Initialize calls
     * during layout.
     */
    public String _class_globals() throws Exception {
        fragment = new Amir_Fragment();
        fragmentTitle = "Menu Fragment";
        _parent_activity = new PanelWrapper();
        scrollView = new ScrollViewWrapper();
        recyclerViewPager = new Amir_RecyclerViewPager();
        pageIndicator = new Amir_RVPageIndicator();
        _t_time1 = new Timer();
        _pb_currentitem = 0;
        _pb_count = 0;
        _p_jadid_asli = new PanelWrapper();
        _lb_jadid1 = new LabelWrapper();
        _lb_jadid12 = new LabelWrapper();
        _p_jadid = new PanelWrapper();
        _hoz_jadid1 = new HorizontalScrollViewWrapper();
        _p_item_jadid1 = new PanelWrapper();
        _left_jadid1 = 0;
        _img_item_jadid1 = new ImageViewWrapper();
        _p_img_item_jadid1 = new PanelWrapper();
        _lb_name_item_jadid1 = new LabelWrapper();
        _p_rayegan_asli = new PanelWrapper();
        _lb_rayegan1 = new LabelWrapper();
        _lb_rayegan12 = new LabelWrapper();
        _p_rayegan = new PanelWrapper();
        _hoz_rayegan1 = new HorizontalScrollViewWrapper();
        _p_item_rayegan1 = new PanelWrapper();
        _p_item_rayegan12 = new PanelWrapper();
        _p_item_rayegan13 = new PanelWrapper();
        _left_rayegan1 = 0;
        _img_item_rayegan1 = new ImageViewWrapper();
        _lb_name_item_rayegan1 = new LabelWrapper();
        _img_banner_vasat = new ImageViewWrapper();
        _p_pish_asli = new PanelWrapper();
        _lb_pish1 = new LabelWrapper();
        _lb_pish12 = new LabelWrapper();
        _p_pish = new PanelWrapper();
        _hoz_pish1 = new HorizontalScrollViewWrapper();
        _p_item_pish1 = new PanelWrapper();
        _left_pish1 = 0;
        _top_pish1 = 0;
        _img_item_pish1 = new ImageViewWrapper();
        _lb_adad_item_pish1 = new LabelWrapper();
        _int_adad_pish = 0;
        _lb_name_item_pish1 = new LabelWrapper();
        _lb_bazdid_item_pish1 = new LabelWrapper();
        _lb_jada_sv = new LabelWrapper();
        _lb_bottom_new1 = new LabelWrapper();
        _lb_bottom_new12 = new LabelWrapper();
        _lb_bottom_posh1 = new LabelWrapper();
        _lb_bottom_posh12 = new LabelWrapper();
        _lb_bottom_hame1 = new LabelWrapper();
        _lb_bottom_hame12 = new LabelWrapper();
        _job_main = new Retrofit();
        _man_main = new Amir_RetrofitManager();
        _p_loading = new PanelWrapper();
        _lb_loading = new LabelWrapper();
        _dl_loading = new AVLoadingIndicatorViewWrapper();
        _lb_talash = new LabelWrapper();
        _list_jadid = new List();
        _list_free = new List();
        _list_pish = new List();
        _job_banner = new Retrofit();
        _man_banner = new Amir_RetrofitManager();
        _list_up_banner = new List();
        _list_bo_banner = new List();
        return "";
    }

    /**
     * Only logs. All view work waits for _fragment_oncreateview.
     */
    public String _fragment_oncreate(Object savedInstanceState) throws Exception {
        Common.LogImpl("232243713", fragmentTitle + " Created", -16776961);
        return "";
    }

    /**
     * Entry point of the whole screen. It sizes the container to the full screen, adds the scroll
     * view, prepares both request managers and the five lists, lays the overlay on top and sends
     * the first request.
     */
    public String _fragment_oncreateview(PanelWrapper _container) throws Exception {
        _container.setWidth(Common.PerXToCurrent(100.0F, ba));
        _container.setHeight(Common.PerYToCurrent(100.0F, ba));
        _parent_activity = _container;
        // The 10000 dip is only a starting inner height; the last layout state replaces it with
        // the measured content height.
        scrollView.Initialize(ba, Common.DipToCurrent(10000));
        _parent_activity.AddView(scrollView.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        library._disableverticalscrollbar(ba, scrollView);
        // Both managers are built from the clients made in _class_globals, before either request
        // is posted.
        _man_main = library._createretrofitmanager(ba, _job_main);
        _man_banner = library._createretrofitmanager(ba, _job_banner);
        // The lists are initialized here because both success handlers call Add on them and the
        // retry handler calls Clear.
        _list_jadid.Initialize();
        _list_free.Initialize();
        _list_pish.Initialize();
        _list_up_banner.Initialize();
        _list_bo_banner.Initialize();
        // Built after the scroll view, so the overlay is added later and can cover it.
        _initloadingviews();
        // Starts the chain: list request, then banner request, then layout.
        _load_show();
        return "";
    }

    /**
     * Pause and stop handlers only write a log line.
     */
    public String _fragment_onpause() throws Exception {
        Common.LogImpl("232309249", fragmentTitle + " Paused", -16776961);
        return "";
    }

    public String _fragment_onstop() throws Exception {
        Common.LogImpl("232374785", fragmentTitle + " Stoped", -16776961);
        return "";
    }

    /**
     * Failure state of the overlay: hides the spinner and the waiting text and shows the retry
     * label. The overlay panel itself stays visible, which keeps the retry label reachable. Each
     * view is checked with IsInitialized first, so a view that was never built is not touched.
     */
    public String _hideloading() throws Exception {
        if (_dl_loading.IsInitialized()) {
            _dl_loading.setVisible(false);
        }
        if (_lb_loading.IsInitialized()) {
            _lb_loading.setVisible(false);
        }
        if (_lb_talash.IsInitialized()) {
            _lb_talash.setVisible(true);
        }
        return "";
    }

    /**
     * Success path counterpart. It hides the whole overlay with a 1200 ms animation, but only
     * while the overlay exists and is visible, so a second call does nothing.
     */
    public String _hideprogresspanel() throws Exception {
        if (_p_loading.IsInitialized() && _p_loading.getVisible()) {
            _p_loading.SetVisibleAnimated(1200, false);
        }
        return "";
    }

    /**
     * Click handler for both the pager pages and the middle banner, which share the event name
     * img_banner. For example, tag "1,42" stores 42 under IDShow and opens actshow, while tag
     * "2,x" passes x to _openbrowser.
     */
    public String _img_banner_click() throws Exception {
        ImageViewWrapper _from_banner = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) Common.Sender(ba));
        // A tag with no comma splits into one element. Reading index 1 then throws inside the try
        // below and is only logged, so nothing opens.
        String[] _arrays = Regex.Split(",", BA.ObjectToString(_from_banner.getTag()));
        try {
            // Tag is "type,value": type 1 opens an item by id, anything else is a link
            if (_arrays[0].equals("1")) {
                // The id travels through the IDShow preference, written before StartActivity;
                // _p_item_click uses the same key.
                library._setpreference(ba, "IDShow", _arrays[1]);
                Common.StartActivity(ba, actshow.getObject());
                library._overridependingslidebacktransition(ba);
            } else {
                library._openbrowser(ba, _arrays[1]);
            }
        } catch (Exception e) {
            // Errors here are logged only; the user gets no message.
            ba.setLastException(e);
            Common.LogImpl("231916046", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Must be called first. innerInitialize creates ba, which fragment.Initialize and every later
     * call depend on.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        // The empty third argument is passed through to Amir_Fragment as given.
        fragment.Initialize(ba, "Fragment", "");
        return "";
    }

    /**
     * Network failure of the banner request: logs the source, shows a fixed toast and switches the
     * overlay to retry mode. The item lists parsed before stay filled until a retry clears them.
     */
    public String _job_banner_onerror(String _source, int _error) throws Exception {
        Common.LogImpl("231522817", _source, 0);
        toastshow._showtoastposition3(ba,
                "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a!",
                false);
        // Leaves the retry label as the only way forward; layout never starts on this path.
        _hideloading();
        return "";
    }

    /**
     * Parses the banner JSON: a top-level array of groups, each with a type and an info_banner
     * array. Each banner is copied into a new map and appended to the top or bottom list by its
     * group's type. For example, a type "1" group with 3 entries and a type "2" group with 1 entry
     * give 3 pager pages and one middle banner.
     */
    public String _job_banner_onnext(Amir_ResponseBody body) throws Exception {
        try {
            JSONParser _json = new JSONParser();
            _json.Initialize(body.getString());
            // NextArray expects the body to start with an array; an object or malformed text
            // throws and is handled by the catch below.
            BA.IterableList items = _json.NextArray();
            int itemCount = items.getSize();
            for (int i = 0; i < itemCount; i++) {
                // Each group must be a JSON object, and info_banner must be an array; anything
                // else fails the cast and goes to the catch.
                Map _map_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) items.Get(i));
                String _type = BA.ObjectToString(_map_m.Get("type"));
                List _values_m = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) _map_m.Get("info_banner"));
                int valueCount = _values_m.getSize();
                for (int j = 0; j < valueCount; j++) {
                    Map _map_banner = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _values_m.Get(j));
                    String _id_or_link = BA.ObjectToString(_map_banner.Get("id_or_link"));
                    String _link_poster = BA.ObjectToString(_map_banner.Get("link_poster"));
                    String _id = BA.ObjectToString(_map_banner.Get("id"));
                    String _type_in_out = BA.ObjectToString(_map_banner.Get("type_in_out"));
                    // Only the exact string "1" selects the pager list. Any other type, including
                    // a missing one that converts to the text "null", goes to the bottom list.
                    if (_type.equals("1")) {
                        _list_up_banner.Add(Common.createMap(new Object[]{"id", _id, "id_or_link", _id_or_link, "link_poster", _link_poster,
                                "type_in_out", _type_in_out}).getObject());
                    } else {
                        _list_bo_banner.Add(Common.createMap(new Object[]{"id", _id, "id_or_link", _id_or_link, "link_poster", _link_poster,
                                "type_in_out", _type_in_out}).getObject());
                    }
                }
            }
            // Set before layout so the timer knows where to wrap.
            _pb_count = _list_up_banner.getSize();
            // Layout starts only after both responses parsed. _show_page returns at the routine's
            // first Sleep and the rest runs later.
            _show_page();
        } catch (Exception e) {
            // A parse failure shows a different toast from the network error and also ends in
            // retry mode.
            ba.setLastException(e);
            Common.LogImpl("231457310", BA.ObjectToString(Common.LastException(ba)), 0);
            toastshow._showtoastposition3(ba,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                    false);
            _hideloading();
        }
        return "";
    }

    /**
     * Network failure of the list request. The banner request is never sent on this path, since
     * only _job_main_onnext starts it.
     */
    public String _job_main_onerror(String _source, int _error) throws Exception {
        Common.LogImpl("231326209", _source, 0);
        toastshow._showtoastposition3(ba,
                "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a!",
                false);
        _hideloading();
        return "";
    }

    /**
     * Parses the item-list JSON, an array of groups, each holding a type and an info_edication
     * array. Each entry becomes a map with id, onvan, poster and bazdid. Types "1", "2" and "3" go
     * to the first, second and third section lists; entries of any other type are dropped. After
     * the loop it chains the banner request.
     */
    public String _job_main_onnext(Amir_ResponseBody body) throws Exception {
        try {
            JSONParser _json = new JSONParser();
            _json.Initialize(body.getString());
            BA.IterableList items = _json.NextArray();
            int itemCount = items.getSize();
            for (int i = 0; i < itemCount; i++) {
                Map _map_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) items.Get(i));
                // The group type decides the target list for every entry inside that group.
                String _type = BA.ObjectToString(_map_m.Get("type"));
                List _values_m = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) _map_m.Get("info_edication"));
                int valueCount = _values_m.getSize();
                for (int j = 0; j < valueCount; j++) {
                    Map _map_jadid = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _values_m.Get(j));
                    String _id = BA.ObjectToString(_map_jadid.Get("id"));
                    String _onvan = BA.ObjectToString(_map_jadid.Get("onvan"));
                    String _poster = BA.ObjectToString(_map_jadid.Get("poster"));
                    String _bazdid = BA.ObjectToString(_map_jadid.Get("bazdid"));
                    // Duplicate ids are kept; each entry becomes its own item on screen.
                    if (_type.equals("1")) {
                        _list_jadid.Add(Common.createMap(new Object[]{"id", _id, "onvan", _onvan, "poster", _poster, "bazdid", _bazdid})
                                .getObject());
                    } else if (_type.equals("2")) {
                        _list_free.Add(Common.createMap(new Object[]{"id", _id, "onvan", _onvan, "poster", _poster, "bazdid", _bazdid})
                                .getObject());
                    } else if (_type.equals("3")) {
                        _list_pish.Add(Common.createMap(new Object[]{"id", _id, "onvan", _onvan, "poster", _poster, "bazdid", _bazdid})
                                .getObject());
                    }
                }
            }
            // Sent only after a successful parse, so the layout routine later finds the item lists
            // filled.
            _load_banner();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("231260702", BA.ObjectToString(Common.LastException(ba)), 0);
            toastshow._showtoastposition3(ba,
                    "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637",
                    false);
            _hideloading();
        }
        return "";
    }

    /**
     * Retry: hides itself, shows the spinner again, empties all five lists and clears the scroll
     * panel. Without the clears, the next responses would be appended to the old rows and the new
     * views stacked over the old ones.
     */
    public String _lb_talash_click() throws Exception {
        _lb_talash.setVisible(false);
        _showloading();
        _list_jadid.Clear();
        _list_free.Clear();
        _list_pish.Clear();
        _list_up_banner.Clear();
        _list_bo_banner.Clear();
        // Removes only the scroll panel's children. The overlay belongs to _parent_activity and is
        // kept.
        scrollView.getPanel().RemoveAllViews();
        _load_show();
        return "";
    }

    /**
     * Posts four identity fields from app_security to the banner URL under the event name
     * job_banner. The reply arrives at _job_banner_onnext or _job_banner_onerror.
     */
    public String _load_banner() throws Exception {
        Map _map_send = new Map();
        _map_send.Initialize();
        _map_send.Put("UserID", app_security._create_userid(ba));
        _map_send.Put("VersionCode", app_security._getappversioncode(ba));
        _map_send.Put("PackageName", app_security._getapppackagename(ba));
        _map_send.Put("Key", app_security._create_key(ba));
        _job_banner.Post("job_banner", main_2._urls._mainbannerurl, (java.util.Map) _map_send.getObject());
        return "";
    }

    /**
     * Same request body as _load_banner. Only the URL and the event name job_main differ.
     */
    public String _load_show() throws Exception {
        Map _map_send = new Map();
        _map_send.Initialize();
        _map_send.Put("UserID", app_security._create_userid(ba));
        _map_send.Put("VersionCode", app_security._getappversioncode(ba));
        _map_send.Put("PackageName", app_security._getapppackagename(ba));
        _map_send.Put("Key", app_security._create_key(ba));
        _job_main.Post("job_main", main_2._urls._listmainurl, (java.util.Map) _map_send.getObject());
        return "";
    }

    /**
     * Click handler shared by every item panel in all three sections, since all are created with
     * the event name p_item. The tag holds the item id.
     */
    public String _p_item_click() throws Exception {
        PanelWrapper _from_panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        // The tag was set from the map's id value and is turned into a string here before being
        // stored.
        library._setpreference(ba, "IDShow", BA.ObjectToString(_from_panel.getTag()));
        Common.StartActivity(ba, actshow.getObject());
        library._overridependingslidebacktransition(ba);
        return "";
    }

    /**
     * Receives touches on the overlay panel and does nothing with them.
     */
    public String _p_loading_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Loads a URL into an image view with Picasso. It shows a color drawable as a placeholder,
     * resizes the image to the view's width and height at call time and applies AdvanceTransform
     * with 10 and 20 dip. Callers therefore add the view with its final size before calling.
     */
    public String _loadimage(String _url, ImageViewWrapper _getimageview) throws Exception {
        AdvanceTransform _advancetransform = new AdvanceTransform();
        ColorDrawable _cd = new ColorDrawable();
        // Placeholder drawable built from a color value and a corner radius of 0.
        _cd.Initialize(-1, 0);
        Picasso _picasso = new Picasso();
        _picasso.Initialize(ba);
        RequestBuilder _requestbuilder = _picasso.LoadUrl(_url).PlaceholderDrawable(_cd.getObject())
                .Resize(_getimageview.getWidth(), _getimageview.getHeight());
        _requestbuilder.Transform(_advancetransform.Transform(Common.DipToCurrent(10), Common.DipToCurrent(20)))
                .IntoImageView(_getimageview.getObject());
        return "";
    }

    /**
     * Page count for the banner pager: the number of top banners.
     */
    public int _recyclervp_getitemcount() throws Exception {
        return _list_up_banner.getSize();
    }

    /**
     * Fills a recycled pager page for position _pos. It stores "type_in_out,id_or_link" in the
     * image tag for _img_banner_click, loads the poster, and resets the page to full width and 30%
     * of screen height on every bind.
     */
    public String _recyclervp_onbindviewholder(PanelWrapper _view, int _pos) throws Exception {
        Map _map_grid_asli = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list_up_banner.Get(_pos));
        // Child 0 of the page is the panel, and its child 0 is the image;
        // _recyclervp_oncreateviewholder fixes this order.
        PanelWrapper _p_grid_asli = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _view.GetView(0).getObject());
        ImageViewWrapper _img_banner = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _p_grid_asli.GetView(0).getObject());
        _img_banner.setGravity(119);
        _img_banner.setTag(BA.ObjectToString(_map_grid_asli.Get("type_in_out")) + "," + BA.ObjectToString(_map_grid_asli.Get("id_or_link")));
        _loadimage(BA.ObjectToString(_map_grid_asli.Get("link_poster")), _img_banner);
        _view.setWidth(Common.PerXToCurrent(100.0F, ba));
        _view.setHeight(Common.PerYToCurrent(30.0F, ba));
        return "";
    }

    /**
     * Creates the view tree of one pager page: a full-width panel 30% of screen height holding one
     * image of the same size. The order of the AddView calls sets the child indexes that the bind
     * method reads.
     */
    public String _recyclervp_oncreateviewholder(PanelWrapper _view, int _viewtype) throws Exception {
        PanelWrapper _p_grid_asli = new PanelWrapper();
        _p_grid_asli.Initialize(ba, "p_grid_asli");
        _view.AddView(_p_grid_asli.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(30.0F, ba));
        ImageViewWrapper _img_banner = new ImageViewWrapper();
        _img_banner.Initialize(ba, "img_banner");
        // The panel already has its size from the AddView above, so the image can take the panel's
        // width and height.
        _p_grid_asli.AddView(_img_banner.getObject(), Common.PerXToCurrent(0.0F, ba), 0, _p_grid_asli.getWidth(), _p_grid_asli.getHeight());
        return "";
    }

    /**
     * Keeps _pb_currentitem in step with manual swipes, so the next timer tick moves on from the
     * page the user left.
     */
    public String _recyclervp_onpagechanged(int _oldposition, int _currentposition) throws Exception {
        _pb_currentitem = _currentposition;
        Common.LogImpl("231719426", BA.NumberToString(_pb_currentitem), 0);
        return "";
    }

    /**
     * Runs once layout is complete. The layout routine schedules it with CallSubDelayed, and the
     * framework reaches it through callSub.
     */
    public String _rtl_sv() throws Exception {
        // Scroll every horizontal list to its far end so it starts from the right
        BA.IterableList views = _parent_activity.GetAllViewsRecursive();
        int viewCount = views.getSize();
        for (int i = 0; i < viewCount; i++) {
            ConcreteViewWrapper _viewmain = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) views.Get(i));
            // Only horizontal scroll views are moved; the vertical scroll view and all other views
            // are skipped.
            if (_viewmain.getObjectOrNull() instanceof HorizontalScrollView) {
                HorizontalScrollViewWrapper _nsv = (HorizontalScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new HorizontalScrollViewWrapper(),
                        (HorizontalScrollView) _viewmain.getObject());
                // Items are added from x = 0 rightwards, so the far end shows the last items of
                // each list.
                _nsv.FullScroll(true);
            }
        }
        // The overlay is hidden after the scrolling above, so the rows are already at their end
        // when it disappears.
        _hideprogresspanel();
        // Passes control to the PermissionRequest sub of the menu module.
        Common.CallSubNew(ba, menu.getObject(), "PermissionRequest");
        // The 4000 ms auto-advance timer starts only after layout. Every call here re-initializes
        // and enables it.
        _t_time1.Initialize(ba, "t_time1", 4000L);
        _t_time1.setEnabled(true);
        return "";
    }

    /**
     * Starts the resumable layout routine. The call returns at the routine's Sleep(0), and the
     * framework resumes it later.
     */
    public void _show_page() throws Exception {
        new ResumableSub_show_page(this).resume(ba, null);
    }

    /**
     * Shows the spinner and the waiting text again. The retry label is not touched here; the retry
     * handler hides it itself.
     */
    public String _showloading() throws Exception {
        if (_dl_loading.IsInitialized()) {
            _dl_loading.setVisible(true);
        }
        if (_lb_loading.IsInitialized()) {
            _lb_loading.setVisible(true);
        }
        return "";
    }

    /**
     * Builds the overlay: a full-screen panel over the scroll view with a centered spinner, a
     * waiting message below it and a hidden retry label. It adds to _parent_activity, so it must
     * run after _fragment_oncreateview has set that field.
     */
    public String _initloadingviews() throws Exception {
        _p_loading.Initialize(ba, "p_loading");
        _parent_activity.AddView(_p_loading.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
        _p_loading.setColor(-1);
        // Brought to front as well as added last, so it covers the scroll view while content
        // loads.
        _p_loading.BringToFront();
        _dl_loading.Initialize(ba, 32);
        _dl_loading.setIndicatorColor(library._getcolorbyid(ba, 1));
        // The spinner is 56 dip square, centered horizontally by taking half its width off 50%X,
        // and placed so its bottom edge sits 61 dip above the vertical middle.
        _p_loading.AddView(_dl_loading.getObject(), Common.PerXToCurrent(50.0F, ba) - Common.DipToCurrent(28),
                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(61) - Common.DipToCurrent(56),
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        _lb_loading.Initialize(ba, "lb_loading");
        // The message starts at 50%Y - 61 dip, the line where the spinner ends. It is as wide as
        // the screen, so gravity centers the text.
        _p_loading.AddView(_lb_loading.getObject(), 0,
                Common.PerYToCurrent(50.0F, ba) - Common.DipToCurrent(5) - Common.DipToCurrent(56),
                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(50.0F, ba));
        _lb_loading.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f"));
        _lb_loading.setTextColor(-65536);
        _lb_loading.setTextSize(17.0F);
        _lb_loading.setTypeface(library._loadsahelfont(ba, false).getObject());
        _lb_loading.setGravity(Bit.Or(17, 48));
        _lb_talash.Initialize(ba, "lb_talash");
        // Centered horizontally: 37.5%X on the left plus 25%X width leaves 37.5%X on the right.
        // Vertically, the panel height just set to 100%Y is halved and 25 dip, half the label's 50
        // dip height, is taken off.
        _p_loading.AddView(_lb_talash.getObject(), Common.PerXToCurrent(37.5F, ba),
                (int) (_p_loading.getHeight() / 2.0 - Common.DipToCurrent(25)),
                Common.PerXToCurrent(25.0F, ba), Common.DipToCurrent(50));
        _lb_talash.setText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"));
        _lb_talash.setTypeface(library._loadsahelfont(ba, false).getObject());
        _lb_talash.setTextColor(-1);
        library._fittexttosize(ba, _lb_talash, 15);
        _lb_talash.setGravity(Bit.Or(17, 16));
        // Fill color with a 5 dip corner radius, then a pressed-state color with the same radius
        // for touch feedback.
        library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_talash.getObject()), -65536, Common.DipToCurrent(5));
        library._setpressedbackground(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lb_talash.getObject()), -65536, -786432, Common.DipToCurrent(5));
        // Stays hidden until _hideloading reports a failure.
        _lb_talash.setVisible(false);
        return "";
    }

    /**
     * Runs every 4000 ms once _rtl_sv has enabled the timer. For example, with _pb_count = 3 the
     * pages go 0, 2, 1, 0, 2.
     */
    public String _t_time1_tick() throws Exception {
        // Step the banner pager backwards, wrapping from the first page to the last
        if (_pb_currentitem == 0) {
            // The wrap uses ScrollToPosition, a jump, rather than an animated scroll back across
            // every page.
            _pb_currentitem = _pb_count - 1;
            recyclerViewPager.ScrollToPosition(_pb_currentitem);
        } else {
            // Ordinary steps move one page with the smooth scroll.
            _pb_currentitem--;
            recyclerViewPager.SmoothScrollToPosition(_pb_currentitem);
        }
        return "";
    }

    /**
     * Dispatch by sub name, used by CallSubDelayed. Only RTL_SV is handled; any other name returns
     * SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first so that Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        return BA.fastSubCompare(sub, "RTL_SV") ? _rtl_sv() : BA.SubDelegator.SubNotFound;
    }

    /**
     * State machine that builds the whole layout in one run, split once at a Sleep(0). state
     * selects the next block. Each for loop over a list is spread over set-up, test, body and step
     * states. catchState names the block to jump to if a step throws; 0 means rethrow.
     */
    public static class ResumableSub_show_page extends BA.ResumableSub {
        /**
         * Counter, last index and step of the first section's loop. The second- and third-section
         * loops use the same triple of fields.
         */
        int _jadidindex = 0;
        int _jadidlimit;
        int _jadidstep;
        int _freeindex = 0;
        int _freelimit;
        int _freestep;
        int _pishindex = 0;
        int _pishlimit;
        int _pishstep;
        /**
         * The maps, transforms and Picasso objects are kept as fields rather than locals so they
         * outlive a return from resume.
         */
        Map _map_jadid = null;
        AdvanceTransform _advancetransform = null;
        Picasso _picasso = null;
        Map _map_free = null;
        AdvanceTransform _advancetransform1 = null;
        Picasso _picasso1 = null;
        Map _map_banner = null;
        Map _map_pish = null;
        Picasso _picasso2 = null;
        /**
         * The owning screen; all views, lists and cursors are reached through it.
         */
        menu3 parent;

        public ResumableSub_show_page(menu3 parent) {
            this.parent = parent;
        }

        /**
         * Called first by _show_page and again by the framework after Sleep, each time continuing
         * from the saved state. The outer loop and catch turn an exception into a jump to
         * catchState, so a failure anywhere after arming ends in state 23 instead of escaping.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            // Finished: break leaves the switch, and the return after it ends the
                            // routine.
                            case -1:
                                break;
                            // Start state; it only moves on to the arming state.
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // The 24 is overwritten at once. The net effect is to arm the
                                // handler with catchState 23 and go to state 3.
                                state = 24;
                                catchState = 23;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 23;
                                // The pager is created with the event prefix RecyclerVP, the same
                                // prefix as the _recyclervp_* methods.
                                parent.recyclerViewPager.Initializer(ba, "RecyclerVP").SmoothScrollbarEnabled(true)
                                        .StackFromEnd(true).SnapMode(3).Horizontal().Build();
                                // Placed 14 dip below the top of the scroll panel, at full width
                                // and 30% of screen height.
                                parent.scrollView.getPanel().AddView(parent.recyclerViewPager.getObject(),
                                        Common.PerXToCurrent(0.0F, ba), Common.DipToCurrent(14),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(30.0F, ba));
                                // Indicator settings: one color for inactive items, an active
                                // color, 20 dip item length, 10 dip spacing and 14 dip padding.
                                parent.recyclerViewPager.Indicator().Color(-13330213)
                                        .IndicatorItemLength(Common.DipToCurrent(20))
                                        .IndicatorItemPadding(Common.DipToCurrent(10))
                                        .Padding(Common.DipToCurrent(14))
                                        .ActiveColor(-65536).Build();
                                parent.recyclerViewPager.DefaultAdapter();
                                // Sleep(0) hands control back to the framework. The run resumes at
                                // state 25, which reads the pager's top and height to place the
                                // indicator and the first header.
                                Common.Sleep(ba, this, 0);
                                state = 25;
                                break;
                            // For-loop set-up over _list_jadid. With an empty list the limit is
                            // -1, so the test in state 26 fails at once and the body never runs.
                            case 4:
                                state = 7;
                                _jadidstep = 1;
                                // The limit is read once here; items added to the list later are
                                // not drawn.
                                _jadidlimit = parent._list_jadid.getSize() - 1;
                                _jadidindex = 0;
                                state = 26;
                                continue;
                            // Body of the first-section loop: one item panel at the current x
                            // offset, holding an image holder with a 1000 dip corner radius, the
                            // poster and a centered title. The panel is tagged with the item id
                            // for _p_item_click.
                            case 6:
                                state = 27;
                                _map_jadid = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (Map.MyMap) parent._list_jadid.Get(_jadidindex));
                                // Each Initialize creates a new view in the same field. After the
                                // loop the field therefore refers to the last item, which state 7
                                // measures.
                                parent._p_item_jadid1.Initialize(ba, "p_item");
                                parent._hoz_jadid1.getPanel().AddView(parent._p_item_jadid1.getObject(),
                                        parent._left_jadid1 + Common.DipToCurrent(10), 0,
                                        Common.PerXToCurrent(35.0F, ba), Common.PerYToCurrent(38.0F, ba));
                                parent._p_item_jadid1.setTag(_map_jadid.Get("id"));
                                library._setclickeffect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_item_jadid1.getObject()), false);
                                // The offset advances by the item width plus 15 dip. For example,
                                // with 35%X = 378 px and 1 dip = 3 px, items start at 30, 453 and
                                // 876 px and the offset ends at 1269.
                                parent._left_jadid1 = parent._left_jadid1 + parent._p_item_jadid1.getWidth() + Common.DipToCurrent(15);
                                parent._p_img_item_jadid1.Initialize(ba, "p_img_item_jadid1");
                                // 2%X from the left of a 35%X panel, with a 31%X square, leaves
                                // 2%X on the right, so the holder is centered.
                                parent._p_item_jadid1.AddView(parent._p_img_item_jadid1.getObject(),
                                        Common.PerXToCurrent(2.0F, ba), Common.PerXToCurrent(2.5F, ba),
                                        Common.PerXToCurrent(31.0F, ba), Common.PerXToCurrent(31.0F, ba));
                                parent._p_img_item_jadid1.setElevation(Common.DipToCurrent(5));
                                // Light fill with a 1000 dip radius on the holder, drawn under the
                                // 5 dip elevation set above.
                                library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_img_item_jadid1.getObject()), -1118482, Common.DipToCurrent(1000));
                                parent._img_item_jadid1.Initialize(ba, "img_item_jadid1");
                                parent._p_img_item_jadid1.AddView(parent._img_item_jadid1.getObject(),
                                        Common.PerXToCurrent(0.0F, ba), Common.PerXToCurrent(0.0F, ba),
                                        Common.PerXToCurrent(31.0F, ba), Common.PerXToCurrent(31.0F, ba));
                                parent._img_item_jadid1.setGravity(119);
                                _advancetransform = new AdvanceTransform();
                                _picasso = new Picasso();
                                _picasso.Initialize(ba);
                                // Resized to the same 31%X square as the holder it fills.
                                _picasso.LoadUrl(BA.ObjectToString(_map_jadid.Get("poster")))
                                        .Transform(_advancetransform.Transform(0, Common.DipToCurrent(1000)))
                                        .Resize(Common.PerXToCurrent(31.0F, ba), Common.PerXToCurrent(31.0F, ba))
                                        .IntoImageView(parent._img_item_jadid1.getObject());
                                parent._lb_name_item_jadid1.Initialize(ba, "lb_name_item_jadid1");
                                // The title's top is the image height plus 20 dip. The image's top
                                // is 0 inside its holder, so the holder's 2.5%X offset is not
                                // counted.
                                parent._p_item_jadid1.AddView(parent._lb_name_item_jadid1.getObject(), 0,
                                        parent._img_item_jadid1.getHeight() + parent._img_item_jadid1.getTop() + Common.DipToCurrent(20),
                                        Common.PerXToCurrent(35.0F, ba), Common.PerYToCurrent(5.0F, ba));
                                parent._lb_name_item_jadid1.setText(BA.ObjectToCharSequence(_map_jadid.Get("onvan")));
                                parent._lb_name_item_jadid1.setTypeface(library._loadsahelfont(ba, true).getObject());
                                library._setlabeltextsize(ba, parent._lb_name_item_jadid1, 15, 1);
                                parent._lb_name_item_jadid1.setTextColor(-8421505);
                                parent._lb_name_item_jadid1.setGravity(Bit.Or(17, 16));
                                // The item, created 38%Y tall, is shrunk to end at the title's
                                // bottom edge.
                                parent._p_item_jadid1.setHeight(parent._lb_name_item_jadid1.getTop()
                                        + parent._lb_name_item_jadid1.getHeight());
                                continue;
                            // After the first loop: fits the row and its container to the last
                            // item, then adds the second section's header, container and row
                            // below.
                            case 7:
                                state = 8;
                                parent._hoz_jadid1.setHeight(parent._p_item_jadid1.getTop() + parent._p_item_jadid1.getHeight()
                                        + Common.DipToCurrent(10));
                                // The inner width is the final offset, which already includes a 15
                                // dip gap. In the example above it is 1269 px, 15 px past the last
                                // item's right edge at 1254.
                                parent._hoz_jadid1.getPanel().setWidth(parent._left_jadid1);
                                parent._p_jadid.setHeight(parent._hoz_jadid1.getTop() + parent._hoz_jadid1.getHeight()
                                        + Common.DipToCurrent(10));
                                // Each section header is placed 30 dip below the bottom of the
                                // container above, using the height just computed.
                                parent._p_rayegan_asli.Initialize(ba, "p_rayegan_asli");
                                parent.scrollView.getPanel().AddView(parent._p_rayegan_asli.getObject(),
                                        Common.PerXToCurrent(5.0F, ba),
                                        parent._p_jadid.getHeight() + parent._p_jadid.getTop() + Common.DipToCurrent(30),
                                        Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(50));
                                parent._lb_rayegan1.Initialize(ba, "lb_rayegan1");
                                parent._p_rayegan_asli.AddView(parent._lb_rayegan1.getObject(),
                                        Common.DipToCurrent(50), Common.DipToCurrent(0),
                                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(50), Common.DipToCurrent(50));
                                parent._lb_rayegan1.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646"));
                                parent._lb_rayegan1.setTypeface(library._loadsahelfont(ba, false).getObject());
                                parent._lb_rayegan1.setTextColor(-8947849);
                                library._fittexttosize(ba, parent._lb_rayegan1, 16);
                                parent._lb_rayegan1.setGravity(Bit.Or(5, 16));
                                parent._lb_rayegan12.Initialize(ba, "lb_rayegan12");
                                parent._p_rayegan_asli.AddView(parent._lb_rayegan12.getObject(),
                                        Common.DipToCurrent(10), Common.DipToCurrent(10),
                                        Common.DipToCurrent(30), Common.DipToCurrent(30));
                                // The header icon is one Material Icons glyph; the same code point
                                // is used in all three headers.
                                parent._lb_rayegan12.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59503))));
                                parent._lb_rayegan12.setTextColor(-4144960);
                                parent._lb_rayegan12.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                parent._lb_rayegan12.setGravity(Bit.Or(17, 16));
                                library._fittexttosize(ba, parent._lb_rayegan12, 24);
                                // The container starts at full screen height and is shrunk in
                                // state 11 once the row has been measured.
                                parent._p_rayegan.Initialize(ba, "p_rayegan");
                                parent.scrollView.getPanel().AddView(parent._p_rayegan.getObject(), 0,
                                        parent._p_rayegan_asli.getHeight() + parent._p_rayegan_asli.getTop() + Common.DipToCurrent(15),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                                // The inner width starts at 1000 dip and is replaced by the real
                                // width in state 11.
                                parent._hoz_rayegan1.Initialize(ba, Common.DipToCurrent(1000), "hoz_rayegan1");
                                parent._p_rayegan.AddView(parent._hoz_rayegan1.getObject(), 0, Common.DipToCurrent(0),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(38.0F, ba));
                                library._disablehorizontalscrollbar(ba, parent._hoz_rayegan1);
                                // Reset before the second loop fills the row.
                                parent._left_rayegan1 = 0;
                                continue;
                            // For-loop set-up over _list_free, with the same empty-list behavior
                            // as state 4.
                            case 8:
                                state = 11;
                                _freestep = 1;
                                _freelimit = parent._list_free.getSize() - 1;
                                _freeindex = 0;
                                state = 28;
                                continue;
                            // Body of the second-section loop. Each card is 50%X wide with the
                            // poster on top, a strip, a title and, added last, a panel covering
                            // the whole card. All three panels carry the item id.
                            case 10:
                                state = 29;
                                _map_free = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (Map.MyMap) parent._list_free.Get(_freeindex));
                                parent._p_item_rayegan1.Initialize(ba, "p_item");
                                // Created 30%Y tall; its height is reset further down once the
                                // title is placed.
                                parent._hoz_rayegan1.getPanel().AddView(parent._p_item_rayegan1.getObject(),
                                        parent._left_rayegan1 + Common.DipToCurrent(10), 0,
                                        Common.PerXToCurrent(50.0F, ba), Common.PerYToCurrent(30.0F, ba));
                                // All three panels use the p_item event name and the same id, so a
                                // tap on any of them reaches _p_item_click with that id.
                                parent._p_item_rayegan1.setTag(_map_free.Get("id"));
                                library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_item_rayegan1.getObject()), -1, Common.DipToCurrent(15));
                                parent._p_item_rayegan1.setElevation(Common.DipToCurrent(5));
                                // The image is 50%X by 30%X at the card's top, and the Picasso
                                // request is resized to the same box.
                                parent._img_item_rayegan1.Initialize(ba, "img_item_rayegan1");
                                parent._p_item_rayegan1.AddView(parent._img_item_rayegan1.getObject(), 0,
                                        Common.PerXToCurrent(0.0F, ba),
                                        Common.PerXToCurrent(50.0F, ba), Common.PerXToCurrent(30.0F, ba));
                                parent._img_item_rayegan1.setGravity(119);
                                _advancetransform1 = new AdvanceTransform();
                                _picasso1 = new Picasso();
                                _picasso1.Initialize(ba);
                                _picasso1.LoadUrl(BA.ObjectToString(_map_free.Get("poster")))
                                        .Transform(_advancetransform1.Transform(0, Common.DipToCurrent(15)))
                                        .Resize(Common.PerXToCurrent(50.0F, ba), Common.PerXToCurrent(30.0F, ba))
                                        .IntoImageView(parent._img_item_rayegan1.getObject());
                                // A strip 35 dip tall whose top is 15 dip above the image's
                                // bottom, so it overlaps the image's last 15 dip.
                                parent._p_item_rayegan13.Initialize(ba, "p_item");
                                parent._p_item_rayegan1.AddView(parent._p_item_rayegan13.getObject(), 0,
                                        parent._img_item_rayegan1.getHeight() + parent._img_item_rayegan1.getTop() - Common.DipToCurrent(15),
                                        Common.PerXToCurrent(50.0F, ba), Common.DipToCurrent(35));
                                parent._p_item_rayegan13.setTag(_map_free.Get("id"));
                                parent._p_item_rayegan13.setColor(-1);
                                // The title starts exactly at the image's bottom edge.
                                parent._lb_name_item_rayegan1.Initialize(ba, "lb_name_item_rayegan1");
                                parent._p_item_rayegan1.AddView(parent._lb_name_item_rayegan1.getObject(),
                                        Common.PerXToCurrent(0.0F, ba),
                                        parent._img_item_rayegan1.getHeight() + parent._img_item_rayegan1.getTop(),
                                        Common.PerXToCurrent(50.0F, ba), Common.PerYToCurrent(5.0F, ba));
                                parent._lb_name_item_rayegan1.setText(BA.ObjectToCharSequence(_map_free.Get("onvan")));
                                parent._lb_name_item_rayegan1.setTypeface(library._loadsahelfont(ba, true).getObject());
                                library._setlabeltextsize(ba, parent._lb_name_item_rayegan1, 15, 1);
                                parent._lb_name_item_rayegan1.setTextColor(-8421505);
                                parent._lb_name_item_rayegan1.setGravity(Bit.Or(17, 16));
                                library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._lb_name_item_rayegan1.getObject()), -1, 0);
                                // Card height is the title's bottom plus 15 dip. For example, with
                                // 30%X = 324 px, 5%Y = 96 px and 1 dip = 3 px, the title runs from
                                // 324 to 420 px and the card is 465 px tall.
                                parent._p_item_rayegan1.setHeight(parent._lb_name_item_rayegan1.getTop()
                                        + parent._lb_name_item_rayegan1.getHeight() + Common.DipToCurrent(15));
                                // Added after the image, strip and title, so it lies above them.
                                // It gets the click effect, and its height is matched to the
                                // card's just below.
                                parent._p_item_rayegan12.Initialize(ba, "p_item");
                                parent._p_item_rayegan1.AddView(parent._p_item_rayegan12.getObject(), 0, 0,
                                        Common.PerXToCurrent(50.0F, ba), Common.PerYToCurrent(30.0F, ba));
                                parent._p_item_rayegan12.setTag(_map_free.Get("id"));
                                library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_item_rayegan12.getObject()), -1, Common.DipToCurrent(15));
                                library._setclickeffect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_item_rayegan12.getObject()), false);
                                // The offset advances by the card width, 50%X, plus 15 dip.
                                parent._left_rayegan1 = parent._left_rayegan1 + parent._p_item_rayegan1.getWidth() + Common.DipToCurrent(15);
                                parent._p_item_rayegan12.setHeight(parent._lb_name_item_rayegan1.getTop()
                                        + parent._lb_name_item_rayegan1.getHeight() + Common.DipToCurrent(15));
                                continue;
                            // After the second loop: fits the row and container, adds the middle
                            // banner and the third section's header, container and row, and resets
                            // the grid cursors.
                            case 11:
                                state = 12;
                                parent._hoz_rayegan1.setHeight(parent._p_item_rayegan1.getTop()
                                        + parent._p_item_rayegan1.getHeight() + Common.DipToCurrent(10));
                                // The inner width is the final offset plus 10 dip, which leaves 15
                                // dip after the last card's right edge.
                                parent._hoz_rayegan1.getPanel().setWidth(parent._left_rayegan1 + Common.DipToCurrent(10));
                                parent._p_rayegan.setHeight(parent._hoz_rayegan1.getTop() + parent._hoz_rayegan1.getHeight()
                                        + Common.DipToCurrent(10));
                                // Only the first bottom banner is used. If _list_bo_banner is
                                // empty, Get(0) throws and state 23 shows the no-data toast,
                                // leaving the sections added so far on screen.
                                _map_banner = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (Map.MyMap) parent._list_bo_banner.Get(0));
                                // Shares the event name img_banner with the pager pages, so
                                // _img_banner_click reads its tag.
                                parent._img_banner_vasat.Initialize(ba, "img_banner");
                                parent._img_banner_vasat.setTag(BA.ObjectToString(_map_banner.Get("type_in_out"))
                                        + "," + BA.ObjectToString(_map_banner.Get("id_or_link")));
                                parent.scrollView.getPanel().AddView(parent._img_banner_vasat.getObject(), 0,
                                        parent._p_rayegan.getHeight() + parent._p_rayegan.getTop() + Common.DipToCurrent(30),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(30.0F, ba));
                                parent._img_banner_vasat.setGravity(119);
                                // Called after AddView, so _loadimage resizes the poster to the
                                // banner's full width and 30% of screen height.
                                parent._loadimage(BA.ObjectToString(_map_banner.Get("link_poster")),
                                        parent._img_banner_vasat);
                                // The third section's header goes 30 dip below the banner's bottom
                                // edge.
                                parent._p_pish_asli.Initialize(ba, "p_pish_asli");
                                parent.scrollView.getPanel().AddView(parent._p_pish_asli.getObject(),
                                        Common.PerXToCurrent(5.0F, ba),
                                        parent._img_banner_vasat.getHeight() + parent._img_banner_vasat.getTop() + Common.DipToCurrent(30),
                                        Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(50));
                                parent._lb_pish1.Initialize(ba, "lb_pish1");
                                parent._p_pish_asli.AddView(parent._lb_pish1.getObject(),
                                        Common.DipToCurrent(50), Common.DipToCurrent(0),
                                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(50), Common.DipToCurrent(50));
                                parent._lb_pish1.setText(BA.ObjectToCharSequence("\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc"));
                                parent._lb_pish1.setTypeface(library._loadsahelfont(ba, false).getObject());
                                parent._lb_pish1.setTextColor(-8947849);
                                library._fittexttosize(ba, parent._lb_pish1, 16);
                                parent._lb_pish1.setGravity(Bit.Or(5, 16));
                                parent._lb_pish12.Initialize(ba, "lb_pish12");
                                parent._p_pish_asli.AddView(parent._lb_pish12.getObject(),
                                        Common.DipToCurrent(10), Common.DipToCurrent(10),
                                        Common.DipToCurrent(30), Common.DipToCurrent(30));
                                parent._lb_pish12.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59503))));
                                parent._lb_pish12.setTextColor(-4144960);
                                parent._lb_pish12.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                parent._lb_pish12.setGravity(Bit.Or(17, 16));
                                library._fittexttosize(ba, parent._lb_pish12, 24);
                                parent._p_pish.Initialize(ba, "p_pish");
                                parent.scrollView.getPanel().AddView(parent._p_pish.getObject(), 0,
                                        parent._p_pish_asli.getHeight() + parent._p_pish_asli.getTop() + Common.DipToCurrent(15),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                                // The row is 38%Y tall at first; state 21 sets its height to fit
                                // three item rows.
                                parent._hoz_pish1.Initialize(ba, Common.DipToCurrent(1000), "hoz_pish1");
                                parent._p_pish.AddView(parent._hoz_pish1.getObject(), 0, Common.DipToCurrent(0),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(38.0F, ba));
                                library._disablehorizontalscrollbar(ba, parent._hoz_pish1);
                                parent._left_pish1 = 0;
                                // Numbering starts at the list size and counts down once per item.
                                parent._int_adad_pish = parent._list_pish.getSize();
                                parent._top_pish1 = 0;
                                continue;
                            // For-loop set-up over _list_pish, with the same empty-list behavior
                            // as states 4 and 8.
                            case 12:
                                state = 21;
                                _pishstep = 1;
                                _pishlimit = parent._list_pish.getSize() - 1;
                                _pishindex = 0;
                                state = 30;
                                continue;
                            // Body of the third-section loop. Each row is 90%X by 100 dip and laid
                            // out from the right: poster at the right edge, the running number to
                            // its left, and the title above the view count filling the rest.
                            case 14:
                                state = 15;
                                _map_pish = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (Map.MyMap) parent._list_pish.Get(_pishindex));
                                parent._p_item_pish1.Initialize(ba, "p_item");
                                // The position comes from the grid cursors that states 17 and 19
                                // update.
                                parent._hoz_pish1.getPanel().AddView(parent._p_item_pish1.getObject(),
                                        parent._left_pish1 + Common.DipToCurrent(10), parent._top_pish1,
                                        Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(100));
                                parent._p_item_pish1.setTag(_map_pish.Get("id"));
                                library._setclickeffect(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) parent._p_item_pish1.getObject()), false);
                                parent._img_item_pish1.Initialize(ba, "img_item_pish1");
                                // x = 90%X - 90 dip, so the 80 dip square ends 10 dip from the
                                // row's right edge.
                                parent._p_item_pish1.AddView(parent._img_item_pish1.getObject(),
                                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(90), Common.DipToCurrent(10),
                                        Common.DipToCurrent(80), Common.DipToCurrent(80));
                                parent._img_item_pish1.setGravity(119);
                                _picasso2 = new Picasso();
                                _picasso2.Initialize(ba);
                                _picasso2.LoadUrl(BA.ObjectToString(_map_pish.Get("poster")))
                                        .Resize(Common.DipToCurrent(80), Common.DipToCurrent(80))
                                        .IntoImageView(parent._img_item_pish1.getObject());
                                parent._lb_adad_item_pish1.Initialize(ba, "lb_adad_item_pish1");
                                // x = 90%X - 150 dip with a width of 50 dip, so the number ends at
                                // 90%X - 100 dip, 10 dip left of the image.
                                parent._p_item_pish1.AddView(parent._lb_adad_item_pish1.getObject(),
                                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(100) - Common.DipToCurrent(50),
                                        Common.DipToCurrent(0), Common.DipToCurrent(50), Common.DipToCurrent(90));
                                // Shows the current count, then decrements it. For example, with 5
                                // items the labels read 5, 4, 3, 2, 1 in list order.
                                parent._lb_adad_item_pish1.setText(BA.ObjectToCharSequence(parent._int_adad_pish));
                                parent._int_adad_pish = parent._int_adad_pish - 1;
                                parent._lb_adad_item_pish1.setTypeface(library._loadsahelfont(ba, true).getObject());
                                parent._lb_adad_item_pish1.setTextColor(-9580545);
                                library._fittexttosize(ba, parent._lb_adad_item_pish1, 24);
                                parent._lb_adad_item_pish1.setGravity(Bit.Or(17, 16));
                                parent._lb_name_item_pish1.Initialize(ba, "lb_name_item_pish1");
                                // The width is the number label's left edge minus 10 dip, so the
                                // title and the view count stop 10 dip short of the number.
                                parent._p_item_pish1.AddView(parent._lb_name_item_pish1.getObject(),
                                        Common.PerXToCurrent(0.0F, ba), 0,
                                        parent._lb_adad_item_pish1.getLeft() - Common.DipToCurrent(10), Common.DipToCurrent(50));
                                parent._lb_name_item_pish1.setText(BA.ObjectToCharSequence(_map_pish.Get("onvan")));
                                parent._lb_name_item_pish1.setTypeface(library._loadsahelfont(ba, true).getObject());
                                library._setlabeltextsize(ba, parent._lb_name_item_pish1, 15, 1);
                                parent._lb_name_item_pish1.setTextColor(-8421505);
                                parent._lb_name_item_pish1.setGravity(Bit.Or(5, 16));
                                library._fittexttosize(ba, parent._lb_name_item_pish1, 15);
                                parent._lb_bazdid_item_pish1.Initialize(ba, "lb_bazdid_item_pish1");
                                parent._p_item_pish1.AddView(parent._lb_bazdid_item_pish1.getObject(),
                                        Common.PerXToCurrent(0.0F, ba), Common.DipToCurrent(50),
                                        parent._lb_adad_item_pish1.getLeft() - Common.DipToCurrent(10), Common.DipToCurrent(40));
                                // The view count is passed through library._formatnumber and
                                // followed by a fixed suffix.
                                parent._lb_bazdid_item_pish1.setText(BA.ObjectToCharSequence(library._formatnumber(ba,
                                        BA.ObjectToString(_map_pish.Get("bazdid")))
                                        + " \u0628\u0627\u0632\u062f\u06cc\u062f"));
                                parent._lb_bazdid_item_pish1.setTypeface(library._loadsahelfont(ba, true).getObject());
                                parent._lb_bazdid_item_pish1.setTextColor(-5000269);
                                parent._lb_bazdid_item_pish1.setGravity(Bit.Or(5, 16));
                                library._fittexttosize(ba, parent._lb_bazdid_item_pish1, 11);
                                continue;
                            case 15:
                                // Three items per column: move to the next column after every third item
                                state = 20;
                                // For example, indexes 0 and 1 move the cursor down by item height
                                // plus 20 dip, to 120 and then 240 dip. Index 2 starts a new
                                // column at top 0, shifted right by 90%X plus 15 dip.
                                if ((_pishindex + 1) % 3 == 0) {
                                    state = 17;
                                    continue;
                                }
                                state = 19;
                                continue;
                            // New column: back to the top, and one item width plus 15 dip to the
                            // right.
                            case 17:
                                state = 20;
                                parent._top_pish1 = 0;
                                parent._left_pish1 = parent._left_pish1 + parent._p_item_pish1.getWidth() + Common.DipToCurrent(15);
                                continue;
                            // Same column: the next row goes 20 dip below the item just built.
                            case 19:
                                state = 20;
                                parent._top_pish1 = parent._top_pish1 + parent._p_item_pish1.getHeight() + Common.DipToCurrent(20);
                                continue;
                            // Joins both branches and goes on to the loop's step state.
                            case 20:
                                state = 31;
                                continue;
                            // After the third loop: sizes the grid, sets the final scroll height,
                            // and adds the divider and the three fixed icon tiles before
                            // scheduling RTL_SV.
                            case 21:
                                {
                                    state = 24;
                                    // The height fits three rows whatever the item count: (100 +
                                    // 20) × 3 + 10 - 20 = 350 dip.
                                    parent._hoz_pish1.setHeight((parent._p_item_pish1.getHeight() + Common.DipToCurrent(20)) * 3
                                            + Common.DipToCurrent(10) - Common.DipToCurrent(20));
                                    // Columns needed for n items, rounded up. For example, 7 items
                                    // give ceil(2.33) = 3 columns and a width of 3 × (90%X + 15
                                    // dip) - 5 dip.
                                    double columns = Common.Ceil(parent._list_pish.getSize() / 3.0);
                                    parent._hoz_pish1.getPanel().setWidth((int) (columns
                                            * (parent._p_item_pish1.getWidth() + Common.DipToCurrent(15))
                                            + Common.DipToCurrent(10) - Common.DipToCurrent(15)));
                                    parent._p_pish.setHeight(parent._hoz_pish1.getTop() + parent._hoz_pish1.getHeight()
                                            + Common.DipToCurrent(10));
                                    // Replaces the scroll view's starting 10000 dip with the
                                    // content height: the third section's bottom plus 15 dip and
                                    // 112 dip for the tiles below it.
                                    parent.scrollView.getPanel().setHeight(parent._p_pish.getHeight() + parent._p_pish.getTop()
                                            + Common.DipToCurrent(15) + Common.DipToCurrent(112));
                                    parent._lb_jada_sv.Initialize(ba, "lb_jada_sv");
                                    parent._lb_jada_sv.setColor(-3355444);
                                    parent.scrollView.getPanel().AddView(parent._lb_jada_sv.getObject(),
                                            Common.PerXToCurrent(4.0F, ba),
                                            parent._p_pish.getHeight() + parent._p_pish.getTop() + Common.DipToCurrent(20),
                                            Common.PerXToCurrent(92.0F, ba), Common.DipToCurrent(2));
                                    parent._lb_bottom_new1.Initialize(ba, "lb_bottom_new1");
                                    // Each icon tile is 70 dip wide and centered on 1/6, 1/2 or
                                    // 5/6 of the width by taking 35 dip off that point. The
                                    // caption under each tile spans one third of the width.
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_new1.getObject(),
                                            Common.PerXToCurrent(16.667F, ba) - Common.DipToCurrent(35),
                                            parent._p_pish.getHeight() + parent._p_pish.getTop() + Common.DipToCurrent(40),
                                            Common.DipToCurrent(70), Common.DipToCurrent(70));
                                    parent._lb_bottom_new1.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                    parent._lb_bottom_new1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57419))));
                                    parent._lb_bottom_new1.setTextColor(-29118);
                                    parent._lb_bottom_new1.setGravity(Bit.Or(17, 16));
                                    library._fittexttosize(ba, parent._lb_bottom_new1, 30);
                                    library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                            (View) parent._lb_bottom_new1.getObject()), 520064578, Common.DipToCurrent(10000));
                                    parent._lb_bottom_new12.Initialize(ba, "lb_bottom_new12");
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_new12.getObject(),
                                            Common.PerXToCurrent(0.0F, ba),
                                            parent._lb_bottom_new1.getHeight() + parent._lb_bottom_new1.getTop() + Common.DipToCurrent(10),
                                            Common.PerXToCurrent(33.33F, ba), Common.DipToCurrent(90));
                                    parent._lb_bottom_new12.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u062a\u0631\u06cc\u0646"
                                            + "\n" + "\u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
                                    parent._lb_bottom_new12.setTypeface(library._loadsahelfont(ba, true).getObject());
                                    parent._lb_bottom_new12.setTextColor(-29118);
                                    parent._lb_bottom_new12.setTextSize(13.0F);
                                    parent._lb_bottom_new12.setGravity(Bit.Or(17, 16));
                                    // The caption's height is set to the measured height of its
                                    // two-line text, replacing the 90 dip given in AddView.
                                    parent._lb_bottom_new12.setHeight(library._measuretextheight(ba, parent._lb_bottom_new12,
                                            parent._lb_bottom_new12.getText()));
                                    parent._lb_bottom_posh1.Initialize(ba, "lb_bottom_posh1");
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_posh1.getObject(),
                                            Common.PerXToCurrent(50.0F, ba) - Common.DipToCurrent(35),
                                            parent._p_pish.getHeight() + parent._p_pish.getTop() + Common.DipToCurrent(40),
                                            Common.DipToCurrent(70), Common.DipToCurrent(70));
                                    parent._lb_bottom_posh1.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                    parent._lb_bottom_posh1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58129))));
                                    parent._lb_bottom_posh1.setTextColor(-12852555);
                                    parent._lb_bottom_posh1.setGravity(Bit.Or(17, 16));
                                    library._fittexttosize(ba, parent._lb_bottom_posh1, 30);
                                    library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                            (View) parent._lb_bottom_posh1.getObject()), 507241141, Common.DipToCurrent(10000));
                                    parent._lb_bottom_posh12.Initialize(ba, "lb_bottom_posh12");
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_posh12.getObject(),
                                            Common.PerXToCurrent(33.33F, ba),
                                            parent._lb_bottom_posh1.getHeight() + parent._lb_bottom_posh1.getTop() + Common.DipToCurrent(10),
                                            Common.PerXToCurrent(33.33F, ba), Common.DipToCurrent(90));
                                    parent._lb_bottom_posh12.setText(BA.ObjectToCharSequence("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"
                                            + "\n" + "24 \u0633\u0627\u0639\u062a\u0647"));
                                    parent._lb_bottom_posh12.setTypeface(library._loadsahelfont(ba, true).getObject());
                                    parent._lb_bottom_posh12.setTextColor(-12852555);
                                    parent._lb_bottom_posh12.setTextSize(13.0F);
                                    parent._lb_bottom_posh12.setGravity(Bit.Or(17, 16));
                                    parent._lb_bottom_posh12.setHeight(library._measuretextheight(ba, parent._lb_bottom_posh12,
                                            parent._lb_bottom_posh12.getText()));
                                    parent._lb_bottom_hame1.Initialize(ba, "lb_bottom_hame1");
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_hame1.getObject(),
                                            Common.PerXToCurrent(83.333F, ba) - Common.DipToCurrent(35),
                                            parent._p_pish.getHeight() + parent._p_pish.getTop() + Common.DipToCurrent(40),
                                            Common.DipToCurrent(70), Common.DipToCurrent(70));
                                    parent._lb_bottom_hame1.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                    parent._lb_bottom_hame1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59404))));
                                    parent._lb_bottom_hame1.setTextColor(-41593);
                                    parent._lb_bottom_hame1.setGravity(Bit.Or(17, 16));
                                    library._fittexttosize(ba, parent._lb_bottom_hame1, 30);
                                    library._setbackgroundcolorwithalpha(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                            (View) parent._lb_bottom_hame1.getObject()), 520052103, Common.DipToCurrent(10000));
                                    parent._lb_bottom_hame12.Initialize(ba, "lb_bottom_hame12");
                                    parent.scrollView.getPanel().AddView(parent._lb_bottom_hame12.getObject(),
                                            Common.PerXToCurrent(66.66F, ba),
                                            parent._lb_bottom_hame1.getHeight() + parent._lb_bottom_hame1.getTop() + Common.DipToCurrent(10),
                                            Common.PerXToCurrent(33.33F, ba), Common.DipToCurrent(90));
                                    parent._lb_bottom_hame12.setText(BA.ObjectToCharSequence("\u0645\u0646\u0627\u0633\u0628"
                                            + "\n" + "\u0639\u0645\u0648\u0645"));
                                    parent._lb_bottom_hame12.setTypeface(library._loadsahelfont(ba, true).getObject());
                                    parent._lb_bottom_hame12.setTextColor(-41593);
                                    parent._lb_bottom_hame12.setTextSize(13.0F);
                                    parent._lb_bottom_hame12.setGravity(Bit.Or(17, 16));
                                    parent._lb_bottom_hame12.setHeight(library._measuretextheight(ba, parent._lb_bottom_hame12,
                                            parent._lb_bottom_hame12.getText()));
                                    // Queues _rtl_sv to run later through callSub instead of
                                    // calling it directly.
                                    Common.CallSubDelayed(ba, parent, "rtl_sv");
                                    continue;
                                }
                            // Target of catchState: any exception after state 1 lands here. It
                            // sets catchState to 0 first, so a failure inside this block is
                            // rethrown instead of looping back here.
                            case 23:
                                state = 24;
                                catchState = 0;
                                // Logs the stored exception, then shows a no-data toast and
                                // switches the overlay to retry mode.
                                Common.LogImpl("231588684", BA.ObjectToString(Common.LastException(ba)), 0);
                                toastshow._showtoastposition2(ba,
                                        "\u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                                        false);
                                parent._hideloading();
                                continue;
                            // Normal exit of every path: disarms the handler and ends at state -1.
                            case 24:
                                state = -1;
                                catchState = 0;
                                continue;
                            // Resumed after Sleep(0). Adds the page indicator at wrap-content size
                            // (-2), 20 dip from the left and 30 dip above the pager's bottom edge,
                            // then the first section's header, container and row.
                            case 25:
                                state = 4;
                                parent.pageIndicator.Initializer(ba).DotSizeScale(1.99F)
                                        .DefaultColor(-5066062).SelectedColor(-13068304).Build();
                                parent.scrollView.getPanel().AddView(parent.pageIndicator.getObject(), Common.DipToCurrent(20),
                                        parent.recyclerViewPager.getHeight() + parent.recyclerViewPager.getTop() - Common.DipToCurrent(30),
                                        -2, -2);
                                parent._p_jadid_asli.Initialize(ba, "p_jadid_asli");
                                // The header sits 20 dip below the pager, inset 5%X on both sides.
                                parent.scrollView.getPanel().AddView(parent._p_jadid_asli.getObject(),
                                        Common.PerXToCurrent(5.0F, ba),
                                        parent.recyclerViewPager.getHeight() + parent.recyclerViewPager.getTop() + Common.DipToCurrent(20),
                                        Common.PerXToCurrent(90.0F, ba), Common.DipToCurrent(50));
                                parent._lb_jadid1.Initialize(ba, "lb_jadid1");
                                parent._p_jadid_asli.AddView(parent._lb_jadid1.getObject(),
                                        Common.DipToCurrent(50), Common.DipToCurrent(0),
                                        Common.PerXToCurrent(90.0F, ba) - Common.DipToCurrent(50), Common.DipToCurrent(50));
                                parent._lb_jadid1.setText(BA.ObjectToCharSequence("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646\u200c \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627"));
                                parent._lb_jadid1.setTypeface(library._loadsahelfont(ba, false).getObject());
                                parent._lb_jadid1.setTextColor(-8947849);
                                library._fittexttosize(ba, parent._lb_jadid1, 16);
                                parent._lb_jadid1.setGravity(Bit.Or(5, 16));
                                parent._lb_jadid12.Initialize(ba, "lb_jadid12");
                                parent._p_jadid_asli.AddView(parent._lb_jadid12.getObject(),
                                        Common.DipToCurrent(10), Common.DipToCurrent(10),
                                        Common.DipToCurrent(30), Common.DipToCurrent(30));
                                parent._lb_jadid12.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59503))));
                                parent._lb_jadid12.setTextColor(-4144960);
                                parent._lb_jadid12.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                parent._lb_jadid12.setGravity(Bit.Or(17, 16));
                                library._fittexttosize(ba, parent._lb_jadid12, 24);
                                // The container starts at full screen height and is shrunk in
                                // state 7.
                                parent._p_jadid.Initialize(ba, "p_jadid");
                                parent.scrollView.getPanel().AddView(parent._p_jadid.getObject(), 0,
                                        parent._p_jadid_asli.getHeight() + parent._p_jadid_asli.getTop() + Common.DipToCurrent(15),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                                // The inner width starts at 1000 dip and is replaced by the final
                                // offset in state 7.
                                parent._hoz_jadid1.Initialize(ba, Common.DipToCurrent(1000), "hoz_jadid1");
                                parent._p_jadid.AddView(parent._hoz_jadid1.getObject(), 0, Common.DipToCurrent(0),
                                        Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(38.0F, ba));
                                library._disablehorizontalscrollbar(ba, parent._hoz_jadid1);
                                // Reset before the first loop fills the row.
                                parent._left_jadid1 = 0;
                                continue;
                            // Loop test. State 4 sets the step to 1, so the body runs while the
                            // index is at most size - 1; otherwise control passes to the state
                            // after the loop.
                            case 26:
                                state = 7;
                                if (_jadidstep > 0 && _jadidindex <= _jadidlimit || _jadidstep < 0 && _jadidindex >= _jadidlimit) {
                                    state = 6;
                                }
                                continue;
                            // Step: the +0 changes nothing, so the index grows by the step and the
                            // test runs again.
                            case 27:
                                state = 26;
                                _jadidindex = _jadidindex + 0 + _jadidstep;
                                continue;
                            // Same test-and-step pattern for the second section, leaving to state
                            // 11.
                            case 28:
                                state = 11;
                                if (_freestep > 0 && _freeindex <= _freelimit || _freestep < 0 && _freeindex >= _freelimit) {
                                    state = 10;
                                }
                                continue;
                            case 29:
                                state = 28;
                                _freeindex = _freeindex + 0 + _freestep;
                                continue;
                            // Same test-and-step pattern for the third section, leaving to state
                            // 21.
                            case 30:
                                state = 21;
                                if (_pishstep > 0 && _pishindex <= _pishlimit || _pishstep < 0 && _pishindex >= _pishlimit) {
                                    state = 14;
                                }
                                continue;
                            case 31:
                                state = 30;
                                _pishindex = _pishindex + 0 + _pishstep;
                                continue;
                            default:
                                continue;
                        }
                        // Reached only after break: from state -1, or from state 3 after Sleep has
                        // set the resume state. Either way this run of resume ends.
                        return;
                    }
                } catch (Exception e) {
                    // With catchState 0 (before state 1 arms it, or inside state 23 and after
                    // state 24) the exception propagates to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Otherwise control jumps to the handler state, and the exception is recorded
                    // so that Common.LastException can log it there.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
