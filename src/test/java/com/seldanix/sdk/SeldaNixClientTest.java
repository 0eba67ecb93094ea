/*
 * Tests the SDK client and its Play services check against a bare Activity. setUp exposes the
 * app's manifest meta-data bundle; tests put a token in it before calling getInstance. Token,
 * token state and sender id are stored and read back; a token without a sender id raises
 * ConfigException. When Play services are missing or unsigned, the check answers false and shows a
 * dialog whose positive button opens the market page for the Play services package.
 */
package com.seldanix.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.seldanix.sdk.internal.storage.KeyValueStore;
import com.seldanix.sdk.util.ConfigException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SeldaNixClientTest {
    private Activity activity;
    private Bundle meta;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app's manifest <meta-data>, to which each test adds what an app using the SDK declares
        meta = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void tokenStateAndSenderIdAreStoredAndReadBack() throws Exception {
        // The sender id is the digits after "app_" in this value.
        meta.putString("com.seldanix.sdk.token", "app_123456789");
        SeldaNixClient client = SeldaNixClient.getInstance(activity);
        client.setToken("device-token");
        client.setTokenState(2);

        // A second getInstance reads back what the first stored; state 2 counts as registered.
        client = SeldaNixClient.getInstance(activity);
        assertEquals("device-token", client.getToken());
        assertEquals(2, client.getTokenState());
        assertTrue(client.isTokenRegistered());
        assertEquals("123456789", client.getSenderId());
    }

    @Test
    public void tokenWithoutSenderIdIsAConfigError() {
        // Without the underscore, no sender id can be found.
        meta.putString("com.seldanix.sdk.token", "app123456789");
        SeldaNixClient.getInstance(activity);
        try {
            SeldaNixClient.setSenderIdFromManifest();
            fail();
        } catch (ConfigException e) {
            assertEquals("provided senderId is null", e.getMessage());
        }
    }

    @Test
    public void missingPlayServicesAnswerFalseAndOfferTheInstall() {
        // Robolectric installs no Play services package by default.
        assertFalse(GooglePlayServices.isGooglePlayServicesAvailable2(activity, true));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playServicesNotSignedByGoogleAnswerFalseAndOfferTheInstall() {
        // The package has the current version code but no Google signature.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        shadowOf(activity.getPackageManager()).installPackage(gms);

        assertFalse(GooglePlayServices.isGooglePlayServicesAvailable2(activity, true));
        // The SERVICE_INVALID result code is kept as a string in the key-value store.
        assertEquals(String.valueOf(ConnectionResult.SERVICE_INVALID), KeyValueStore.getInstance(activity).getString(Constants.getKey(""), null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.seldanix_missing_google_play_services_title), shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the activity start from the click runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.gms", market.getDataString());
    }
}
