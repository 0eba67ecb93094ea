// Stand-in for the ARIA library's AriaMarkets: opens an app's page in the Cafe Bazaar store app.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    private static final String BAZAAR = "com.farsitel.bazaar";

    /** Opens the store's review page of the package; with no store app installed, no app answers and this throws. */
    public void Cafebazaar_SafheNazar(String packageName) {
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName));
        intent.setPackage(BAZAAR);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (BA.applicationContext.getPackageManager().resolveActivity(intent, 0) == null)
            throw new ActivityNotFoundException("No app handles " + intent);
        BA.applicationContext.startActivity(intent);
    }
}
