/*
 * Shows a two-column grid of items fetched from a server inside a fragment, with a full-screen
 * loading panel until the reply arrives. _initialize sets up the runtime context and the fragment,
 * and the fragment's view callback sizes the root panel, resets five parallel lists, builds the
 * loading views and posts a request. The success handler parses the JSON array into those lists,
 * creates the grid once and fades it in over the loading panel; the error paths show a toast and
 * hide the spinner. Binding fills each card from the lists by index, and tapping a card saves its
 * id in a preference and opens actshow.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Runs as a B4A class module. Its subs are found by reflection through the htSubs table rather
 * than through callSub.
 */
public class buy extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection lookup of this class's methods is done once and shared by every
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before anything touches ba, because every view and helper call below passes it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, so repeated initialization keeps the
        // same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.buy");
            // The first instance fills the static table from its own class, and later instances
            // reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way, _class_globals runs and creates fresh field objects. In shell mode it is
        // called through reflection, otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.buy.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.sylavio.fragments.Amir_Fragment _fragment = null;
/**
 * Goes into each lifecycle log line, e.g. "buy Fragment Paused".
 */
public String _fragmenttitle = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent_activity = null;
public com.sylavio.rv.Amir_RecyclerView _recycler1 = null;
/**
 * The request object posted by _load_show. Its replies come to the subs whose names start with
 * job_show_cat1, the event name passed to Post.
 */
public sylavio.retrofit.Retrofit _job_show_cat1 = null;
public sylavio.retrofit.Amir_RetrofitManager _b4i_retrofit = null;
/**
 * _group1 to _group5 are parallel lists of id, poster URL, title, price and discount. Entry i of
 * each list describes grid item i, and _group1's size gives the item count.
 */
public anywheresoftware.b4a.objects.collections.List _group1 = null;
public anywheresoftware.b4a.objects.collections.List _group2 = null;
public anywheresoftware.b4a.objects.collections.List _group3 = null;
public anywheresoftware.b4a.objects.collections.List _group4 = null;
public anywheresoftware.b4a.objects.collections.List _group5 = null;
/**
 * Covers the whole root panel while the request runs. It is hidden only after a successful parse.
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
 * Only creates the wrapper objects. Views and lists still need Initialize, which happens in
 * _fragment_oncreateview, _buildloadingviews and _recycler_oncreateviewholder.
 */
