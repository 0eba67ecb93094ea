// Stand-in for the B4A library com.dr.trans.AdvanceTransform: gives Picasso Transformations that round an image's corners.
package com.dr.trans;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class AdvanceTransform {
    /** The image inset by margin pixels, its corners rounded with radius pixels (a radius past half the side gives
     *  a circle or a pill). */
    public Transformation Transform(final int margin, final int radius) {
        return new Transformation() {
            public Bitmap transform(Bitmap source) {
                Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                float r = Math.min(radius, Math.min(source.getWidth(), source.getHeight()) / 2f);
                new Canvas(out).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), r, r, paint);
                source.recycle();
                return out;
            }

            public String key() {
                return "rounded(" + margin + "," + radius + ")";
            }
        };
    }
}
