/*
 * Builds a category list screen inside a fragment: when the view is created it adds a hidden
 * scroll view and a full-screen loading overlay, then posts four identification fields to a
 * category URL. A successful reply is parsed as a JSON array, and each entry becomes a stacked
 * poster panel with a Picasso-loaded image and a name label. After that the scroll view fades in
 * and the overlay fades out. A failed reply shows a toast and hides only the spinner and text.
 * Clicking a poster stores its id and name as preferences and opens another activity. _initialize
 * must run first, and _nexty carries the running vertical offset between poster builds.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class category3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one method table; it is filled by reflection only on the
     * first initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once, so a repeated call reuses the existing instance and method
        // table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.category3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, one by reflection in shell mode and the other as a
        // raised event, which replaces every view field with a fresh wrapper.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.category3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.fragments.Amir_Fragment _fragment = null;
public String _fragmenttitle = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Pixel y where the next poster is placed; it is reset to 0 in _fragment_oncreateview and advanced
 * by _act_show.
 */
public int _nexty = 0;
/**
 * These three fields are rebound for each poster, so after a load they refer to the last one,
 * while earlier views stay inside the scroll panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_poster = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_poster = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_name_cat = null;
/**
 * Its event prefix "job_show_cat1" routes replies to _job_show_cat1_onnext and
 * _job_show_cat1_onerror.
 */
public sylavio.retrofit.Retrofit _job_show_cat1 = null;
public sylavio.retrofit.Amir_RetrofitManager _retrofitmanager = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_loading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_loading = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _dl_loading = null;
public main_2 _main_2 = null;
public menu _menumodule = null;
public actshow _actshowactivity = null;
public actchat _actchatactivity = null;
public library _librarymodule = null;
public actupdate _actupdateactivity = null;
public about _aboutactivity = null;
public actnazarat _actnazaratactivity = null;
public actnotific _actnotificeactivity = null;
public actwebguide _actwebguideactivity = null;
public allbuy _allbuyactivity = null;
public app_security _app_security = null;
public category _categoryactivity = null;
public intro _introactivity = null;
public login _loginactivity = null;
public player_one _player_one = null;
public profile _profileactivity = null;
public pushejsonservice _pushejsonservice = null;
public showcategory _showcategoryactivity = null;
public starter _starter = null;
public test _testmodule = null;
public toastshow _toastshowhelper = null;
public userbazdid _userbazdidmodule = null;
public validation _validation = null;
public wallet _wallet = null;
/**
 * Adds one poster at _nexty that is full width and a quarter of the screen tall; the label is
 * added after the image, so it draws on top of it.
 */
