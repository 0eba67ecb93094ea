// Stand-in for the AVLoadingIndicatorView library's wrapper: a small spinner, a ring of dots whose bright dot goes round.
package de.donmanfred;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<View> {
    /** Every style number is drawn as the same ring of dots here. */
    public void Initialize(BA ba, int style) {
        setObject(new Spinner(ba.context));
        innerInitialize(ba, "", true);
    }

    public void setIndicatorColor(int color) {
        ((Spinner) getObject()).paint.setColor(color);
        getObject().invalidate();
    }

    static class Spinner extends View {
        static final int DOTS = 8;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Spinner(Context context) {
            super(context);
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            float dot = Math.min(cx, cy) / 5f, ring = Math.min(cx, cy) - dot;
            int head = (int) (SystemClock.uptimeMillis() / 100 % DOTS);
            int color = paint.getColor();
            for (int i = 0; i < DOTS; i++) {
                double angle = 2 * Math.PI * i / DOTS;
                int age = (head - i + DOTS) % DOTS;
                paint.setAlpha(Color.alpha(color) * (DOTS - age) / DOTS);
                canvas.drawCircle(cx + (float) (ring * Math.sin(angle)), cy - (float) (ring * Math.cos(angle)), dot, paint);
            }
            paint.setColor(color);
            // the next frame, only while the spinner is drawn
            postInvalidateDelayed(100);
        }
    }
}
