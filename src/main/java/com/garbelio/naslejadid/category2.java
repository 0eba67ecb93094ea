/*
 * Fetches a JSON list from a server and lays it out as a two-column grid of tappable cards inside
 * a scroll view hosted by a fragment. _initialize sets up the runtime context and creates every
 * view wrapper, then the fragment's create-view callback sizes the host panel, adds the scroll
 * view and a full-screen loading overlay, and posts the request through _job_show. The reply
 * arrives in _job_show_onnext, which builds one card per array element, grows the scroll panel to
 * fit and fades the overlay out; failures fade only the indicator and its label. Tapping a card
 * stores its id as a preference and opens actshow, and stopping the fragment cancels pending
 * requests.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import com.sylavio.fragments.Amir_Fragment;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance owns its own BA context, so _initialize must run before any other method, because
 * they all use ba and the wrappers that _class_globals creates.
 */
public class category2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded from the class methods once and shared by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The guard keeps a second initialize call from replacing an existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.category2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection, otherwise it is raised as an
        // event; either way the fields below are filled before first use.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", category2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public Amir_Fragment _fragment = null;
public String _fragmentname = "";
public PanelWrapper _parent_activity = null;
public ScrollViewWrapper _sv = null;
/**
 * Pixel cursor for the next card in the scroll panel: _nextx alternates between the two columns
 * and _nexty grows by one row after each right-hand card.
 */
public int _nexty = 0;
public int _nextx = 0;
/**
 * The card fields are reused: each loop pass initializes them as new views, so after the loop they
 * refer to the last card added.
 */
public PanelWrapper _p_rayegan = null;
public ImageViewWrapper _img_rayegan = null;
public LabelWrapper _lb_onvan_rayegan = null;
public LabelWrapper _lb_price_rayegan = null;
public LabelWrapper _lb_count_rayegan = null;
public PanelWrapper _p_shadow_rayegan = null;
public LabelWrapper _lb_name_bazdid = null;
public LabelWrapper _lb_tadad_bazdid = null;
/**
 * Replies to its posts arrive in the job_show handlers below; onCreateView replaces
 * _retrofitmanager with one built around it, and that manager is what onStop cancels.
 */
public Retrofit _job_show = null;
public Amir_RetrofitManager _retrofitmanager = null;
public PanelWrapper _p_loading = null;
public LabelWrapper _lb_loading = null;
public AVLoadingIndicatorViewWrapper _dl_loading = null;
/**
 * Of these module references, the shown code uses only _main_2, _actshow, _library, _toastshow and
 * _app_security.
 */
public main_2 _main_2 = null;
public menu _menu = null;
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