public String  _class_globals() throws Exception{
_fragment = new com.sylavio.fragments.Amir_Fragment();
_fragmenttitle = "buy Fragment";
_parent_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_recycler1 = new com.sylavio.rv.Amir_RecyclerView();
_job_show_cat1 = new sylavio.retrofit.Retrofit();
_b4i_retrofit = new sylavio.retrofit.Amir_RetrofitManager();
_group1 = new anywheresoftware.b4a.objects.collections.List();
_group2 = new anywheresoftware.b4a.objects.collections.List();
_group3 = new anywheresoftware.b4a.objects.collections.List();
_group4 = new anywheresoftware.b4a.objects.collections.List();
_group5 = new anywheresoftware.b4a.objects.collections.List();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_dl_loading = new de.donmanfred.AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * Only logs the creation in blue. No views exist yet at this point.
 */
public String  _fragment_oncreate(Object _savedstate) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("226476545",_fragmenttitle+" Created",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Sizes the root panel and fills it before any data is shown. The order matters: the lists must be
 * empty before the reply appends to them, and the loading views must be built before the request
 * is posted.
 */
public String  _fragment_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _rootpanel) throws Exception{
_rootpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_rootpanel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Keeps the root panel so that the loading panel and the grid can later be added to it.
_parent_activity = _rootpanel;
_parent_activity.setColor(((int)0xfff7f7f7));
// Initialize gives each list a new empty state, so items from an earlier view creation don't
// repeat in the grid.
_group1.Initialize();
_group2.Initialize();
_group3.Initialize();
_group4.Initialize();
_group5.Initialize();
// The manager is built from the same request object that _load_show posts through.
_b4i_retrofit = _library._createretrofitmanager(ba,_job_show_cat1);
_buildloadingviews();
// Sends the request last, once the loading views are on screen. It returns at once, and the result
// comes back later in the job_show_cat1 handlers.
_load_show();
return "";
}
/**
 * Only logs the pause. Nothing here cancels the request or clears the lists.
 */
public String  _fragment_onpause() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("226542081",_fragmenttitle+" Paused",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public String  _fragment_onstop() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("226607617",_fragmenttitle+" Stoped",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Fades out the spinner and its label over 1200 ms. The initialized-and-visible checks make a
 * second call do nothing.
 */
public String  _hideloadingindicators() throws Exception{
if (_dl_loading.IsInitialized() && _dl_loading.getVisible()) { 
_dl_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
if (_lb_loading.IsInitialized() && _lb_loading.getVisible()) { 
_lb_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Fades out the whole loading panel in the same way as the indicators. It is used only on success.
 */
public String  _hideprogresspanel() throws Exception{
if (_p_loading.IsInitialized() && _p_loading.getVisible()) { 
_p_loading.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Must be called before the fragment is used. innerInitialize comes first because
 * _fragment.Initialize needs ba.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The event name "Fragment" matches the prefix of the _fragment_oncreate, _fragment_oncreateview,
// _fragment_onpause and _fragment_onstop handlers.
_fragment.Initialize(ba,"Fragment","");
return "";
}
/**
 * Handles a failed request. It logs the message and shows library message 5 as a toast. Only the
 * spinner and label are hidden, so the loading panel stays over the screen. The status code isn't
 * used.
 */
public String  _job_show_cat1_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("226017793",_errormessage,0);
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (5)),anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicators();
return "";
}
/**
 * Handles a successful reply. The body must be a JSON array of objects. Any failure in parsing or
 * in building the views goes to the catch block instead.
 */
public String  _job_show_cat1_onnext(sylavio.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _parentlist = null;
anywheresoftware.b4a.objects.collections.Map _em_maps = null;
int _count;
String _str_price;
String _str_discount;
String _poster_id;
String _title;
String _poster;
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
_parentlist = new anywheresoftware.b4a.objects.collections.List();
// NextArray expects the body to begin with an array. An object or malformed text throws, and the
// catch block handles it.
_parentlist = _parser.NextArray();
_em_maps = new anywheresoftware.b4a.objects.collections.Map();
// An empty array leaves every list empty. The grid is still created and shown, but with zero
// items.
_count = _parentlist.getSize();
for (int _i = 0; _i < _count; _i++) {
// Each element is cast to a map, so a non-object element throws and stops the loop. Items added
// before that point stay in the lists.
_em_maps = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_parentlist.Get(_i)));
_str_price = BA.ObjectToString(_em_maps.Get((Object)("price")));
_str_discount = BA.ObjectToString(_em_maps.Get((Object)("discount")));
_poster_id = BA.ObjectToString(_em_maps.Get((Object)("id")));
_title = BA.ObjectToString(_em_maps.Get((Object)("onvan")));
_poster = BA.ObjectToString(_em_maps.Get((Object)("poster")));
// The five Adds keep the lists the same length, so one index reads one item's fields. For example,
// the third object's "id", "poster", "onvan", "price" and "discount" all land at index 2.
_group1.Add((Object)(_poster_id));
_group2.Add((Object)(_poster));
_group3.Add((Object)(_title));
_group4.Add((Object)(_str_price));
_group5.Add((Object)(_str_discount));
}
// The grid is built only once. A later reply reuses the existing view and adapter.
if (_recycler1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
// Its event name "Recycler" routes item count, offsets, view creation and binding to the
// _recycler_ subs. GridView(2) lays items out two per row.
_recycler1.Initializer(ba,"Recycler").GridView((int) (2)).Build();
_parent_activity.AddView((android.view.View)(_recycler1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_recycler1.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_recycler1.DefaultAdapter().getObject()));
// Starts hidden so that the animated reveal below has something to fade in.
_recycler1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The loading panel fades out before the grid fades in, and both animations last 1200 ms.
_hideprogresspanel();
_recycler1.SetVisibleAnimated((int) (1200),anywheresoftware.b4a.keywords.Common.True);
} 
       catch (Exception e) {
			// Records the exception so that LastException can log it. The user then sees library
			// message 66, and, as in the error handler, only the spinner and label are hidden.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("225952290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_toastshow._showtoastposition3(ba,_library._getmessagetext(ba,(int) (66)),anywheresoftware.b4a.keywords.Common.False);
_hideloadingindicators();
 };
return "";
}
/**
 * Builds the POST body from identity values and the phone number saved under "UserPhone", then
 * sends it to the URL held in main_2._urls._mybuyurl.
 */
public String  _load_show() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maps = null;
// POST request body
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("UserID"),(Object)(_app_security._create_userid(ba)));
_maps.Put((Object)("VersionCode"),(Object)(_app_security._getappversioncode(ba)));
_maps.Put((Object)("PackageName"),(Object)(_app_security._getapppackagename(ba)));
_maps.Put((Object)("Key"),(Object)(_app_security._create_key(ba)));
_maps.Put((Object)("phone"),(Object)(_library._getpreference(ba,"UserPhone")));
// The body map is passed as a plain java.util.Map through getObject.
_job_show_cat1.Post("job_show_cat1",_main_2._urls._mybuyurl,(java.util.Map)(_maps.getObject()));
return "";
}
/**
 * Runs when a card's top layer is tapped. The Sender is that p_grid_asli panel, whose tag is the
 * item id set during binding.
 */
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypanel1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_mypanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The tapped item's id is saved under "IDShow" before actshow is started.
_library._setpreference(ba,"IDShow",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_actshow.getObject()));
// Called right after StartActivity, for the transition into actshow.
_library._overridependingslidebacktransition(ba);
return "";
}
/**
 * The loading panel's touch handler does nothing and returns an empty string.
 */
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Both arguments are parsed as doubles, so non-numeric text throws NumberFormatException.
 */
