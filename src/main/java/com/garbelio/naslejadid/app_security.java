/*
 * Builds a per-install identity: _process_globals fills the salt and a 36-entry character table,
 * _create_userid draws a 14-entry random id from that table once and stores it in the internal
 * folder, and _create_key hashes the salt plus that id into an upper-case hex key. Later calls
 * read the stored id back, so the key stays the same across runs of the same install. The
 * remaining helpers return the package name and the version code as strings.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.keywords.Common;

public class app_security
{

	private static app_security mostCurrent = new app_security();

	public Common __c = null;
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
	/**
	 * These statics are set only in _process_globals, and _create_userid reads the table and index
	 * bounds, so _process_globals must run before any id or key is created.
	 */
	public static String _hashsalt = "";
	public static int _random_string_length = 0;
	public static String[] _all_characters;
	public static int _all_characters_length = 0;
	public static int _random_min_index = 0;
	public static int _random_max_index = 0;

	/**
	 * Callers use the static methods instead; this module has no object form and this method
	 * always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * The same stored id gives the same key on every call, while a new install creates a new id
	 * and so a new key.
	 */
	public static String _create_key(BA _ba) throws Exception{
String _userid = "";
String _strkeycode = "";
CipherWrapper.MessageDigestWrapper _md = null;
_userid = _create_userid(_ba);
 // the salt is put in front of the stored user id before hashing
_strkeycode = _hashsalt+_userid;
_md = new CipherWrapper.MessageDigestWrapper();
// The digest of the UTF-8 bytes is turned into hex and upper-cased, so the key always has one
// fixed letter case.
return new ByteConverter().HexFromBytes(_md.GetMessageDigest(_strkeycode.getBytes("UTF8"),"")).toUpperCase();
}
public static String  _create_userid(anywheresoftware.b4a.BA _ba) throws Exception{
String _user_id = "";
int _i = 0;
 // a random id is created once and kept in the internal folder
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"")==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step4 = 1;
// The loop runs from 0 to length minus 1, so with the current length of 14 it makes 14 picks.
final int limit4 = (int) (_random_string_length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Rnd's upper bound is exclusive, hence the plus one: with 36 entries it returns indexes 0 through
// 35, so every table entry can be picked.
_user_id = _user_id+_all_characters[anywheresoftware.b4a.keywords.Common.Rnd(_random_min_index,(int) (_random_max_index+1))];
 }
};
// The id is written before it is returned, so the next call takes the read branch and gets the
// same id.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"",_user_id);
 }else {
_user_id = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"");
 };
return _user_id;
}
public static String  _getapppackagename(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Application.getPackageName();
}
public static String  _process_globals() throws Exception{
_hashsalt = main_2.decodeWithKey(new byte[]{},593333);
_random_string_length = (int) (14);
_all_characters = new String[]{main_2.decodeWithKey(new byte[]{},630174),main_2.decodeWithKey(new byte[]{},137541),main_2.decodeWithKey(new byte[]{},215728),main_2.decodeWithKey(new byte[]{},489506),main_2.decodeWithKey(new byte[]{},73624),main_2.decodeWithKey(new byte[]{},25569),main_2.decodeWithKey(new byte[]{},288855),main_2.decodeWithKey(new byte[]{},432791),main_2.decodeWithKey(new byte[]{},361499),main_2.decodeWithKey(new byte[]{},533014),main_2.decodeWithKey(new byte[]{},856798),main_2.decodeWithKey(new byte[]{},637190),main_2.decodeWithKey(new byte[]{},21591),main_2.decodeWithKey(new byte[]{},668711),main_2.decodeWithKey(new byte[]{},496135),main_2.decodeWithKey(new byte[]{},528110),main_2.decodeWithKey(new byte[]{},502008),main_2.decodeWithKey(new byte[]{},164340),main_2.decodeWithKey(new byte[]{},403709),main_2.decodeWithKey(new byte[]{},163565),main_2.decodeWithKey(new byte[]{},403166),main_2.decodeWithKey(new byte[]{},567920),main_2.decodeWithKey(new byte[]{},987413),main_2.decodeWithKey(new byte[]{},383728),main_2.decodeWithKey(new byte[]{},796084),main_2.decodeWithKey(new byte[]{},113698),main_2.decodeWithKey(new byte[]{},334045),main_2.decodeWithKey(new byte[]{},945088),main_2.decodeWithKey(new byte[]{},634510),main_2.decodeWithKey(new byte[]{},162324),main_2.decodeWithKey(new byte[]{},780196),main_2.decodeWithKey(new byte[]{},688326),main_2.decodeWithKey(new byte[]{},948501),main_2.decodeWithKey(new byte[]{},36275),main_2.decodeWithKey(new byte[]{},774282),main_2.decodeWithKey(new byte[]{},786559)};
_all_characters_length = _all_characters.length;
_random_min_index = (int) (0);
// This is the last valid index, which is 35 for the 36 entries above.
_random_max_index = (int) (_all_characters_length-1);
return "";
}
public static String  _getappversioncode(anywheresoftware.b4a.BA _ba) throws Exception{
// The numeric version code is converted to text before it is returned.
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
}
}
