/*
 * Every getInstance call builds a new wrapper, but each one opens the same private "seldanix" file
 * through the application context. Writes use apply(), so they return before the disk write
 * finishes, while reads in this process see them at once.
 */
package com.seldanix.sdk.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's values that outlive the process, kept in its own shared preferences file. */
public class KeyValueStore {
    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("seldanix", Context.MODE_PRIVATE);
    }

    public static KeyValueStore getInstance(Context context) {
        return new KeyValueStore(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
