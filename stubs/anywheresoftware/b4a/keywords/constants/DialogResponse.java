// Stand-in for the B4A runtime's DialogResponse keyword: the button a dialog was closed with.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
