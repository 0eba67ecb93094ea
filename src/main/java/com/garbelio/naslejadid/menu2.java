/*
 * Builds a fragment page that fetches banner data from a server and shows it in a vertical scroll
 * view: a balance strip, a horizontal banner pager, a countdown row and three single banners, with
 * clicks forwarded to the menu module. _initialize sets up the fragment. _fragment_oncreateview
 * covers the screen with a loading panel and posts the request in _load_banner. _job_banner_onnext
 * sorts the JSON banners into four lists by type and calls _show_page, which stacks each view
 * below the one before it. A delayed _rtl_sv then fades the loading panel, a one second timer
 * drives the countdown labels, and on failure a retry label repeats the whole request.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are driven by the framework: fields hold every view and list, and event handlers are
 * found by name, so a method's name, such as _timer1_tick or _img_banner_click, must match the
 * event name passed to Initialize.
 */
public class menu2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Shared by all instances; filled once by reflection on the first instance so that later instances
 * reuse the same name-to-method table.
 */
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only on the first call; the class-globals step runs on every call, so
     * calling this twice resets all fields to new, uninitialized wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.menu2");
            // htSubs is static, so only the first instance pays for loadHtSubs; later instances
            // pass the cached table into the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked reflectively; otherwise it runs through the
        // event system under the name "class_globals".
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.menu2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Fragment wrapper whose event prefix "Fragment" routes its lifecycle callbacks to the _fragment_*
 * methods below.
 */
public com.sylavio.fragments.Amir_Fragment _fragment = null;
public String _fragmenttitle = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public com.sylavio.rv.Amir_RecyclerViewPager _recyclervp = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_takhfifi_asli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_segeftaneh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_doc0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_day = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_saat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_doc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_min = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_doc2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sec = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_item_takhfif = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_banner_vasat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_banner2_vasat = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_loading = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _dl_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_talash = null;
public sylavio.retrofit.Retrofit _job_banner = null;
public sylavio.retrofit.Amir_RetrofitManager _man_banner = null;
/**
 * Banner lists filled by _job_banner_onnext by type: up is type "1" (pager), va is type "3", bo is
 * type "2" and bo2 is any other type; each entry is a map with id, link_poster and type.
 */
public anywheresoftware.b4a.objects.collections.List _list_up_banner = null;
public anywheresoftware.b4a.objects.collections.List _list_va_banner = null;
public anywheresoftware.b4a.objects.collections.List _list_bo_banner = null;
public anywheresoftware.b4a.objects.collections.List _list_bo2_banner = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_kif = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_kif1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_kif12 = null;
/**
 * Countdown length in seconds as text from the server; forced to "-1" when the user has purchases,
 * and any value of zero or less hides the countdown row.
 */
public String _user_time1 = "";
public anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * Countdown length in ticks (milliseconds), set by _startcountdown and copied into _remainingtime
 * on the first timer tick.
 */
public long _timemillis = 0L;
/**
 * Set right after the countdown starts so the first tick loads the full _timemillis instead of
 * subtracting one second.
 */
public boolean _bol_time = false;
/**
 * Ticks left in the countdown; reduced by one second per tick, and the timer stops when it reaches
 * exactly zero.
 */
public long _remainingtime = 0L;
public String _str_price = "";
public String _disttext = "";
/**
 * References to other modules of the app; _menu receives navigation requests by name through
 * CallSubNew, and _library, _toastshow, _app_security and _main_2 supply helpers, messages and the
 * request URL.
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
public com.garbelio.naslejadid.profile _profile = null;
public com.garbelio.naslejadid.pushejsonservice _pushejsonservice = null;
public com.garbelio.naslejadid.showcategory _showcategory = null;
public com.garbelio.naslejadid.starter _starter = null;
public com.garbelio.naslejadid.test _test = null;
public com.garbelio.naslejadid.toastshow _toastshow = null;
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validation = null;
public com.garbelio.naslejadid.wallet _wallet = null;
/**
 * Resets every field to a new, uninitialized wrapper or default value; views here are not usable
 * until their Initialize call in _show_page or _buildloadingpanel.
 */
