// Stand-in for the AppCompat library's ACRadioButtonWrapper: a RadioButton whose button tint can be set.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACRadioButtonWrapper extends ViewWrapper<RadioButton> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized())
            setObject(new ACRadioButton(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** Callers tint it by reflection through setSupportButtonTintList. */
    public static class ACRadioButton extends RadioButton {
        public ACRadioButton(Context context) {
            super(context);
        }

        public void setSupportButtonTintList(ColorStateList tint) {
            setButtonTintList(tint);
        }
    }
}