public String _class_globals() throws Exception{
_fragment = new com.sylavio.fragments.Amir_Fragment();
_fragmentname = "dastebandi Fragment";
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_nexty = (int) (0);
_nextx = (int) (0);
_p_rayegan = new anywheresoftware.b4a.objects.PanelWrapper();
_img_rayegan = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_onvan_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_price_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_count_rayegan = new anywheresoftware.b4a.objects.LabelWrapper();
_p_shadow_rayegan = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_name_bazdid = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_tadad_bazdid = new anywheresoftware.b4a.objects.LabelWrapper();
_job_show = new sylavio.retrofit.Retrofit();
_retrofitmanager = new sylavio.retrofit.Amir_RetrofitManager();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
public String  _fragment_oncreate(Object pOldState) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("227721729",_fragmentname+" Created",__c.Colors.Blue);
return "";
}
/**
 * Runs on each view creation and rebuilds the whole screen, resetting _nexty so cards start at the
 * top again.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper pParentView) throws Exception{
pParentView.setWidth(__c.PerXToCurrent((float) (100),ba));
pParentView.setHeight(__c.PerYToCurrent((float) (100),ba));
_parent_activity = pParentView;
_parent_activity.setColor(((int)0xfff7f7f7));
_nexty = (int) (0);
// The inner panel starts 500%y tall; _job_show_onnext later sets it to the real content height.
_sv.Initialize2(ba,__c.PerYToCurrent((float) (500),ba),"sv");
_parent_activity.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_library._disableverticalscrollbar(ba,_sv);
_retrofitmanager = _library._createretrofitmanager(ba,_job_show);
// The overlay must exist before the request goes out so it covers the screen until a reply
// arrives, and it needs _parent_activity, assigned above.
_create_loading();
_load_show();
return "";
}
public String  _fragment_onpause() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("227787265",_fragmentname+" Paused",__c.Colors.Blue);
return "";
}
public String  _fragment_onstop() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("227852801",_fragmentname+" Stoped",__c.Colors.Blue);
// Stops pending requests so no reply handler builds cards after the fragment has stopped.
_retrofitmanager.CancelAll(ba);
return "";
}
public String  _hide_loading_indicator() throws Exception{
// Each check lets these hide methods be called repeatedly, or before the views exist, without
// acting; hiding fades over 1200 ms.
if (_dl_loading.IsInitialized() && _dl_loading.getVisible()) { 
_dl_loading.SetVisibleAnimated((int) (1200),__c.False);};
if (_lb_loading.IsInitialized() && _lb_loading.getVisible()) { 
_lb_loading.SetVisibleAnimated((int) (1200),__c.False);};
return "";
}
public String  _hide_loading_panel() throws Exception{
if (_p_loading.IsInitialized() && _p_loading.getVisible()) { 
_p_loading.SetVisibleAnimated((int) (1200),__c.False);};
return "";
}
/**
 * The fragment is initialized after the globals exist, with the prefix Fragment, which matches the
 * _fragment_ lifecycle handlers in this class.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_fragment.Initialize(this.ba,"Fragment","");
return "";
}
/**
 * Hides only the indicator and label, so the opaque overlay stays up with no cards behind it.
 */
public String  _job_show_onerror(String Error,int StatusCode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("227590657",Error,0);
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (5)),__c.False);
_hide_loading_indicator();
return "";
}
public String  _job_show_onnext(sylavio.retrofit.Amir_ResponseBody _p) throws Exception{
String _remaining = "";
int _ofirst = 0;
String _str_price = "";
String _str_discount = "";
String _str_id = "";
String _str_onvan = "";
String _str_poster = "";
String _str_count = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _shows = null;
anywheresoftware.b4a.objects.collections.Map _show = null;
anywheresoftware.b4a.objects.PanelWrapper _pbazdid = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _hintColor = null;
com.dr.trans.AdvanceTransform _transform = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _st = null;
int _heightPadding = 0;
try {
_remaining = "";
_ofirst = (int) (0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body must be a top-level JSON array; any other shape throws and falls into the catch below.
_parser.Initialize(_p.getString());
_shows = new anywheresoftware.b4a.objects.collections.List();
_shows = _parser.NextArray();
_show = new anywheresoftware.b4a.objects.collections.Map();
int _showgroup = _shows.getSize();
for (int _showindex = 0;_showindex < _showgroup;_showindex++) {
// Each array element must be a JSON object; its six values are read as strings, so a missing key
// gives the string form of null.
_show = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_shows.Get(_showindex))));
_str_price = BA.ObjectToString(_show.Get((Object)("price")));
_str_discount = BA.ObjectToString(_show.Get((Object)("discount")));
_str_id = BA.ObjectToString(_show.Get((Object)("id")));
_str_onvan = BA.ObjectToString(_show.Get((Object)("onvan")));
_str_poster = BA.ObjectToString(_show.Get((Object)("poster")));
_str_count = BA.ObjectToString(_show.Get((Object)("bazdid")));
_p_rayegan.Initialize(ba,"p_pouli");
// Card width is 45%x with a 2.5%x left margin, so the second column starts at 52.5%x; the 30%y
// height is temporary and replaced after the labels are laid out.
_sv.getPanel().AddView((android.view.View)(_p_rayegan.getObject()),_nextx+__c.PerXToCurrent((float) (2.5),ba),_nexty+__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (45),ba),__c.PerYToCurrent((float) (30),ba));
_library._setbackgroundcolorwithalpha(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_rayegan.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (8)));
_p_rayegan.setElevation((float)(__c.DipToCurrent((int) (4))));
// The id tag is read back in _p_pouli_click to know which item was tapped.
_p_rayegan.setTag((Object)(_str_id));
// The first card shows the total item count, every following card one less
if ((_ofirst==0)) { 
_remaining = BA.NumberToString(_shows.getSize());
_ofirst = (int) (1);
 }else {
// The previous string is parsed back to a number, so with three items the count labels show 3,
// then 2, then 1.
_remaining = BA.NumberToString((double)(Double.parseDouble(_remaining))-1);
 };
