// Stand-in for RotateLoading of the "victor loading" views (com.victor.loading),
// not served by any registry. Written from its caller veldanor.veldaNor: a ring arc that spins, with its shadow,
// fading in on start() and out on stop().
package com.victor.loading.rotate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * This stub spins a single 270° arc, with its shadow, at a steady one turn per second. The
 * library's view instead draws two arcs on opposite sides of the ring, and their lengths grow and
 * shrink as they turn.
 */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;
    private int circleWidth = 10;
    private int circleColor = Color.WHITE;
    private int shadowColor = 0x44000000;
    private int shadowPosition = 2;
    private long fadeInTime = 300;
    private long fadeOutTime = 300;

    public RotateLoading(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCircleWidth(int width) { circleWidth = width; }
    public void setCircleColor(int color) { circleColor = color; }
    public void setShadowColor(int color) { shadowColor = color; }
    public void setShadowPosition(int position) { shadowPosition = position; }
    public void setFadeInTime(long millis) { fadeInTime = millis; }
    public void setFadeOutTime(long millis) { fadeOutTime = millis; }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 360);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                angle = (Float) a.getAnimatedValue();
                invalidate();
            });
        }
        animate().cancel();
        setAlpha(0);
        animate().alpha(1).setDuration(fadeInTime);
        animator.start();
    }

    public void stop() {
        if (animator == null || !animator.isStarted())
            return;
        animate().alpha(0).setDuration(fadeOutTime).withEndAction(animator::cancel);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null || !animator.isStarted())
            return;
        float inset = circleWidth + shadowPosition;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(circleWidth);
        paint.setColor(shadowColor);
        oval.offset(shadowPosition, shadowPosition);
        canvas.drawArc(oval, angle, 270, false, paint);
        paint.setColor(circleColor);
        oval.offset(-shadowPosition, -shadowPosition);
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
