/*
 * Types a PIN into a PinviewWrapper with real key events and checks the data-entered event sent to
 * Module. The BA loads Module's subs, and the wrapper is initialized with the "Pin" prefix, so the
 * event lands in _pin_dataentered. That method's static fields are the only channel between the
 * event and the asserts. The view is laid out inside a BALayout and focused before any key is
 * sent.
 */
package hossein.wrapper.b4a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.goodiebag.pinview.Pinview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinviewWrapperTest {
    /** The module that owns the pin view: its sub takes the event. */
    public static class Module {
        /**
         * Static fields, because the sub is static. Nothing resets them, so they build up over the
         * whole class run.
         */
        static String value;
        static boolean fromUser;
        /**
         * Counts raises; the test expects one for a complete PIN, none for partial entry, and none
         * for later restyling.
         */
        static int calls;

        public static void _pin_dataentered(Pinview pinview, boolean fromUser) {
            value = pinview.getValue();
            Module.fromUser = fromUser;
            calls++;
        }
    }

    @Test
    public void typingAPinRaisesDataEnteredWithTheValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout panel = new BALayout(activity);
        activity.setContentView(panel);
        BA ba = new BA(activity, panel, null, "", "module");
        ba.loadHtSubs(Module.class);

        PinviewWrapper pin = new PinviewWrapper();
        pin.Initialize(ba, "Pin");
        pin.setPinLength(4);
        pin.setInputType(PinviewWrapper.InputTpye_NUMBER);
        panel.addView(pin.getObject(), new BALayout.LayoutParams(0, 0, 400, 100));
        // Lets the view attach and lay out its boxes before focus is requested.
        shadowOf(Looper.getMainLooper()).idle();
        pin.requestPinEntryFocus();
        // Trace: 1 and 9 fill two boxes, DEL removes the 9, then 0, 2 and 4 fill boxes two to
        // four, giving "1024" with a single event when the fourth box fills.
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_DEL,
                KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_4}) {
            // Each key gets a down and an up event, as a keyboard sends them, dispatched through
            // the activity to the focused box.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }

        assertEquals(1, Module.calls);
        assertEquals("1024", Module.value);
        assertTrue(Module.fromUser);
        pin.setPassword(true); // restyling a complete PIN raises nothing
        assertEquals(1, Module.calls);
    }
}