public String  _class_globals() throws Exception{
_fragment = new com.sylavio.fragments.Amir_Fragment();
_fragmenttitle = "Menu Fragment";
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_recyclervp = new com.sylavio.rv.Amir_RecyclerViewPager();
_p_takhfifi_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_segeftaneh = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_doc0 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_day = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_saat = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_doc1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_min = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_doc2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_sec = new anywheresoftware.b4a.objects.LabelWrapper();
_img_item_takhfif = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_banner_vasat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_banner2_vasat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_lb_talash = new anywheresoftware.b4a.objects.LabelWrapper();
_job_banner = new sylavio.retrofit.Retrofit();
_man_banner = new sylavio.retrofit.Amir_RetrofitManager();
_list_up_banner = new anywheresoftware.b4a.objects.collections.List();
_list_va_banner = new anywheresoftware.b4a.objects.collections.List();
_list_bo_banner = new anywheresoftware.b4a.objects.collections.List();
_list_bo2_banner = new anywheresoftware.b4a.objects.collections.List();
_p_kif = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_kif1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_kif12 = new anywheresoftware.b4a.objects.LabelWrapper();
_user_time1 = "";
_timer = new anywheresoftware.b4a.objects.Timer();
_timemillis = 0L;
_bol_time = __c.False;
_remainingtime = 0;
_str_price = "";
_disttext = "";
return "";
}
public String  _fragment_oncreate(Object _savedinstancestate) throws Exception{
__c.LogImpl("25177345",_fragmenttitle+" Created",__c.Colors.Blue);
return "";
}
/**
 * Entry point for building the page; order matters: the lists and timer are set up and the loading
 * panel is added before _load_banner, because the response handlers add to the lists and hide or
 * show loading views.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
// Writes the text "True" into ExitApp.txt in internal storage, overwriting any earlier content.
__c.File.WriteString(__c.File.getDirInternal(),"ExitApp.txt","True");
__c.StartService(ba,(Object)(com.garbelio.naslejadid.userbazdid.getObject()));
_panel1.setWidth(__c.PerXToCurrent((float) (100),ba));
_panel1.setHeight(__c.PerYToCurrent((float) (100),ba));
_parent_activity = _panel1;
_parent_activity.setColor(__c.Colors.White);
// The scroll panel starts 10000 dip tall; _show_page later sets its real height from the bottom of
// the last banner.
_scrollview.Initialize(ba,__c.DipToCurrent((int) (10000)));
_parent_activity.AddView((android.view.View)(_scrollview.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_library._disableverticalscrollbar(ba,_scrollview);
// The manager is created from _job_banner, so responses to _job_banner.Post arrive in the
// job_banner_onnext and job_banner_onerror handlers.
_man_banner = _library._createretrofitmanager(ba,_job_banner);
// The lists must be initialized before any response arrives, since _job_banner_onnext calls Add on
// them.
_list_up_banner.Initialize();
_list_va_banner.Initialize();
_list_bo_banner.Initialize();
_list_bo2_banner.Initialize();
// Event name "timer1" routes ticks to _timer1_tick every 1000 ms; the timer stays disabled until
// _startcountdown enables it.
_timer.Initialize(ba,"timer1",(long) (1000));
// Built before the request so the white loading panel covers the page while it waits; it is added
// after the scroll view, and BringToFront keeps it on top.
_buildloadingpanel();
_load_banner();
return "";
}
public String  _fragment_onpause() throws Exception{
__c.LogImpl("25242881",_fragmenttitle+" Paused",__c.Colors.Blue);
return "";
}
public String  _fragment_onstop() throws Exception{
__c.LogImpl("25308417",_fragmenttitle+" Stoped",__c.Colors.Blue);
return "";
}
/**
 * Used on failure: hides the spinner and loading text but leaves the loading panel in place and
 * shows the retry label, so the user can only retry. Each view is checked with IsInitialized, so
 * calling this before _buildloadingpanel does nothing.
 */
public String  _hideloading() throws Exception{
if (_dl_loading.IsInitialized()) { 
_dl_loading.setVisible(__c.False);
 };
if (_lb_loading.IsInitialized()) { 
_lb_loading.setVisible(__c.False);
 };
if (_lb_talash.IsInitialized()) { 
_lb_talash.setVisible(__c.True);
 };
return "";
}
/**
 * Fades the loading panel out over 1200 ms; the visibility check keeps a second call from
 * animating again.
 */
public String  _hideloadingpanel() throws Exception{
if (_p_loading.IsInitialized() && _p_loading.getVisible()==__c.True) { 
_p_loading.SetVisibleAnimated((int) (1200),__c.False);
 };
return "";
}
/**
 * Shared click handler for every view created with event name "img_banner": pager items and
 * _img_banner_vasat. Sender gives the clicked view, and its tag is the banner type set when the
 * view was filled.
 */
public String  _img_banner_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(__c.Sender(ba)));
// Tag "2" comes only from _list_bo_banner entries, so _img_banner_vasat goes to lb_home_Click;
// pager items carry tag "1" and take the else branch.
if ((_img.getTag()).equals((Object)("2"))) { 
__c.CallSubNew(ba,(Object)(_menu.getObject()),"lb_home_Click");
 }else {
_library._setpreference(ba,"IDTypeShow","4");
__c.CallSubNew(ba,(Object)(_menu.getObject()),"StartActShow");
 };
return "";
}
/**
 * Forwards the click on the last banner to the menu module's lb_dastebandi_Click sub.
 */
