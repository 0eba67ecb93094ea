// Stand-in for MDToast of the "md-toast" library (com.valdesekamdem.library.mdtoast), not served by any registry.
// Written from its one caller, MaterialToast: a plain Toast whose view is the message on a box of the type's colour.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast extends Toast {
    // TYPE_INFO, TYPE_SUCCESS, TYPE_WARNING, TYPE_ERROR
    private static final int[] COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336};

    public MDToast(Context context) {
        super(context);
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        return makeText2(context, message, duration, type, null);
    }

    /** Makes the toast; like Toast.makeText, the caller shows it. */
    public static MDToast makeText2(Context context, String message, int duration, int type, Typeface typeface) {
        MDToast toast = new MDToast(context);
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(2 * pad, pad, 2 * pad, pad);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(COLORS[type]);
        if (typeface != null)
            text.setTypeface(typeface);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }
}
