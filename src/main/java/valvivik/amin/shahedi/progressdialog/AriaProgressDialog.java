/*
 * Wraps an Android ProgressDialog for B4A. initialize must run first, because it creates the
 * dialog and the click listener that every other method uses. A button click raises an event named
 * by the lower-cased event name plus _buttonclick, passing the button's which value.
 */
package valvivik.amin.shahedi.progressdialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

/**
 * A progress dialog; its button raises EventName_ButtonClick (Which As Int).
 */
@BA.ShortName("AriaProgressDialog")
public class AriaProgressDialog {
    private ProgressDialog dialog;
    private DialogInterface.OnClickListener listener;

    public void initialize(final BA ba, String eventName) {
        // For example, an event name of Pd raises pd_buttonclick.
        final String event = eventName.toLowerCase() + "_buttonclick";
        dialog = new ProgressDialog(ba.context);
        listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // which is Android's button constant, such as BUTTON_POSITIVE (-1), and it is the
                // event's only argument.
                ba.raiseEvent(AriaProgressDialog.this, event, which);
            }
        };
    }

    public void setPositiveButton(String text) {
        // Needs initialize to have run, since that call sets both dialog and listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void STYLE_Horizontal() {
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setMax(int max) {
        dialog.setMax(max);
    }

    public void setIndeterminate(boolean indeterminate) {
        dialog.setIndeterminate(indeterminate);
    }

    public void setProgress(int progress) {
        dialog.setProgress(progress);
    }

    public void Show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