public String  _img_banner2_vasat_click() throws Exception{
__c.CallSubNew(ba,(Object)(_menu.getObject()),"lb_dastebandi_Click");
return "";
}
/**
 * Must be called before any other method: it creates the BA context and initializes the fragment
 * with event prefix "Fragment".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_fragment.Initialize(ba,"Fragment","");
return "";
}
/**
 * Failure path for the banner request: logs the error, shows message 5 as a toast and swaps the
 * spinner for the retry label.
 */
public String  _job_banner_onerror(String _error,int _statuscode) throws Exception{
__c.LogImpl("24325377",_error,(int) (0));
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (5)),__c.False);
_hideloading();
return "";
}
/**
 * Parses the response as a JSON array of entries. Each entry carries user data and an info_banner
 * array whose items are sorted into the four lists by the entry's type. The handler then starts
 * the countdown if needed and builds the page. Any exception, including a malformed body or a
 * non-numeric field, goes to the catch block.
 */
public String  _job_banner_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jj = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _id = "";
String _type = "";
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.BA.IterableList group8;
int index8;
int groupLen8;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _lin = "";
String _count_buy = "";
try { 
_jj = new anywheresoftware.b4a.objects.collections.JSONParser();
_jj.Initialize(_response.getString());
_list1 = new anywheresoftware.b4a.objects.collections.List();
// NextArray needs the body to start with a JSON array; an object or invalid text throws and lands
// in the catch block.
_list1 = _jj.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
group1 = _list1;
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group1.Get(index1)));
index1++;
// Each outer entry overwrites these fields, so with several entries the values kept are those of
// the last one.
_user_time1 = BA.ObjectToString(_map1.Get((Object)("user_time")));
_str_price = BA.ObjectToString(_map1.Get((Object)("wallet")));
_disttext = BA.ObjectToString(_map1.Get((Object)("distext")));
_count_buy = BA.ObjectToString(_map1.Get((Object)("count_buy")));
// Compares the server's update_app number with the installed version code, for example 12 > 10
// stores "True" and 10 stores "False", leaving the decision to whatever reads the UpdateApp
// preference.
if ((double)(Double.parseDouble(BA.ObjectToString(_map1.Get((Object)("update_app")))))>__c.Application.getVersionCode()) { 
_library._setpreference(ba,"UpdateApp","True");
 }else {
_library._setpreference(ba,"UpdateApp","False");
 };
// The type is read once per outer entry, so every banner in that entry's info_banner array goes to
// the same list.
_type = BA.ObjectToString(_map1.Get((Object)("type")));
_list2 = new anywheresoftware.b4a.objects.collections.List();
// info_banner must be a JSON array; a missing key gives a null list, and calling getSize on it
// throws into the catch block.
_list2.setObject((java.util.List)(_map1.Get((Object)("info_banner"))));
_map2 = new anywheresoftware.b4a.objects.collections.Map();
group8 = _list2;
index8 = 0;
groupLen8 = group8.getSize();
while (index8 < groupLen8) {
_map2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(group8.Get(index8)));
index8++;
_lin = BA.ObjectToString(_map2.Get((Object)("link_poster")));
_id = BA.ObjectToString(_map2.Get((Object)("id")));
// Routing example: type "3" sends each banner of that entry to _list_va_banner, which feeds
// _img_item_takhfif; any type other than "1", "2" or "3" lands in _list_bo2_banner.
if ((_type).equals("1")) { 
_list_up_banner.Add((Object)(__c.createMap(new Object[] {(Object)("id"),(Object)(_id),(Object)("link_poster"),(Object)(_lin),(Object)("type"),(Object)(_type)}).getObject()));
 }else if((_type).equals("2")) { 
_list_bo_banner.Add((Object)(__c.createMap(new Object[] {(Object)("id"),(Object)(_id),(Object)("link_poster"),(Object)(_lin),(Object)("type"),(Object)(_type)}).getObject()));
 }else if((_type).equals("3")) { 
_list_va_banner.Add((Object)(__c.createMap(new Object[] {(Object)("id"),(Object)(_id),(Object)("link_poster"),(Object)(_lin),(Object)("type"),(Object)(_type)}).getObject()));
 }else {
_list_bo2_banner.Add((Object)(__c.createMap(new Object[] {(Object)("id"),(Object)(_id),(Object)("link_poster"),(Object)(_lin),(Object)("type"),(Object)(_type)}).getObject()));
 };
 }
;
 }
;
// users who have already bought get no countdown
if ((double)(Double.parseDouble(_count_buy))>=1) { 
// With an empty outer array _count_buy stays "", parseDouble throws, and the catch block shows the
// error toast instead of the page.
_user_time1 = "-1";
 };
// A fraction is cut by the long cast, so "90.5" starts a 90 second countdown; zero or "-1" skips
// the timer and _show_page hides the countdown row.
if ((double)(Double.parseDouble(_user_time1))>(double)(Double.parseDouble("0"))) { 
_startcountdown((long) (Double.parseDouble(_user_time1)));
_bol_time = __c.True;
 };
