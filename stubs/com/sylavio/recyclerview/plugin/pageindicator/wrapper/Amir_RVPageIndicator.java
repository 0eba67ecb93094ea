// Stand-in for the com.sylavio B4A page indicator wrapper: a row of dots, one per page of the RecyclerView pager
// that stands before it in the same parent, the current page's dot in the selected colour.
package com.sylavio.recyclerview.plugin.pageindicator.wrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RVPageIndicator extends ViewWrapper<View> {
    private BA builderBA;

    public IndicatorBuilder Initializer(BA ba) {
        builderBA = ba;
        return new IndicatorBuilder();
    }

    public class IndicatorBuilder {
        private float scale = 1;
        private int defaultColor = 0xffb2b2b2, selectedColor = 0xff3897f0;

        public IndicatorBuilder DotSizeScale(float scale) {
            this.scale = scale;
            return this;
        }

        public IndicatorBuilder DefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public IndicatorBuilder SelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public void Build() {
            setObject(new Dots(builderBA.context, 4 * scale * builderBA.context.getResources().getDisplayMetrics().density,
                    defaultColor, selectedColor));
        }
    }

    static class Dots extends View {
        private final float size;
        private final int defaultColor, selectedColor;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private RecyclerView pager;
        private int count, current;

        Dots(Context context, float size, int defaultColor, int selectedColor) {
            super(context);
            this.size = size;
            this.defaultColor = defaultColor;
            this.selectedColor = selectedColor;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            ViewGroup parent = (ViewGroup) getParent();
            if (pager != null) {
                update();
                return;
            }
            for (int i = parent.indexOfChild(this) - 1; i >= 0 && pager == null; i--) {
                if (parent.getChildAt(i) instanceof RecyclerView)
                    pager = (RecyclerView) parent.getChildAt(i);
            }
            if (pager != null) {
                pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        update();
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        update();
                    }
                });
                update();
            }
        }

        /** Reads the page count and the page that is fully in view. */
        private void update() {
            int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
            if (pager.getLayoutManager() instanceof LinearLayoutManager) {
                int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (page != RecyclerView.NO_POSITION)
                    current = page;
            }
            if (n != count) {
                count = n;
                requestLayout();
            }
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = (int) Math.ceil(count == 0 ? 0 : (2 * count - 1) * size);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(size), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = size / 2;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? selectedColor : defaultColor);
                canvas.drawCircle(r + 2 * size * i, getHeight() / 2f, r, paint);
            }
        }
    }
}
