// Stand-in for ExoPlayer's CaptionStyleCompat: the colours, edge and typeface of subtitles.
package com.google.android.exoplayer2.text;

import android.graphics.Typeface;

/**
 * Unlike ExoPlayer's class, this stub has no EDGE_TYPE_ constants, DEFAULT or
 * createFromCaptionStyle.
 */
public final class CaptionStyleCompat {
    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