// Called only after all lists are filled, because _show_page reads the first entry of three of
// them.
_show_page();
 } 
       catch (Exception e44) {
			// Stores the exception so LastException can read it for the log line below.
			ba.setLastException(e44);
__c.LogImpl("24259894",BA.ObjectToString(__c.LastException(ba)),(int) (0));
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (4)),__c.False);
_hideloading();
 };
return "";
}
/**
 * Retry handler: the lists are cleared and the scroll content removed before reloading, otherwise
 * the new response would be appended after the old banners and Get(0) in _show_page would still
 * return stale entries.
 */
public String  _lb_talash_click() throws Exception{
_lb_talash.setVisible(__c.False);
_showloading();
_list_up_banner.Clear();
_list_va_banner.Clear();
_list_bo_banner.Clear();
_list_bo2_banner.Clear();
_scrollview.getPanel().RemoveAllViews();
_load_banner();
return "";
}
/**
 * Posts the user id, version code, package name, key and stored phone as a form map; the reply
 * arrives asynchronously in _job_banner_onnext or _job_banner_onerror.
 */
public String  _load_banner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("UserID"),(Object)(_app_security._create_userid(ba)));
_map1.Put((Object)("VersionCode"),(Object)(_app_security._getappversioncode(ba)));
_map1.Put((Object)("PackageName"),(Object)(_app_security._getapppackagename(ba)));
_map1.Put((Object)("Key"),(Object)(_app_security._create_key(ba)));
_map1.Put((Object)("phone"),(Object)(_library._getpreference(ba,"UserPhone")));
_job_banner.Post("job_banner",_main_2._urls._mainbannerurl,(java.util.Map)(_map1.getObject()));
return "";
}
/**
 * The balance strip forwards its click to the menu module's StartActWallet sub.
 */
public String  _p_kif_click() throws Exception{
__c.CallSubNew(ba,(Object)(_menu.getObject()),"StartActWallet");
return "";
}
/**
 * Receives touch events from the loading panel registered as "p_loading"; it ignores action and
 * coordinates.
 */
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Also receives clicks on _img_item_takhfif, which is initialized with the same event name; both
 * store IDTypeShow "3" before asking the menu to start the show screen, while the pager path
 * stores "4".
 */
public String  _p_takhfifi_asli_click() throws Exception{
_library._setpreference(ba,"IDTypeShow","3");
__c.CallSubNew(ba,(Object)(_menu.getObject()),"StartActShow");
return "";
}
/**
 * Loads an image URL asynchronously, showing a white placeholder until it arrives.
 */
public String  _loadimage(String _link,anywheresoftware.b4a.objects.ImageViewWrapper _img) throws Exception{
uk.co.martinpearman.b4a.squareup.picasso.Picasso _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(__c.Colors.White,(int) (0));
_p = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_p.Initialize(ba);
// Resize uses the view's current width and height, so the view must already be added with its size
// before this call, as every caller does.
_p.LoadUrl(_link).PlaceholderDrawable((android.graphics.drawable.Drawable)(_c.getObject())).Resize(_img.getWidth(),_img.getHeight()).IntoImageView((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * The pager shows one item per type "1" banner; an empty list gives an empty pager.
 */
public int  _recyclervp_getitemcount() throws Exception{
return _list_up_banner.getSize();
}
/**
 * Fills a recycled item; it relies on the layout made in _recyclervp_oncreateviewholder, where
 * child 0 of the item is a panel whose child 0 is the image.
 */
public String  _recyclervp_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_up_banner.Get(_position)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itemview.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_p.GetView((int) (0)).getObject()));
_img.setGravity(__c.Gravity.FILL);
// The tag carries the banner type ("1") to _img_banner_click, which picks its branch from it.
_img.setTag(_map1.Get((Object)("type")));
_loadimage(BA.ObjectToString(_map1.Get((Object)("link_poster"))),_img);
_itemview.setWidth(__c.PerXToCurrent((float) (100),ba));
_itemview.setHeight(__c.PerYToCurrent((float) (25),ba));
return "";
}
/**
 * Builds the item layout once per holder: a full-width panel 25%y tall with one image filling it,
 * whose event name "img_banner" routes clicks to _img_banner_click.
 */
public String  _recyclervp_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"p_grid_asli");
_itemview.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (25),ba));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(ba,"img_banner");
// The image takes p's width and height right after p is added, so it covers the whole panel.
_p.AddView((android.view.View)(_img1.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (0),_p.getWidth(),_p.getHeight());
return "";
}
/**
 * Runs through the delayed call in _show_page, after the new views are in place. It scrolls every
 * HorizontalScrollView under the parent to its end, then fades the loading panel and asks the menu
 * for permissions.
 */
