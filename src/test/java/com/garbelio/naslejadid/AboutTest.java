/*
 * Robolectric tests that open the menu's side drawer after the app's start, tap a drawer row by
 * its child index, and follow the activity that row starts. Where a screen needs server data, the
 * test sends its request itself through AppHost.behindKeyStep. Each test then checks the shown
 * text, the hand-off to the chat, or the web view's URL, along with which activities finish.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's about and guide (FAQ) screens. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private final AppHost host = new AppHost();
    private menu m;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        // launch follows what main starts and returns the last screen shown, which here is menu.
        m = (menu) host.launch(main.class);
    }

    private Object drawerItem(int tag) {
        ((View) m._lb_menu.getObject()).performClick();
        // Gives the drawer time to open before one of its rows is clicked.
        AppHost.idle(500);
        ((ViewGroup) m._sv_menu_nav.getPanel().getObject()).getChildAt(tag).performClick();
        return host.follow();
    }

    @Test
    public void aboutShowsTheAboutTextAndOpensTheChatThatReturnsToIt() throws Exception {
        about a = (about) drawerItem(4);
        host.behindKeyStep(a.activityBA, a._job_about, "job_about", main_2._urls._abouturl);
        // The reply arrives on another thread, so the looper runs until the text label is filled.
        AppHost.until(() -> !a._lb_text.getText().isEmpty());
        assertTrue(a._lb_text.getText().startsWith("نسل جدید مجموعه‌ای از دوره‌های آموزشی"));
        assertTrue(a._lb_text.getText().endsWith(library._getmessagetext(a.activityBA, 3)));
        ((View) a._lb_chat.getObject()).performClick();
        assertTrue(host.follow() instanceof actchat);
        assertTrue(about._bol_chat);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theGuideShowsTheGuidePageInAWebViewAndClosesBackToMenu() throws Exception {
        actwebguide g = (actwebguide) drawerItem(3);
        assertEquals(main_2._urls._guideurl, shadowOf(g._webview_guide.getObject()).getLastLoadedUrl());
        assertTrue(main_2._urls._guideurl.endsWith("/guide"));
        ((View) g._lb_close.getObject()).performClick();
        assertTrue(g.isFinishing());
        assertFalse(m.isFinishing());
    }
}
