/*
 * Drives the login screen and the update screen through a running menu, sending each page's
 * requests to the test server through host.behindKeyStep with the page's processBA, job, event
 * name, URL and field pairs. Clicks are followed by a burst of drawn frames so posted work and
 * animations run before checks. The login test walks the sequence in order: an empty phone, a real
 * phone that makes the server put a code in its SMS outbox, a wrong code, then the right one.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen that logout opens, and the update screen that the bell opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Key under which the test server's smsOutbox stores the code sent for this number.
     */
    private static final String PHONE = "09120000077";
    private final AppHost host = new AppHost();
    private menu m;

    @Before
    public void setUp() throws Exception {
        // Must run before launch so the app starts with the setup that AppHost.IRAN selects;
        // launching main ends on the menu activity.
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
    }

    /**
     * Clicks and then, 15 times, idles 20 ms and draws the whole window, so handlers, animations
     * and layout that follow the click have run before the test checks anything.
     */
    private static void click(android.app.Activity a, Object view) {
        ((View) view).performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 15; i++) {
            AppHost.idle(20);
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void logoutOpensLoginWhichSendsACodeAndOnTheRightCodeWritesThePhoneAndOpensMenu() throws Exception {
        // The sixth drawer item opens the logout dialog; its positive button is what starts login.
        click(m, ((ViewGroup) m._sv_menu_nav.getPanel().getObject()).getChildAt(5));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.follow() instanceof login);
        login l = login.mostCurrent;
        l._edit_phone.setText(PHONE);
        click(l, l._lb_send.getObject()); // the hidden key step fails as written: nothing is sent
        AppHost.idle(500);
        assertNull(backend.AppServer.smsOutbox.get(PHONE));
        // An empty phone is answered with message 71 as a toast and the code field stays hidden.
        host.behindKeyStep(login.processBA, l._job_login, "job_login", main_2._urls._loginurl, "phone", "");
        assertEquals(library._getmessagetext(l.activityBA, 71), toast());
        assertFalse(l._edit_code.getVisible());
        // With a real number the code field appears, the send label changes to message 121, and
        // the server leaves the code in smsOutbox for the next step.
        host.behindKeyStep(login.processBA, l._job_login, "job_login", main_2._urls._loginurl, "phone", PHONE);
        assertTrue(l._edit_code.getVisible());
        assertEquals(library._getmessagetext(l.activityBA, 121), l._lb_send.getText());
        String code = backend.AppServer.smsOutbox.get(PHONE);
        // Prefixing "x" makes the code wrong: message 124 is shown and UserPhone is still unset
        // ("0").
        host.behindKeyStep(login.processBA, l._job_faal, "job_faal", main_2._urls._setfaalloginurl, "phone", PHONE, "code", "x" + code);
        assertEquals(library._getmessagetext(l.activityBA, 124), toast());
        assertEquals("0", library._getpreference(l.activityBA, "UserPhone"));
        // With the right code the test expects the step to end on menu, the phone saved as
        // UserPhone, message 126 shown and login finishing.
        assertTrue(host.behindKeyStep(login.processBA, l._job_faal, "job_faal", main_2._urls._setfaalloginurl, "phone", PHONE, "code", code) instanceof menu);
        assertEquals(PHONE, library._getpreference(l.activityBA, "UserPhone"));
        assertEquals(library._getmessagetext(l.activityBA, 126), toast());
        assertTrue(l.isFinishing());
    }

    @Test
    public void theBellOpensTheUpdateScreenThatSaysAnUpdateIsThereAndTheBackKeyReturnsToMenu() throws Exception {
        // The bell opens actupdate; its title is wallet text 7 and its body starts with wallet
        // text 10.
        click(m, m._lb_notif.getObject());
        assertTrue(host.follow() instanceof actupdate);
        actupdate u = actupdate.mostCurrent;
        assertEquals(library._getwallettext(u.activityBA, 7), u._lb_onvan.getText());
        assertTrue(u._lb_matn.getText().startsWith(library._getwallettext(u.activityBA, 10)));
        click(u, u._lb_play.getObject());
        // The store button starts an intent whose data is the market URI for the app's package.
        assertEquals("market://details?id=com.garbelio.naslejadid", org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        u.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AppHost.idle(100);
        assertTrue(host.follow() instanceof menu); // menu finished itself when it opened this screen
    }
}
