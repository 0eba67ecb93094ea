/*
 * Checks the Google Play services package on the device through PackageManager and
 * GoogleApiAvailability. It reads the package's version code and name, and decides whether the
 * package is usable. When it is not, it can show a dialog whose install button opens the package's
 * store page. Lookup failures are logged through the SDK Logger instead of being thrown, and
 * static fields keep the last version values read.
 */
package com.seldanix.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.seldanix.sdk.internal.log.LogData;
import com.seldanix.sdk.internal.log.LogEntry;
import com.seldanix.sdk.internal.log.Logger;
import com.seldanix.sdk.internal.storage.KeyValueStore;

import java.util.Date;

public final class GooglePlayServices {
  private static int versionCode;
  private static String versionName;

  public static int getGooglePlayServicesVersion(Context context) {
    // Because versionCode starts at 0 and nothing here sets it to -1, the package is queried on
    // every call. A failed lookup is logged and the previous value is returned, which is 0 before
    // any success.
    if (versionCode != -1)
      try {
        versionCode = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
      } catch (PackageManager.NameNotFoundException exception) {
        LogEntry entry = new LogEntry();
        entry.message = exception.getMessage();
        entry.throwable = exception;
        entry.timestamp = new Date().getTime();
        Logger.getInstance().log(entry);
      }
    return versionCode;
  }

  public static boolean isGooglePlayServicesAvailable2(Context context, boolean showResolutionDialog) {
    try {
      GoogleApiAvailability api = GoogleApiAvailability.getInstance();
      int iResult = api.isGooglePlayServicesAvailable(context);
      ApplicationInfo info;
      try {
        // A missing package leaves info null, which makes the check below fail regardless of the
        // availability result.
        info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
      } catch (PackageManager.NameNotFoundException notInstalled) {
        info = null;
      }

      // The package must be installed and enabled, and the result must be SUCCESS,
      // SERVICE_VERSION_UPDATE_REQUIRED or SERVICE_UPDATING. An installed, enabled package that
      // only needs an update therefore still counts as available.
      if (info != null && info.enabled && (iResult == ConnectionResult.SUCCESS || iResult == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED || iResult == ConnectionResult.SERVICE_UPDATING))
        return true;

      Logger.error("Checking google play service availability returned false or encountered an exception",
              new LogData("Connection Result Status Code", String.valueOf(iResult)));
      // The failing result code is stored as text in KeyValueStore, under a key supplied by
      // Constants.
      KeyValueStore.getInstance(context).putString(Constants.getKey(""), String.valueOf(iResult));

      if (showResolutionDialog) {
        // The dialog appears only for errors that GoogleApiAvailability reports as user
        // resolvable; other failures just return false.
        if (api.isUserResolvableError(iResult)) {
          final Context ctx = context;

          new AlertDialog.Builder(context).setTitle(R.string.seldanix_missing_google_play_services_title)
                  .setMessage(R.string.seldanix_missing_google_play_services_text).setCancelable(true)
                  .setNegativeButton(R.string.seldanix_missing_google_play_services_dismiss, new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                      dialog.dismiss();
                    }

                  }).setPositiveButton(R.string.seldanix_missing_google_play_services_install, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                      Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                      browserIntent.setData(Uri.parse("market://details?id=com.google.android.gms"));

                      try {
                        // Starting the market intent fails when no app handles market links. That
                        // case is logged to both loggers, and the dialog simply closes.
                        ctx.startActivity(browserIntent);
                      } catch (Exception e) {
                        Logger.error("Google-Play-Service is missing. No market app is installed on this device to launch it for installing Google-Play-Service.", e);
                        Log.e("SeldaNix",  "Google-Play-Service is missing. No market app is installed on this device to launch it for installing Google-Play-Service.\nPlease install/update it manually.");
                      }
                    }
                  }).create().show();
        }
      }
    } catch (Exception e) {
      Logger.error("Error occurred while checking for google play services", e);
      e.printStackTrace();
    }
    // Every path other than the early true return ends here, including exceptions caught from the
    // check itself.
    return false;
  }

  public static String getGooglePlayServicesVersionName(Context context) {
    // The name is cached once it is non-null. A failed lookup leaves it null, so the next call
    // tries again.
    if (versionName == null)
      try {
        versionName = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
      } catch (PackageManager.NameNotFoundException exception) {
        LogEntry entry = new LogEntry();
        entry.message = exception.getMessage();
        entry.throwable = exception;
        entry.timestamp = new Date().getTime();
        Logger.getInstance().log(entry);
      }
    return versionName;
  }

}
