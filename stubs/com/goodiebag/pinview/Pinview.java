// Stand-in for Pinview of the "pinview" library (com.goodiebag.pinview), not served by any registry.
// Written from its caller hossein.wrapper.b4a.PinviewWrapper: a row of one-character boxes; typing moves on to the
// next box, Delete on an empty box goes back, and the listener hears the PIN once every box is filled.
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private PinViewEventListener listener;
    private boolean settingValue, restyling;
    private int pinLength = 4;
    private int pinWidth, pinHeight, splitWidth;
    private boolean password, cursorVisible = true;
    private String hint;
    private int hintTextColor = 0xFF9E9E9E, textColor = 0xFF000000;
    private float textSizeSp = 18;
    private int inputType = InputType.TYPE_CLASS_NUMBER;
    private Typeface typeface;

    public Pinview(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        pinWidth = pinHeight = (int) (50 * dp);
        splitWidth = (int) (20 * dp);
        setGravity(Gravity.CENTER);
        build();
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private EditText box(int i) {
        return (EditText) getChildAt(i);
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            final int index = i;
            EditText box = new EditText(getContext());
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0 || restyling)
                        return;
                    if (index < pinLength - 1 && !settingValue)
                        box(index + 1).requestFocus();
                    if (getValue().length() == pinLength && listener != null)
                        listener.onDataEntered(Pinview.this, !settingValue);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box(index).length() == 0 && index > 0) {
                    box(index - 1).setText("");
                    box(index - 1).requestFocus();
                    return true;
                }
                return false;
            });
            addView(box);
        }
        restyle();
    }

    /** Restyling (the transformation and input type reset each box's text) raises nothing. */
    private void restyle() {
        restyling = true;
        for (int i = 0; i < pinLength; i++) {
            EditText box = box(i);
            LayoutParams lp = new LayoutParams(pinWidth, pinHeight);
            lp.leftMargin = lp.rightMargin = splitWidth / 2;
            box.setLayoutParams(lp);
            box.setInputType(inputType);
            box.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
            box.setHint(hint);
            box.setHintTextColor(hintTextColor);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            box.setTypeface(typeface);
            box.setCursorVisible(cursorVisible);
            box.setEnabled(isEnabled());
        }
        restyling = false;
    }

    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pinLength; i++)
            sb.append(box(i).getText());
        return sb.toString();
    }

    /** Focuses the first empty box (the last one when all are filled) and gives it back. */
    public View requestPinEntryFocus() {
        int i = Math.min(getValue().length(), pinLength - 1);
        box(i).requestFocus();
        return box(i);
    }

    public void clearValue() {
        settingValue = true;
        for (int i = 0; i < pinLength; i++)
            box(i).setText("");
        settingValue = false;
    }

    public void setValue(String pin) {
        clearValue();
        settingValue = true;
        for (int i = 0; i < pinLength && i < pin.length(); i++)
            box(i).setText(pin.substring(i, i + 1));
        settingValue = false;
    }

    public void setPinLength(int length) { pinLength = length; build(); }
    public void setPinWidth(int width) { pinWidth = width; restyle(); }
    public void setPinHeight(int height) { pinHeight = height; restyle(); }
    public void setSplitWidth(int width) { splitWidth = width; restyle(); }
    public void setPassword(boolean isPassword) { password = isPassword; restyle(); }
    public void setHint(String text) { hint = text; restyle(); }
    public void setHintTextColor(int color) { hintTextColor = color; restyle(); }
    public void setTextColor(int color) { textColor = color; restyle(); }
    public void setTextSize(float sp) { textSizeSp = sp; restyle(); }
    public void setTypeface(Typeface tf) { typeface = tf; restyle(); }
    public void setCursorVisible(boolean visible) { cursorVisible = visible; restyle(); }

    /** "TEXT" or "NUMBER", the names of PinviewWrapper.InputType. */
    public void setInputType(String type) {
        // The library's Pinview takes its nested InputType enum here, but this stub takes the
        // enum's name as a String and throws on any other name.
        if ("TEXT".equals(type))
            inputType = InputType.TYPE_CLASS_TEXT;
        else if ("NUMBER".equals(type))
            inputType = InputType.TYPE_CLASS_NUMBER;
        else
            throw new IllegalArgumentException("Unknown input type: " + type);
        restyle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        restyle();
    }
}
