// Stand-in for BookLoading of the "victor loading" views (com.victor.loading),
// not served by any registry. Written from its caller teltavio.teltaVio: an open book whose pages turn one by one.
package com.victor.loading.book;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class BookLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int numberOfPages = 5;
    private long duration = 1000;
    private float turned;

    public BookLoading(Context context) {
        super(context);
    }

    public void setNumberOfPages(int pages) { numberOfPages = pages; }

    /** The time one page takes to turn. */
    public void setDuration(long millis) { duration = millis; }

    public void start() {
        if (animator != null)
            animator.cancel();
        animator = ValueAnimator.ofFloat(0, numberOfPages);
        animator.setDuration(duration * numberOfPages);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            turned = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null)
            animator.cancel();
        turned = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), mid = w / 2;
        paint.setColor(0xFF795548);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(0xFFFFF8E1);
        canvas.drawRect(4, 4, w - 4, h - 4, paint);
        // the turning page goes from the right half (cos 1) to the left half (cos -1)
        float page = (float) Math.cos(Math.PI * (turned - (int) turned)) * (mid - 4);
        paint.setColor(0xFFFFB300);
        canvas.drawRect(Math.min(mid, mid + page), 8, Math.max(mid, mid + page), h - 8, paint);
        paint.setColor(0xFF5D4037);
        canvas.drawLine(mid, 4, mid, h - 4, paint);
        // the edges of the pages turned so far on the left, of those still to turn on the right
        for (int i = 0; i < numberOfPages; i++) {
            float x = i < (int) turned ? 6 + 3 * i : w - 6 - 3 * (numberOfPages - 1 - i);
            canvas.drawLine(x, 8, x, h - 8, paint);
        }
    }
}