public String  _rtl_sv() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sv = null;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive walks the whole tree under the parent panel, including the loading panel's
// children.
group2 = _parent_activity.GetAllViewsRecursive();
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_cv.setObject((android.view.View)(group2.Get(index2)));
index2++;
if (_cv.getObjectOrNull() instanceof android.widget.HorizontalScrollView) { 
_sv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_sv.setObject((android.widget.HorizontalScrollView)(_cv.getObject()));
_sv.FullScroll(__c.True);
 };
 }
;
_hideloadingpanel();
__c.CallSubNew(ba,(Object)(_menu.getObject()),"PermissionRequest");
return "";
}
/**
 * Builds the scroll content top to bottom; each view's top is the previous view's top plus height
 * plus a gap, so changing one height shifts everything below it. An empty va, bo or bo2 list makes
 * Get(0) throw, and the catch block shows message 55 and the retry label.
 */
public String  _show_page() throws Exception{
String _z = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.collections.Map _map3 = null;
anywheresoftware.b4a.objects.collections.Map _map4 = null;
try { 
_p_kif.Initialize(ba,"p_kif");
// The strip starts 7 dip above the top edge, so only 38 dip of its 45 dip height is visible.
_scrollview.getPanel().AddView((android.view.View)(_p_kif.getObject()),(int) (0),-__c.DipToCurrent((int) (7)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (45)));
_p_kif.setColor(((int)0xff00e364));
_lb_kif1.Initialize(ba,"lb_kif1");
_p_kif.AddView((android.view.View)(_lb_kif1.getObject()),__c.PerXToCurrent((float) (40),ba),__c.DipToCurrent((int) (4)),__c.PerXToCurrent((float) (57),ba),__c.DipToCurrent((int) (41)));
// Chooses one of two suffix strings by _library._isiraniansim; the suffix is appended in a second
// color after message 0.
if (_library._isiraniansim(ba)==__c.True) { 
_z = " (کلیک کن)";
 }else {
_z = " (انقر)";
 };
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(__c.Colors.White).Append(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0)))).Pop().Color((int) (0xffff4b6f)).Append(BA.ObjectToCharSequence(_z)).Pop().PopAll();
// The colored text with suffix is shown only when the WalletUser preference is exactly "0"; any
// other value shows message 0 alone.
if ((_library._getpreference(ba,"WalletUser")).equals("0")) { 
_lb_kif1.setText(BA.ObjectToCharSequence(_cs.getObject()));
 }else {
_lb_kif1.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0))));
 };
