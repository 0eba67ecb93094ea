// Stand-in for agraham's RichString library; only its RichString (a SpannableString) is used.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<CharSequence> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        private SpannableStringBuilder text() {
            return (SpannableStringBuilder) getObject();
        }

        /** Colours the characters from start up to end. */
        public void Color(int color, int start, int end) {
            text().setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /** Colours the text between each pair of markers and takes the markers out. */
        public void Color2(int color, String marker) {
            SpannableStringBuilder s = text();
            int start;
            while ((start = s.toString().indexOf(marker)) >= 0) {
                s.delete(start, start + marker.length());
                int end = s.toString().indexOf(marker, start);
                if (end < 0)
                    break;
                s.delete(end, end + marker.length());
                Color(color, start, end);
            }
        }
    }
}
