package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Runtime class module. Its event and sub calls are resolved through the BA object created in
 * innerInitialize and the shared sub table, with callSub as the delegator hook.
 */
public class doureha extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table, static so it is shared by every instance. The first instance fills
     * it and later instances pass it straight into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA. A later call keeps the existing one but still
        // re-runs the globals below, which replaces every view wrapper and resets the grid
        // cursors.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.doureha");
            // The reflection scan of this class runs once per process. After that, htSubs is
            // reused by all instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals. Shell mode calls it by reflection with a null
        // argument, and normal mode raises it as the "class_globals" event through the runtime.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.doureha.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Fragment wrapper created in _class_globals. _initialize gives it the event prefix "Fragment",
 * which is how _fragment_oncreate, _fragment_oncreateview, _fragment_onpause and _fragment_onstop
 * receive its lifecycle calls.
 */
public com.sylavio.fragments.Amir_Fragment _fragment = null;
public String _fragmentname = "";
/**
 * Holds the panel handed to _fragment_oncreateview. The tabs and the loading overlay are added to
 * it, so _showloading must not run before that method has stored it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
/**
 * Page holder for the pager. Index 0 is _p_pouli_asli and index 1 is _p_rayegan_asli, and the tab
 * click handlers depend on that order.
 */
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
public de.amberhome.viewpager.AHViewPager _viewpager = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_rayegan_asli = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_pouli_asli = null;
/**
 * Request object whose "job_show" event name ties its replies to _job_show_onnext and
 * _job_show_onerror.
 */
public sylavio.retrofit.Retrofit _job_show = null;
/**
 * Starts as a plain instance but is replaced in _fragment_oncreateview by the manager built around
 * _job_show. _fragment_onstop uses that replacement to cancel requests.
 */
public sylavio.retrofit.Amir_RetrofitManager _retrofitmanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_free = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_free = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_no_free = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_no_free = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_rayegan = null;
/**
 * Grid cursor for the _sv_rayegan page. The left value alternates between 0 and 50%x, and the top
 * grows by one card height plus 5%x after every second card.
 */
public int _left_rayegan = 0;
public int _top_rayegan = 0;
/**
 * Reused for every card of this grid. Each loop pass re-initializes it onto a new view, so after
 * the loop it refers to the last card added, and the scroll height calculation relies on that.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_rayegan = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_rayegan2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_onvan_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_price_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_min_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_min_rayegan = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_shadow_rayegan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_line_rayegan = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_pouli = null;
/**
 * Same two-column cursor as _left_rayegan/_top_rayegan, but for the _sv_pouli page.
 */
public int _left_pouli = 0;
public int _top_pouli = 0;
/**
 * Like _p_rayegan, this is re-initialized for each card and ends the loop pointing at the last
 * card in the _sv_pouli grid.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_pouli = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_pouli2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_onvan_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_price_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_min_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mat_min_pouli = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_shadow_pouli = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_line_pouli = null;
/**
 * Full-screen overlay built by _showloading. It stays until _hideloadingpanel runs, and only the
 * success path calls that.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_loading = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _dl_loading = null;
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
 * Creates fresh, uninitialized wrappers for every view field and zeroes the four grid cursors. No
 * Android view exists until each wrapper's Initialize call in the later methods.
 */
