// Stand-in for the design library's FloatingActionButtonWrapper: a round ImageButton of the action button's fixed size.
package de.amberhome.objects;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * The stub draws the button as a flat oval with a ripple and sets no elevation, so it casts no
 * shadow, unlike the design library's FloatingActionButton.
 */
public class FloatingActionButtonWrapper extends ViewWrapper<ImageButton> {
    private final GradientDrawable circle = new GradientDrawable();
    private RippleDrawable ripple;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized()) {
            circle.setShape(GradientDrawable.OVAL);
            ripple = new RippleDrawable(ColorStateList.valueOf(0x33000000), circle, null);
            Fab fab = new Fab(ba.context);
            fab.setBackground(ripple);
            fab.setScaleType(ImageButton.ScaleType.CENTER);
            setObject(fab);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void SetIcon(Drawable icon) {
        getObject().setImageDrawable(icon);
    }

    /** 0: normal (56dip), 1: mini (40dip). */
    public void setSize(int size) {
        ((Fab) getObject()).diameterDip = size == 1 ? 40 : 56;
        getObject().requestLayout();
    }

    public void setColor(int color) {
        circle.setColor(color);
    }

    public void setRippleColor(int color) {
        ripple.setColor(ColorStateList.valueOf(color));
    }

    public void Hide() {
        getObject().setVisibility(View.INVISIBLE);
    }

    public void Show() {
        getObject().setVisibility(View.VISIBLE);
    }

    /** The button keeps its own size inside whatever room its parent gives it. */
    static class Fab extends ImageButton {
        int diameterDip = 56;

        Fab(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int d = (int) (diameterDip * getResources().getDisplayMetrics().density);
            setMeasuredDimension(d, d);
        }
    }
}
