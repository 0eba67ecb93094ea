package com.garbelio.naslejadid;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

public class actshow extends Activity implements B4AActivity{
	public static actshow mostCurrent;

	public static BA processBA;
	public static Timer _t_time1 = null;
	public static Timer refreshTimer = null;
	public static String _str_onvan_doure = "";
	public static String _str_tozihat_doure = "";
	public static String _str_link_teaser = "";
	public static String _str_tag_teaser = "";
	public static String _link_share1 = "";
	public static String _str_wallet = "";
	public static String _str_pardakht = "";
    ActivityWrapper _activity;
    BA activityBA;
    public Amir_RetrofitManager extraManager = null;
    public Retrofit _job_basket = null;
    public Amir_RetrofitManager _manager_basket = null;
    public Amir_RetrofitManager _manager_free = null;
    public Amir_RetrofitManager _manager_check = null;
    public Retrofit _job_wallet = null;
    public Amir_RetrofitManager _manager_wallet = null;
    public main_2 mainActivity = null;
    public menu menuActivity = null;
    public library libraryModule = null;
    public app_security _app_security = null;
    public player_one _player_one = null;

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
		mostCurrent.libraryModule._cleanup(mostCurrent.activityBA);
		mostCurrent.extraManager.CancelAll(processBA);
		mostCurrent._manager_free.CancelAll(processBA);
		mostCurrent._manager_basket.CancelAll(processBA);
		mostCurrent._manager_check.CancelAll(processBA);
		mostCurrent._manager_wallet.CancelAll(processBA);
		if (_t_time1.IsInitialized()) {
			if (_t_time1.getEnabled()) {
				_t_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		if (refreshTimer.IsInitialized()) {
			if (refreshTimer.getEnabled()) {
				refreshTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		return "";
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
_string = mostCurrent.libraryModule._getlabel(mostCurrent.activityBA,(int) (6))+mostCurrent.libraryModule._formatnumber(mostCurrent.activityBA,mostCurrent.libraryModule._normalizenumber(mostCurrent.activityBA,getPriceNumber()))+" تومان\n"+mostCurrent.libraryModule._getlabel(mostCurrent.activityBA,(int) (2))+": "+mostCurrent.libraryModule._formatnumber(mostCurrent.activityBA,mostCurrent.libraryModule._normalizenumber(mostCurrent.activityBA,mostCurrent._str_wallet))+" تومان\n"+mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (159))+mostCurrent.libraryModule._formatnumber(mostCurrent.activityBA,mostCurrent.libraryModule._normalizenumber(mostCurrent.activityBA,mostCurrent._str_pardakht))+" تومان";
			_showpaymentdialog(_string,(int)(BA.ObjectToNumber(_lb.getTag())));
		}else if(_type==2) { 
			_load_sabtename();
		};
		return "";
	}
	public static String _lb_share_click() throws Exception{
		mostCurrent.libraryModule._sharetext(mostCurrent.activityBA,_link_share1);
		return "";
	}
	public static String _lb_tizer_edu_click() throws Exception{
		mostCurrent.libraryModule._savevalue(mostCurrent.activityBA,"LinkFile",_str_link_teaser);
		mostCurrent.libraryModule._savevalue(mostCurrent.activityBA,"TagFile",_str_tag_teaser);
		mostCurrent.libraryModule._savevalue(mostCurrent.activityBA,"TypeFile","Teaser");
		mostCurrent.libraryModule._savevalue(mostCurrent.activityBA,"OnvanFile",_str_onvan_doure);
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._player_one.getObject()));
		return "";
	}
	public static String _load_basket() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security.getAppVersion(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security.getAppPackageName(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)(mostCurrent._str_pardakht));
		_map1.Put((Object)("wallet"),(Object)(mostCurrent._str_wallet));
		_map1.Put((Object)("price_kol"),(Object)(getPriceNumber()));
		_map1.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_basket.Post("job_basket",mostCurrent.mainActivity.uriHelper.jobBasket,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_check() throws Exception{
		Map _map1 = null;
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security.getAppVersion(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security.getAppPackageName(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("Auth"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"TrackingAuth")));
		mostCurrent._job_check.Post("job_check",mostCurrent.mainActivity.uriHelper.jobCheck,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_sabtename() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security.getAppVersion(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security.getAppPackageName(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)("0"));
		_map1.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_free.Post("job_free",mostCurrent.mainActivity.uriHelper.jobFree,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_show() throws Exception{
		Map _map1 = null;
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security.getAppVersion(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security.getAppPackageName(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		// a pending show type is sent once and then reset
		if (mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDTypeShow").equals("0") == false) {
			_map1.Put((Object)("type"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDTypeShow")));
			mostCurrent.libraryModule._savevalue(mostCurrent.activityBA,"IDTypeShow","0");
		}else {
			_map1.Put((Object)("type"),(Object)("0"));
		};
		_map1.Put((Object)("id"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDShow")));
		_map1.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"UserPhone")));
		mostCurrent._job_show.Post("job_show",mostCurrent.mainActivity.uriHelper.jobShow,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _load_wallet() throws Exception{
		Map _map1 = null;
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (0))),anywheresoftware.b4a.keywords.Common.False);
		_map1 = new Map();
		_map1.Initialize();
		_map1.Put((Object)("UserID"),(Object)(mostCurrent._app_security._create_userid(mostCurrent.activityBA)));
		_map1.Put((Object)("VersionCode"),(Object)(mostCurrent._app_security.getAppVersion(mostCurrent.activityBA)));
		_map1.Put((Object)("PackageName"),(Object)(mostCurrent._app_security.getAppPackageName(mostCurrent.activityBA)));
		_map1.Put((Object)("Key"),(Object)(mostCurrent._app_security._create_key(mostCurrent.activityBA)));
		_map1.Put((Object)("price"),(Object)(mostCurrent._str_pardakht));
		_map1.Put((Object)("wallet"),(Object)(mostCurrent._str_wallet));
		_map1.Put((Object)("price_kol"),(Object)(getPriceNumber()));
		_map1.Put((Object)("phone"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"UserPhone")));
		_map1.Put((Object)("id_fasl"),(Object)(mostCurrent.libraryModule._readvalue(mostCurrent.activityBA,"IDShow")));
		mostCurrent._job_wallet.Post("job_wallet",mostCurrent.mainActivity.uriHelper.jobWallet,(java.util.Map)(_map1.getObject()));
		return "";
	}
	public static String _showmessagedialog(String _message) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsg");
		_md.NegativeText(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (62))));
		_md.Title(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (63)))).TitleGravity(_md.GRAVITY_CENTER).Cancelable(anywheresoftware.b4a.keywords.Common.False).CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
		_md.Content(BA.ObjectToCharSequence(_message)).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
		_md.Typeface((android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
		_md.Show();
		return "";
	}
	public static String _showpaymentdialog(String _message,int _tag) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsg6");
		_md.NegativeText(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (62))));
		_md.PositiveText(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (160))));
		_md.Title(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (161)))).TitleGravity(_md.GRAVITY_CENTER);
		_md.Content(BA.ObjectToCharSequence(_message)).WidgetColor(anywheresoftware.b4a.keywords.Common.Colors.Red).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
		// the tag tells the dialog's event handler which payment was asked for
		_md.Typeface((android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject())).Tag(_tag);
		_md.Show();
		return "";
	}
	public static String _showinfodialog(String _mstr,String _onvan) throws Exception{
		de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
		_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
		_md.Initialize(mostCurrent.activityBA,"DialogMsgboxEdame");
		_md.Title(BA.ObjectToCharSequence(_onvan)).TitleColor((int) (0xff8dc63f)).TitleGravity(_md.GRAVITY_CENTER);
		_md.PositiveText(BA.ObjectToCharSequence(mostCurrent.libraryModule._gettext(mostCurrent.activityBA,(int) (59))));
		_md.Content(BA.ObjectToCharSequence(_mstr)).ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		_md.Typeface((android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Typeface)(mostCurrent.libraryModule._getfont(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False).getObject()));
		_md.Show();
		return "";
	}
}