public String  _class_globals() throws Exception{
_fragment = new com.sylavio.fragments.Amir_Fragment();
_fragmentname = "Doureha Fragment";
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_pagecontainer = new de.amberhome.viewpager.AHPageContainer();
_viewpager = new de.amberhome.viewpager.AHViewPager();
_p_rayegan_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_pouli_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_job_show = new sylavio.retrofit.Retrofit();
_retrofitmanager = new sylavio.retrofit.Amir_RetrofitManager();
_p_free = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_free = new anywheresoftware.b4a.objects.LabelWrapper();
_p_no_free = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_no_free = new anywheresoftware.b4a.objects.LabelWrapper();
_sv_rayegan = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_left_rayegan = 0;
_top_rayegan = 0;
_p_rayegan = new anywheresoftware.b4a.objects.PanelWrapper();
_p_rayegan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_img_rayegan = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_onvan_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_mat_onvan_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_price_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_min_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_mat_min_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_p_shadow_rayegan = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_line_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_sv_pouli = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_left_pouli = 0;
_top_pouli = 0;
_p_pouli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_pouli2 = new anywheresoftware.b4a.objects.PanelWrapper();
_img_pouli = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_onvan_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_mat_onvan_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_price_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_min_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_mat_min_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_p_shadow_pouli = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_line_pouli = new anywheresoftware.b4a.objects.LabelWrapper();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Only logs the creation with the fragment name. All layout work waits for _fragment_oncreateview.
 */
public String  _fragment_oncreate(Object _savedstate) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("218022401",_fragmentname+" Created",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Lays out the whole screen in a fixed order: tabs, pager, pages, scroll views, request, overlay.
 * The overlay comes last so it ends up above the views added before it.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panelwrapper) throws Exception{
_panelwrapper.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_panelwrapper.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_parent_activity = _panelwrapper;
_parent_activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (247)));
_p_free.Initialize(ba,"p_free");
// The two tabs sit side by side, 15dip below the top and 46dip high. On a 1000px-wide screen,
// p_free spans x=515..970 and p_no_free spans x=30..485.
_parent_activity.AddView((android.view.View)(_p_free.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_free.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_p_free.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lb_free.Initialize(ba,"lb_free");
_p_free.AddView((android.view.View)(_lb_free.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
// The tab caption comes from the library's message table by id. The label then fills the whole tab
// so its centered gravity centers the text in the pill.
_lb_free.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (164))));
_lb_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb_free.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_free.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_library._fittexttosize(ba,_lb_free,(int) (16));
_p_no_free.Initialize(ba,"p_no_free");
_parent_activity.AddView((android.view.View)(_p_no_free.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_no_free.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_p_no_free.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lb_no_free.Initialize(ba,"lb_no_free");
_p_no_free.AddView((android.view.View)(_lb_no_free.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
_lb_no_free.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (165))));
_lb_no_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lb_no_free.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_no_free.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_library._fittexttosize(ba,_lb_no_free,(int) (16));
// The pager starts 67dip down, just below the 15dip + 46dip tabs plus a 6dip gap. Its height is
// 100%y minus the same 67dip, so it reaches the bottom edge.
_viewpager.Initialize(ba,"vp");
_panelwrapper.AddView((android.view.View)(_viewpager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67))));
_pagecontainer.Initialize(ba);
_viewpager.setPageContainer(_pagecontainer);
// A limit of 2 covers both pages, so neither page's views are torn down when the other page is
// shown.
_viewpager.setOffscreenPageLimit((int) (2));
// With swiping off, GotoPage in _p_free_click and _p_no_free_click is the only way the visible
// page changes.
_viewpager.setPagingEnabled(anywheresoftware.b4a.keywords.Common.False);
_p_pouli_asli.Initialize(ba,"p_pouli_asli");
// Page order is fixed here: the p_pouli_asli panel goes in at index 0 and p_rayegan_asli at index
// 1.
_pagecontainer.AddPageAt((android.view.View)(_p_pouli_asli.getObject()),"",(int) (0));
_p_rayegan_asli.Initialize(ba,"p_rayegan_asli");
_pagecontainer.AddPageAt((android.view.View)(_p_rayegan_asli.getObject()),"",(int) (1));
// start on the free page and highlight its tab
_viewpager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.False);
// These two lines give p_free the same highlighted look that _p_free_click sets. They must stay
// consistent with the GotoPage(1) above, or the highlighted tab would not match the page shown.
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_free.getObject())),_library._getcolorbyid(ba,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The 1000dip inner height is provisional. _job_show_onnext replaces it with a height derived from
// the last card once the data is laid out.
_sv_pouli.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_p_pouli_asli.AddView((android.view.View)(_sv_pouli.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_sv_pouli.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (247)));
_library._disableverticalscrollbar(ba,_sv_pouli);
// Cursors are reset whenever the view is rebuilt, so a new layout starts its grid at the top-left
// instead of continuing from an earlier pass.
_left_pouli = (int) (0);
_top_pouli = (int) (0);
_sv_rayegan.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_p_rayegan_asli.AddView((android.view.View)(_sv_rayegan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_sv_rayegan.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (247)));
_library._disableverticalscrollbar(ba,_sv_rayegan);
_left_rayegan = (int) (0);
_top_rayegan = (int) (0);
// The manager must be created before the request goes out, because _fragment_onstop cancels
// through it.
_retrofitmanager = _library._createretrofitmanager(ba,_job_show);
// The request is sent before the overlay exists. The overlay is added afterwards as the last child
// of _parent_activity, so it covers the tabs and the pager.
_load_show();
_showloading();
return "";
}
public String  _fragment_onpause() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("218087937",_fragmentname+" Paused",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public String  _fragment_onstop() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("218153473",_fragmentname+" Stoped",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Cancels every request registered with the manager when the fragment stops, including one still
// waiting for its reply.
_retrofitmanager.CancelAll(ba);
return "";
}
/**
 * Fades out the spinner and its label over 1200ms. The IsInitialized checks make a call before
 * _showloading harmless, and the visibility checks stop a second call from replaying the
 * animation.
 */
public String  _hideloadingindicator() throws Exception{
if (_dl_loading.IsInitialized() && _dl_loading.getVisible()) { 
_dl_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
if (_lb_loading.IsInitialized() && _lb_loading.getVisible()) { 
_lb_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Hides only the overlay panel, with the same 1200ms fade. It is called at the end of a successful
 * parse, not on the error paths.
 */
public String  _hideloadingpanel() throws Exception{
if (_p_loading.IsInitialized() && _p_loading.getVisible()) { 
_p_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * innerInitialize must come first, because it creates ba and runs _class_globals, which is where
 * _fragment is constructed.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_fragment.Initialize(ba,"Fragment","");
return "";
}
/**
 * Logs the error text, shows message 4 from the library table as a toast, and hides the spinner
 * and label. The grey overlay panel itself stays in place, since _hideloadingpanel is not called.
 */
public String  _job_show_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217825793",_errormessage,(int) (0));
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicator();
return "";
}
/**
 * Everything inside the try shares one catch. Any parse, cast or number error stops the loop at
 * that point, keeps the cards already added and takes the same toast-and-hide path as
 * _job_show_onerror.
 */
public String  _job_show_onnext(sylavio.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _j = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _mapvarva = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
anywheresoftware.b4a.objects.CSBuilder _builder = null;
int _subcat = 0;
int _student = 0;
String _timekol = "";
String _price = "";
String _discount = "";
String _id = "";
String _onvan = "";
String _poster = "";
String _price2 = "";
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
com.dr.trans.AdvanceTransform _transform = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso1 = null;
uk.co.martinpearman.b4a.squareup.picasso.RequestBuilder _cc = null;
try {
_j = new anywheresoftware.b4a.objects.collections.JSONParser();
// NextArray requires the reply body to be a top-level JSON array. Any other shape throws and lands
// in the catch.
_j.Initialize(_body.getString());
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _j.NextArray();
// _mapvarva, _list2 and _map2 are re-pointed with setObject on each pass rather than copied, so
// each one only ever holds the current entry.
_mapvarva = new anywheresoftware.b4a.objects.collections.Map();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step15 = 1;
final int limit15 = (int) (_list.getSize()-1);
// This is a counted loop from 0 to size-1 with step 1. An empty array runs zero passes and leaves
// both grids empty, but the overlay is still hidden afterwards.
for (_subcat = (int) (0) ; (step15 > 0 && _subcat <= limit15) || (step15 < 0 && _subcat >= limit15); _subcat = ((int)(0 + _subcat + step15))  ) {
// Each array element must be a JSON object. Its "info_edication" value must be a list of objects,
// each with "time_kol", "id", "onvan" and "poster".
_mapvarva.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list.Get(_subcat)));
// type "2" entries fill the free list, all others the paid list
if (BA.ObjectToString(_mapvarva.Get((Object)("type"))).equals("2")) { 
_list2.setObject((java.util.List)(_mapvarva.Get((Object)("info_edication"))));
{
final int step23 = 1;
final int limit23 = (int) (_list2.getSize()-1);
for (_student = (int) (0) ; (step23 > 0 && _student <= limit23) || (step23 < 0 && _student >= limit23); _student = ((int)(0 + _student + step23))  ) {
_map2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list2.Get(_student)));
_timekol = BA.ObjectToString(_map2.Get((Object)("time_kol")));
_id = BA.ObjectToString(_map2.Get((Object)("id")));
_onvan = BA.ObjectToString(_map2.Get((Object)("onvan")));
_poster = BA.ObjectToString(_map2.Get((Object)("poster")));
// The event name "p_pouli" is used on purpose for this grid too. Taps on these cards therefore
// reach _p_pouli_click, which reads the id from the tag set below.
_p_rayegan.Initialize(ba,"p_pouli");
// Each card is placed at the cursor plus a 2.5%x margin, 45%x wide. Its 30%y height is temporary
// until it is recomputed from the price label further down.
_sv_rayegan.getPanel().AddView((android.view.View)(_p_rayegan.getObject()),(int) (_left_rayegan+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),ba)),_top_rayegan,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_rayegan.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_p_rayegan.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_p_rayegan.setTag((Object)(_id));
// hidden twin panel over the card, tagged with the same id
_p_rayegan2.Initialize(ba,"p_pouli");
_sv_rayegan.getPanel().AddView((android.view.View)(_p_rayegan2.getObject()),(int) (_left_rayegan+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),ba)),_top_rayegan,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba));
_p_rayegan2.setTag((Object)(_id));
_library._setclickeffect(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_rayegan2.getObject())),anywheresoftware.b4a.keywords.Common.False);
_p_rayegan2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_rayegan.Initialize(ba,"img_rayegan");
// The image takes the top 45%x by 37%x of the card. Picasso resizes the downloaded poster to the
// size read back from this view.
_p_rayegan.AddView((android.view.View)(_img_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba));
_img_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Each card gets a white placeholder drawable, which shows until the poster at the "poster" URL
// has loaded.
_d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_transform = new com.dr.trans.AdvanceTransform();
_picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_picasso1.Initialize(ba);
_cc = _picasso1.LoadUrl(_poster).Resize(_img_rayegan.getWidth(),_img_rayegan.getHeight());
_cc.Transform(_transform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))).PlaceholderDrawable(_d.getObject()).IntoImageView(_img_rayegan.getObject());
_p_shadow_rayegan.Initialize(ba,"p_shadow_rayegan");
// A 10dip white strip starts 9dip above the image's bottom edge at 37%x, so it covers the image's
// last 9dip and extends 1dip below it.
_p_rayegan.AddView((android.view.View)(_p_shadow_rayegan.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p_shadow_rayegan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_mat_onvan_rayegan.Initialize(ba,"lb_mat_onvan_rayegan");
_p_rayegan.AddView((android.view.View)(_lb_mat_onvan_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_lb_mat_onvan_rayegan.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8a6))));
_lb_mat_onvan_rayegan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lb_mat_onvan_rayegan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb_mat_onvan_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_library._fittexttosize(ba,_lb_mat_onvan_rayegan,(int) (19));
_lb_mat_onvan_rayegan.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_onvan_rayegan.Initialize(ba,"lb_onvan_rayegan");
// The title is set at 38%x from the card top with a height of 10%x. The next row's top is read
// back from this label's top plus height.
_p_rayegan.AddView((android.view.View)(_lb_onvan_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_lb_onvan_rayegan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_rayegan.setText(BA.ObjectToCharSequence(_onvan));
_lb_onvan_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lb_onvan_rayegan.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_onvan_rayegan,(int) (13),(int) (2));
_library._fittexttosize(ba,_lb_onvan_rayegan,(int) (13));
_lb_mat_min_rayegan.Initialize(ba,"lb_mat_min_rayegan");
// The second row begins where the title label ends. Its icon is on the right and the "time_kol"
// text fills the remaining width.
_p_rayegan.AddView((android.view.View)(_lb_mat_min_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),(int) (_lb_onvan_rayegan.getHeight()+_lb_onvan_rayegan.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb_mat_min_rayegan.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe192))));
_lb_mat_min_rayegan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lb_mat_min_rayegan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb_mat_min_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_library._fittexttosize(ba,_lb_mat_min_rayegan,(int) (19));
_lb_min_rayegan.Initialize(ba,"lb_min_rayegan");
_p_rayegan.AddView((android.view.View)(_lb_min_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lb_onvan_rayegan.getHeight()+_lb_onvan_rayegan.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb_min_rayegan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_min_rayegan.setText(BA.ObjectToCharSequence(_timekol));
_lb_min_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lb_min_rayegan.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_min_rayegan,(int) (13),(int) (2));
_library._fittexttosize(ba,_lb_min_rayegan,(int) (13));
_lb_line_rayegan.Initialize(ba,"lb_line_rayegan");
_lb_line_rayegan.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// A 1dip grey divider sits exactly at the bottom of the time row, inset 10dip on each side of the
// 45%x card.
_p_rayegan.AddView((android.view.View)(_lb_line_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lb_min_rayegan.getHeight()+_lb_min_rayegan.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lb_price_rayegan.Initialize(ba,"lb_price_rayegan");
// The price label starts 1%x below the time row. For this grid it always shows message 166 from
// the library table.
_p_rayegan.AddView((android.view.View)(_lb_price_rayegan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lb_min_rayegan.getHeight()+_lb_min_rayegan.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb_price_rayegan.setTextColor((int) (0xff8dc63f));
_lb_price_rayegan.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (166))));
_lb_price_rayegan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_price_rayegan.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_price_rayegan,(int) (12),(int) (1));
_library._fittexttosize(ba,_lb_price_rayegan,(int) (12));
// The card height is the price label bottom plus 2%x. On a 1000px-wide screen, if the library
// calls keep the set sizes, that is 380+100 for the title, +80 for the time row, +10+80 for the
// price, and +20, giving 670.
_p_rayegan.setHeight((int) (_lb_price_rayegan.getHeight()+_lb_price_rayegan.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
// The hidden twin is resized to match, so it still covers the whole card.
_p_rayegan2.setHeight(_p_rayegan.getHeight());
// two cards per row: alternate columns, move down after the second one
if (_left_rayegan==0) { 
// On a 1000px-wide screen the first card goes at x=25 and the second at x=525. Then the cursor
// returns to 0 and top grows by 670+50=720 for cards 670px high.
_left_rayegan = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba);
 }else {
_left_rayegan = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba);
_top_rayegan = (int) (_top_rayegan+_p_rayegan.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
 };
 }
};
// The scrollable height comes only from the last card added, plus the pager's 67dip top, twice
// 66dip and 5%x. With two rows of 670px cards at 1dip=1px, that is 720+670+67+66+66+50=1649.
_sv_rayegan.getPanel().setHeight((int) (_p_rayegan.getHeight()+_p_rayegan.getTop()+_viewpager.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)));
 }else {
// Any "type" other than "2" uses this paid layout. It builds the same card structure as the other
// grid but also reads "price" and "discount".
_list2.setObject((java.util.List)(_mapvarva.Get((Object)("info_edication"))));
{
final int step123 = 1;
final int limit123 = (int) (_list2.getSize()-1);
for (_student = (int) (0) ; (step123 > 0 && _student <= limit123) || (step123 < 0 && _student >= limit123); _student = ((int)(0 + _student + step123))  ) {
_map2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list2.Get(_student)));
_timekol = BA.ObjectToString(_map2.Get((Object)("time_kol")));
_price = BA.ObjectToString(_map2.Get((Object)("price")));
_discount = BA.ObjectToString(_map2.Get((Object)("discount")));
_id = BA.ObjectToString(_map2.Get((Object)("id")));
_onvan = BA.ObjectToString(_map2.Get((Object)("onvan")));
_poster = BA.ObjectToString(_map2.Get((Object)("poster")));
_p_pouli.Initialize(ba,"p_pouli");
_sv_pouli.getPanel().AddView((android.view.View)(_p_pouli.getObject()),(int) (_left_pouli+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),ba)),_top_pouli,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_pouli.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_p_pouli.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_p_pouli.setTag((Object)(_id));
// hidden twin panel over the card, tagged with the same id
_p_pouli2.Initialize(ba,"p_pouli");
_sv_pouli.getPanel().AddView((android.view.View)(_p_pouli2.getObject()),(int) (_left_pouli+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),ba)),_top_pouli,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba));
_p_pouli2.setTag((Object)(_id));
_library._setclickeffect(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_pouli2.getObject())),anywheresoftware.b4a.keywords.Common.False);
_p_pouli2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img_pouli.Initialize(ba,"img_pouli");
_p_pouli.AddView((android.view.View)(_img_pouli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba));
_img_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_transform = new com.dr.trans.AdvanceTransform();
_picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_picasso1.Initialize(ba);
_cc = _picasso1.LoadUrl(_poster).Resize(_img_pouli.getWidth(),_img_pouli.getHeight());
_cc.Transform(_transform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))).PlaceholderDrawable(_d.getObject()).IntoImageView(_img_pouli.getObject());
_p_shadow_pouli.Initialize(ba,"p_shadow_pouli");
_p_pouli.AddView((android.view.View)(_p_shadow_pouli.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p_shadow_pouli.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_mat_onvan_pouli.Initialize(ba,"lb_mat_onvan_pouli");
_p_pouli.AddView((android.view.View)(_lb_mat_onvan_pouli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_lb_mat_onvan_pouli.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8a6))));
_lb_mat_onvan_pouli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lb_mat_onvan_pouli.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb_mat_onvan_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_library._fittexttosize(ba,_lb_mat_onvan_pouli,(int) (19));
_lb_mat_onvan_pouli.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lb_onvan_pouli.Initialize(ba,"lb_onvan_pouli");
_p_pouli.AddView((android.view.View)(_lb_onvan_pouli.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_lb_onvan_pouli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_pouli.setText(BA.ObjectToCharSequence(_onvan));
_lb_onvan_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lb_onvan_pouli.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_onvan_pouli,(int) (13),(int) (2));
_library._fittexttosize(ba,_lb_onvan_pouli,(int) (13));
_lb_mat_min_pouli.Initialize(ba,"lb_mat_min_pouli");
_p_pouli.AddView((android.view.View)(_lb_mat_min_pouli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),(int) (_lb_onvan_pouli.getHeight()+_lb_onvan_pouli.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb_mat_min_pouli.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe192))));
_lb_mat_min_pouli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lb_mat_min_pouli.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb_mat_min_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_library._fittexttosize(ba,_lb_mat_min_pouli,(int) (19));
_lb_min_pouli.Initialize(ba,"lb_min_pouli");
_p_pouli.AddView((android.view.View)(_lb_min_pouli.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lb_onvan_pouli.getHeight()+_lb_onvan_pouli.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb_min_pouli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_min_pouli.setText(BA.ObjectToCharSequence(_timekol));
_lb_min_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lb_min_pouli.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_min_pouli,(int) (13),(int) (2));
_library._fittexttosize(ba,_lb_min_pouli,(int) (13));
_lb_line_pouli.Initialize(ba,"lb_line_pouli");
_lb_line_pouli.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_p_pouli.AddView((android.view.View)(_lb_line_pouli.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lb_min_pouli.getHeight()+_lb_min_pouli.getTop()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lb_price_pouli.Initialize(ba,"lb_price_pouli");
_p_pouli.AddView((android.view.View)(_lb_price_pouli.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lb_min_pouli.getHeight()+_lb_min_pouli.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
// This initial color and the message-166 text are temporary. The discount check below always
// replaces both the text and its color.
_lb_price_pouli.setTextColor((int) (0xff03f06e));
_lb_price_pouli.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (166))));
_lb_price_pouli.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_price_pouli.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_library._setlabeltextsize(ba,_lb_price_pouli,(int) (12),(int) (1));
_library._fittexttosize(ba,_lb_price_pouli,(int) (12));
// This is an exact string comparison with the text form of 0, so only "0" gives the plain price.
// Any other text, including an empty discount, goes through _price_takhfif, where a non-numeric
// value throws and ends the whole parse in the catch.
if ((_discount).equals(BA.NumberToString(0))) { 
_lb_price_pouli.setText(BA.ObjectToCharSequence(_library._formatnumber(ba,_price)+" تومان"));
_lb_price_pouli.setTextColor((int) (0xff8dc63f));
 }else {
// show the original price struck through, followed by the discounted price
_price2 = "  "+_library._formatnumber(ba,_price_takhfif(_discount,_price))+" تومان";
// The first span is struck through and colored, and the two Pops close both of those styles before
// the discounted part gets its own color. For price "50000" and discount "20", the struck text is
// the formatted 50000 and the next part shows the formatted result of "40000".
_builder = new anywheresoftware.b4a.objects.CSBuilder();
_builder.Initialize().Strikethrough().Color((int) (0xffef394e)).Append(BA.ObjectToCharSequence(_library._formatnumber(ba,_price)+" تومان")).Pop().Pop().Color((int) (0xff8dc63f)).Append(BA.ObjectToCharSequence(_price2)).Pop().PopAll();
_lb_price_pouli.setText(BA.ObjectToCharSequence((_builder.getObject())));
 };
// The card height is recomputed from the price label in the same way as in the other grid. The
// twin is resized to match right after.
_p_pouli.setHeight((int) (_lb_price_pouli.getHeight()+_lb_price_pouli.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
_p_pouli2.setHeight(_p_pouli.getHeight());
// two cards per row: alternate columns, move down after the second one
if (_left_pouli==0) { 
_left_pouli = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba);
 }else {
_left_pouli = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba);
_top_pouli = (int) (_top_pouli+_p_pouli.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
 };
 }
};
// Same height rule as the other page, but here it applies to the _sv_pouli grid and its last card.
_sv_pouli.getPanel().setHeight((int) (_p_pouli.getHeight()+_p_pouli.getTop()+_viewpager.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (66))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)));
 }
