// Stand-in for the com.sylavio.rv B4A wrapper's default adapter: a RecyclerView adapter whose item count, holders
// and binding come from the module's subs <event>_getitemcount, _oncreateviewholder(Panel, viewType) and
// _onbindviewholder(Panel, position).
package com.sylavio.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends RecyclerView.Adapter<Amir_RVAdapter.Holder> {
    private final BA ba;
    private final String eventName;
    private final Object sender;
    private final int spanCount;
    private final boolean page;

    /** page: each item fills the list (a pager); else items take the list's width divided by spanCount. */
    Amir_RVAdapter(BA ba, String eventName, Object sender, int spanCount, boolean page) {
        this.ba = ba;
        this.eventName = eventName;
        this.sender = sender;
        this.spanCount = spanCount;
        this.page = page;
    }

    public RecyclerView.Adapter getObject() {
        return this;
    }

    public int getItemCount() {
        Object n = ba.raiseEvent2(sender, true, eventName + "_getitemcount", false);
        return n == null ? 0 : ((Number) n).intValue();
    }

    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        BALayout panel = new BALayout(parent.getContext());
        int width = (parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()) / spanCount;
        int height = page ? parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() : 0;
        panel.setLayoutParams(new BALayout.LayoutParams(0, 0, width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        ItemView item = new ItemView(parent.getContext(), panel);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                page ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        PanelWrapper wrapper = new PanelWrapper();
        wrapper.setObject(panel);
        ba.raiseEvent2(sender, true, eventName + "_oncreateviewholder", false, wrapper, viewType);
        return new Holder(item, wrapper);
    }

    public void onBindViewHolder(Holder holder, int position) {
        ba.raiseEvent2(sender, true, eventName + "_onbindviewholder", false, holder.panel, position);
    }

    public void NotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    public void NotifyItemInserted(int position) {
        notifyItemInserted(position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(View itemView, PanelWrapper panel) {
            super(itemView);
            this.panel = panel;
        }
    }

    /** The item view: holds the B4A panel, sized by the panel's own width and height when the subs set them,
     *  else by the list (width) and by the bottom of the panel's views (height). */
    static class ItemView extends ViewGroup {
        private final BALayout panel;

        ItemView(Context context, BALayout panel) {
            super(context);
            this.panel = panel;
            addViewInLayout(panel, 0, panel.getLayoutParams(), true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = panel.getLayoutParams();
            boolean exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
            int w = lp.width >= 0 ? lp.width : MeasureSpec.getSize(widthMeasureSpec);
            int h = lp.height >= 0 ? lp.height : exactHeight ? MeasureSpec.getSize(heightMeasureSpec) : contentBottom();
            panel.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(exactWidth ? MeasureSpec.getSize(widthMeasureSpec) : w,
                    exactHeight ? MeasureSpec.getSize(heightMeasureSpec) : h);
        }

        private int contentBottom() {
            int bottom = 0;
            for (int i = 0; i < panel.getChildCount(); i++) {
                ViewGroup.LayoutParams lp = panel.getChildAt(i).getLayoutParams();
                int top = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : 0;
                bottom = Math.max(bottom, top + Math.max(lp.height, 0));
            }
            return bottom;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
        }
    }
}
