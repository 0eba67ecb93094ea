/*
 * Robolectric tests of the profile tab hosted in menu, and of the transactions list it opens.
 * setUp starts the app, stores a phone and a name as preferences, clicks the profile button, and
 * takes the tab's B4A class from the current fragment. The tests trigger the app's requests
 * through AppHost.behindKeyStep and seed purchases by posting straight to the server's scripts.
 * They read started intents, toasts, dialogs and the clipboard from Robolectric's shadows.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile tab (profile2) and the transactions list it opens (allbuy). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "09120000001";
    private final AppHost host = new AppHost();
    private menu m;
    private profile2 tab;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
        // These are stored before the tab opens, and the first test expects the tab's labels to
        // show them.
        library._setpreference(m.activityBA, "UserPhone", PHONE);
        library._setpreference(m.activityBA, "ProfileName", "Sara");
        click(m._p_profile.getObject());
        tab = (profile2) AppHost.page(m._currentfragment);
    }

    private static void click(Object view) {
        ((View) view).performClick();
        // Gives click handlers and posted messages time on the main looper before the next check.
        AppHost.idle(300);
    }

    /**
     * Takes the oldest activity intent not yet read, or null, so each call consumes one start.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void post(String path, String form) throws Exception {
        // AppHost's https handler sends this host to the local server, so the request skips the
        // app. The reply body is read in full so the request completes.
        HttpURLConnection c = (HttpURLConnection) new URL("https://app-server.example/Naslejadid/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    @Test
    public void theProfileTabShowsTheUserAndItsRowsOpenTheirScreensAndTheMissingStoreIsToldOf() throws Exception {
        assertEquals("Sara", tab._lb_profile12.getText());
        assertEquals(PHONE, tab._lb_profile13.getText());
        // Sends the tab's user request with this phone and waits for its handler before the image
        // and loading checks.
        host.behindKeyStep(tab.ba, tab._job_new, "job_new", main_2._urls._profileuserurl, "phone", PHONE);
        assertNotNull(tab._lb_profile1.getObject().getDrawable()); // no image yet: user.png
        assertEquals(View.GONE, ((View) tab._p_loading.getObject()).getVisibility());
        ViewGroup rows = (ViewGroup) tab._p_dovom_shop.getObject();
        // As the clicks below show, the rows by index are: 0 the profile editor, 1 notifications,
        // 2 the chat behind a confirm dialog, and 3 the store.
        assertEquals(4, rows.getChildCount());
        click(rows.getChildAt(1));
        assertEquals(actnotific.class.getName(), started().getComponent().getClassName());
        click(rows.getChildAt(2));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog without starting anything; the positive button in
        // the next click opens the chat.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(300);
        assertFalse(d.isShowing());
        assertNull(started());
        click(rows.getChildAt(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(300);
        assertEquals(actchat.class.getName(), started().getComponent().getClassName());
        click(rows.getChildAt(3)); // no store app here
        assertEquals(library._getmessagetext(m.activityBA, 115), toast());
        assertNull(started());
        click(rows.getChildAt(0));
        assertEquals(profile.class.getName(), started().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }

    @Test
    public void theHeaderOpensTheTransactionsWhoseCardsShowStatusAndCopyTheirTrackingCode() throws Exception {
        // Seeds one purchase through SetBuy, which stays unpaid because setUp makes the bank
        // answer unpaid, and one free purchase.
        post("SetBuy.php", "phone=" + PHONE + "&id_fasl=1");
        post("SetFreeBuy.php", "phone=" + PHONE + "&id_fasl=2");
        click(tab._p_user.getObject());
        assertTrue(host.follow() instanceof allbuy);
        allbuy a = allbuy.mostCurrent;
        // First a phone with no purchases, to check the empty-list toast, then PHONE.
        host.behindKeyStep(allbuy.processBA, a._job_new, "job_new", main_2._urls._alluserbuyurl, "phone", "09990000000");
        assertEquals("تراکنشی وجود نداد", toast()); // none for that phone
        host.behindKeyStep(allbuy.processBA, a._job_new, "job_new", main_2._urls._alluserbuyurl, "phone", PHONE);
        ViewGroup list = (ViewGroup) a.scrollList.getPanel().getObject();
        assertEquals(2, list.getChildCount());
        // The free purchase is listed first and the unpaid one second.
        ViewGroup free = (ViewGroup) list.getChildAt(0), pending = (ViewGroup) list.getChildAt(1);
        assertEquals("خرید موفق", ((TextView) free.getChildAt(1)).getText().toString());
        assertEquals("خرید ناموفق", ((TextView) pending.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, ((View) a._p_loading.getObject()).getVisibility());
        // A long click copies the card's tag, which must equal the text of its sixth child, then
        // shows a toast.
        pending.performLongClick();
        AppHost.idle(300);
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pending.getTag(), cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(((TextView) pending.getChildAt(5)).getText().toString(), pending.getTag());
        assertEquals("کد رهگیری کپی شد", toast());
        click(a._lb_info.getObject());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(a._lb_close.getObject());
        assertTrue(a.isFinishing());
        // Closing the list starts menu again.
        assertEquals(menu.class.getName(), started().getComponent().getClassName());
    }
}
