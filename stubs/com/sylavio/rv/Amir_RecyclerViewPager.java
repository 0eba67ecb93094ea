// Stand-in for the com.sylavio.rv B4A wrapper's Amir_RecyclerViewPager: a horizontal androidx RecyclerView that
// snaps page by page (PagerSnapHelper), with an optional line indicator under the pages, the B4A-event adapter
// (Amir_RVAdapter) and <event>_onpagechanged(oldPosition, newPosition) when another page comes to rest.
package com.sylavio.rv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Initializer only stores the event BA and a LinearLayoutManager, and the RecyclerView exists only
 * once PagerBuilder.Build has run, so Indicator().Build, DefaultAdapter and both scroll methods
 * need Build first. Whenever scrolling comes to rest, the scroll listener calls checkPage.
 * checkPage takes the snapped view's position, or the first visible item when there is no
 * snapping, and stores it in the shared current index. It then redraws, so the indicator
 * decoration paints that index in the active colour. Because current starts at -1, the first page
 * found is reported with old position -1.
 */
public class Amir_RecyclerViewPager extends ViewWrapper<RecyclerView> {
    private BA eventsBA;
    private String event;
    private LinearLayoutManager layout;
    private PagerSnapHelper snap;
    private int current = -1;

    public PagerBuilder Initializer(BA ba, String eventName) {
        eventsBA = ba;
        event = eventName.toLowerCase(BA.cul);
        layout = new LinearLayoutManager(ba.context);
        return new PagerBuilder();
    }

    public class PagerBuilder {
        private int snapMode;

        public PagerBuilder SmoothScrollbarEnabled(boolean enabled) {
            layout.setSmoothScrollbarEnabled(enabled);
            return this;
        }

        public PagerBuilder StackFromEnd(boolean stackFromEnd) {
            layout.setStackFromEnd(stackFromEnd);
            return this;
        }

        /** Any mode but 0 snaps page by page. */
        public PagerBuilder SnapMode(int mode) {
            snapMode = mode;
            return this;
        }

        public PagerBuilder Horizontal() {
            layout.setOrientation(RecyclerView.HORIZONTAL);
            return this;
        }

        public void Build() {
            RecyclerView rv = new RecyclerView(eventsBA.context);
            rv.setLayoutManager(layout);
            if (snapMode != 0) {
                snap = new PagerSnapHelper();
                snap.attachToRecyclerView(rv);
            }
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        checkPage();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                        checkPage();
                }
            });
            setObject(rv);
        }
    }

    private void checkPage() {
        View v = snap != null ? snap.findSnapView(layout) : null;
        int page = v != null ? layout.getPosition(v) : layout.findFirstVisibleItemPosition();
        if (page == RecyclerView.NO_POSITION || page == current)
            return;
        int old = current;
        current = page;
        getObject().invalidate();
        eventsBA.raiseEvent(this, event + "_onpagechanged", old, page);
    }

    public IndicatorBuilder Indicator() {
        return new IndicatorBuilder();
    }

    /** A row of short lines under the pages, one per page, the current one in the active colour. */
    public class IndicatorBuilder {
        private int color, activeColor, itemLength, itemPadding, padding;

        public IndicatorBuilder Color(int color) {
            this.color = color;
            return this;
        }

        public IndicatorBuilder ActiveColor(int color) {
            this.activeColor = color;
            return this;
        }

        public IndicatorBuilder IndicatorItemLength(int length) {
            this.itemLength = length;
            return this;
        }

        public IndicatorBuilder IndicatorItemPadding(int gap) {
            this.itemPadding = gap;
            return this;
        }

        /** The distance of the lines from the pager's bottom. */
        public IndicatorBuilder Padding(int padding) {
            this.padding = padding;
            return this;
        }

        public void Build() {
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(2 * eventsBA.context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    int count = state.getItemCount();
                    if (count == 0)
                        return;
                    float x = (parent.getWidth() - (count * itemLength + (count - 1) * itemPadding)) / 2f;
                    float y = parent.getHeight() - padding;
                    for (int i = 0; i < count; i++, x += itemLength + itemPadding) {
                        paint.setColor(i == current ? activeColor : color);
                        c.drawLine(x, y, x + itemLength, y, paint);
                    }
                }
            });
        }
    }

    /** Puts in the adapter whose items are pages, raising this pager's events. */
    public Amir_RVAdapter DefaultAdapter() {
        Amir_RVAdapter adapter = new Amir_RVAdapter(eventsBA, event, this, 1, true);
        getObject().setAdapter(adapter);
        return adapter;
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    public void SmoothScrollToPosition(int position) {
        getObject().smoothScrollToPosition(position);
    }
}
