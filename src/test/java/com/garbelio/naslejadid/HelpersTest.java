/*
 * Checks three small helpers against a BA bound only to the Robolectric application. Each toast
 * position call must show its text with the chosen length. app_security's user id and key creation
 * must throw once its globals are set up. fileprovider must produce a content URI that the app's
 * FileProvider resolves to the written file.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** toastshow, app_security and fileprovider. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private Application app;
    private BA ba;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        app = RuntimeEnvironment.getApplication();
        // A BA with no activity, so the helpers run outside any page.
        ba = new BA(app, null, null, "com.garbelio.naslejadid", "com.garbelio.naslejadid.main");
    }

    /**
     * Checks the latest toast's text and duration; the toast's view must be a TextView.
     */
    private void shown(String text, int duration) {
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(text, ((TextView) toast.getView()).getText().toString());
        assertEquals(duration, toast.getDuration());
    }

    @Test
    public void eachToastTypeShows() throws Exception {
        toastshow._showtoastposition0(ba, "info", false);
        shown("info", Toast.LENGTH_SHORT);
        // The boolean selects the length: true gives LENGTH_LONG and false gives LENGTH_SHORT.
        toastshow._showtoastposition1(ba, "success", true);
        shown("success", Toast.LENGTH_LONG);
        toastshow._showtoastposition2(ba, "warning", false);
        shown("warning", Toast.LENGTH_SHORT);
        toastshow._showtoastposition3(ba, "error", false);
        shown("error", Toast.LENGTH_SHORT);
        // Four toasts shown proves that each call made a new toast.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void hiddenStringsStayHiddenSoUserIdAndKeyFail() throws Exception {
        // For these bytes and this key the call gives back the same text.
        assertEquals("abc", main_2.decodeWithKey("abc".getBytes(StandardCharsets.UTF_8), 593333));
        // Sets up the globals first, so the salt has its initial value before the two create calls
        // are made.
        app_security._process_globals();
        assertEquals("", app_security._hashsalt);
        assertThrows(Exception.class, () -> app_security._create_userid(ba));
        assertThrows(Exception.class, () -> app_security._create_key(ba));
    }

    @Test
    public void aFileGetsAContentUriOtherAppsCanRead() throws Exception {
        fileprovider fp = new fileprovider();
        fp._initialize(ba);
        // Five bytes are written into the provider's documents directory.
        Files.write(new java.io.File(fp._documentspath, "a.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        IntentWrapper view = new IntentWrapper();
        view.Initialize("android.intent.action.VIEW", "");
        // Sets the intent's data to the file's content URI and adds the read grant flag.
        fp._attachfileuri(view, "a.txt");
        Intent intent = (Intent) view.getObject();
        Uri uri = intent.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.garbelio.naslejadid.provider", uri.getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider is created from the manifest's provider info; the resolver query below
        // depends on it.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider(uri.getAuthority(), PackageManager.GET_META_DATA));
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a.txt", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            // Five bytes, the length of "hello".
            assertEquals(5, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
