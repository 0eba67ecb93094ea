/*
 * Shows a success toast and an error toast through MaterialToast.Initialize2 and reads them back
 * through ShadowToast. Each call shows its toast at once, so the latest toast is captured right
 * after the call. The asserts check text, the given typeface and duration, and that the two types
 * get different plain-colour backgrounds.
 */
package com.valdesekamdem.library.mdtoast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaterialToastTest {
    @Test
    public void toastShowsItsTextInTheColourOfItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The BA needs only the activity as context here; no events are raised.
        BA ba = new BA(activity, null, null, "", "toastshow");

        new MaterialToast().Initialize2(ba, "ذخیره شد", MaterialToast.LENGTH_LONG, MaterialToast.TYPE_SUCCESS, Typeface.MONOSPACE);
        Toast success = ShadowToast.getLatestToast();
        new MaterialToast().Initialize2(ba, "خطا", MaterialToast.LENGTH_SHORT, MaterialToast.TYPE_ERROR, Typeface.MONOSPACE);
        Toast error = ShadowToast.getLatestToast();

        // Exactly two toasts: each Initialize2 call shows one, and nothing else does.
        assertEquals(2, ShadowToast.shownToastCount());
        TextView successView = (TextView) success.getView();
        assertEquals("ذخیره شد", successView.getText().toString());
        assertEquals(Typeface.MONOSPACE, successView.getTypeface());
        assertEquals(Toast.LENGTH_LONG, success.getDuration());
        assertEquals("خطا", ((TextView) error.getView()).getText().toString());
        // The backgrounds are cast to ColorDrawable, so each type must paint a solid colour; the
        // test compares the two colours rather than fixed values.
        assertNotEquals(((ColorDrawable) successView.getBackground()).getColor(),
                ((ColorDrawable) error.getView().getBackground()).getColor());
    }
}
