// Stand-in for the SwipeToRefresh library's AHSwipeToRefresh: an androidx SwipeRefreshLayout that raises eventName_Refresh.
package de.amberhome.strefresh;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Each pull that starts a refresh raises eventName_Refresh, and the spinner keeps showing until
 * Refreshing is set to false.
 */
public class AHSwipeToRefresh extends ViewWrapper<SwipeRefreshLayout> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized())
            setObject(new SwipeRefreshLayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                ba.raiseEvent(getObject(), eventName + "_refresh");
            }
        });
    }

    /** The one scrolling view that is pulled down. */
    public void AddView(View view) {
        getObject().addView(view);
    }

    public void SetColorScheme(int color1, int color2, int color3, int color4) {
        getObject().setColorSchemeColors(color1, color2, color3, color4);
    }

    public boolean getRefreshing() {
        return getObject().isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        getObject().setRefreshing(refreshing);
    }
}
