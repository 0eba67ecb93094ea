/*
 * Opens the tips, courses and my courses pages through menu's bottom bar subs, sends each page's
 * list request through host.behindKeyStep, waits with AppHost.until for the cards, then reads
 * their texts in view order. Clicking a card must save its course id in IDShow and start actshow.
 * The last test points requests at port 1 so each page shows its failure toast, then restores the
 * port.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bottom bar's list pages: tips (category2), courses (doureha) and my courses (buy), filled from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The phone for which the my courses reply is asked; a free buy is made for it first.
     */
    private static final String PHONE = "09120000001";
    private final AppHost host = new AppHost();
    private menu menuActivity;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        menuActivity = (menu) host.launch(main.class);
    }

    /**
     * Lets the static click subs be passed as method references while still throwing Exception.
     */
    interface Sub {
        void call() throws Exception;
    }

    /** Raises the bottom bar's click sub, and gives the page that menu then shows. */
    private Object page(Sub click) throws Exception {
        click.call();
        // Lets the started page settle before its fragment is read.
        host.follow();
        return AppHost.page(menuActivity._currentfragment);
    }

    /**
     * Hidden children are left out, so counts and indexes match the cards a user sees.
     */
    private static List<View> cards(ViewGroup grid) {
        List<View> l = new ArrayList<View>();
        for (int i = 0; i < grid.getChildCount(); i++)
            if (grid.getChildAt(i).getVisibility() == View.VISIBLE)
                l.add(grid.getChildAt(i));
        return l;
    }

    /**
     * Depth first, each TextView before its children's texts, so indexes follow the layout's
     * order.
     */
    private static List<CharSequence> texts(View v, List<CharSequence> into) {
        if (v instanceof TextView)
            into.add(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            texts(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /**
     * A click must be handled, save the course id and start actshow.
     */
    private void opensCourse(View card, String id) throws Exception {
        assertTrue(card.performClick());
        assertTrue(host.follow() instanceof actshow);
        assertEquals(id, library._getpreference(menuActivity.activityBA, "IDShow"));
    }

    @Test
    public void tipsCardsComeFromTheReplyCountDownAndACardOpensItsCourse() throws Exception {
        category2 page = (category2) page(menu::_lb_home_click);
        host.behindKeyStep(page.ba, page._job_show, "job_show", main_2._urls._listnokaturl);
        AppHost.until(() -> !page._p_loading.getVisible());
        List<View> cards = cards(page._sv.getPanel().getObject());
        assertEquals(3, cards.size());
        List<CharSequence> first = texts(cards.get(0), new ArrayList<CharSequence>());
        assertEquals("نکته: تمرکز بیشتر هنگام مطالعه", first.get(2).toString());
        // Text 1 of a card is the number from the reply; text 4 is message 163 followed by a
        // counter that runs down, 3 on the first card and 1 on the third.
        assertEquals("310", first.get(1).toString());
        assertEquals(library._getmessagetext(page.ba, 163) + "3", first.get(4).toString());
        assertEquals(library._getmessagetext(page.ba, 163) + "1", texts(cards.get(2), new ArrayList<CharSequence>()).get(4).toString());
        opensCourse(cards.get(1), "10");
    }

    @Test
    public void coursesShowFreeAndPaidTabsWithDiscountedPricesAndACardOpensItsCourse() throws Exception {
        doureha page = (doureha) page(menu::_lb_dastebandi_click);
        host.behindKeyStep(page.ba, page._job_show, "job_show", main_2._urls._listdourehaurl);
        // Waits until the paid grid has cards, which means the reply has been handled.
        AppHost.until(() -> page._sv_pouli.getPanel().getObject().getChildCount() > 0);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) page._viewpager.getObject();
        // The pager opens on item 1, the free tab; the panel p_no_free switches to item 0 and
        // p_free back to 1.
        assertEquals(1, pager.getCurrentItem());
        List<View> free = cards(page._sv_rayegan.getPanel().getObject());
        assertEquals(3, free.size());
        assertEquals(library._getmessagetext(page.ba, 166), texts(free.get(0), new ArrayList<CharSequence>()).get(5).toString());
        assertTrue(page._p_no_free.getObject().performClick());
        assertEquals(0, pager.getCurrentItem());
        List<View> paid = cards(page._sv_pouli.getPanel().getObject());
        assertEquals(5, paid.size());
        // course 1: 250000 with 20% off; course 4: 180000 with none
        CharSequence discounted = texts(paid.get(0), new ArrayList<CharSequence>()).get(5);
        // 250000 with 20% off is 250000 × 0.8 = 200000; both prices get thousands commas and the
        // old one carries the single strikethrough span.
        assertEquals("250,000 تومان  200,000 تومان", discounted.toString());
        assertEquals(1, ((Spanned) discounted).getSpans(0, discounted.length(), StrikethroughSpan.class).length);
        assertEquals("180,000 تومان", texts(paid.get(2), new ArrayList<CharSequence>()).get(5).toString());
        assertTrue(page._p_free.getObject().performClick());
        assertEquals(1, pager.getCurrentItem());
        opensCourse(free.get(1), "5");
    }

    @Test
    public void myCoursesComeFromTheReplyForTheUsersPhoneAndACardOpensItsCourse() throws Exception {
        library._setpreference(menuActivity.activityBA, "UserPhone", PHONE);
        // A direct call to the server records a free buy of course 5 for the phone, so the my
        // courses reply then holds exactly that course.
        HttpURLConnection c = (HttpURLConnection) new URL(main_2._urls._setfreebuyurl + "?phone=" + PHONE + "&id_fasl=5").openConnection();
        assertEquals("Ok", new String(c.getInputStream().readAllBytes(), "UTF-8"));
        buy page = (buy) page(menu::_lb_buy_click);
        host.behindKeyStep(page.ba, page._job_show_cat1, "job_show_cat1", main_2._urls._mybuyurl, "phone", library._getpreference(page.ba, "UserPhone"));
        // The recycler is made only when the reply arrives, so it must be initialised before its
        // children are read.
        AppHost.until(() -> page._recycler1.IsInitialized() && ((ViewGroup) page._recycler1.getObject()).getChildCount() > 0);
        ViewGroup grid = (ViewGroup) page._recycler1.getObject();
        assertEquals(1, grid.getChildCount());
        // The card's labels sit three levels down from the grid's first child; child 4 of that
        // cell opens the course.
        ViewGroup cell = (ViewGroup) ((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getChildAt(0);
        List<CharSequence> texts = texts(cell, new ArrayList<CharSequence>());
        assertEquals("اصول طراحی لوگو", texts.get(0).toString());
        assertEquals(library._getmessagetext(page.ba, 67), texts.get(1).toString());
        opensCourse(cell.getChildAt(4), "5");
    }

    /** Sends the page's request, waits for the toast that tells of its failure, and gives its text. */
    private String failed(anywheresoftware.b4a.BA ba, sylavio.retrofit.Retrofit job, String event, String url, String... fields) throws Exception {
        // The count is taken before sending so the wait ends on this request's toast, not an
        // earlier one.
        int before = ShadowToast.shownToastCount();
        host.behindKeyStep(ba, job, event, url, fields);
        AppHost.until(() -> ShadowToast.shownToastCount() > before);
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void withTheServerUnreachableEachPageToastsAndHidesItsSpinner() throws Exception {
        String port = System.getProperty("naslejadid.backend.port");
        // Port 1 leaves nothing to answer, so every request fails; the finally block puts the old
        // port back for the next tests.
        System.setProperty("naslejadid.backend.port", "1");
        try {
            category2 tips = (category2) page(menu::_lb_home_click);
            // Tips and my courses report message 5 and hide their spinner; the courses page
            // reports message 4.
            assertEquals(library._getmessagetext(tips.ba, 5), failed(tips.ba, tips._job_show, "job_show", main_2._urls._listnokaturl));
            assertFalse(tips._dl_loading.getVisible());
            doureha courses = (doureha) page(menu::_lb_dastebandi_click);
            assertEquals(library._getmessagetext(courses.ba, 4), failed(courses.ba, courses._job_show, "job_show", main_2._urls._listdourehaurl));
            buy mine = (buy) page(menu::_lb_buy_click);
            assertEquals(library._getmessagetext(mine.ba, 5), failed(mine.ba, mine._job_show_cat1, "job_show_cat1", main_2._urls._mybuyurl, "phone", PHONE));
            assertFalse(mine._dl_loading.getVisible());
        } finally {
            System.setProperty("naslejadid.backend.port", port);
        }
    }
}
