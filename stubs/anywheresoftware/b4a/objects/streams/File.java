// Stand-in for the B4A runtime's File: the app's folders and plain file calls.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static String getDirDefaultExternal() {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        return dir == null ? getDirInternal() : dir.toString();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }
}
