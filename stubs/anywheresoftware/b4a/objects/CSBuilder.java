// Stand-in for the B4A runtime's CSBuilder: builds a styled CharSequence; each style runs from where it is opened to its Pop.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<CharSequence> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private SpannableStringBuilder text() {
        return (SpannableStringBuilder) getObject();
    }

    private CSBuilder push(Object span) {
        open.push(new Object[]{span, text().length()});
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        text().append(text);
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Strikethrough() {
        return push(new StrikethroughSpan());
    }

    /** Closes the style opened last. */
    public CSBuilder Pop() {
        Object[] s = open.pop();
        text().setSpan(s[0], (Integer) s[1], text().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }
}
