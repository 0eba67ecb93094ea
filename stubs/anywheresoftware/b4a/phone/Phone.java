// Stand-in for the B4A runtime's Phone library: the device's model, SDK, settings, SIM operator, volume,
// screen brightness, browser intents and wake locks.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static final int VOLUME_MUSIC = AudioManager.STREAM_MUSIC;

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** A system setting's text (Settings.System, then Settings.Secure), or "" when it has none. */
    public static String GetSettings(String name) {
        String v = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
        if (v == null)
            v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return v == null ? "" : v;
    }

    /** The SIM operator's MCC and MNC (e.g. "43211"), or "" without a SIM. */
    public static String GetSimOperator() {
        TelephonyManager tm = (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm.getSimOperator();
        return op == null ? "" : op;
    }

    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public int GetVolume(int channel) {
        return audio().getStreamVolume(channel);
    }

    public void SetVolume(int channel, int volume, boolean showUI) {
        audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        if (ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            return ba.sharedProcessBA.activityBA.get().activity;
        throw new RuntimeException("A visible activity is needed.");
    }

    /** Sets the activity window's brightness, from 0 to 1 (a negative value gives the system's back). */
    public void SetScreenBrightness(BA ba, float value) {
        Activity a = activityOf(ba);
        WindowManager.LayoutParams lp = a.getWindow().getAttributes();
        lp.screenBrightness = value;
        a.getWindow().setAttributes(lp);
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    /** Keeps the screen (and the CPU) awake while the app needs it. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            wakeLock = pm.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            wakeLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
            wakeLock = null;
        }
    }
}
