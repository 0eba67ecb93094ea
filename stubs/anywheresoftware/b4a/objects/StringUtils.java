// Stand-in for the B4A runtime's StringUtils: the height that a text takes in a label of a given width.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of the text laid out over the label's width (its padding aside), with the label's font. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getWidth();
        if (width == 0 && label.getLayoutParams() != null)
            width = label.getLayoutParams().width;
        width = Math.max(0, width - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding())
                .build();
        return layout.getHeight();
    }
}
