// Stand-in for the AppCompat library's AppCompatBase: a ripple click effect and reading colours from the theme.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** Makes a ripple the view's background, in place of any it had: a light one (for dark views) or a dark one. */
    public void SetClickEffect(BA ba, Object view, boolean light) {
        int color = light ? 0x40FFFFFF : 0x20000000;
        ((View) view).setBackground(new RippleDrawable(ColorStateList.valueOf(color), null, new ColorDrawable(Color.WHITE)));
        ((View) view).setClickable(true);
    }

    /** The colour the theme gives the attribute (the app's own attribute first, then the platform's). */
    public int GetThemeAttribute(BA ba, String name) {
        Context c = ba.context;
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        if (id == 0)
            id = c.getResources().getIdentifier(name, "attr", "android");
        TypedValue value = new TypedValue();
        c.getTheme().resolveAttribute(id, value, true);
        return value.data;
    }
}
