/*
 * Holds the web addresses an app uses to reach its server. Each address is a public string field
 * that starts empty and is filled in by _initialize. _initialize first sets up the B4A runtime
 * link and resets the fields, then builds most addresses from a base address, a server folder
 * chosen by a SIM check, and a script name. Callers must run _initialize before reading any
 * address, or they get empty strings.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class uriclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the table of subs found by reflection is built once and shared by every instance
     * of this class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call for an instance; a second _initialize reuses it but
        // still resets the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.naslejadid.uriclass");
            // Only the first instance ever made loads the sub table from this class; later
            // instances pass the cached table to the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }            
        }
        // Shell mode takes the reflective path; otherwise the class_globals sub is raised through
        // ba, which is how the fields get their starting values.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", uriclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Every URL field below stays empty until _initialize fills it.
 */
public String _baseurl = "";
public String _appfolder = "";
public String _loginurl = "";
public String _setfaalloginurl = "";
public String _maincaturl = "";
public String _showcaturl = "";
public String _listmainurl = "";
public String _mainbannerurl = "";
public String _crashlisturl = "";
public String _notificurl = "";
public String _chaturl = "";
public String _setchaturl = "";
public String _uploadfileurl = "";
public String _abouturl = "";
public String _infoindexurl = "";
public String _showfileurl = "";
public String _alluserbuyurl = "";
public String _setnazarurl = "";
public String _getnazarurl = "";
public String _checkbyurl = "";
public String _setbuyurl = "";
public String _mybuyurl = "";
public String _setnameuserurl = "";
public String _profileuserurl = "";
public String _setbazdidurl = "";
public String _setimgprofileurl = "";
public String _setfreebuyurl = "";
public String _listdourehaurl = "";
public String _listnokaturl = "";
public String _walleturl = "";
public String _setrouzanewalleturl = "";
public String _setbuywalleturl = "";
public String _guideurl = "";
public String _uploaderfolderurl = "";
public String _uploaderuserurl = "";
public String _noprofileimageurl = "";
public String _payrequesturl = "";
public String _courseurl = "";
public String _setbazdiduserurl = "";
public main_2 _main2 = null;
public com.garbelio.naslejadid.menu _menu = null;
public com.garbelio.naslejadid.actshow _showact = null;
public com.garbelio.naslejadid.actchat _chatact = null;
public com.garbelio.naslejadid.library _library = null;
public com.garbelio.naslejadid.actupdate _updateact = null;
public com.garbelio.naslejadid.about _about = null;
public com.garbelio.naslejadid.actnazarat _nazaratact = null;
public com.garbelio.naslejadid.actnotific _notificact = null;
public com.garbelio.naslejadid.actwebguide _webguideact = null;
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
 * Sets every URL field back to the empty string and returns an empty string, as B4A subs do.
 */
public String  _class_globals() throws Exception{
_baseurl = "";
_appfolder = "";
_loginurl = "";
_setfaalloginurl = "";
_maincaturl = "";
_showcaturl = "";
_listmainurl = "";
_mainbannerurl = "";
_crashlisturl = "";
_notificurl = "";
_chaturl = "";
_setchaturl = "";
_uploadfileurl = "";
_abouturl = "";
_infoindexurl = "";
_showfileurl = "";
_alluserbuyurl = "";
_setnazarurl = "";
_getnazarurl = "";
_checkbyurl = "";
_setbuyurl = "";
_mybuyurl = "";
_setnameuserurl = "";
_profileuserurl = "";
_setbazdidurl = "";
_setimgprofileurl = "";
_setfreebuyurl = "";
_listdourehaurl = "";
_listnokaturl = "";
_walleturl = "";
_setrouzanewalleturl = "";
_setbuywalleturl = "";
_guideurl = "";
_uploaderfolderurl = "";
_uploaderuserurl = "";
_noprofileimageurl = "";
_payrequesturl = "";
_courseurl = "";
_setbazdiduserurl = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// This must come before the assignments below, because it resets all URL fields to empty and would
// wipe any value set earlier.
innerInitialize(_ba);
_baseurl = "https://app-server.example/";
 // the server folder depends on the SIM check
if (library._isiraniansim(getActivityBA())) { 
// Only _appfolder differs between the two branches, so every address built from it moves to the
// other folder along with it.
_appfolder = "Naslejadid/";
 }else {
_appfolder = "NaslejadidAr/";
 };
// These two addresses are fixed and do not depend on the SIM check.
_noprofileimageurl = "https://app-server.example/imageApp/no-profile.jpg";
// Callers are expected to append a course id to this address.
_courseurl = "https://app-server.example/course?id=";
_guideurl = _baseurl+_appfolder+"guide";
_uploaderfolderurl = _baseurl+_appfolder+"UploderFolder/";
_uploaderuserurl = _baseurl+_appfolder+"UploderUser/";
// Ends with Auth= so a caller can append the value it needs.
_payrequesturl = _baseurl+_appfolder+"Pay/request.php?Auth=";
_loginurl = _baseurl+_appfolder+"GetLogin.php";
_setfaalloginurl = _baseurl+_appfolder+"SetFaalLogin.php";
_maincaturl = _baseurl+_appfolder+"GetMainCat.php";
_showcaturl = _baseurl+_appfolder+"GetShowCat.php";
_listmainurl = _baseurl+_appfolder+"GetListMain.php";
_mainbannerurl = _baseurl+_appfolder+"GetMainBanner.php";
_notificurl = _baseurl+_appfolder+"GetNotific.php";
_chaturl = _baseurl+_appfolder+"GetChat.php";
_setchaturl = _baseurl+_appfolder+"SetChat.php";
_uploadfileurl = _baseurl+_appfolder+"UploadFile.php";
_abouturl = _baseurl+_appfolder+"GetAbout.php";
_infoindexurl = _baseurl+_appfolder+"GetInfoIndex.php";
_showfileurl = _baseurl+_appfolder+"GetShowFile.php";
_crashlisturl = _baseurl+_appfolder+"SetCrashList.php";
_setnazarurl = _baseurl+_appfolder+"SetNazar.php";
_getnazarurl = _baseurl+_appfolder+"GetNazar.php";
_checkbyurl = _baseurl+_appfolder+"CheckBuy.php";
_setbuyurl = _baseurl+_appfolder+"SetBuy.php";
_mybuyurl = _baseurl+_appfolder+"GetMyBuy.php";
_setnameuserurl = _baseurl+_appfolder+"SetNameUser.php";
_profileuserurl = _baseurl+_appfolder+"GetProfileUser.php";
_alluserbuyurl = _baseurl+_appfolder+"GetAllUserBuy.php";
_setimgprofileurl = _baseurl+_appfolder+"SetImgProfile.php";
_setfreebuyurl = _baseurl+_appfolder+"SetFreeBuy.php";
_listdourehaurl = _baseurl+_appfolder+"GetListDoureha.php";
_listnokaturl = _baseurl+_appfolder+"GetListNokat.php";
_walleturl = _baseurl+_appfolder+"GetWallet.php";
_setrouzanewalleturl = _baseurl+_appfolder+"SetRouzaneWallet.php";
_setbuywalleturl = _baseurl+_appfolder+"SetBuyWallet.php";
_setbazdidurl = _baseurl+_appfolder+"SetBazdid.php";
_setbazdiduserurl = _baseurl+_appfolder+"SetBazdidUser.php";
// Returns an empty string; the result is the filled fields, not the return value.
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so it is available to code that reads it later; no sub is looked up by name
// here, so every call returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
