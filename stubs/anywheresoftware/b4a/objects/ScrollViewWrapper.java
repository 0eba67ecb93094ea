// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel of a given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int panelHeight;

    public void Initialize(BA ba, int height) {
        Initialize2(ba, height, "");
    }

    /** Raises eventName_scrollchanged(position) when the view scrolls. */
    public void Initialize2(BA ba, int height, String eventName) {
        panelHeight = height;
        super.Initialize(ba, eventName);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized()) {
            ScrollView sv = new ScrollView(ba.context);
            sv.addView(new Panel(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", y);
                }
            });
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    /** The inner panel: a BALayout that takes the size its layout params give it, as the scroll view measures it unbounded. */
    static class Panel extends BALayout {
        Panel(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.width >= 0)
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            if (lp != null && lp.height >= 0)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
