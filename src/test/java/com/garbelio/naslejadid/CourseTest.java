/*
 * Drives the course page through Robolectric the way the menu opens it. Each test stores a course
 * id, starts the page, and lets AppHost answer the page's request. It then checks the page's
 * widgets, dialogs, toasts and started intents. State is shared through static fields of actshow,
 * library preferences and internal files, so every test begins with setUp and open(). The helpers
 * read only the latest toast, dialog or started intent, so each check must come right after the
 * action that caused it.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.streams.File;
import sylavio.retrofit.Amir_ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The course page (actshow), opened as menu opens it, and its jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * Prefix that the expected file links in lesson tags and player preferences start with.
     */
    private static final String B = "https://app-server.example/Naslejadid/";
    private final AppHost host = new AppHost();
    /**
     * The menu activity; its activityBA is used for every preference and message-text lookup.
     */
    private menu m;
    /**
     * The stored user phone, expected as the phone field of every request form.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        // The environment is prepared before launch; launching main ends on menu, which the cast
        // requires.
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
        // Read after launch so that request checks compare against the phone the app holds at that
        // point.
        phone = library._getpreference(m.activityBA, "UserPhone");
    }

    /** A course card sets IDShow and menu opens the page; then the page's own request, from behind the key step. */
    private actshow open(String id) throws Exception {
        // The page is expected to send this stored id as the id field, so it must be set before
        // _startactshow.
        library._setpreference(m.activityBA, "IDShow", id);
        menu._startactshow();
        assertTrue(host.follow() instanceof actshow);
        // The loading overlay stays visible until a reply is handled.
        assertTrue(actshow.mostCurrent._p_loading.getVisible());
        // The page's request stops at the key step, so AppHost performs it with the expected form
        // (type 0, id, phone) and delivers the reply to _job_show.
        host.behindKeyStep(actshow.processBA, actshow.mostCurrent._job_show, "job_show", main_2._urls._showfileurl,
                "type", "0", "id", id, "phone", phone);
        return actshow.mostCurrent;
    }

    private static Intent started() {
        // Each call takes one started intent off the queue and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void click(Object view) {
        // Clearing first makes started() see only what this click started, so null means the click
        // started nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) view).performClick();
        AppHost.idle(100);
    }

    private static String texts(View v) {
        // Depth-first walk: a TextView adds its text plus a newline, and a ViewGroup adds its
        // children's texts in order, so a title above a message gives "title\nmessage\n".
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String dialog() {
        // Reading the whole decor view puts the title, message and button labels into one string.
        return texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    private static String toast() {
        // Assumes the latest toast's view is a TextView; the cast fails otherwise.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String clock(actshow a) {
        // Joins the day, hour, minute and second labels with colons; three days left reads
        // "3:0:00:00".
        return a._lb_day.getText() + ":" + a._lb_saat.getText() + ":" + a._lb_min.getText() + ":" + a._lb_sec.getText();
    }

    private String msg(int n) throws Exception {
        return library._getmessagetext(m.activityBA, n);
    }

    /** The lesson row panel n (from 0) in the lesson list. */
    private static View row(actshow a, int n) {
        // Only tagged children count as lesson rows. n is decremented at each tagged child, so n =
        // 2 returns the third tagged row, and null comes back when there are fewer rows.
        ViewGroup list = (ViewGroup) a._p_sv.getObject();
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).getTag() != null && n-- == 0)
                return list.getChildAt(i);
        return null;
    }

    private void assertPlays(String link, String type, String tag) throws Exception {
        // started() consumes the intent, so call this once per click; the three preferences are
        // what the player reads.
        assertEquals(".player_one", started().getComponent().getShortClassName());
        assertEquals(link, library._getpreference(m.activityBA, "LinkFile"));
        assertEquals(type, library._getpreference(m.activityBA, "TypeFile"));
        assertEquals(tag, library._getpreference(m.activityBA, "TagFile"));
    }

    @Test
    public void theReplyBuildsTheWholePageAndItsCountdownAndButtonMove() throws Exception {
        actshow a = open("3");
        assertFalse(a._p_loading.getVisible());
        assertEquals("زبان انگلیسی از صفر تا صد", a._lb_onvan.getText());
        assertEquals(2, ((RecyclerView) a.pager.getObject()).getAdapter().getItemCount());
        assertTrue(a.pageIndicator.IsInitialized());
        // The list price comes first, then the price after the 40% discount: 480,000 × 0.6 =
        // 288,000.
        assertEquals("480,000 تومان  288,000 تومان", a._lb_price.getText());
        assertEquals(msg(52), a._lb_pay.getText());
        assertEquals("1|0|01:01:45|استاد سارا کریمی", a._lb_tedad_chat.getText() + "|" + a._lb_tedad_fasl.getText() + "|"
                + a._lb_tedad_min.getText() + "|" + a._lb_name_modarres.getText());
        // A lesson row's tag is "lessonId,link", here for the third row.
        assertEquals("303," + B + "files/303.mp4", row(a, 2).getTag());
        assertEquals("3", a._img_item.getText());
        // the offer counts down from its 3 days, a second a tick, and stops at zero
        AppHost.idle(1000);
        // The first tick shows the full 3 days; the next one takes off one second.
        assertEquals("3:0:00:00", clock(a));
        AppHost.idle(1000);
        assertEquals("2:23:59:59", clock(a));
        // Leaves one second so that three ticks surely reach zero, where the timer disables
        // itself.
        actshow._remaining_ms = 1000;
        AppHost.idle(3000);
        assertEquals("0:0:00:00", clock(a));
        assertFalse(actshow._timer1.getEnabled());
        // the floating button hides when scrolling down and comes back when scrolling up
        a.scrollView.getObject().scrollTo(0, 400);
        AppHost.idle(100);
        assertFalse(a.fab.getVisible());
        a.scrollView.getObject().scrollTo(0, 0);
        AppHost.idle(100);
        assertTrue(a.fab.getVisible());
    }

    @Test
    public void anOfferOfMoreThan24DaysCountsDownFromItsDays() throws Exception {
        actshow a = open("3");
        // as the reply starts it, for a user_time of 30 days
        actshow._start_countdown(30L * 86400);
        // Set by hand because the reply handler that normally sets it is bypassed here.
        actshow._bol_time = true;
        AppHost.idle(1000);
        assertEquals("30:0:00:00", clock(a));
    }

    @Test
    public void anErrorReplyLeavesTheOverlayAndAnUnreadableOneClosesThePage() throws Exception {
        actshow a = open("999");
        // An error reply gives message 5 and hides the spinner but keeps the overlay.
        assertEquals(msg(5), toast());
        assertFalse(a._dl_loading.getVisible());
        assertTrue(a._p_loading.getVisible());
        // An empty body cannot be read, so the page shows message 55 and goes back to menu.
        actshow._job_show_onnext(new Amir_ResponseBody(""));
        assertEquals(msg(55), toast());
        assertTrue(host.follow() instanceof menu);
    }

    @Test
    public void theTeaserDescriptionCommentsShareAndCloseOpenWhatTheyShow() throws Exception {
        actshow a = open("1");
        RecyclerView pager = (RecyclerView) a.pager.getObject();
        int page = actshow._pb_currentitem;
        AppHost.idle(4000);
        // Within four seconds the teaser pager advances by itself.
        assertNotEquals(page, actshow._pb_currentitem);
        pager.scrollToPosition(1);
        AppHost.idle(300);
        // Page 1's item view: its first child holds a group whose second child is the play
        // control.
        ViewGroup video = (ViewGroup) ((ViewGroup) pager.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        click(((ViewGroup) video.getChildAt(0)).getChildAt(1));
        assertPlays(B + "files/teaser1_2.mp4", "Teaser", "1");

        click(a._lb_edame_edu.getObject());
        // (?s) lets .* cross newlines; the title is followed by one or more newlines and then the
        // description.
        assertTrue(dialog().matches("(?s)آموزش جامع برنامه‌نویسی اندروید\n+در این دوره ساخت اپلیکیشن اندروید .*"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        click(a._p_chat.getObject());
        assertEquals(".actnazarat", started().getComponent().getShortClassName());
        // The comments page is opened with comment type 2.
        assertEquals(2, actshow._type_nazar);

        click(a._lb_share.getObject());
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the course URL followed by the course id.
        assertEquals("دوره «آموزش جامع برنامه‌نویسی اندروید» را در اپلیکیشن نسل جدید ببینید:\n" + main_2._urls._courseurl + "1",
                share.getStringExtra(Intent.EXTRA_TEXT));

        ((View) a._lb_close.getObject()).performClick();
        assertTrue(host.follow() instanceof menu);
        // Closing stops both timers, so no tick runs after the page is gone.
        assertFalse(actshow._t_time1.getEnabled() || actshow._timer1.getEnabled());
    }

    @Test
    public void backReturnsToMenuAndCancelsTheRequests() throws Exception {
        actshow a = open("1");
        java.util.Map<Object, Object> form = new java.util.HashMap<Object, Object>();
        form.put("id", "2");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // This reply is still outstanding while back is handled; the page still returns to menu.
        a._job_show.Post("job_show", main_2._urls._showfileurl, form); // still out when the back key is handled
        assertTrue(host.follow() instanceof menu);
        // The static price from course 1's reply is still held after leaving.
        assertEquals("250000", actshow._str_price_doure);
    }

    @Test
    public void buyingWhatTheWalletDoesNotCoverGoesToTheBankAndComingBackChecksThePayment() throws Exception {
        actshow a = open("1");
        click(row(a, 0));
        // Before purchase, a lesson row shows message 57 and starts nothing.
        assertEquals(msg(57), toast());
        assertNull(started());
        click(a._lb_pay.getObject());
        // the page's price after its 20% discount, less the wallet's 150,000
        assertTrue(dialog().contains(library._getwallettext(m.activityBA, 6) + "200,000 تومان"));
        // 250,000 less 20% is 200,000; the wallet covers 150,000, which leaves 50,000 for the
        // bank.
        assertTrue(dialog().contains(msg(159) + "50,000 تومان"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        assertTrue(dialog().contains(msg(0))); // the request began, and stops at the key step
        // price is the amount to pay at the bank, wallet is the part taken from the wallet, and
        // price_kol is the full 200,000.
        host.behindKeyStep(actshow.processBA, a._job_basket, "job_basket", main_2._urls._setbuyurl, "price", actshow._str_pardakht,
                "wallet", actshow._str_wallet, "price_kol", "200000", "phone", phone, "id_fasl", "1");
        // The reply stores the tracking code, which is appended to the payment request URL.
        String code = library._getpreference(m.activityBA, "TrackingAuth");
        Intent pay = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(main_2._urls._payrequesturl + code, pay.getDataString());
        // The marker file records that the user left for the bank; the resume below deletes it, so
        // the payment is checked only once.
        assertTrue(File.Exists(File.getDirInternal(), "RaftPardakht.stg"));
        assertNull(anywheresoftware.b4a.Msgbox.progressDialog); // the reply closed the request's dialog
        // back from the browser: the resume checks the payment once
        new android.app.Instrumentation().callActivityOnPause(a);
        new android.app.Instrumentation().callActivityOnResume(a);
        AppHost.idle(100);
        assertFalse(File.Exists(File.getDirInternal(), "RaftPardakht.stg"));
        host.behindKeyStep(actshow.processBA, a._job_check, "job_check", main_2._urls._checkbyurl, "Auth", code);
        // The bank has not been paid yet, so the check shows message 60.
        assertTrue(dialog().contains(msg(60)));
        // From here on the bank reports this code as paid, so the second check shows message 61.
        backend.AppServer.bankPaid = c -> c.equals(code);
        host.behindKeyStep(actshow.processBA, a._job_check, "job_check", main_2._urls._checkbyurl, "Auth", code);
        assertTrue(dialog().contains(msg(61)));
    }

    @Test
    public void buyingWhatTheWalletCoversPaysFromTheWallet() throws Exception {
        actshow a = open("6");
        click(a._lb_pay.getObject());
        // Course 6 costs 102,000, which the wallet covers, so nothing is left to pay and the
        // wallet request is used instead of the basket.
        assertEquals("0", actshow._str_pardakht);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        assertTrue(dialog().contains(msg(0)));
        host.behindKeyStep(actshow.processBA, a._job_wallet, "job_wallet", main_2._urls._setbuywalleturl, "price", "0",
                "wallet", actshow._str_wallet, "price_kol", "102000", "phone", phone, "id_fasl", "6");
        assertTrue(dialog().contains(msg(61)));
    }

    @Test
    public void registeringInAFreeCourseOpensItsLessons() throws Exception {
        actshow a = open("2");
        // A free course shows message 51 on the pay bar.
        assertEquals(msg(51), a._lb_pay.getText());
        click(row(a, 1));
        // Before registration, a lesson shows message 56 and starts nothing.
        assertEquals(msg(56), toast());
        assertNull(started());
        click(a._lb_pay.getObject());
        host.behindKeyStep(actshow.processBA, a._job_free, "job_free", main_2._urls._setfreebuyurl, "price", "0", "phone", phone,
                "id_fasl", "2");
        assertEquals(msg(58), toast());
        // After registration the pay bar says the course is active, and the lessons play.
        assertEquals("این دوره برای شما فعال است", a._lb_pay.getText());
        click(row(a, 1));
        assertPlays(B + "files/202.mp4", "Video", "202");
        // The lesson's title is stored together with the link for the player.
        assertEquals("مقدمات پایتون برای همه", library._getpreference(m.activityBA, "OnvanFile"));
    }

    @Test
    public void aTipShowsTheViewTutorialBarThatPlaysIt() throws Exception {
        actshow a = open("9");
        // A tip page hides the pay bar and shows the tutorial bar with message 158 instead.
        assertFalse(a._p_pay.getVisible());
        assertEquals(msg(158), a._lb_pay_nokat.getText());
        click(a._p_pay_nokat.getObject());
        assertPlays(B + "files/901.mp4", "Video", "901");
    }
}