_img_rayegan.Initialize(ba,"img_rayegan");
_p_rayegan.AddView((android.view.View)(_img_rayegan.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerXToCurrent((float) (0),ba),__c.PerXToCurrent((float) (45),ba),__c.PerXToCurrent((float) (37),ba));
_img_rayegan.setGravity(__c.Gravity.FILL);
_hintColor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_hintColor.Initialize(__c.Colors.White,(int) (0));
_transform = new com.dr.trans.AdvanceTransform();
_st = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_st.Initialize(ba);
// The image is resized to the view's 45%x by 37%x size and shows a white placeholder until the
// poster loads.
_st.LoadUrl(_str_poster).Resize(_img_rayegan.getWidth(),_img_rayegan.getHeight()).Transform(_transform.Transform((int) (0),__c.DipToCurrent((int) (8)))).PlaceholderDrawable((android.graphics.drawable.Drawable)(_hintColor.getObject())).IntoImageView(_img_rayegan.getObject());
_p_shadow_rayegan.Initialize(ba,"p_shadow_rayegan");
// A 10dip white strip starting 9dip above the image bottom covers the image's lower edge.
_p_rayegan.AddView((android.view.View)(_p_shadow_rayegan.getObject()),(int) (0),__c.PerXToCurrent((float) (37),ba)-__c.DipToCurrent((int) (9)),__c.PerXToCurrent((float) (45),ba),__c.DipToCurrent((int) (10)));
_p_shadow_rayegan.setColor(__c.Colors.White);
_pbazdid = new anywheresoftware.b4a.objects.PanelWrapper();
_pbazdid.Initialize(ba,"pbazdid");
_pbazdid.setColor(-1157628419);
// This 7%x tall band ends exactly where the white strip starts (30%x minus 9dip plus 7%x equals
// 37%x minus 9dip), with the icon and count labels laid over it.
_p_rayegan.AddView((android.view.View)(_pbazdid.getObject()),(int) (0),__c.PerXToCurrent((float) (30),ba)-__c.DipToCurrent((int) (9)),__c.PerXToCurrent((float) (45),ba),__c.PerXToCurrent((float) (7),ba));
_lb_name_bazdid.Initialize(ba,"lb_name_bazdid");
_p_rayegan.AddView((android.view.View)(_lb_name_bazdid.getObject()),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (30),ba)-__c.DipToCurrent((int) (9)),__c.DipToCurrent((int) (40)),__c.PerXToCurrent((float) (7),ba));
_lb_name_bazdid.setTypeface(__c.Typeface.getMATERIALICONS());
_lb_name_bazdid.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe8f4))));
_lb_name_bazdid.setTextColor(__c.Colors.Black);
_lb_name_bazdid.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_library._fittexttosize(ba,_lb_name_bazdid,(int) (23));
_lb_tadad_bazdid.Initialize(ba,"lb_tadad_bazdid");
// Positioned from the icon label's left plus its 40dip width, 3dip to its right.
_p_rayegan.AddView((android.view.View)(_lb_tadad_bazdid.getObject()),_lb_name_bazdid.getLeft()+_lb_name_bazdid.getWidth()+__c.DipToCurrent((int) (3)),__c.PerXToCurrent((float) (30),ba)-__c.DipToCurrent((int) (9)),__c.DipToCurrent((int) (60)),__c.PerXToCurrent((float) (7),ba));
_lb_tadad_bazdid.setText(BA.ObjectToCharSequence(_str_count));
_lb_tadad_bazdid.setTextColor(__c.Colors.Black);
_library._fittexttosize(ba,_lb_tadad_bazdid,(int) (16));
_lb_tadad_bazdid.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_tadad_bazdid.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_lb_onvan_rayegan.Initialize(ba,"lb_onvan_rayegan");
// The title starts at 37%x, right below the image area, inset 5dip on each side.
_p_rayegan.AddView((android.view.View)(_lb_onvan_rayegan.getObject()),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (37),ba),__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (9),ba));
_lb_onvan_rayegan.setTextColor(__c.Colors.Black);
_lb_onvan_rayegan.setText(BA.ObjectToCharSequence(_str_onvan));
_lb_onvan_rayegan.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_onvan_rayegan.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_library._setlabeltextsize(ba,_lb_onvan_rayegan,(int) (13),(int) (1));
_library._fittexttosize(ba,_lb_onvan_rayegan,(int) (13));
_lb_price_rayegan.Initialize(ba,"lb_price_rayegan");
// Placed 1%x below the title, so it spans 47%x to 54.5%x from the card top.
_p_rayegan.AddView((android.view.View)(_lb_price_rayegan.getObject()),__c.PerXToCurrent((float) (10),ba),_lb_onvan_rayegan.getHeight()+_lb_onvan_rayegan.getTop()+__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (25),ba),__c.PerXToCurrent((float) (7.5),ba));
_lb_price_rayegan.setTextColor(-9316936);
_library._setbackgroundargb(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_price_rayegan.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10000)),__c.DipToCurrent((int) (1)),-9316936);
if (((_str_price).equals("0"))) { 
_lb_price_rayegan.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (162))));
 }else if((_str_discount).equals("0")){ 
_lb_price_rayegan.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (162))));
 }else {
_lb_price_rayegan.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (162))));
 };
