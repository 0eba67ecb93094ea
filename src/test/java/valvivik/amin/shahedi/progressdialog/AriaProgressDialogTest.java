/*
 * Builds an AriaProgressDialog as a horizontal, determinate, non-cancelable dialog with a positive
 * button, shows it, and inspects the ProgressDialog that ShadowDialog recorded. Clicking the
 * button has to raise _pd_buttonclick with BUTTON_POSITIVE, found through the BA's sub table under
 * the "pd" prefix. A second Show followed by dismiss must hide that same dialog.
 */
package valvivik.amin.shahedi.progressdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AriaProgressDialogTest {
    /**
     * Static, because the registered sub is static; it keeps every button code in arrival order.
     */
    static List<Integer> clicks = new ArrayList<Integer>();

    public static void _pd_buttonclick(int which) { clicks.add(which); }

    @Test
    public void showsProgressAndRaisesButtonClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, null, "test");
        ba.loadHtSubs(AriaProgressDialogTest.class);
        AriaProgressDialog pd = new AriaProgressDialog();
        pd.initialize(ba, "pd");
        pd.setPositiveButton("Cancel");
        pd.setTitle("Downloading");
        // Style, max and indeterminate are set before Show.
        pd.STYLE_Horizontal();
        pd.setCancelable(false);
        pd.setMax(100);
        pd.setIndeterminate(false);
        pd.Show();
        // Progress set after Show must reach the dialog already showing (40).
        pd.setProgress(40);

        ProgressDialog shown = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(40, shown.getProgress());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so the click's handling, and the event it raises, finish before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);

        pd.Show();
        pd.dismiss();
        // `shown` is the dialog from the first Show, so this passes only if Show reuses that
        // dialog rather than creating a new one.
        assertFalse(shown.isShowing());
    }
}
