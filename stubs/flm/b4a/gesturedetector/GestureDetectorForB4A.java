// Stand-in for the GestureDetector library for B4A: an android.view.GestureDetector on a view that raises the module's subs.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    /**
     * Each touch raises eventName_onTouch (action, x, y, MotionEvent), which returns whether it used the touch;
     * a scroll raises eventName_onScroll (distanceX, distanceY, first MotionEvent, last MotionEvent).
     */
    public void SetOnGestureListener(final BA ba, Object view, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        final View v = (View) view;
        final GestureDetector detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent last, float distanceX, float distanceY) {
                ba.raiseEvent(v, ev + "_onscroll", distanceX, distanceY, first, last);
                return true;
            }
        });
        v.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View touched, MotionEvent e) {
                Object used = ba.raiseEvent(touched, ev + "_ontouch", e.getAction(), e.getX(), e.getY(), e);
                boolean detected = detector.onTouchEvent(e);
                return Boolean.TRUE.equals(used) || detected;
            }
        });
    }
}
