// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView holding one panel of a given width.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    private int panelWidth;

    /** Raises eventName_scrollchanged(position) when the view scrolls. */
    public void Initialize(BA ba, int width, String eventName) {
        panelWidth = width;
        super.Initialize(ba, eventName);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized()) {
            HorizontalScrollView sv = new HorizontalScrollView(ba.context);
            sv.addView(new ScrollViewWrapper.Panel(ba.context), new FrameLayout.LayoutParams(panelWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", x);
                }
            });
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    /** Scrolls to the right end, or to the left end. */
    public void FullScroll(boolean right) {
        getObject().fullScroll(right ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }
}
