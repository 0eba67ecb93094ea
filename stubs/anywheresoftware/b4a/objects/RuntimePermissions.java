// Stand-in for the B4A runtime's RuntimePermissions: checks a dangerous permission and asks the user for it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Raises activity_permissionresult(permission, result): at once (from the message queue) when the
     * permission is granted, else after the user answers the request shown over the module's activity.
     */
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
            return;
        }
        Activity a = ba.activity;
        if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            a = ba.sharedProcessBA.activityBA.get().activity;
        if (a == null) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, false);
            return;
        }
        a.requestPermissions(new String[] {permission}, 1);
    }
}
