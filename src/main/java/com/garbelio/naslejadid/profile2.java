/*
 * Builds a profile screen inside a fragment and fills it from a server call. When the fragment's
 * view is created, it lays out a header with the user's photo, name and phone taken from
 * preferences, a card of four tappable rows and a full-screen loading overlay, then posts the
 * profile request. The success handler loads the photo from a URL or a bundled asset and fades the
 * overlay out; failures hide only the spinner and text and show a toast. Event handlers are found
 * by the prefixes given at each Initialize call, so names such as _p_item_click and
 * _job_new_onnext must match them. _initialize must run first, since it creates the BA and every
 * field.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.sylavio.fragments.Amir_Fragment;
import com.dr.trans.AdvanceTransform;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;
import uk.co.martinpearman.b4a.squareup.picasso.RequestBuilder;

public class profile2
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {

    /**
     * Sub lookup table shared by every instance; it is filled by reflection the first time any
     * instance initializes and reused after that.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Amir_Fragment fragment = null;
    public String fragmentTitle = "";
    public PanelWrapper _parent_activity = null;
    public ScrollViewWrapper scrollView = null;
    public PanelWrapper _p_user = null;
    public PanelWrapper _p_dovom_shop = null;
    /**
     * Running top of the next row inside _p_dovom_shop; it is reset to zero before the row loop so
     * a rebuilt view starts from the top again.
     */
    public int itemOffsetY = 0;
    /**
     * One wrapper is reused for every row. After the row loop it refers to the last row, which the
     * card-height step depends on.
     */
    public PanelWrapper _p_item = null;
    public LabelWrapper _lb_material_item = null;
    public LabelWrapper _lb_name_item = null;
    public LabelWrapper _lb_go_item = null;
    public LabelWrapper _lb_joda_itema = null;
    /**
     * Row captions and row icon glyphs are parallel lists: entry i of each belongs to row i.
     */
    public List _list_name_item = null;
    public List _list_material_item = null;
    public Retrofit _job_new = null;
    public Amir_RetrofitManager _manager_new = null;
    public PanelWrapper _p_loading = null;
    public LabelWrapper _lb_loading = null;
    public AVLoadingIndicatorViewWrapper _dl_loading = null;
    public LabelWrapper _lb_adad_payam = null;
    public ImageViewWrapper _lb_profile1 = null;
    public LabelWrapper _lb_profile12 = null;
    public LabelWrapper _lb_profile13 = null;
    public main_2 mainModule = null;
    public menu menuModule = null;
    public actshow actshowModule = null;
    public actchat actchatModule = null;
    public library libraryModule = null;
    public actupdate actupdateModule = null;
    public about aboutModule = null;
    public actnazarat actnazaratModule = null;
    public actnotific actnotificModule = null;
    public actwebguide actwebguideModule = null;
    public allbuy allbuyModule = null;
    public app_security _app_security = null;
    public category categoryModule = null;
    public intro introModule = null;
    public login loginModule = null;
    public player_one _player_one = null;
    public profile profileModule = null;
    public pushejsonservice pushejsonserviceModule = null;
    public showcategory showcategoryModule = null;
    public starter starterModule = null;
    public test testModule = null;
    public toastshow toastModule = null;
    public userbazdid userbazdidModule = null;
    public validation validationModule = null;
    public wallet walletModule = null;

    /**
     * Creates the BA only when none exists yet, then runs _class_globals. In shell mode it is
     * called through reflection; otherwise it is raised as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this,
                htSubs, "com.garbelio.naslejadid.profile2");
            // Only the first instance pays for loading the subs; later instances pass the cached
            // table into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals",
                profile2.class).invoke(this,
                    new Object[] {null});
        } else {
            ba.raiseEvent2(null, true,
                "class_globals", false);
        }
    }

    /**
     * Allocates a fresh wrapper for every view, list and network field and resets the offset.
     * Until this runs, all these fields are null.
     */
    public String _class_globals() throws Exception {
        fragment = new Amir_Fragment();
        fragmentTitle = "Profile Fragment";
        _parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
        scrollView = new anywheresoftware.b4a.objects.ScrollViewWrapper();
        _p_user = new anywheresoftware.b4a.objects.PanelWrapper();
        _p_dovom_shop = new anywheresoftware.b4a.objects.PanelWrapper();
        itemOffsetY = 0;
        _p_item = new anywheresoftware.b4a.objects.PanelWrapper();
        _lb_material_item = new anywheresoftware.b4a.objects.LabelWrapper();
        _lb_name_item = new anywheresoftware.b4a.objects.LabelWrapper();
        _lb_go_item = new anywheresoftware.b4a.objects.LabelWrapper();
        _lb_joda_itema = new anywheresoftware.b4a.objects.LabelWrapper();
        _list_name_item = new anywheresoftware.b4a.objects.collections.List();
        _list_material_item = new anywheresoftware.b4a.objects.collections.List();
        _job_new = new sylavio.retrofit.Retrofit();
        _manager_new = new sylavio.retrofit.Amir_RetrofitManager();
        _p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
        _lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
        _dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
        _lb_adad_payam = new anywheresoftware.b4a.objects.LabelWrapper();
        _lb_profile1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
        _lb_profile12 = new anywheresoftware.b4a.objects.LabelWrapper();
        _lb_profile13 = new anywheresoftware.b4a.objects.LabelWrapper();
        return "";
    }

    /**
     * Receives button presses from the dialog built in showUpdateDialog, whose event name is
     * "DialogMsg5". switchObjectToInt gives 0 for the positive action and 1 for the negative one,
     * so any other action matches neither case and does nothing.
     */
    public String _dialogmsg5_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _materialdialog,
        String _which) throws Exception {
        switch (BA.switchObjectToInt(_which, _materialdialog
            .ACTION_POSITIVE, _materialdialog.ACTION_NEGATIVE)) {
            case 0: {
                __c.StartActivity(ba, actchat.getObject());
                libraryModule._overridependingslidebacktransition(ba);
                break;
            }
            case 1: {
                _materialdialog.Hide();
                break;
            }
        }
        return "";
    }

    /**
     * Only logs creation; all layout work happens in _fragment_oncreateview.
     */
    public String _fragment_oncreate(Object _savedinstance)
        throws Exception {
        __c.LogImpl("219136513", fragmentTitle + " Created", __c.Colors.Cyan);
        return "";
    }

    /**
     * Builds the whole view tree into the supplied container, which is resized to the full screen
     * and kept as _parent_activity. Order matters: the scroll view goes in first, the overlay from
     * initLoadingPanel is added last so it covers it, and the request is sent only after the
     * overlay and the Retrofit manager exist.
     */
    public String _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _container)
        throws Exception {
        _container.setWidth(__c.PerXToCurrent((float) (100),
            ba));
        _container.setHeight(__c.PerYToCurrent((float) (100),
            ba));
        this._parent_activity = _container;
        this._parent_activity.setColor(__c.Colors.RGB(247, 247, 247));
        // The 1000dip inner height is provisional; it is replaced once the real content height is
        // known at the end of this method.
        scrollView.Initialize(ba,
            __c.DipToCurrent(1000));
        _parent_activity.AddView(scrollView.getObject(),
            (int) (0),
            (int) (0),
            __c.PerXToCurrent((float) (100),
                ba),
            __c.PerYToCurrent((float) (100),
                ba));
        libraryModule._disableverticalscrollbar(ba,
            scrollView);
        
        // The "p_kif" prefix sends taps on this header to _p_kif_click.
        _p_user.Initialize(ba,
            "p_kif");
        scrollView.getPanel()
            .AddView(this._p_user.getObject(),
            (int) (0),
            (int) (0),
            __c.PerXToCurrent((float) (100),
                ba),
            __c.DipToCurrent(120));
        _p_user.setColor(__c.Colors.White);
        _p_user.setElevation(__c.DipToCurrent(5));
        
        _lb_profile1
            .Initialize(ba,
            "lb_profile1");
        // The photo is pinned to the right edge: left = 100%x - 80dip - 15dip. For a 1080px-wide
        // screen at density 3 that is 1080 - 240 - 45 = 795px, with an 80dip square box 20dip from
        // the top.
        _p_user.AddView((View) (_lb_profile1.getObject()),
            (int) ((__c.PerXToCurrent((float) (100),
                ba)) -(__c.DipToCurrent(80)) - (__c.DipToCurrent(15))),
            (int) (__c.DipToCurrent(20)),
            (int) (__c.DipToCurrent(80)),
            (int) (__c.DipToCurrent(80)));
        _lb_profile1.setGravity(Gravity.FILL);
        
        _lb_profile12.Initialize(ba,
            "lb_profile12");
        // The name and phone labels run from 1%x up to 20dip short of the photo, so the photo must
        // already be added for getLeft to give its position.
        _p_user.AddView((View) (_lb_profile12.getObject()),
            (int) (__c.PerXToCurrent((float) (1),
                ba)),
            (int) (__c.DipToCurrent(20)),
            (int) ((_lb_profile1.getLeft())-(__c.DipToCurrent(20))),
            (int) (__c.DipToCurrent(40)));
        _lb_profile12.setTypeface(libraryModule._loadsahelfont((ba),
            false)
            .getObject());
        
        // A stored value of "0" counts as no name set, and message text 110 is shown instead.
        if (libraryModule._getpreference(ba,
            "ProfileName").equals("0")) {
            _lb_profile12.setText(BA.ObjectToCharSequence((libraryModule._getmessagetext(ba,
                110))));
        } else {
            _lb_profile12.setText(BA.ObjectToCharSequence((libraryModule._getpreference(ba,
                "ProfileName"))));
        }
        
        _lb_profile12.setTextColor(__c.Colors.Black);
        _lb_profile12.setGravity(__c.Bit.Or(
            Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        libraryModule._fittexttosize(ba,
            this._lb_profile12, 14);
        
        _lb_profile13.Initialize(ba,
            "lb_profile13");
        _p_user.AddView((View) (_lb_profile13.getObject()),
            (int) (__c.PerXToCurrent((float) (1),
                ba)),
            (int) (__c.DipToCurrent(60)),
            (int) ((_lb_profile1.getLeft())-(__c.DipToCurrent(20))),
            (int) (__c.DipToCurrent(40)));
        _lb_profile13.setTypeface(libraryModule._loadsahelfont((ba),
            false)
            .getObject());
        _lb_profile13.setText(BA.ObjectToCharSequence((libraryModule._getpreference(ba,
            "UserPhone"))));
        _lb_profile13.setTextColor(__c.Colors.Black);
        _lb_profile13.setGravity(__c.Bit.Or(
            Gravity.RIGHT, Gravity.CENTER_VERTICAL));
        libraryModule._fittexttosize(ba,
            this._lb_profile13, 14);
        
        _p_dovom_shop.Initialize(ba,
            "p_dovom_shop");
        // The card starts 5%x below the header's bottom edge. The 100%y height is temporary and is
        // reduced after the rows are added.
        scrollView.getPanel()
            .AddView(this._p_dovom_shop.getObject(),
            (int) (__c.PerXToCurrent((float) (0),
                ba)),
            (int) (_p_user.getHeight()+_p_user.getTop()+__c.PerXToCurrent(
                (float) (5), ba)),
            (int) (__c.PerXToCurrent((float) (100),
                ba)),
            (int) (__c.PerYToCurrent((float) (100),
                ba)));
        _p_dovom_shop.setColor(__c.Colors.White);
        _p_dovom_shop.setElevation(__c.DipToCurrent(5));
        
        _list_name_item.Initialize();
        _list_material_item
            .Initialize();
        
        // Four captions and four glyphs give limit22 = 3, so the loop runs for rows 0 to 3.
        _list_name_item.AddAll(__c.ArrayToList(new String[] {
            (libraryModule._getmessagetext(
            ba, 111)), (libraryModule._getmessagetext(
            ba, 112)), (libraryModule._getmessagetext(ba,
            113)), (libraryModule._getmessagetext(ba,
            114))}));
        _list_material_item
            .AddAll(__c.ArrayToList(new String[] {
            (BA.ObjectToString(__c.Chr((int)(59558)))), (BA.ObjectToString(__c.Chr((int)(
            59383)))), (BA.ObjectToString(__c
            .Chr((int)(59496)))), (BA.ObjectToString(__c.Chr((int)(59450))))}));
        
        itemOffsetY = 0;
        {
            final int step22 = 1;
            final int limit22 = (int) (_list_name_item
                .getSize()-1);
            // A generic counted loop with a fixed positive step; only the first test can be true,
            // so i goes 0, 1, 2, 3.
            for (int i = 0; (step22 > 0 && i <= limit22)
                || (step22 < 0 && i >= limit22); i = ((int)(0 + i
                + step22))) {
                
                _p_item.Initialize(ba,
                    "p_item");
                _p_item.setColor(__c.Colors.White);
                // Each row is 15%x tall and placed at itemOffsetY + 5%x. On a 400px-wide screen
                // (5%x = 20, 15%x = 60) the rows sit at tops 20, 80, 140 and 200.
                _p_dovom_shop.AddView((View) (_p_item
                    .getObject()), (int) (0),
                    (int) (itemOffsetY+__c.PerXToCurrent((float) (5),
                    ba)), (int) (__c.PerXToCurrent(
                    (float) (100), ba)),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)));
                
                // The row index is kept in the tag; _p_item_click dispatches on it.
                _p_item.setTag(i);
                
                _lb_material_item
                    .Initialize(ba, "lb_material_item");
                // Row columns from the right: the icon takes 85 to 100%x, the caption 20 to 85%x,
                // and the arrow 5 to 20%x, so the three never overlap.
                _p_item.AddView((View) (_lb_material_item
                    .getObject()),
                    (int) (__c.PerXToCurrent((float) (85),
                    ba)),
                    (int) (0),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)));
                
                _lb_material_item.setText(BA.ObjectToCharSequence(_list_material_item
                    .Get(i)));
                _lb_material_item.setTypeface(
                    __c.Typeface.getMATERIALICONS());
                _lb_material_item.setTextColor(__c.Colors.Black);
                libraryModule._fittexttosize(ba,
                    this._lb_material_item, 30);
                _lb_material_item.setGravity(
                    __c.Bit.Or(
                    Gravity.CENTER, Gravity.CENTER_VERTICAL));
                
                _lb_name_item.Initialize(ba,
                    "lb_name_item");
                _p_item.AddView((View) (_lb_name_item
                    .getObject()),
                    (int) (__c.PerXToCurrent((float) (20), ba)),
                    (int) (0),
                    (int) (__c.PerXToCurrent((
                        float) (65), ba)),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)));
                _lb_name_item.setText(BA.ObjectToCharSequence(_list_name_item
                    .Get(i)));
                _lb_name_item.setTypeface(libraryModule._loadsahelfont(
                    (ba), false).getObject());
                _lb_name_item.setTextColor(__c.Colors.Black);
                libraryModule._fittexttosize(ba,
                    this._lb_name_item, 14);
                _lb_name_item.setGravity(
                    __c.Bit.Or(
                    Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                
                _lb_go_item.Initialize(ba,
                    "lb_go_item");
                _p_item.AddView((View) (_lb_go_item
                    .getObject()),
                    (int) (__c.PerXToCurrent((float) (5), ba)),
                    (int) (0),
                    (int) (__c.PerXToCurrent((
                        float) (15), ba)),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)));
                _lb_go_item.setText(BA.ObjectToCharSequence(__c.Chr((int)(
                58132))));
                _lb_go_item.setTypeface(__c.Typeface.getMATERIALICONS());
                _lb_go_item.setTextColor(__c.Colors.Gray);
                libraryModule._fittexttosize(ba,
                    this._lb_go_item, 30);
                _lb_go_item.setGravity(
                    __c.Bit.Or(
                    Gravity.LEFT, Gravity.CENTER_VERTICAL));
                
                _lb_joda_itema.Initialize(ba,
                    "lb_joda_itema");
                // A 1dip line along the bottom of the row, from 4%x to 85%x, used as a separator.
                _p_item.AddView((View) (_lb_joda_itema
                    .getObject()),
                    (int) (__c.PerXToCurrent(
                    (float) (4), ba)),
                    (int) (__c.PerXToCurrent((float) (15),
                    ba)-(__c.DipToCurrent(1))),
                    (int) (__c.PerXToCurrent((
                        float) (81), ba)),
                    (int) (__c.DipToCurrent(1)));
                _lb_joda_itema.setColor(__c.Colors.LightGray);
                // Row 3 is the last of the four, so its separator is hidden and nothing is drawn
                // below the final row.
                if (i==3) {
                    _lb_joda_itema.setVisible(__c.False);
                }
                
                // The extra term adds 0%x, so rows touch each other; the 5%x gap appears only
                // above the first row.
                itemOffsetY = (int) (itemOffsetY+_p_item
                    .getHeight()+__c.PerXToCurrent((float) (0),
                    ba));
            }
        }
        
        // _p_item now refers to the last row, so the card ends 1%x below it. With the numbers
        // above: 200 + 60 + 4 = 264px.
        _p_dovom_shop.setHeight((int) (_p_item
            .getHeight()+_p_item.getTop()+__c.PerXToCurrent(
            (float) (1), ba)));
        
        // The scrollable height is the card's bottom edge plus 112dip plus 5%x of extra space.
        scrollView.getPanel()
            .setHeight((int) ((_p_dovom_shop.getHeight()+_p_dovom_shop.getTop())+(__c.DipToCurrent(112))+__c.PerXToCurrent(
            (float) (5), ba)));
        
        // The manager must exist before requestJobNew posts, and _fragment_onstop calls CancelAll
        // on it.
        _manager_new = libraryModule._createretrofitmanager((ba),
            _job_new);
        
        initLoadingPanel();
        
        requestJobNew();
        return "";
    }

    /**
     * Only logs; a pending request is not touched on pause.
     */
    public String _fragment_onpause() throws Exception {
        __c.LogImpl("219202049", fragmentTitle + " Paused", __c.Colors.Cyan);
        return "";
    }

    /**
     * Asks the manager to cancel its calls when the fragment stops. Stopping before the view was
     * ever created would reach a manager that was never given a job.
     */
    public String _fragment_onstop() throws Exception {
        __c.LogImpl("219267585", fragmentTitle + " Stoped", __c.Colors.Cyan);
        _manager_new.CancelAll(((ba)));
        return "";
    }

    /**
     * Fades the spinner and its text out over 1200ms but leaves the overlay panel in place. The
     * IsInitialized and visibility checks make repeated calls, or calls before the overlay exists,
     * do nothing.
     */
    public String hideLoadingIndicator() throws Exception {
        if (_dl_loading.IsInitialized()&&_dl_loading
            .getVisible()) {
            _dl_loading.SetVisibleAnimated(
                (int)(1200),
                __c.False);
        }
        
        if (_lb_loading.IsInitialized()&&_lb_loading
            .getVisible()) {
            _lb_loading.SetVisibleAnimated(
                (int)(1200),
                __c.False);
        }
        
        return "";
    }

    /**
     * Fades the whole overlay out over 1200ms, revealing the profile content. Only a successful
     * response calls it.
     */
    public String hideLoadingPanel() throws Exception {
        if (_p_loading.IsInitialized()&&_p_loading
            .getVisible()) {
            _p_loading.SetVisibleAnimated(
                (int)(1200),
                __c.False);
        }
        
        return "";
    }

    /**
     * innerInitialize must come first, because it runs _class_globals, which creates the fragment;
     * without it, fragment would still be null here.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        fragment.Initialize(this.ba, "Fragment", "");
        return "";
    }

    /**
     * Failure path of the request: it logs the message and code, hides the spinner and text, and
     * shows message text 5 as a toast. The overlay stays up, covering the screen.
     */
    public String _job_new_onerror(String _message,
        int _errorcode) throws Exception {
        __c.LogImpl("218874369", _message,
            0);
        
        hideLoadingIndicator();
        toastModule
            ._showtoastposition3(ba,
            (libraryModule._getmessagetext(ba,
            5)), __c.False);
        return "";
    }

    /**
     * Parses the body as one JSON object and reads its "aks" field as the photo URL. Any exception
     * from parsing or loading goes to the catch block, which also leaves the overlay visible.
     */
    public String _job_new_onnext(
        sylavio.retrofit.Amir_ResponseBody _responsebody)
        throws Exception {
        anywheresoftware.b4a.objects.collections.Map _map = null;
        anywheresoftware.b4a.objects.collections.JSONParser parser;
        try {
            parser = new JSONParser();
            parser.Initialize(_responsebody.getString());
            
            _map = new anywheresoftware.b4a.objects.collections.Map();
            
            _map = parser
                .NextObject();
            String imageUrl = BA.ObjectToString(_map.Get("aks"));
            // An empty URL falls back to the bundled user.png image.
            if (imageUrl.equals("")) {
                _lb_profile1.setBitmap((__c.LoadBitmap(
                    __c.File.getDirAssets(), "user.png"))
                    .getObject());
            } else {
                Picasso picasso = new Picasso();
                ColorDrawable drawable = new ColorDrawable();
                drawable.Initialize(
                    __c.Colors.LightGray, (int)(
                    0));
                AdvanceTransform advanceTransform = new AdvanceTransform();
                picasso.Initialize(ba);
                // The download is resized to the photo view's current size (80dip square from the
                // layout) and center-cropped, then passed through the AdvanceTransform before
                // being shown.
                RequestBuilder builder = picasso.LoadUrl(imageUrl)
                    .Resize(_lb_profile1.getWidth(), _lb_profile1.getHeight())
                    .CenterCrop();
                builder.Transform(advanceTransform.Transform(
                    0, __c.DipToCurrent(1000)))
                    .IntoImageView(_lb_profile1.getObject());
            }
            
            // The overlay is removed only after the photo path has been chosen without error.
            hideLoadingPanel();
            
        } catch (Exception e2) {
            ba.setLastException(e2);
            __c.LogImpl("218808857", BA.ObjectToString(__c.LastException(
                ba)), 0);
            
            hideLoadingIndicator();
            toastModule
                ._showtoastposition3(ba,
                (libraryModule._getmessagetext(ba,
                89)), __c.False);
        }
        return "";
    }

    /**
     * Sends the profile request as a form map with identity fields from app_security plus the
     * stored phone number. The "job_new" tag matches the prefix of _job_new_onnext and
     * _job_new_onerror, which receive the result.
     */
    public String requestJobNew() throws Exception {
        Map _map = new anywheresoftware.b4a.objects.collections.Map();
        
        _map.Initialize();
        
        _map.Put("UserID", (app_security
            ._create_userid(((ba)))));
        _map.Put("VersionCode", (app_security
            ._getappversioncode(((ba)))));
        _map.Put("PackageName", (app_security
            ._getapppackagename(((ba)))));
        _map.Put("Key", (app_security._create_key(
            (ba))));
        _map.Put("phone", libraryModule._getpreference((ba),
            "UserPhone"));
        _job_new.Post("job_new", mainModule._urls
            ._profileuserurl, (java.util.Map) _map.getObject());
        
        return "";
    }

    /**
     * Shows a confirmation dialog with message texts 116 (positive), 20 (negative) and 117 (body).
     * Its "DialogMsg5" event name sends button presses to _dialogmsg5_buttonpressed, and both
     * typeface slots get the same font.
     */
    public String showUpdateDialog() throws Exception {
        de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
        
        _dialog.Initialize(ba, "DialogMsg5");
        _dialog.PositiveText(BA.ObjectToCharSequence(libraryModule
            ._getmessagetext(ba,
            116))).NegativeText(BA.ObjectToCharSequence(libraryModule
            ._getmessagetext(ba,
            20)));
        _dialog.Content(BA.ObjectToCharSequence(libraryModule
            ._getmessagetext(ba,
            117)))
            .WidgetColor(__c.Colors.Red)
            .NegativeColor(__c.Colors.Red)
            .PositiveColor(__c.Colors.Red);
        _dialog.Typeface((Typeface) (libraryModule
            ._loadsahelfont2((ba),
            false).getObject()), (Typeface) (libraryModule._loadsahelfont2(
            (ba), false).getObject()));
        _dialog.Show();
        return "";
    }

    /**
     * Shared click handler for all four rows. It reads the tag set during layout from the sending
     * panel and compares it as a number. Tags 0 to 3 each have their own branch, and no other tag
     * is ever set.
     */
    public String _p_item_click() throws Exception {
        anywheresoftware.b4a.objects.PanelWrapper _p_clicked = new anywheresoftware.b4a.objects.PanelWrapper();
        
        _p_clicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
            new PanelWrapper(), (ViewGroup) (__c
            .Sender((ba))));
        // Row 0 calls the menu module's StartActivityFinish sub with argument 1.
        if (((0d)==(BA.ObjectToNumber(_p_clicked
            .getTag())))) {
            __c.CallSubNew2(ba, menuModule.getObject(),
                "StartActivityFinish", (int) (1));
        }
        if (((1d)==(BA.ObjectToNumber(_p_clicked
            .getTag())))) {
            __c.StartActivity(ba, actnotific.getObject());
            libraryModule._overridependingslidebacktransition(ba);
        }
        if (((2d)==(BA.ObjectToNumber(_p_clicked
            .getTag())))) {
            showUpdateDialog();
        }
        // Row 3 opens the app's page through AriaMarkets using this package name. If that throws,
        // the error is logged and message text 115 is shown as a toast instead.
        if (((3d)==(BA.ObjectToNumber(_p_clicked
            .getTag())))) {
            try {
                new AriaMarkets().Cafebazaar_SafheNazar("com.garbelio.naslejadid");
            } catch (Exception e) {
                ba.setLastException(e);
                toastModule
                    ._showtoastposition2(ba,
                    (libraryModule._getmessagetext(ba,
                    115)), __c.False);
                __c.LogImpl("218939927", BA.ObjectToString(__c
                    .LastException(ba)), 0);
            }
        }
        return "";
    }

    /**
     * Tapping the profile header opens the allbuy activity with the slide-back transition.
     */
    public String _p_kif_click() throws Exception {
        __c.StartActivity(ba, allbuyModule.getObject());
        libraryModule._overridependingslidebacktransition(ba);
        return "";
    }

    /**
     * Touch handler for the overlay's "p_loading" prefix; it returns without acting on any action
     * or coordinates.
     */
    public String _p_loading_touch(int _action, float _x, float _y)
        throws Exception {
        return "";
    }

    /**
     * Builds the full-screen overlay in the same background colour as the screen and brings it to
     * the front. It must run after the scroll view is added to _parent_activity, and before
     * hideLoadingIndicator or hideLoadingPanel can have any effect.
     */
    public String initLoadingPanel() throws Exception {
        _p_loading.Initialize(ba,
            "p_loading");
        _parent_activity.AddView(_p_loading.getObject(),
            (int) (0),
            (int) (0),
            __c.PerXToCurrent((float) (100),
                ba),
            __c.PerYToCurrent((float) (100),
                ba));
        _p_loading.setColor(__c.Colors.RGB(247, 247, 247));
        _p_loading.BringToFront();
        _dl_loading.Initialize(ba,
            32);
        _dl_loading.setIndicatorColor(libraryModule
            ._getthemecolorattribute((ba),
            1));
        // The 56dip spinner is centred horizontally (50%x - 28dip). Its top is 50%y - 61dip -
        // 56dip, so its bottom edge falls exactly at 50%y - 61dip.
        _p_loading.AddView(_dl_loading.getObject(),
            (int) ((__c.PerXToCurrent((float) (50),
                ba))-(__c.DipToCurrent(28))), (int) (__c.PerYToCurrent((float) (50),
            ba))
            -(__c.DipToCurrent(61))-(__c.DipToCurrent(56)),
            (int) (__c.DipToCurrent(56)),
            (int) (__c.DipToCurrent(56)));
        
        _lb_loading.Initialize(ba,
            "lb_loading");
        // The label's top is 50%y - 5dip - 56dip, which equals the spinner's bottom edge, so the
        // text starts right under it. With 50%y = 960px at density 3, both edges are at 777px.
        _p_loading.AddView((View) (_lb_loading
            .getObject()),
            (int) (0),
            (int) ((__c.PerYToCurrent((float) (50),
                ba))-(__c.DipToCurrent(5))-(__c.DipToCurrent(56))),
            (int) (__c.PerXToCurrent((float) (100),
                ba)),
            (int) (__c.PerYToCurrent((float) (50),
                ba)));
        _lb_loading.setText(BA.ObjectToCharSequence(libraryModule
            ._getmessagetext(ba,
            0)));
        _lb_loading.setTextColor(__c.Colors.Red);
        _lb_loading.setTextSize((float) (17));
        _lb_loading.setTypeface((Typeface) (libraryModule
            ._loadsahelfont((ba),
            false).getObject()));
        _lb_loading.setGravity(
            __c.Bit.Or(
            Gravity.CENTER, Gravity.TOP));
        return "";
    }

    /**
     * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name.
     */
    @Override
    public Object callSub(String sub, Object sender,
        Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
