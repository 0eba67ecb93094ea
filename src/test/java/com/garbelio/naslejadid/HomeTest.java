/*
 * Hosts the home page, and two pages that nothing else starts, inside menu. Each page's requests
 * are answered through AppHost, and the tests check lists, countdowns, retries and what each click
 * starts. home() takes the page menu already shows. hostInMenu swaps in a new fragment through
 * menu's own transaction and records it as menu's current fragment, so AppHost.page finds it.
 * Requests stop at the key step and are performed by host.behindKeyStep. until() then waits for a
 * widget state that only the reply handler sets, and idles further for animations.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import com.sylavio.fragments.Amir_Fragment;
import com.sylavio.fragments.Amir_FragmentTransaction;
import sylavio.retrofit.Amir_ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home page (menu2) and the pages nothing starts (menu3, category3) hosted in menu as menu hosts its pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The banner request fails at this address, which drives the error path.
     */
    private static final String OFFLINE = "https://offline.example/GetMainBanner.php";
    private final AppHost host = new AppHost();
    private menu m;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
    }

    /** Lets the looper run until the reply has been handled, then through the page's animations. */
    private static void until(java.util.function.BooleanSupplier done, long after) {
        // Waits on the condition first, then idles a fixed time for animations that follow the
        // reply.
        AppHost.until(done);
        AppHost.idle(after);
    }

    private menu2 home(String url) throws Exception {
        // After launch, menu's current fragment is the home page.
        menu2 page = (menu2) AppHost.page(m._currentfragment);
        host.behindKeyStep(page.ba, page._job_banner, "job_banner", url, "phone", library._getpreference(page.ba, "UserPhone"));
        // Waits for either outcome: the retry label on error, or a filled seconds label on
        // success; && binds tighter than ||.
        until(() -> page._lb_talash.getVisible() || page._lb_sec.IsInitialized() && !page._lb_sec.getText().isEmpty(), 1500);
        return page;
    }

    /** Puts the page's fragment in menu's content panel through menu's own transaction, as menu._changepage does. */
    private void hostInMenu(Amir_Fragment fragment) {
        Amir_FragmentTransaction ft = new Amir_FragmentTransaction();
        ft.Initialize(m.activityBA);
        ft.setTransition(0);
        // Places the fragment in menu's content panel.
        ft.Replace3(m._contentpanel.getObject(), fragment.getObject());
        ft.Commit();
        // Recorded so that menu's state and AppHost.page agree with what is shown.
        m._currentfragment = fragment;
        // Lets the transaction commit and the page lay out.
        AppHost.idle(300);
    }

    private static String started() {
        Intent i;
        // Skips intents without a component, returning the short class name of the next real page
        // or null.
        do // the storage permission request is an intent without a component
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && i.getComponent() == null);
        return i == null ? null : i.getComponent().getShortClassName();
    }

    private static View child(Object group, int... path) {
        // Each index in the path descends one level, so every view before the last must be a
        // ViewGroup.
        View v = (View) group;
        for (int i : path)
            v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    private static int left(View v) {
        // Reads the left position through the B4A view wrapper.
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v).getLeft();
    }

    @Test
    public void homeShowsTheBannersReplyAndEachPartOpensItsPage() throws Exception {
        menu2 page = home(main_2._urls._mainbannerurl);
        assertFalse(page._p_loading.getVisible());
        assertEquals("150,000 تومان", page._lb_kif12.getText());
        RecyclerView pager = (RecyclerView) page._recyclervp.getObject();
        assertEquals(3, pager.getAdapter().getItemCount());
        // Total seconds left; three days is 259,200, and the lower bound allows up to 20 seconds
        // already elapsed.
        long left = Long.parseLong(page._lb_day.getText()) * 86400 + Long.parseLong(page._lb_saat.getText()) * 3600
                + Long.parseLong(page._lb_min.getText()) * 60 + Long.parseLong(page._lb_sec.getText());
        assertTrue(left > 259180 && left <= 259200);
        AppHost.idle(2000);
        // Two seconds later the seconds label no longer matches its first value.
        assertNotEquals(String.valueOf(left % 60), page._lb_sec.getText());
        ((View) page._p_kif.getObject()).performClick();
        assertEquals(".wallet", started());
        // The first pager item's image, four levels down, opens the course page with IDTypeShow 4.
        child(pager, 0, 0, 0, 0).performClick();
        assertEquals(".actshow", started());
        assertEquals("4", library._getpreference(page.ba, "IDTypeShow"));
        ((View) page._img_item_takhfif.getObject()).performClick();
        assertEquals(".actshow", started());
        // The discount image opens the course page with IDTypeShow 3.
        assertEquals("3", library._getpreference(page.ba, "IDTypeShow"));
        ((View) page._img_banner_vasat.getObject()).performClick();
        // The middle banners switch menu's page rather than starting an activity.
        assertEquals(2, menu._currentpage);
        ((View) page._img_banner2_vasat.getObject()).performClick();
        assertEquals(3, menu._currentpage);
    }

    @Test
    public void homeErrorShowsAToastAndTheRetryButtonLoadsAgain() throws Exception {
        menu2 page = home(OFFLINE);
        assertEquals(library._getmessagetext(page.ba, 5), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(page._lb_talash.getVisible() && page._p_loading.getVisible());
        // Unpressed, the retry label's background still has a drawable to show.
        assertNotNull(((View) page._lb_talash.getObject()).getBackground().getCurrent()); // not pressed, it shows its colour
        ((View) page._lb_talash.getObject()).performClick();
        // Retry hides the label and shows the spinner while the request runs again.
        assertFalse(page._lb_talash.getVisible());
        assertTrue(page._dl_loading.getVisible());
        // Performs the new request against the working address on the same page.
        home(main_2._urls._mainbannerurl);
        assertFalse(page._p_loading.getVisible());
        assertEquals(3, page._list_up_banner.getSize());
    }

    @Test
    public void anOfferOfMoreThan24DaysCountsDownFromItsDays() throws Exception {
        menu2 page = home(main_2._urls._mainbannerurl);
        // 30 days = 2,592,000 seconds; the flag is set by hand because no reply sets it here.
        page._startcountdown(30L * 86400);
        page._bol_time = true;
        page._timer1_tick();
        assertEquals("30", page._lb_day.getText());
        page._timer1_tick();
        assertEquals("29", page._lb_day.getText());
        // One second after the first tick, 2,591,999 seconds is 29 days and 23:59:59.
        assertEquals("59", page._lb_sec.getText());
    }

    private menu3 menu3Hosted() throws Exception {
        // Built and initialized directly, then placed in menu as a page would be.
        menu3 page = new menu3();
        page._initialize(m.activityBA);
        hostInMenu(page.fragment);
        return page;
    }

    private menu3 menu3Loaded(menu3 page, String mainReply) throws Exception {
        // null performs the real list request; otherwise the given reply is fed to the handler.
        if (mainReply == null)
            host.behindKeyStep(page.ba, page._job_main, "job_main", main_2._urls._listmainurl);
        else
            page._job_main_onnext(new Amir_ResponseBody(mainReply));
        // After the lists, the banner request stops at the key step and shows retry; the next line
        // performs it.
        until(() -> page._lb_talash.getVisible(), 0); // its next step, the banners request, fails at the key step
        host.behindKeyStep(page.ba, page._job_banner, "job_banner", main_2._urls._mainbannerurl);
        until(() -> !page._p_loading.getVisible(), 1500);
        return page;
    }

    @Test
    public void menu3HostedInMenuShowsItsListsAndBannersAndOpensTheCourse() throws Exception {
        menu3 page = menu3Loaded(menu3Hosted(), null);
        assertFalse(page._p_loading.getVisible());
        assertEquals(8, page._list_jadid.getSize());
        assertEquals(3, page._list_free.getSize());
        assertEquals(8, page._list_pish.getSize());
        // a row is shown from its right end, where its last item stands: the newest course; the most viewed, ranked 1
        assertEquals("8", ((java.util.Map<?, ?>) page._list_jadid.Get(7)).get("id"));
        assertEquals("2", ((java.util.Map<?, ?>) page._list_pish.Get(7)).get("id"));
        assertEquals(3, ((RecyclerView) page.recyclerViewPager.getObject()).getAdapter().getItemCount());
        // The first child of the row's panel is the newest course, and its tag is the id stored
        // for the course page.
        View newest = child(page._hoz_jadid1.getPanel().getObject(), 0);
        newest.performClick();
        assertEquals(".actshow", started());
        assertEquals(String.valueOf(newest.getTag()), library._getpreference(page.ba, "IDShow"));
        ((View) page._img_banner_vasat.getObject()).performClick();
        assertEquals(".actshow", started());
        assertEquals("8", library._getpreference(page.ba, "IDShow"));
    }

    @Test
    public void menu3SuggestedGridReachesItsLastColumnAndStartsAtTheRightAgainAfterARetry() throws Exception {
        // Templates for one course item and for one group with a type and its items.
        String item = "{\"id\":\"%d\",\"onvan\":\"c\",\"poster\":\"https://app-server.example/Naslejadid/images/poster/%d.jpg\",\"bazdid\":\"1\"}", group = "{\"type\":\"%d\",\"info_edication\":[%s]}";
        // four accumulates items 1 to 4 as a comma-separated list.
        String one = String.format(item, 1, 1), four = one;
        for (int i = 2; i <= 4; i++)
            four += "," + String.format(item, i, i);
        // four suggested courses: two columns of three places
        String reply = "[" + String.format(group, 1, one) + "," + String.format(group, 2, one) + "," + String.format(group, 3, four) + "]";
        menu3 page = menu3Loaded(menu3Hosted(), reply);
        // Child 3, the fourth course, must lie within the panel's width, so the grid reaches its
        // last column.
        View last = child(page._hoz_pish1.getPanel().getObject(), 3);
        assertTrue(page._hoz_pish1.getPanel().getWidth() >= left(last) + last.getLayoutParams().width);
        ((View) page._lb_talash.getObject()).performClick();
        menu3Loaded(page, reply);
        // After the reload the first item sits again at 10 dip from the left.
        assertEquals(Common.DipToCurrent(10), left(child(page._hoz_pish1.getPanel().getObject(), 0)));
    }

    @Test
    public void category3HostedInMenuShowsThePostersAndAPosterOpensItsCategory() throws Exception {
        category3 f = new category3();
        f._initialize(m.activityBA);
        // category3 exposes its fragment as _fragment.
        hostInMenu(f._fragment);
        category3 page = (category3) AppHost.page(m._currentfragment);
        host.behindKeyStep(page.ba, page._job_show_cat1, "job_show_cat1", main_2._urls._maincaturl);
        until(() -> !page._p_loading.getVisible(), 1500);
        ViewGroup posters = (ViewGroup) page._scrollview.getPanel().getObject();
        // Four poster panels come from the category reply.
        assertEquals(4, posters.getChildCount());
        // Poster 1's second child is its title label.
        assertEquals("زبان انگلیسی", ((TextView) child(posters, 1, 1)).getText().toString());
        posters.getChildAt(1).performClick();
        assertEquals(".showcategory", started());
        // The clicked poster stores its category tag and name for the category page.
        assertEquals("2", library._getpreference(page.ba, "str_tag_cat"));
        assertEquals("زبان انگلیسی", library._getpreference(page.ba, "str_name_cat"));
    }
}
