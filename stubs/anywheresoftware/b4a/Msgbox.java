// Stand-in for the B4A runtime's Msgbox: the dialog that the keywords show over the current activity
// (here the progress dialog of Common.ProgressDialogShow2), closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    /** True while the dialogs are being closed because their activity pauses. */
    public static boolean isDismissing;
    /** The progress dialog of Common.ProgressDialogShow2, while it shows. */
    public static Dialog progressDialog;

    /** Closes the dialog that shows, when asked to include the progress dialog. */
    public static void dismiss(boolean includeProgressDialog) {
        isDismissing = true;
        try {
            if (includeProgressDialog)
                dismissProgressDialog();
        } finally {
            isDismissing = false;
        }
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }
}
