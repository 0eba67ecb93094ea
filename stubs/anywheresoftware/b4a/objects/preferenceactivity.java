// Stand-in for the B4A runtime's preferenceactivity library; only its PreferenceManager, the app's default settings, is used.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    /** Reads and writes the app's default shared preferences. */
    public static class PreferenceManager {
        private static SharedPreferences prefs() {
            return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }

        /** The stored text, or "" when the key has none. */
        public String GetString(String key) {
            return prefs().getString(key, "");
        }

        public void SetString(String key, String value) {
            prefs().edit().putString(key, value).commit();
        }
    }
}
