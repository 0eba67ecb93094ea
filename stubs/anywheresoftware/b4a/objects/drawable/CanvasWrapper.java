// Stand-in for the B4A runtime's CanvasWrapper; only its BitmapWrapper (a wrapped Bitmap) and RectWrapper are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void setBottom(int bottom) {
            getObject().bottom = bottom;
        }
    }
}
