/*
 * Static helpers that build Material-style toasts with a message, a duration chosen from a boolean
 * and the Sahel.ttf font from assets. The four methods differ only in toast type: suffix 0 is
 * info, 1 success, 2 warning and 3 error. The class acts as a code module with static state only,
 * and getObject refuses to return a class object.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.keywords.Common;

public class toastshow {
	/**
	 * Single instance created at class load; none of the static methods shown reads it.
	 */
	private static toastshow mostCurrent = new toastshow();
    public Common __c = null;
public com.garbelio.naslejadid.main _main = null;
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
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validation = null;
public com.garbelio.naslejadid.wallet _wallet = null;

/**
 * There are no process globals to set, so this only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}

public static String  _showtoastposition0(anywheresoftware.b4a.BA _ba,String _message,boolean _longmessage) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast0 = null;
_toast0 = new com.valdesekamdem.library.mdtoast.MaterialToast();
// A true longmessage gives LENGTH_LONG and false gives LENGTH_SHORT. The font is loaded from
// assets again on every call rather than cached.
_toast0.Initialize2(_ba,_message,((_longmessage) ? (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_LONG) : (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT)),com.valdesekamdem.library.mdtoast.MaterialToast.TYPE_INFO,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Sahel.ttf"));
return "";
}

public static String  _showtoastposition1(anywheresoftware.b4a.BA _ba,String _message,boolean _longmessage) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast1 = null;
_toast1 = new com.valdesekamdem.library.mdtoast.MaterialToast();
// Same construction as the info variant, with TYPE_SUCCESS as the only difference.
_toast1.Initialize2(_ba,_message,((_longmessage) ? (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_LONG) : (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT)),com.valdesekamdem.library.mdtoast.MaterialToast.TYPE_SUCCESS,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Sahel.ttf"));
return "";
}

public static String  _showtoastposition2(anywheresoftware.b4a.BA _ba,String _message,boolean _longmessage) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast2 = null;
_toast2 = new com.valdesekamdem.library.mdtoast.MaterialToast();
// Same construction as the info variant, with TYPE_WARNING as the only difference.
_toast2.Initialize2(_ba,_message,((_longmessage) ? (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_LONG) : (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT)),com.valdesekamdem.library.mdtoast.MaterialToast.TYPE_WARNING,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Sahel.ttf"));
return "";
}

public static String  _showtoastposition3(anywheresoftware.b4a.BA _ba,String _message,boolean _longmessage) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast3 = null;
_toast3 = new com.valdesekamdem.library.mdtoast.MaterialToast();
// Same construction as the info variant, with TYPE_ERROR as the only difference.
_toast3.Initialize2(_ba,_message,((_longmessage) ? (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_LONG) : (com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT)),com.valdesekamdem.library.mdtoast.MaterialToast.TYPE_ERROR,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Sahel.ttf"));
return "";
}

  public static Object getObject() {
    // Every call throws a RuntimeException, so the module can only be used through its static
    // subs.
    throw new RuntimeException("Code module does not support this method.");
}

}
