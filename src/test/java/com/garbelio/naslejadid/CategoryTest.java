/*
 * Robolectric tests of the category list. open() starts the app, places a category3 page in menu's
 * content panel through a fragment transaction, sends its category request, and clicks a poster to
 * reach showcategory. One test loads the chosen category and opens a course from it. The other
 * sends the same kind of request to a host with no network and checks for an empty list and a
 * toast.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavio.fragments.Amir_FragmentTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The category list (showcategory) that category3's posters open. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private final AppHost host = new AppHost();

    /** From the start: category3 hosted in menu as menu hosts its pages, its poster of category 2 clicked. */
    private showcategory open() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        menu m = (menu) host.launch(main.class);
        category3 f = new category3();
        f._initialize(m.activityBA);
        Amir_FragmentTransaction ft = new Amir_FragmentTransaction();
        ft.Initialize(m.activityBA);
        ft.setTransition(0);
        ft.Replace3(m._contentpanel.getObject(), f._fragment.getObject());
        ft.Commit();
        // Recording the fragment as current lets AppHost.page find the hosted category3 class.
        m._currentfragment = f._fragment;
        AppHost.idle(300);
        category3 page = (category3) AppHost.page(m._currentfragment);
        host.behindKeyStep(page.ba, page._job_show_cat1, "job_show_cat1", main_2._urls._maincaturl);
        // The reply comes from another thread, so the looper runs until the page hides its loading
        // panel.
        AppHost.until(() -> !page._p_loading.getVisible());
        ((ViewGroup) page._scrollview.getPanel().getObject()).getChildAt(1).performClick();
        // The click on child 1 of the scroll panel, the poster of category 2, must start
        // showcategory.
        assertTrue(host.follow() instanceof showcategory);
        return showcategory.mostCurrent;
    }

    @Test
    public void aPosterListsItsCategoryAndAnItemOpensTheCoursePage() throws Exception {
        showcategory s = open();
        assertEquals("زبان انگلیسی", s._lb_onvan.getText());
        // The id sent is the one the poster click saved as the str_tag_cat preference.
        host.behindKeyStep(showcategory.processBA, s._job_cat, "job_cat", main_2._urls._showcaturl,
                "id", library._getpreference(showcategory.processBA, "str_tag_cat"));
        AppHost.until(() -> !s._p_loading.getVisible());
        ViewGroup list = (ViewGroup) s.scrollList.getPanel().getObject();
        assertEquals(3, list.getChildCount()); // courses 3 and 7 and tip 10 are in category 2
        ViewGroup first = (ViewGroup) list.getChildAt(0);
        assertEquals("زبان انگلیسی از صفر تا صد", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("۴۸۰,۰۰۰  تومان", ((TextView) first.getChildAt(1)).getText().toString());
        first.performClick();
        assertTrue(host.follow() instanceof actshow);
        // The clicked item saves its id in the IDShow preference for the course screen.
        assertEquals("3", library._getpreference(showcategory.processBA, "IDShow"));
    }

    @Test
    public void aFailedRequestLeavesTheListEmptyAndSaysSo() throws Exception {
        showcategory s = open();
        // AppHost's URL handler refuses every https host except the app server, so this request
        // fails.
        host.behindKeyStep(showcategory.processBA, s._job_cat, "job_cat", "https://offline.example/GetShowCat.php", "id", "2");
        AppHost.until(() -> !s._dl_loading.getVisible());
        assertEquals("لطفا اتصال اینترنت خود را بررسی کنید", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(0, ((ViewGroup) s.scrollList.getPanel().getObject()).getChildCount());
    }
}