public String  _price_takhfif(String _showprice,String _showoff) throws Exception{
double _price;
double _off;
double _discount;
_price = (double)(Double.parseDouble(_showprice));
_off = (double)(Double.parseDouble(_showoff));
// Worked example: showprice "20" and showoff "50" give (100-20)/100 = 0.8, then 0.8*50 = 40,
// returned as "40".
_discount = (100-_price)/(double)100;
_discount = _discount*_off;
return BA.NumberToString(_discount);
}
/**
 * The grid's item count is the size of the id list. The other four lists must have at least this
 * many entries.
 */
public int  _recycler_getitemcount() throws Exception{
return _group1.getSize();
}
public String  _recycler_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _listitem,int _index) throws Exception{
// Extra bottom space below the last item
if (_index==_recycler1.getAdapter2().getItemCount()-1) { 
// Worked example: with 10 items only index 9 matches, and it gets a bottom offset of 60+112 = 172
// dip.
_outrect.setBottom(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
 };
return "";
}
/**
 * Fills a card that _recycler_oncreateviewholder built. The GetView indices 0 to 4 rely on the
 * order in which that method added the children.
 */
public String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drback = null;
com.dr.trans.AdvanceTransform _transform = null;
uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p_over_of = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_all_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_after_of = null;
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's only child is the card panel.
_mainpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject()));
// The card, its click layer and its image all carry the item id as their tag. The click handler
// reads the tag from the click layer.
_mainpanel.setTag(_group1.Get(_index));
_library._setgradientbackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mainpanel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_mainpanel.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 4 is the full-card click layer. It was added last, so it sits on top and receives the
// taps.
_p_grid_asli = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mainpanel.GetView((int) (4)).getObject()));
_p_grid_asli.setTag(_group1.Get(_index));
_library._setclickeffect(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_grid_asli.getObject())),anywheresoftware.b4a.keywords.Common.False);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Child 0 is the image view. Its fixed size from view creation supplies the Resize dimensions for
// Picasso.
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_mainpanel.GetView((int) (0)).getObject()));
_img.setTag(_group1.Get(_index));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_drback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drback.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_transform = new com.dr.trans.AdvanceTransform();
_picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
_picasso1.Initialize(ba);
// Picasso loads the poster URL from _group2 and shows a plain white drawable until the image
// arrives.
_picasso1.LoadUrl(BA.ObjectToString(_group2.Get(_index))).Resize(_img.getWidth(),_img.getHeight()).Transform(_transform.Transform((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))).PlaceholderDrawable(_drback.getObject()).IntoImageView(_img.getObject());
_p_over_of = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 1 is the white strip at the bottom edge of the image.
_p_over_of = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mainpanel.GetView((int) (1)).getObject()));
_p_over_of.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_all_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_all_price = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mainpanel.GetView((int) (2)).getObject()));
_lb_all_price.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label in child 2 shows the item title from _group3.
_lb_all_price.setText(BA.ObjectToCharSequence(_group3.Get(_index)));
_lb_all_price.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_all_price.setTypeface(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_library._setlabeltextsize(ba,_lb_all_price,(int) (13),(int) (1));
_library._fittexttosize(ba,_lb_all_price,(int) (13));
_lb_after_of = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_after_of = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mainpanel.GetView((int) (3)).getObject()));
_lb_after_of.setTextColor(((int)0xff71d5b8));
_library._setbackgroundargb(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_after_of.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),((int)0xff71d5b8));
// group4 and group5 hold the price and discount strings from the reply. Whichever branch matches,
// the label gets library message 67.
if ((_group4.Get(_index)).equals("0")) { 
_lb_after_of.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (67))));
 }else 
{
if (_group5.Get(_index).equals((Object)("0"))) { 
_lb_after_of.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (67))));
 }else {
_lb_after_of.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (67))));
 }};