_lb_kif1.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_kif1.setTextColor(__c.Colors.White);
_library._fittexttosize(ba,_lb_kif1,(int) (14));
_lb_kif1.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_kif12.Initialize(ba,"lb_kif12");
_p_kif.AddView((android.view.View)(_lb_kif12.getObject()),__c.PerXToCurrent((float) (4),ba),__c.DipToCurrent((int) (4)),__c.PerXToCurrent((float) (35),ba),__c.DipToCurrent((int) (41)));
// The price from the last parsed entry is formatted by _library._formatnumber and followed by a
// fixed currency suffix.
_lb_kif12.setText(BA.ObjectToCharSequence(_library._formatnumber(ba,_str_price)+" تومان"));
_lb_kif12.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_kif12.setTextColor(__c.Colors.White);
_library._fittexttosize(ba,_lb_kif12,(int) (14));
_lb_kif12.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// Event prefix "RecyclerVP" routes the adapter callbacks to the _recyclervp_* methods.
_recyclervp.Initializer(ba,"RecyclerVP").SmoothScrollbarEnabled(__c.True).StackFromEnd(__c.True).SnapMode((int) (3)).Horizontal().Build();
// Placed 2%x below the strip, 27%y tall, while each item is 25%y tall.
_scrollview.getPanel().AddView((android.view.View)(_recyclervp.getObject()),__c.PerXToCurrent((float) (0),ba),_p_kif.getTop()+_p_kif.getHeight()+__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (27),ba));
_recyclervp.DefaultAdapter();
_p_takhfifi_asli.Initialize(ba,"p_takhfifi_asli");
_scrollview.getPanel().AddView((android.view.View)(_p_takhfifi_asli.getObject()),__c.PerXToCurrent((float) (0),ba),_recyclervp.getHeight()+_recyclervp.getTop(),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (30),ba));
_p_takhfifi_asli.setColor(((int)0xfff2f2f2));
_lb_segeftaneh.Initialize(ba,"lb_segeftaneh");
_p_takhfifi_asli.AddView((android.view.View)(_lb_segeftaneh.getObject()),__c.PerXToCurrent((float) (50),ba),__c.DipToCurrent((int) (0)),__c.PerXToCurrent((float) (46),ba),__c.PerXToCurrent((float) (11),ba));
_lb_segeftaneh.setText(BA.ObjectToCharSequence(_disttext));
_lb_segeftaneh.setTypeface(__c.Typeface.LoadFromAssets("lalezarregular.ttf"));
_lb_segeftaneh.setTextColor(__c.Colors.Red);
_library._setlabeltextsize(ba,_lb_segeftaneh,(int) (23),(int) (1));
_library._fittexttosize(ba,_lb_segeftaneh,(int) (23));
_lb_segeftaneh.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_lb_day.Initialize(ba,"lb_day");
// Countdown labels are chained left to right, each starting at the previous left plus width: day 3
// to 10%x, colon to 15, hours to 22, colon to 27, minutes to 34, colon to 39, seconds to 46%x. The
// title label takes 50 to 96%x.
_p_takhfifi_asli.AddView((android.view.View)(_lb_day.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (7),ba),__c.PerXToCurrent((float) (7),ba));
_lb_day.setText(BA.ObjectToCharSequence(""));
_lb_day.setTextSize((float) (16));
_lb_day.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_day.setTextColor(__c.Colors.Black);
_lb_day.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_day.getObject()))),__c.Colors.LightGray,__c.DipToCurrent((int) (5)));
_lb_doc0.Initialize(ba,"lb_doc0");
_p_takhfifi_asli.AddView((android.view.View)(_lb_doc0.getObject()),_lb_day.getLeft()+_lb_day.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (7),ba));
_lb_doc0.setText(BA.ObjectToCharSequence(":"));
_lb_doc0.setTypeface(_library._loadsahelfont(ba,__c.True).getObject());
_lb_doc0.setTextColor(__c.Colors.Black);
_library._fittexttosize(ba,_lb_doc0,(int) (30));
_lb_doc0.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_saat.Initialize(ba,"lb_saat");
_p_takhfifi_asli.AddView((android.view.View)(_lb_saat.getObject()),_lb_doc0.getLeft()+_lb_doc0.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (7),ba),__c.PerXToCurrent((float) (7),ba));
_lb_saat.setText(BA.ObjectToCharSequence(""));
_lb_saat.setTextSize((float) (16));
_lb_saat.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_saat.setTextColor(__c.Colors.Black);
_lb_saat.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_saat.getObject()))),__c.Colors.LightGray,__c.DipToCurrent((int) (5)));
_lb_doc1.Initialize(ba,"lb_doc1");
_p_takhfifi_asli.AddView((android.view.View)(_lb_doc1.getObject()),_lb_saat.getLeft()+_lb_saat.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (7),ba));
_lb_doc1.setText(BA.ObjectToCharSequence(":"));
_lb_doc1.setTypeface(_library._loadsahelfont(ba,__c.True).getObject());
_lb_doc1.setTextColor(__c.Colors.Black);
_library._fittexttosize(ba,_lb_doc1,(int) (30));
_lb_doc1.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_min.Initialize(ba,"lb_min");
_p_takhfifi_asli.AddView((android.view.View)(_lb_min.getObject()),_lb_doc1.getLeft()+_lb_doc1.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (7),ba),__c.PerXToCurrent((float) (7),ba));
_lb_min.setText(BA.ObjectToCharSequence(""));
_lb_min.setTextSize((float) (16));
_lb_min.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_min.setTextColor(__c.Colors.Black);
_lb_min.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_min.getObject()))),__c.Colors.LightGray,__c.DipToCurrent((int) (5)));
_lb_doc2.Initialize(ba,"lb_doc2");
_p_takhfifi_asli.AddView((android.view.View)(_lb_doc2.getObject()),_lb_min.getLeft()+_lb_min.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (7),ba));
_lb_doc2.setText(BA.ObjectToCharSequence(":"));
_lb_doc2.setTypeface(_library._loadsahelfont(ba,__c.True).getObject());
_lb_doc2.setTextColor(__c.Colors.Black);
_library._fittexttosize(ba,_lb_doc2,(int) (30));
_lb_doc2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_sec.Initialize(ba,"lb_sec");
_p_takhfifi_asli.AddView((android.view.View)(_lb_sec.getObject()),_lb_doc2.getLeft()+_lb_doc2.getWidth(),__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (7),ba),__c.PerXToCurrent((float) (7),ba));
_lb_sec.setText(BA.ObjectToCharSequence(""));
_lb_sec.setTextSize((float) (16));
_lb_sec.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_sec.setTextColor(__c.Colors.Black);
_lb_sec.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_sec.getObject()))),__c.Colors.LightGray,__c.DipToCurrent((int) (5)));
// With a countdown the panel shrinks to the title's bottom, 11%x; without one it stays visible but
// with zero height, so the next banner sits 1%x below the pager.
if ((double)(Double.parseDouble(_user_time1))>0) { 
_p_takhfifi_asli.setVisible(__c.True);
_lb_day.setVisible(__c.True);
_lb_doc0.setVisible(__c.True);
_lb_saat.setVisible(__c.True);
_lb_doc1.setVisible(__c.True);
_lb_min.setVisible(__c.True);
_lb_doc2.setVisible(__c.True);
_lb_sec.setVisible(__c.True);
_lb_segeftaneh.setText(BA.ObjectToCharSequence(_disttext));
_p_takhfifi_asli.setHeight((int) (_lb_segeftaneh.getHeight()+_lb_segeftaneh.getTop()));
 }else {
_p_takhfifi_asli.setVisible(__c.True);
_lb_day.setVisible(__c.False);
_lb_doc0.setVisible(__c.False);
_lb_saat.setVisible(__c.False);
_lb_doc1.setVisible(__c.False);
_lb_min.setVisible(__c.False);
_lb_doc2.setVisible(__c.False);
_lb_sec.setVisible(__c.False);
_p_takhfifi_asli.setHeight((int) (0));
 };