_lb_price_rayegan.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_price_rayegan.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_library._fittexttosize(ba,_lb_price_rayegan,(int) (12));
// With the price bottom at 54.5%x, the card becomes 54.5 + 3 + 6 = 63.5%x tall, leaving a 6%x
// footer for the count label.
_p_rayegan.setHeight((int) (_lb_price_rayegan.getHeight()+_lb_price_rayegan.getTop()+__c.PerXToCurrent((float) (3),ba)+__c.PerXToCurrent((float) (6),ba)));
_lb_count_rayegan.Initialize(ba,"lb_count_rayegan");
// The footer sits flush with the new card bottom, at 57.5%x in the example above.
_p_rayegan.AddView((android.view.View)(_lb_count_rayegan.getObject()),(int) (0),_p_rayegan.getHeight()-__c.PerXToCurrent((float) (6),ba),__c.PerXToCurrent((float) (45),ba),__c.PerXToCurrent((float) (6),ba));
_lb_count_rayegan.setTextColor(__c.Colors.White);
_lb_count_rayegan.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (163))+_remaining));
_lb_count_rayegan.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lb_count_rayegan.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_library._setgradientbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_count_rayegan.getObject()))),-65330,(int) (0));
_library._setcornerradii(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_count_rayegan.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),(float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (8))),(float) (__c.DipToCurrent((int) (8))));
_library._fittexttosize(ba,_lb_count_rayegan,(int) (13));
// Two cards per row: alternate columns and move down after the right one
if ((_nextx==0)) { 
_nextx = (int) (__c.PerXToCurrent((float) (50),ba));
 }else {
_nextx = (int) (__c.PerXToCurrent((float) (0),ba));
// After a right-hand card the cursor moves to the next row: a 63.5%x card plus the 5%x gap moves
// _nexty down by 68.5%x.
_nexty = (int) (_nexty+_p_rayegan.getHeight()+__c.PerXToCurrent((float) (5),ba));
};
 }