_lb_after_of.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_after_of.setTypeface(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_library._fittexttosize(ba,_lb_after_of,(int) (12));
// The holder's height is the card height plus 15 dip: 10 dip above the card and 5 dip below. For
// example, at 400 px width and density 1, this gives 228+15 = 243.
_viewholder.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
return "";
}
/**
 * Builds the view tree of one reusable card. The order of the AddView calls sets the child indices
 * that binding reads, so reordering them breaks _recycler_onbindviewholder.
 */
public String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _p_over_of = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_all_price = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_after_of = null;
anywheresoftware.b4a.objects.PanelWrapper _p_grid_asli = null;
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpanel.Initialize(ba,"");
// The card starts 3%x from the left and 10 dip from the top, and is 45%x wide by 57%x tall. At 400
// px width that is 180 by 228 px.
_viewholder.AddView((android.view.View)(_mainpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),ba));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"img");
// The image fills the top 37%x of the card.
_mainpanel.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba));
_p_over_of = new anywheresoftware.b4a.objects.PanelWrapper();
_p_over_of.Initialize(ba,"");
// The strip starts 9 dip above the image's bottom edge and is 10 dip tall, so it overlaps the
// image by 9 dip.
_mainpanel.AddView((android.view.View)(_p_over_of.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb_all_price = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_all_price.Initialize(ba,"");
// The title sits under the image, inset 5 dip at each side and 9%x tall.
_mainpanel.AddView((android.view.View)(_lb_all_price.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba));
_lb_after_of = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_after_of.Initialize(ba,"");
// The lower label starts at 38%x+9%x = 47%x and is 25%x wide at 10%x from the left. That leaves
// 10%x on each side of the 45%x-wide card.
_mainpanel.AddView((android.view.View)(_lb_after_of.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),ba));
_p_grid_asli = new anywheresoftware.b4a.objects.PanelWrapper();
_p_grid_asli.Initialize(ba,"p_grid_asli");
// Covers the whole card with the p_grid_asli event name, so a tap anywhere on the card reaches
// _p_grid_asli_click.
_mainpanel.AddView((android.view.View)(_p_grid_asli.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),ba));
return "";
}
/**
 * Needs _parent_activity to be set already, because the loading panel is added to it.
 */
public String  _buildloadingviews() throws Exception{
// Full-screen loading panel with a spinner and a message label
_p_loading.Initialize(ba,"p_loading");
_parent_activity.AddView((android.view.View)(_p_loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p_loading.setColor(((int)0xfff7f7f7));
// Brought to the front so that it covers anything already on the root panel.
_p_loading.BringToFront();
_dl_loading.Initialize(ba,(int) (32));
_dl_loading.setIndicatorColor(_library._getcolorbyid(ba,(int) (1)));
// The 56 dip spinner is centred horizontally at 50%x-28dip. Its top is at 50%y-61-56 dip, so its
// bottom edge sits at 50%y-61 dip.
_p_loading.AddView((android.view.View)(_dl_loading.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lb_loading.Initialize(ba,"lb_loading");
// The label's top is at 50%y-5-56 = 50%y-61 dip, so the text starts right where the spinner ends.
// The label spans the full width.
_p_loading.AddView((android.view.View)(_lb_loading.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba));
_lb_loading.setText(BA.ObjectToCharSequence(_library._getmessagetext(ba,(int) (0))));
_lb_loading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lb_loading.setTextSize((float) (17));
_lb_loading.setTypeface(_library._loadsahelfont(ba,anywheresoftware.b4a.keywords.Common.False).getObject());
_lb_loading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
return "";
}
/**
 * Records the sender and then returns SubNotFound, so no sub is dispatched from this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
