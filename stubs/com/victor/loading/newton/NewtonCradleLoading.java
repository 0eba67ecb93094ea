// Stand-in for NewtonCradleLoading of the "victor loading" views (com.victor.loading),
// not served by any registry. Written from its caller jalrora.jalroRa: five balls in a row whose end balls swing in turn.
package com.victor.loading.newton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class NewtonCradleLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = {0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF009688, 0xFFFF9800};
    private ValueAnimator animator;
    private float swing;

    public NewtonCradleLoading(Context context) {
        super(context);
    }

    public void setBall_1_Color(int color) { colors[0] = color; }
    public void setBall_2_Color(int color) { colors[1] = color; }
    public void setBall_3_Color(int color) { colors[2] = color; }
    public void setBall_4_Color(int color) { colors[3] = color; }
    public void setBall_5_Color(int color) { colors[4] = color; }

    public void start() {
        if (animator == null) {
            // -1: the first ball is out to the left, 1: the last ball is out to the right
            animator = ValueAnimator.ofFloat(-1, 1);
            animator.setDuration(500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(a -> {
                swing = (Float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    public void stop() {
        if (animator != null)
            animator.cancel();
        swing = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 14f, getHeight() / 4f);
        float cy = getHeight() / 2f;
        float x0 = getWidth() / 2f - 4 * r;
        for (int i = 0; i < 5; i++) {
            float dx = 0, dy = 0;
            if (i == 0 && swing < 0 || i == 4 && swing > 0) {
                dx = swing * 2 * r;
                dy = -Math.abs(swing) * r;
            }
            paint.setColor(colors[i]);
            canvas.drawCircle(x0 + 2 * r * i + dx, cy + dy, r, paint);
        }
    }
}