_map2 = new anywheresoftware.b4a.objects.collections.Map();
// The first type "3" banner fills this image; its event name "p_takhfifi_asli" sends clicks to
// _p_takhfifi_asli_click.
_map2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_va_banner.Get((int) (0))));
_img_item_takhfif.Initialize(ba,"p_takhfifi_asli");
_img_item_takhfif.setTag(_map2.Get((Object)("type")));
_scrollview.getPanel().AddView((android.view.View)(_img_item_takhfif.getObject()),__c.PerXToCurrent((float) (0),ba),_p_takhfifi_asli.getHeight()+_p_takhfifi_asli.getTop()+__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (30),ba));
_img_item_takhfif.setGravity(__c.Gravity.FILL);
_loadimage(BA.ObjectToString(_map2.Get((Object)("link_poster"))),_img_item_takhfif);
_map3 = new anywheresoftware.b4a.objects.collections.Map();
_map3.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_bo_banner.Get((int) (0))));
// Shares the "img_banner" event with the pager items; its tag "2" makes _img_banner_click call
// lb_home_Click.
_img_banner_vasat.Initialize(ba,"img_banner");
_img_banner_vasat.setTag(_map3.Get((Object)("type")));
_scrollview.getPanel().AddView((android.view.View)(_img_banner_vasat.getObject()),(int) (0),_img_item_takhfif.getHeight()+_img_item_takhfif.getTop()+__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (18),ba));
_img_banner_vasat.setGravity(__c.Gravity.FILL);
_loadimage(BA.ObjectToString(_map3.Get((Object)("link_poster"))),_img_banner_vasat);
_map4 = new anywheresoftware.b4a.objects.collections.Map();
_map4.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_bo2_banner.Get((int) (0))));
_img_banner2_vasat.Initialize(ba,"img_banner2_vasat");
_img_banner2_vasat.setTag(_map4.Get((Object)("type")));
_scrollview.getPanel().AddView((android.view.View)(_img_banner2_vasat.getObject()),(int) (0),_img_banner_vasat.getHeight()+_img_banner_vasat.getTop()+__c.PerXToCurrent((float) (2),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (27),ba));
_img_banner2_vasat.setGravity(__c.Gravity.FILL);
_loadimage(BA.ObjectToString(_map4.Get((Object)("link_poster"))),_img_banner2_vasat);
// Final content height is the last banner's bottom plus 15 dip, 112 dip and 2%x of space below it,
// replacing the 10000 dip set earlier.
_scrollview.getPanel().setHeight(_img_banner2_vasat.getHeight()+_img_banner2_vasat.getTop()+__c.DipToCurrent((int) (15))+__c.DipToCurrent((int) (112))+__c.PerXToCurrent((float) (2),ba));
// Delayed so _rtl_sv runs after this method returns; callSub dispatches the name "rtl_sv" to
// _rtl_sv.
__c.CallSubDelayed(ba,this,"rtl_sv");
 } 
       catch (Exception e168) {
			ba.setLastException(e168);
__c.LogImpl("24522157",BA.ObjectToString(__c.LastException(ba)),(int) (0));
_toastshow._showtoastposition2(ba,_library._getmessagetext(ba,(int) (55)),__c.False);
_hideloading();
 };
return "";
}
/**
 * Reverses the spinner and text part of _hideloading; the retry label is hidden by its own click
 * handler before this runs.
 */
public String  _showloading() throws Exception{
if (_dl_loading.IsInitialized()) { 
_dl_loading.setVisible(__c.True);
 };
if (_lb_loading.IsInitialized()) { 
_lb_loading.setVisible(__c.True);
 };
return "";
}
/**
 * Builds a white full-screen panel with a 56 dip spinner, a red text label and a hidden retry
 * label. Its views must exist before _hideloading or _showloading are useful, since both skip
 * views that are not initialized.
 */
