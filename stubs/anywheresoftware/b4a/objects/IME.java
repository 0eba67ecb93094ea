// Stand-in for the B4A runtime's IME: the soft keyboard (show, hide, height changes, the action key) and length filters.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        if (ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            return ba.sharedProcessBA.activityBA.get().activity;
        throw new RuntimeException("IME needs a visible activity.");
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Raises <name>_heightchanged(newHeight, oldHeight) when the height left to the activity changes (the keyboard shows or hides). */
    public void AddHeightChangedEvent(final BA ba) {
        final View root = activityOf(ba).getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int last = -1;

            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (last != -1 && height != last)
                    ba.raiseEvent(IME.this, eventName + "_heightchanged", height, last);
                last = height;
            }
        });
    }

    /** Raises <name>_handleaction when the keyboard's action key is pressed in the field; True from the sub keeps the keyboard. */
    public void AddHandleActionEvent(View editText, final BA ba) {
        ((TextView) editText).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Object r = ba.raiseEvent(v, eventName + "_handleaction");
                return Boolean.TRUE.equals(r);
            }
        });
    }

    public void HideKeyboard(BA ba) {
        View v = activityOf(ba).getWindow().getDecorView();
        imm().hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void SetLengthFilter(View editText, int maxLength) {
        ((TextView) editText).setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
}