;
_heightPadding = 0;
_heightPadding = (int) (_heightPadding+__c.DipToCurrent((int) (66)));
_heightPadding = (int) (_heightPadding+__c.DipToCurrent((int) (66)));
_heightPadding = (int) (_heightPadding+__c.PerXToCurrent((float) (5),ba));
// Sized from the last card's bottom plus 66dip, 66dip and 5%x of padding so the final row can
// scroll fully into view.
_sv.getPanel().setHeight((int) (_p_rayegan.getHeight()+_p_rayegan.getTop()+_heightPadding));
// Only a fully processed list removes the overlay.
_hide_loading_panel();
 } 
       catch (Exception e) {
			// Any parse or layout failure ends up here; cards already added stay on the panel
			// while the overlay remains shown.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("227525237",BA.ObjectToString(__c.LastException(ba)),0);
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (4)),__c.False);
_hide_loading_indicator();
 };
return "";
}
/**
 * Posts four identifying values from app_security; the job name job_show routes the reply to the
 * two handlers above.
 */
public String  _load_show() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("UserID"),(Object)(_app_security._create_userid(ba)));
_m.Put((Object)("VersionCode"),(Object)(_app_security._getappversioncode(ba)));
_m.Put((Object)("PackageName"),(Object)(_app_security._getapppackagename(ba)));
_m.Put((Object)("Key"),(Object)(_app_security._create_key(ba)));
_job_show.Post("job_show",_main_2._urls._listnokaturl,(java.util.Map)(_m.getObject()));
return "";
}
/**
 * The overlay panel gets a touch handler so it takes touches while it covers the cards.
 */
public String  _p_loading_touch(int Action,float X,float Y) throws Exception{
return "";
}
/**
 * Every card was initialized with the event name p_pouli, so this handles taps on any of them.
 */
public String  _p_pouli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Sender(ba))));
// The id is written before actshow starts, then a slide transition is applied to the switch.
_library._setpreference(ba,"IDShow",BA.ObjectToString(_sender.getTag()));
__c.StartActivity(ba,(Object)(_actshow.getObject()));
_library._overridependingslidebacktransition(ba);
return "";
}
/**
 * Builds an opaque full-screen panel in the screen's background color, placed above the scroll
 * view.
 */
public String  _create_loading() throws Exception{
_p_loading.Initialize(ba,"p_loading");
_parent_activity.AddView((android.view.View)(_p_loading.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_p_loading.setColor(((int)0xfff7f7f7));
_p_loading.BringToFront();
_dl_loading.Initialize(ba,(int) (32));
_dl_loading.setIndicatorColor(_library._getcolorbyid(ba,(int) (1)));
// The 56dip indicator is centered horizontally, with its top at 50%y minus 117dip, so its bottom
// sits at 50%y minus 61dip.
_p_loading.AddView((android.view.View)(_dl_loading.getObject()),__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (28)),__c.PerYToCurrent((float) (50),ba)-__c.DipToCurrent((int) (61))-__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)),__c.DipToCurrent((int) (56)));
_lb_loading.Initialize(ba,"lb_loading");
// The label's top is 50%y minus 61dip, exactly at the indicator's bottom, and its text is
// top-aligned so it appears right beneath the spinner.
_p_loading.AddView((android.view.View)(_lb_loading.getObject()),(int) (0),__c.PerYToCurrent((float) (50),ba)-__c.DipToCurrent((int) (5))-__c.DipToCurrent((int) (56)),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (50),ba));
_lb_loading.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0))));
_lb_loading.setTextColor(__c.Colors.Red);
_lb_loading.setTextSize((float) (17));
_lb_loading.setTypeface(_library._loadsahelfont(ba,__c.False).getObject());
_lb_loading.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.TOP));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
