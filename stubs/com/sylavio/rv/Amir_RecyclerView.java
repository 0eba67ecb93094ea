// Stand-in for the com.sylavio.rv B4A wrapper's Amir_RecyclerView: an androidx RecyclerView laid out as a list or
// a grid, with a B4A-event adapter (Amir_RVAdapter) and, for grids, <event>_getitemoffsets(Rect, item view, index).
package com.sylavio.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private BA eventsBA;
    private String event;
    private int spanCount = 1;

    public ListBuilder Initializer(BA ba, String eventName) {
        eventsBA = ba;
        event = eventName.toLowerCase(BA.cul);
        return new ListBuilder();
    }

    public class ListBuilder {
        private boolean grid;

        public ListBuilder ListView() {
            grid = false;
            spanCount = 1;
            return this;
        }

        public ListBuilder GridView(int columns) {
            grid = true;
            spanCount = columns;
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(eventsBA.context);
            rv.setLayoutManager(grid ? new GridLayoutManager(eventsBA.context, spanCount) : new LinearLayoutManager(eventsBA.context));
            if (eventsBA.subExists(event + "_getitemoffsets"))
                rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
                        rect.setObject(outRect);
                        eventsBA.raiseEvent2(Amir_RecyclerView.this, true, event + "_getitemoffsets", false, rect, view, parent.getChildAdapterPosition(view));
                    }
                });
            setObject(rv);
        }
    }

    /** A new adapter raising this list's events; the caller hands it to setAdapter. */
    public Amir_RVAdapter DefaultAdapter() {
        return new Amir_RVAdapter(eventsBA, event, this, spanCount, false);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    public Amir_RVAdapter getAdapter2() {
        return (Amir_RVAdapter) getObject().getAdapter();
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }
}