public String  _act_show(String _id,String _ph,String _nm) throws Exception{
_p_poster.Initialize(ba,"p_poster");
_scrollview.getPanel().AddView((android.view.View)(_p_poster.getObject()),(int) (0),_nexty,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba));
// the tag carries "id,name" for the click handler
_p_poster.setTag((Object)(_id+","+_nm));
_img_poster.Initialize(ba,"img_poster");
_img_poster.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The height comes from the panel, which AddView has just sized to 25% of the screen.
_p_poster.AddView((android.view.View)(_img_poster.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_p_poster.getHeight());
// The white drawable with zero corner radius fills the image view until the download finishes.
anywheresoftware.b4a.objects.drawable.ColorDrawable _mdefaultimage = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mdefaultimage.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
Picasso pic = new Picasso();
pic.Initialize(ba);
// The image is resized to the image view's current width and height.
pic.LoadUrl(_ph).PlaceholderDrawable(_mdefaultimage.getObject()).Resize(_img_poster.getWidth(),_img_poster.getHeight()).IntoImageView(_img_poster.getObject());
_lb_name_cat.Initialize(ba,"lb_name_cat");
_p_poster.AddView((android.view.View)(_lb_name_cat.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_p_poster.getHeight());
_lb_name_cat.setText(BA.ObjectToCharSequence(_nm));
_lb_name_cat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_librarymodule._fittexttosize(ba,_lb_name_cat,(int) (25));
_lb_name_cat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lalezarregular.ttf"));
_lb_name_cat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// An alpha of 70 out of 255 gives a translucent dark band that keeps the white text readable over
// the image.
_lb_name_cat.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (0),(int) (0),(int) (0)));
// The right padding is 3% of the screen width, which keeps the right-aligned name off the edge.
_lb_name_cat.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (0)});
// next poster overlaps the previous one by 10dip
_nexty = (int) (_nexty+_p_poster.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * This only creates empty wrappers; no view exists until _fragment_oncreateview runs.
 */
public String  _class_globals() throws Exception{
_fragment = new com.sylavio.fragments.Amir_Fragment();
_fragmenttitle = "dastebandi Fragment";
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_nexty = (int) (0);
_p_poster = new anywheresoftware.b4a.objects.PanelWrapper();
_img_poster = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lb_name_cat = new anywheresoftware.b4a.objects.LabelWrapper();
_job_show_cat1 = new sylavio.retrofit.Retrofit();
_retrofitmanager = new sylavio.retrofit.Amir_RetrofitManager();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * The create, pause and stop callbacks only log the fragment title.
 */
public String  _fragment_oncreate(Object _savedinstance) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("228704769",_fragmenttitle+" Created",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * The order matters here: the scroll view is added first and the overlay second, so the overlay
 * covers it, and the request goes out last, once both exist.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
_root.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_root.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_parent_activity = _root;
_parent_activity.setColor((int) (0xfff7f7f7));
_nexty = (int) (0);
// The inner panel starts at five screen heights and is resized to fit when data arrives.
_scrollview.Initialize2(ba,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (500),ba),"sv");
_parent_activity.AddView((android.view.View)(_scrollview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_librarymodule._disableverticalscrollbar(ba,_scrollview);
_scrollview.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The manager is built from the request object before _load_show uses that object.
_retrofitmanager = _librarymodule._createretrofitmanager(ba,_job_show_cat1);
_createloadingview();
_load_show();
return "";
}
public String  _fragment_onpause() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("228770305",_fragmenttitle+" Paused",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public String  _fragment_onstop() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("228835841",_fragmenttitle+" Stoped",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Each view is checked for being initialized and visible, so repeat calls do nothing; each fade
 * lasts 1200 ms.
 */
public String  _hideloadingindicators() throws Exception{
if (_dl_loading.IsInitialized() && _dl_loading.getVisible()) { 
_dl_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
if (_lb_loading.IsInitialized() && _lb_loading.getVisible()) { 
_lb_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * This uses the same guard as _hideloadingindicators, but for the overlay panel.
 */
public String  _hideloadingpanel() throws Exception{
if (_p_loading.IsInitialized() && _p_loading.getVisible()) { 
_p_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * This must run before any other method, because it creates ba and the field wrappers before the
 * fragment is initialized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_fragment.Initialize(ba,"Fragment","");
return "";
}
/**
 * Only the spinner and text are hidden here, so the overlay panel stays in place over the screen.
 */
public String  _job_show_cat1_onerror(String _message,int _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("228573697",_message,(int) (0));
_toastshowhelper._showtoastposition3(ba,"اتصال به اینترنت برقرار نیست!",anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicators();
return "";
}
/**
 * Expects a top-level JSON array of objects with id, photo and name keys. For an empty array,
 * limit is -1, so the loop is skipped and only the trailing space remains.
 */
public String  _job_show_cat1_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _jarr = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
_jarr = new anywheresoftware.b4a.objects.collections.List();
_jarr = _parser.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step5 = 1;
final int limit5 = (int) (_jarr.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_jarr.Get(_i)));
_act_show(BA.ObjectToString(_map1.Get((Object)("id"))),BA.ObjectToString(_map1.Get((Object)("photo"))),BA.ObjectToString(_map1.Get((Object)("name"))));
 }
};
// Adds 128 dip below the last poster. For example, three posters at a 180 px step give _nexty =
// 540; at density 2 this adds 256, for a height of 796.
_scrollview.getPanel().setHeight((int) (_nexty+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128))));
_scrollview.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.True);
_hideloadingpanel();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("228508183",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),(int) (0));
_toastshowhelper._showtoastposition3(ba,"خطا در برقراری ارتباط",anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicators();
 };
return "";
}
/**
 * Sends UserID, VersionCode, PackageName and Key to the category URL. The call returns at once,
 * and the reply arrives through the job_show_cat1 events.
 */
public String  _load_show() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("UserID"),(Object)(_app_security._create_userid(ba)));
_m.Put((Object)("VersionCode"),(Object)(_app_security._getappversioncode(ba)));
_m.Put((Object)("PackageName"),(Object)(_app_security._getapppackagename(ba)));
_m.Put((Object)("Key"),(Object)(_app_security._create_key(ba)));
_job_show_cat1.Post("job_show_cat1",_main_2._urls._maincaturl,(java.util.Map)(_m.getObject()));
return "";
}
/**
 * The overlay's touch handler ignores the action and coordinates.
 */
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Sender(ba) returns the panel that was clicked, which holds the "id,name" tag set in _act_show.
 */
public String  _p_poster_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
String[] _t = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_t = new String[(int) (0)];
java.util.Arrays.fill(_t,"");
// The limit of 2 splits only at the first comma, so a name that contains commas stays whole; for
// example, "7,Rock, Pop" gives "7" and "Rock, Pop".
_t = BA.ObjectToString(_item.getTag()).split(",",2);
_librarymodule._setpreference(ba,"str_tag_cat",_t[(int) (0)]);
_librarymodule._setpreference(ba,"str_name_cat",_t[(int) (1)]);
// The saved preferences are written before the activity starts, and the slide transition is
// applied after StartActivity.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_showcategoryactivity.getObject()));
_librarymodule._overridependingslidebacktransition(ba);
return "";
}
/**
 * Builds the full-screen overlay in the screen background colour and brings it to the front, then
 * adds a 56 dip spinner and a text label to it.
 */
public String  _createloadingview() throws Exception{
_p_loading.Initialize(ba,"p_loading");
_parent_activity.AddView((android.view.View)(_p_loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p_loading.setColor((int) (0xfff7f7f7));
_p_loading.BringToFront();
_dl_loading.Initialize(ba,(int) (32));
_dl_loading.setIndicatorColor(_librarymodule._getcolorbyid(ba,(int) (1)));
// Centers the spinner horizontally and lifts it 117 dip above mid-screen. For example, on a 720 px
// wide screen at density 2, x = 360 - 56 = 304.
_p_loading.AddView((android.view.View)(_dl_loading.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_loading.Initialize(ba,"lb_loading");
// The label's top sits 61 dip above mid-screen and it spans half the screen height; its top
// gravity keeps the text just below the spinner.
_p_loading.AddView((android.view.View)(_lb_loading.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lb_loading.setText(BA.ObjectToCharSequence("لطفا کمی منتظر بمانید"));
_lb_loading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lb_loading.setTextSize((float) (17));
_lb_loading.setTypeface(_librarymodule._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_loading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
return "";
}
/**
 * The sender is stored so that Sender(ba) can read it. Returning SubNotFound leaves the call to be
 * dispatched through the htSubs method table.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
