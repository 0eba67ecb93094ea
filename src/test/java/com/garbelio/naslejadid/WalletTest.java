/*
 * Walks from the home page's wallet strip to the wallet screen. The phone is set before the banner
 * replay, so each request carries PHONE. The test checks the four fixed labels, the balance load,
 * a daily reward taken once and refused the second time, and back returning to menu.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet screen, opened from the home page's wallet strip. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "09120000001";
    private final AppHost host = new AppHost();

    @Test
    public void theWalletStripOpensTheBalanceAndTheDailyRewardIsTakenOncePerDay() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        menu m = (menu) host.launch(main.class);
        // Set after launch and before the banner replay, so the replayed requests use this phone.
        library._setpreference(m.activityBA, "UserPhone", PHONE);
        menu2 home = (menu2) AppHost.page(m._currentfragment);
        host.behindKeyStep(home.ba, home._job_banner, "job_banner", main_2._urls._mainbannerurl, "phone", PHONE);
        // _p_kif is initialized only once the banner reply has been handled.
        AppHost.until(() -> home._p_kif.IsInitialized());
        ((View) home._p_kif.getObject()).performClick();
        assertTrue(host.follow() instanceof wallet);
        wallet w = wallet.mostCurrent;
        assertEquals(library._getwallettext(w.activityBA, 1), w._lb_onvan.getText());
        assertEquals(library._getwallettext(w.activityBA, 0), w._lb_rouband.getText());
        assertEquals(library._getwallettext(w.activityBA, 2), w._lb_name_kol.getText());
        assertEquals(library._getwallettext(w.activityBA, 3), w._lb_name_rouzane.getText());
        assertEquals(View.VISIBLE, ((View) w._p_loading.getObject()).getVisibility()); // its own request fails at the key step

        host.behindKeyStep(wallet.processBA, w._job_wallet, "job_wallet", main_2._urls._walleturl, "phone", PHONE);
        // The balance is 150,000 and the daily reward is 2,000.
        assertEquals("150,000 تومان", w._lb_wallet.getText());
        assertEquals("2,000 تومان", w._lb_rouzane.getText());
        assertEquals(View.GONE, ((View) w._p_loading.getObject()).getVisibility());

        // Takes the reward and reloads: 150,000 + 2,000 = 152,000, and the daily label gains
        // message 4.
        host.behindKeyStep(wallet.processBA, w._job_rouzane, "job_rouzane", main_2._urls._setrouzanewalleturl, "phone", PHONE);
        assertEquals(library._getwallettext(w.activityBA, 5), toast());
        host.behindKeyStep(wallet.processBA, w._job_wallet, "job_wallet", main_2._urls._walleturl, "phone", PHONE);
        assertEquals("152,000 تومان", w._lb_wallet.getText());
        assertEquals("2,000 تومان - " + library._getwallettext(w.activityBA, 4), w._lb_rouzane.getText());

        // Reset so that the null check sees only toasts from the second take.
        ShadowToast.reset();
        host.behindKeyStep(wallet.processBA, w._job_rouzane, "job_rouzane", main_2._urls._setrouzanewalleturl, "phone", PHONE);
        assertNull(ShadowToast.getLatestToast()); // "no": already taken today
        w.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AppHost.idle(100);
        // Back on the wallet leads to menu.
        assertTrue(host.follow() instanceof menu); // menu finished itself when it opened the wallet
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
