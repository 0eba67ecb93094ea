/*
 * Each Initialize call builds an MDToast from the caller's context, message, duration and type and
 * shows it at once, and Initialize2 also passes a Typeface; the public constants name the type and
 * duration codes callers can pass.
 */
package com.valdesekamdem.library.mdtoast;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

@BA.ShortName("KJ_MaterialToast")
@BA.Version(1.0f)
@BA.ActivityObject
public class MaterialToast {

    private BA mBa;

    public static final int TYPE_INFO = 0,
            TYPE_SUCCESS = 1,
            TYPE_WARNING = 2,
            TYPE_ERROR = 3;
    public static int LENGTH_LONG = 1;
    public static int LENGTH_SHORT = 0;

    public void Initialize(BA ba, String msg, int duration, int type) {
        mBa = ba;

        MDToast.makeText(mBa.context, msg, duration, type).show();
    }

    public void Initialize2(BA ba, String msg, int duration, int type, Typeface tf) {
        mBa = ba;

        MDToast.makeText2(mBa.context, msg, duration, type, tf).show();
    }
}
