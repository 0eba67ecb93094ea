// Stand-in for the MaterialDialogs library's MaterialDialogWrapper: a shown dialog, handed to the dialog's event subs.
package de.amberhome.materialdialogs;

import android.app.Dialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";
    public static final String ACTION_NEGATIVE = "NEGATIVE";
    public static final String ACTION_NEUTRAL = "NEUTRAL";

    public void Hide() {
        getObject().dismiss();
    }
}
