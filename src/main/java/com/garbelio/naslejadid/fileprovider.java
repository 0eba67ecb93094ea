package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance; it is filled by reflection on the first
     * initialization and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so a repeated initialize keeps the
        // same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets the documents path to empty and the flag
        // to false before _initialize assigns them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.garbelio.naslejadid.fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Absolute folder that every URI points into; it stays empty until _initialize assigns it.
 */
public String _documentspath = "";
/**
 * True selects FileProvider content URIs, false selects plain file URIs.
 */
public boolean _usefileprovider = false;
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
public com.garbelio.naslejadid.toastshow _toastshow = null;
public com.garbelio.naslejadid.userbazdid _userbazdid = null;
public com.garbelio.naslejadid.validation _validation = null;
public com.garbelio.naslejadid.wallet _wallet = null;
public String  _class_globals() throws Exception{
_documentspath = "";
_usefileprovider = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _juri = null;
anywheresoftware.b4j.object.JavaObject _jfile = null;
anywheresoftware.b4j.object.JavaObject _jcontext = null;
anywheresoftware.b4j.object.JavaObject _jprovider = null;
if (anywheresoftware.b4a.keywords.Common.Not(_usefileprovider)) { 
_juri = new anywheresoftware.b4j.object.JavaObject();
_juri.InitializeStatic("android.net.Uri");
return _juri.RunMethod("parse",new Object[]{(Object)("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_documentspath,_filename))});
 }else {
_jfile = new anywheresoftware.b4j.object.JavaObject();
_jfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(_documentspath),(Object)(_filename)});
_jcontext = new anywheresoftware.b4j.object.JavaObject();
_jcontext.InitializeContext(ba);
_jprovider = new anywheresoftware.b4j.object.JavaObject();
_jprovider.InitializeStatic("androidx.core.content.FileProvider");
// The authority is the package name plus ".provider". It has to match a provider declared with
// that authority whose paths cover the documents folder, or getUriForFile throws.
return _jprovider.RunMethod("getUriForFile",new Object[]{(Object)(_jcontext.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_jfile.getObject())});
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
try {
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<24 && anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_usefileprovider = anywheresoftware.b4a.keywords.Common.False;
_documentspath = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"naslejadid/documents");
// With an empty parent, the second argument is the full path. Both branches create the same
// folder.
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_documentspath);
 }else {
_usefileprovider = anywheresoftware.b4a.keywords.Common.True;
_documentspath = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"naslejadid/documents");
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_documentspath);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("228966924","Using FileProvider? "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_usefileprovider),0);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("228966927",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _attachfileuri(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jintent = null;
_jintent = new anywheresoftware.b4j.object.JavaObject();
_jintent.setObject((android.content.Intent)(_intent.getObject()));
// The URI comes from _getfileuri, so this depends on _initialize having run on this instance.
_jintent.RunMethod("setData",new Object[]{_getfileuri(_filename)});
// FLAG_GRANT_READ_URI_PERMISSION
_intent.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_intent.getFlags(),(int) (1)));
return "";
}
/**
 * No sub is dispatched through here: it records the sender and always reports the sub as not
 * found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
