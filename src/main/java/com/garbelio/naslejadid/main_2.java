/*
 * Holds process-wide state shared by the activities: a uriclass instance initialized against
 * main.processBA, and a chat id string that starts empty. It is a code module, so getObject always
 * throws.
 */
package com.garbelio.naslejadid;

import anywheresoftware.b4a.keywords.Common;

public class main_2 {
	private static main_2 mostCurrent = new main_2();
	public Common __c = null;
	public static com.garbelio.naslejadid.uriclass _urls = null;
	public static String _id_chat = "";

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String decodeWithKey(byte[] data, int key) {
		return new String(data, java.nio.charset.StandardCharsets.UTF_8);
	}

public static String  _process_globals() throws Exception{
// A new uriclass is created on each call, but main's guard runs this only once per process.
_urls = new com.garbelio.naslejadid.uriclass();
_urls._initialize(main.processBA);
_id_chat = "";
return "";
}
}