public String  _buildloadingpanel() throws Exception{
_p_loading.Initialize(ba,"p_loading");
_parent_activity.AddView((android.view.View)(_p_loading.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_p_loading.setColor(__c.Colors.White);
_p_loading.BringToFront();
_dl_loading.Initialize(ba,(int) (32));
_dl_loading.setIndicatorColor(_library._getthemecolorattribute(ba,(int) (1)));
// The spinner is centered horizontally (50%x minus half of 56 dip) and its top is 61 dip plus its
// own height above the vertical middle.
_p_loading.AddView((android.view.View)(_dl_loading.getObject()),__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (28)),__c.PerYToCurrent((float) (50),ba)-__c.DipToCurrent((int) (61))-__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_lb_loading.Initialize(ba,"lb_loading");
_p_loading.AddView((android.view.View)(_lb_loading.getObject()),(int) (0),__c.PerYToCurrent((float) (50),ba)-__c.DipToCurrent((int) (5))-__c.DipToCurrent((int) (56)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (50),ba));
_lb_loading.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0))));
_lb_loading.setTextColor(__c.Colors.RGB((int) (255),(int) (0),(int) (0)));
_lb_loading.setTextSize((float) (17));
_lb_loading.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_loading.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.TOP));
_lb_talash.Initialize(ba,"lb_talash");
// The retry label is 25%x wide starting at 37.5%x, so it is centered; its top, for an 800 px panel
// at density 1, is 400 - 25 - 56 = 319 px.
_p_loading.AddView((android.view.View)(_lb_talash.getObject()),__c.PerXToCurrent((float) (37.5),ba),(int) (_p_loading.getHeight()/(double)2-__c.DipToCurrent((int) (25))-__c.DipToCurrent((int) (56))),__c.PerXToCurrent((float) (25),ba),__c.DipToCurrent((int) (50)));
_lb_talash.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (75))));
_lb_talash.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_talash.setTextColor(__c.Colors.White);
_library._fittexttosize(ba,_lb_talash,(int) (15));
_lb_talash.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_talash.getObject()))),__c.Colors.Red,__c.DipToCurrent((int) (5)));
_library._setpressedbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_talash.getObject()))),__c.Colors.Red,((int)0xfff40000),__c.DipToCurrent((int) (5)));
// Kept hidden until a failure makes _hideloading show it.
_lb_talash.setVisible(__c.False);
return "";
}
/**
 * Enables the timer; the first tick arrives one interval later, after _bol_time is set, and loads
 * _timemillis into _remainingtime.
 */
public String  _startcountdown(long _times) throws Exception{
// Times is given in seconds
_timemillis = _times*__c.DateTime.TicksPerSecond;
// The timer interval of 1000 ms was set in _fragment_oncreateview; enabling it here is what starts
// the ticks.
_timer.setEnabled(__c.True);
return "";
}
/**
 * Each tick takes one second off _remainingtime and splits it into days, hours, minutes and
 * seconds with modulo and division by tick units.
 */
public String  _timer1_tick() throws Exception{
long _days = 0L;
long _hours = 0L;
long _minutes = 0L;
long _seconds = 0L;
if (_bol_time==__c.True) { 
_remainingtime = (long) (_timemillis);
_bol_time = __c.False;
 }else {
// _timemillis is a whole number of seconds in ticks, so repeated subtraction reaches exactly zero
// and the stop check below is met.
_remainingtime = (long) (_remainingtime-__c.DateTime.TicksPerSecond);
 };
// Example: 90061 seconds is 90061000 ticks; days = 1, hours = 3661000 / 3600000 = 1, minutes =
// 61000 / 60000 = 1, seconds = 1000 / 1000 = 1.
_days = (long) (_remainingtime/(double)__c.DateTime.TicksPerDay);
_hours = (long) ((_remainingtime%__c.DateTime.TicksPerDay)/(double)__c.DateTime.TicksPerHour);
_minutes = (long) ((_remainingtime%__c.DateTime.TicksPerHour)/(double)__c.DateTime.TicksPerMinute);
_seconds = (long) ((_remainingtime%__c.DateTime.TicksPerMinute)/(double)__c.DateTime.TicksPerSecond);
_lb_day.setText(BA.ObjectToCharSequence(__c.NumberFormat(_days,(int) (1),(int) (0))));
_lb_saat.setText(BA.ObjectToCharSequence(__c.NumberFormat(_hours,(int) (1),(int) (0))));
// Minutes and seconds are padded to two digits, so the example shows 1 : 1 : 01 : 01.
_lb_min.setText(BA.ObjectToCharSequence(__c.NumberFormat(_minutes,(int) (2),(int) (0))));
_lb_sec.setText(BA.ObjectToCharSequence(__c.NumberFormat(_seconds,(int) (2),(int) (0))));
// Stops on the tick that shows all zeros; without this the value would go negative.
if (_remainingtime==0) { 
_timer.setEnabled(__c.False);
 };
return "";
}
/**
 * Name-based dispatch used by CallSubDelayed; only "RTL_SV" is matched, compared without case, and
 * any other name returns SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.fastSubCompare(method, "RTL_SV") ? _rtl_sv() : BA.SubDelegator.SubNotFound;
}
}
