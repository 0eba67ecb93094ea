/*
 * Runs FileChooserActivity over a temporary folder set as external storage. The folder holds a
 * music subfolder, b.txt and a.PDF. open starts the activity from an Intent carrying EXTENSIONS
 * and DIR_CHOOSER; list and nameAt read the ListView, whose items are FileInfo. The tests cover
 * browsing into and out of a folder, filtering by extension, choosing a folder, creating folders
 * with each toast outcome, and the full path from BSFileChooser.Show2 through onActivityResult to
 * the caller's sub.
 */
package ir.talsazo.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileChooserActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Root of the fake external storage; every expected path is built from it.
     */
    private File root;

    /** Stands for the module that called Show; its sub gets the event. */
    public static class Caller {
        static String picked;
        public static String _ofile_result(String path) { picked = path; return ""; }
    }

    @Before
    public void setUp() throws Exception {
        // The BA statics are set before any activity starts, since the chooser and BSFileChooser
        // run outside a B4A app.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.packageName = "com.garbelio.naslejadid";
        root = tmp.newFolder("0");
        // The chooser starts in the external storage directory, so this makes root the first
        // folder shown.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Three entries: one folder and two files; the asserts show folders sort first, so music
        // is at index 0.
        new File(root, "music").mkdir();
        new File(root, "b.txt").createNewFile();
        new File(root, "a.PDF").createNewFile();
    }

    private FileChooserActivity open(String[] extensions, boolean dirChooser) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileChooserActivity.class);
        intent.putExtra("EXTENSIONS", extensions);
        intent.putExtra("DIR_CHOOSER", dirChooser);
        return Robolectric.buildActivity(FileChooserActivity.class, intent).setup().get();
    }

    private static ListView list(Activity a) { return a.findViewById(android.R.id.list); }

    /**
     * Returns the full path of the item at position i, not its bare name.
     */
    private static String nameAt(Activity a, int i) { return ((FileInfo) list(a).getItemAtPosition(i)).getPath(); }

    @Test
    public void browsesIntoAFolderAndBackUp() {
        FileChooserActivity a = open(new String[]{}, false);
        View back = a.findViewById(R.id.btn_back);
        // No filter: music, a.PDF and b.txt.
        assertEquals(3, list(a).getCount());
        assertEquals(new File(root, "music").getPath(), nameAt(a, 0));
        // The back button stays hidden while the storage root is shown, and appears once below it.
        assertEquals(View.INVISIBLE, back.getVisibility());
        // Clicking a folder opens it; music is empty, so the list drops to zero entries.
        list(a).performItemClick(null, 0, 0);
        assertEquals(new File(root, "music").getPath(), ((TextView) a.findViewById(R.id.txt_current_dir)).getText().toString());
        assertEquals(0, list(a).getCount());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(root.getPath(), ((TextView) a.findViewById(R.id.txt_current_dir)).getText().toString());
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void picksAFileFilteredByExtension() {
        FileChooserActivity a = open(new String[]{".pdf"}, false);
        // The ".pdf" filter keeps the folder and a.PDF (the upper-case extension still matches)
        // and drops b.txt, so index 1 is the PDF.
        assertEquals(2, list(a).getCount());
        list(a).performItemClick(null, 1, 0);
        ShadowActivity s = shadowOf(a);
        // Clicking a file ends the chooser at once with RESULT_OK and the absolute path in
        // FILE_SELECTED.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals(new File(root, "a.PDF").getAbsolutePath(), s.getResultIntent().getStringExtra("FILE_SELECTED"));
    }

    @Test
    public void choosesTheCurrentFolder() {
        FileChooserActivity a = open(new String[]{}, true);
        // In folder mode only folders are listed, so only music is left.
        assertEquals(1, list(a).getCount());
        list(a).performItemClick(null, 0, 0);
        // The choose button returns the folder now open (music), not the root.
        a.findViewById(R.id.btn_choose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(new File(root, "music").getAbsolutePath(), shadowOf(a).getResultIntent().getStringExtra("FILE_SELECTED"));
    }

    private String createFolder(FileChooserActivity a, String name) {
        a.findViewById(R.id.btn_create_folder).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The create button starts disabled while the name field is empty.
        assertFalse(d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((EditText) d.findViewById(R.id.edt_name)).setText(name);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The outcome toast is posted, so the looper is idled before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void createsAFolder() {
        FileChooserActivity a = open(new String[]{}, true);
        assertEquals(a.getString(R.string.create_folder_success), createFolder(a, "docs"));
        assertTrue(new File(root, "docs").isDirectory());
        // music and docs are now listed.
        assertEquals(2, list(a).getCount());
        assertEquals(a.getString(R.string.create_folder_error_already_exists), createFolder(a, "docs"));
        // the folder shown was removed meanwhile: nothing can be written there
        list(a).performItemClick(null, 0, 0);
        new File(root, "docs").delete();
        assertEquals(a.getString(R.string.create_folder_error_no_write_access), createFolder(a, "x"));
        assertFalse(new File(root, "docs/x").exists());
    }

    @Test
    public void resultReachesTheCallersEvent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The BA is named after Caller, so the result event is looked for among Caller's subs.
        BA ba = new BA(host, null, null, "com.garbelio.naslejadid", Caller.class.getName());
        ba.loadHtSubs(Caller.class);
        // Show2 starts the chooser for a result with a ".txt" filter, so the list is music then
        // b.txt, and index 1 picks b.txt.
        new BSFileChooser().Show2(ba, "oFile", ".txt");
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        FileChooserActivity a = Robolectric.buildActivity(FileChooserActivity.class, started.intent).setup().get();
        list(a).performItemClick(null, 1, 0);
        // The chooser's result is handed back by hand to the BA that started it, which raises
        // _ofile_result under the "oFile" prefix.
        ba.onActivityResult(started.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals(new File(root, "b.txt").getAbsolutePath(), Caller.picked);
    }
}
