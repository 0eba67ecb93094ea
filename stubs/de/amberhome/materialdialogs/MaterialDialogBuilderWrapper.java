// Stand-in for the MaterialDialogs library's MaterialDialogBuilderWrapper: builds and shows an android.app.AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * This stub builds the dialog on a platform AlertDialog, using its own title view and a scrolling
 * column of content, input and items, rather than the Material Dialogs library's views, so the
 * dialog's look follows the platform dialog theme. A positive press raises InputChanged before
 * ButtonPressed. Tapping an item dismisses the dialog before raising ItemSelected.
 */
public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_CENTER = Gravity.CENTER;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText, neutralText;
    private Integer titleColor, contentColor, itemsColor, widgetColor, positiveColor, negativeColor;
    private Typeface titleFont, contentFont;
    private int titleGravity = Gravity.START;
    private CharSequence[] items;
    private boolean itemsCallback;
    private boolean input, inputAllowEmpty;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private CharSequence inputHint, inputPrefill;
    private boolean cancelable = true, canceledOnTouchOutside = true;
    private Object tag;

    public MaterialDialogBuilderWrapper Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return this;
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) { this.title = title; return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence content) { this.content = content; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) { positiveText = text; return this; }
    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) { negativeText = text; return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence text) { neutralText = text; return this; }
    public MaterialDialogBuilderWrapper TitleColor(int color) { titleColor = color; return this; }
    public MaterialDialogBuilderWrapper ContentColor(int color) { contentColor = color; return this; }
    public MaterialDialogBuilderWrapper ItemsColor(int color) { itemsColor = color; return this; }
    public MaterialDialogBuilderWrapper WidgetColor(int color) { widgetColor = color; return this; }
    public MaterialDialogBuilderWrapper PositiveColor(int color) { positiveColor = color; return this; }
    public MaterialDialogBuilderWrapper NegativeColor(int color) { negativeColor = color; return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int gravity) { titleGravity = gravity; return this; }
    public MaterialDialogBuilderWrapper Cancelable(boolean value) { cancelable = value; return this; }
    public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean value) { canceledOnTouchOutside = value; return this; }
    public MaterialDialogBuilderWrapper Tag(Object tag) { this.tag = tag; return this; }
    public MaterialDialogBuilderWrapper Items(CharSequence[] items) { this.items = items; return this; }
    public MaterialDialogBuilderWrapper InputType(int type) { inputType = type; return this; }

    /** Title typeface, then the typeface of the content, items, input and buttons. */
    public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) {
        this.titleFont = titleFont;
        this.contentFont = contentFont;
        return this;
    }

    /** A tap on an item raises eventName_ItemSelected (dialog, index, text). */
    public MaterialDialogBuilderWrapper ItemsCallback() {
        itemsCallback = true;
        return this;
    }

    /** Adds a text input; the positive button raises eventName_InputChanged (dialog, text) with its text. Unless allowEmpty, that button is enabled only while the input holds text. */
    public MaterialDialogBuilderWrapper Input2(CharSequence hint, CharSequence prefill, boolean allowEmpty) {
        input = true;
        inputAllowEmpty = allowEmpty;
        inputHint = hint;
        inputPrefill = prefill;
        return this;
    }

    public MaterialDialogWrapper Show() {
        final Context c = ba.context;
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        if (title != null) {
            TextView t = text(c, title, titleColor, titleFont);
            t.setTextSize(20);
            t.setGravity(titleGravity);
            t.setPadding(pad, pad, pad, 0);
            b.setCustomTitle(t);
        }
        LinearLayout body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad / 2, pad, 0);
        if (content != null)
            body.addView(text(c, content, contentColor, contentFont));
        final EditText edit = input ? new EditText(c) : null;
        if (edit != null) {
            edit.setInputType(inputType);
            edit.setHint(inputHint);
            edit.setText(inputPrefill);
            if (contentFont != null)
                edit.setTypeface(contentFont);
            if (widgetColor != null)
                edit.setBackgroundTintList(ColorStateList.valueOf(widgetColor));
            body.addView(edit);
        }
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                final int index = i;
                final TextView item = text(c, items[i], itemsColor, contentFont);
                item.setPadding(0, pad / 2, 0, pad / 2);
                item.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.getObject().dismiss();
                        if (itemsCallback)
                            ba.raiseEvent(dialog, eventName + "_itemselected", dialog, index, String.valueOf(item.getText()));
                    }
                });
                body.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(body);
        b.setView(scroll);
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                String action = which == DialogInterface.BUTTON_POSITIVE ? MaterialDialogWrapper.ACTION_POSITIVE
                        : which == DialogInterface.BUTTON_NEGATIVE ? MaterialDialogWrapper.ACTION_NEGATIVE : MaterialDialogWrapper.ACTION_NEUTRAL;
                if (edit != null && which == DialogInterface.BUTTON_POSITIVE)
                    ba.raiseEvent(dialog, eventName + "_inputchanged", dialog, edit.getText().toString());
                ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, action);
            }
        };
        if (positiveText != null)
            b.setPositiveButton(positiveText, buttons);
        if (negativeText != null)
            b.setNegativeButton(negativeText, buttons);
        if (neutralText != null)
            b.setNeutralButton(neutralText, buttons);
        b.setCancelable(cancelable);
        AlertDialog d = b.create();
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setObject(d);
        d.show();
        style(d.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
        style(d.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
        style(d.getButton(DialogInterface.BUTTON_NEUTRAL), null);
        final Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
        if (edit != null && !inputAllowEmpty && positive != null) {
            positive.setEnabled(edit.length() > 0);
            edit.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(android.text.Editable s) { positive.setEnabled(s.length() > 0); }
            });
        }
        return dialog;
    }

    private static TextView text(Context c, CharSequence s, Integer color, Typeface font) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(16);
        if (color != null)
            t.setTextColor(color);
        if (font != null)
            t.setTypeface(font);
        return t;
    }

    private void style(Button button, Integer color) {
        if (button == null)
            return;
        if (color != null)
            button.setTextColor(color);
        if (contentFont != null)
            button.setTypeface(contentFont);
    }
}
