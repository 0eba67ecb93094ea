/*
 * Opens the comments screen of a course and the notifications screen the way their callers do,
 * then sends their list requests through host.behindKeyStep and reads the rows built from each
 * reply. A course is chosen by writing IDShow before starting actshow, whose reply must arrive
 * before its chat panel is clicked. Each list row holds its name, date and text labels at child
 * indexes 0, 1 and 2.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The course comments (actnazarat) and the notifications (actnotific), opened by their callers. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private final AppHost host = new AppHost();
    private menu m;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
    }

    /**
     * Reads a label inside one row of the list: 0 is the name, 1 the date, 2 the text.
     */
    private static String text(ViewGroup list, int item, int label) {
        return ((TextView) ((ViewGroup) list.getChildAt(item)).getChildAt(label)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void theCommentsCardListsTheCourseCommentsAndSendsOne() throws Exception {
        // The comment is sent for whatever phone is saved; the later reply's row for it has no
        // name.
        String phone = library._getpreference(m.activityBA, "UserPhone");
        // actshow reads the course id from IDShow, so it must be written before _startactshow.
        library._setpreference(m.activityBA, "IDShow", "1");
        menu._startactshow();
        host.follow();
        host.behindKeyStep(actshow.processBA, actshow.mostCurrent._job_show, "job_show", main_2._urls._showfileurl,
                "type", "0", "id", "1", "phone", phone);
        ((View) actshow.mostCurrent._p_chat.getObject()).performClick();
        assertTrue(host.follow() instanceof actnazarat);
        actnazarat a = actnazarat.mostCurrent;
        host.behindKeyStep(actnazarat.processBA, a._job_get, "job_get", main_2._urls._getnazarurl, "id", "1");
        ViewGroup list = (ViewGroup) a.scrollList.getPanel().getObject();
        assertEquals(2, list.getChildCount());
        assertEquals("رضا", text(list, 0, 0));
        assertEquals("1403/02/12 21:40", text(list, 0, 1));
        assertEquals("توضیحات درباره پایگاه داده عالی بود.", text(list, 1, 2));
        // The loading panel is hidden once the list reply is handled.
        assertEquals(View.GONE, ((View) a._p_loading.getObject()).getVisibility());

        // Sending with an empty field shows message 38 without any request.
        actnazarat._lb_send_click();
        assertEquals(library._getmessagetext(a.activityBA, 38), toast());
        a._et_matn.setText("عالی");
        // Course id 99 is answered with message 41; course 1 gives message 40 and clears the
        // field.
        host.behindKeyStep(actnazarat.processBA, a._job_send, "job_send", main_2._urls._setnazarurl,
                "id", "99", "phone", phone, "matn", a._et_matn.getText());
        assertEquals(library._getmessagetext(a.activityBA, 41), toast());
        host.behindKeyStep(actnazarat.processBA, a._job_send, "job_send", main_2._urls._setnazarurl,
                "id", "1", "phone", phone, "matn", a._et_matn.getText());
        assertEquals(library._getmessagetext(a.activityBA, 40), toast());
        assertEquals("", a._et_matn.getText());
        // Asking again shows the new comment as the last of three rows, with message 36 in place
        // of a missing name.
        host.behindKeyStep(actnazarat.processBA, a._job_get, "job_get", main_2._urls._getnazarurl, "id", "1");
        assertEquals(3, list.getChildCount());
        assertEquals("عالی", text(list, 2, 2));
        assertEquals(library._getmessagetext(a.activityBA, 36), text(list, 2, 0)); // a user with no name
        // Course 2 has no comments: the earlier rows are removed and message 37 is shown.
        host.behindKeyStep(actnazarat.processBA, a._job_get, "job_get", main_2._urls._getnazarurl, "id", "2");
        assertEquals(0, list.getChildCount());
        assertEquals(library._getmessagetext(a.activityBA, 37), toast());
    }

    @Test
    public void theProfileRowListsTheNotifications() throws Exception {
        ((View) m._p_profile.getObject()).performClick();
        AppHost.idle(300);
        profile2 tab = (profile2) AppHost.page(m._currentfragment);
        ((ViewGroup) tab._p_dovom_shop.getObject()).getChildAt(1).performClick();
        assertTrue(host.follow() instanceof actnotific);
        actnotific a = actnotific.mostCurrent;
        // The notifications request sends no fields; the reply gives three rows.
        host.behindKeyStep(actnotific.processBA, a._job_get, "job_get", main_2._urls._notificurl);
        ViewGroup list = (ViewGroup) a.scrollList.getPanel().getObject();
        assertEquals(3, list.getChildCount());
        assertEquals("دوره جدید", text(list, 0, 0));
        assertEquals("1403/02/20 09:15", text(list, 2, 1));
        assertEquals("تا پایان هفته دوره زبان انگلیسی با ۴۰ درصد تخفیف.", text(list, 1, 2));
    }
}