;
 }
};
// This runs only if every entry was processed. A failure part-way leaves the overlay panel up,
// with just its spinner and label hidden by the catch.
_hideloadingpanel();
 } 
       catch (Exception e10) {
			// Records the exception so LastException can return it for the log line. The user then
			// sees the same message-4 toast as on a network error.
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("217760478",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (4)),anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicator();
 };
return "";
}
/**
 * Sends a POST with four form fields taken from _app_security to the list URL stored in
 * _main_2._urls. The "job_show" event name routes the reply back to this class's handlers.
 */
public String  _load_show() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("UserID"),(Object)(_app_security._create_userid(ba)));
_m.Put((Object)("VersionCode"),(Object)(_app_security._getappversioncode(ba)));
_m.Put((Object)("PackageName"),(Object)(_app_security._getapppackagename(ba)));
_m.Put((Object)("Key"),(Object)(_app_security._create_key(ba)));
_job_show.Post("job_show",_main_2._urls._listdourehaurl,(java.util.Map)(_m.getObject()));
return "";
}
/**
 * Highlights p_free with library color 3 and white text, returns p_no_free to white with grey
 * text, and then animates to page 1.
 */
public String  _p_free_click() throws Exception{
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_free.getObject())),_library._getcolorbyid(ba,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_no_free.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_no_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_viewpager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles touches on the loading overlay but ignores the action code and the coordinates.
 */
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * The mirror of _p_free_click. It highlights p_no_free, resets p_free and animates to page 0,
 * which holds the _sv_pouli grid.
 */
public String  _p_no_free_click() throws Exception{
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_free.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_no_free.getObject())),_library._getcolorbyid(ba,(int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_lb_no_free.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_viewpager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Every card and every twin panel in both grids uses the event name "p_pouli", so all taps end up
 * here. The tapped panel's tag holds the entry "id".
 */
public String  _p_pouli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _view_val = null;
_view_val = new anywheresoftware.b4a.objects.PanelWrapper();
_view_val = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The id is saved under "IDShow" before _actshow starts, so it is already stored when that
// activity opens.
_library._setpreference(ba,"IDShow",BA.ObjectToString(_view_val.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_actshow.getObject()));
_library._overridependingslidebacktransition(ba);
return "";
}
// price left after taking the given percentage off
public String  _price_takhfif(String _tkf,String _price) throws Exception{
// Both arguments are parsed with Double.parseDouble. Non-numeric text, such as an empty string,
// throws NumberFormatException back to the caller.
double _sd = 0;
_sd = 0;
// Takes the percentage off the price. For a discount of "20" and a price of "50000", the result is
// (100-20)/100*50000 = 40000.0, which NumberToString turns into "40000".
_sd = (100-(double)(Double.parseDouble(_tkf)))/(double)100*(double)(Double.parseDouble(_price));
return BA.NumberToString(_sd);
}
/**
 * Adds a new overlay to _parent_activity each time it runs. The overlay fills the screen in the
 * same grey used by the pages, so the unfinished grids are not visible.
 */
public String  _showloading() throws Exception{
_p_loading.Initialize(ba,"p_loading");
_parent_activity.AddView((android.view.View)(_p_loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p_loading.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (247)));
// The overlay is already the newest child, and BringToFront keeps it above the tabs and the pager
// in any case.
_p_loading.BringToFront();
_dl_loading.Initialize(ba,(int) (32));
_dl_loading.setIndicatorColor(_library._getcolorbyid(ba,(int) (1)));
// The spinner is 56dip square and centered horizontally at 50%x-28dip. Its top is 50%y-117dip, so
// its bottom edge falls at 50%y-61dip.
_p_loading.AddView((android.view.View)(_dl_loading.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_loading.Initialize(ba,"lb_loading");
// The label's top is 50%y-5dip-56dip, which is 50%y-61dip, so the text starts right where the
// spinner ends. Its height of 50%y runs past the screen's bottom.
_p_loading.AddView((android.view.View)(_lb_loading.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lb_loading.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0))));
_lb_loading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lb_loading.setTextSize((float) (17));
_lb_loading.setTypeface((android.graphics.Typeface)(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject()));
_lb_loading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
return "";
}
/**
 * Stores the sender for the runtime, then reports that no sub is handled here for any name. The
 * call is therefore left to the runtime's own dispatch.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
