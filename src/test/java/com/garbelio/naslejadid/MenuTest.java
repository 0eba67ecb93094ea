/*
 * Tests menu, the activity that hosts the home pages as fragments in its content panel, with a
 * bottom bar, a side drawer, back and menu key handling, an update bell and a storage permission
 * request. Each test starts from main and uses small helpers that click or send a key and then
 * draw frames, so the drawer's slide and other posted work complete. Started activities are read
 * from Robolectric's queue, which each read empties. The home page's reply, sent through
 * host.behindKeyStep, sets the UpdateApp preference and triggers the storage request.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** menu, the host of the home screen's pages: its bottom bar, drawer, back key, update bell and storage request. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final AppHost host = new AppHost();
    private menu m;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
    }

    /**
     * Message texts come from the activity's own BA, so they follow the SIM chosen by
     * AppHost.setUp.
     */
    private String msg(int i) throws Exception {
        return library._getmessagetext(m.activityBA, i);
    }

    private void click(Object view) {
        ((View) view).performClick();
        frames();
    }

    /**
     * Calls onKeyDown directly instead of dispatching the event, so only menu's own key handling
     * is exercised.
     */
    private void key(int code) {
        m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        frames();
    }

    /** Draws the screen for a while, as a device does each frame (the drawer slides as it is drawn). */
    private void frames() {
        View decor = m.getWindow().getDecorView();
        // The bitmap matches the window's size, so each draw lays out and animates the real view
        // tree.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 15; i++) {
            AppHost.idle(20);
            decor.draw(canvas);
        }
    }

    /**
     * Drawer rows by child index, as the tests use them: 0 profile, 1 chat, 2 share, 3 web guide,
     * 4 about, 5 logout.
     */
    private void drawerItem(int tag) {
        click(((ViewGroup) m._sv_menu_nav.getPanel().getObject()).getChildAt(tag));
    }

    /**
     * Takes the oldest started intent off the queue, or null when none was started; two calls in a
     * row give two different starts.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The page object behind menu's current fragment, used to check which class is shown.
     */
    private Object page() {
        return AppHost.page(m._currentfragment);
    }

    /** The home page's request, behind the key step; its reply builds the page. */
    private void homeReply() throws Exception {
        // The reply is built for this phone; its version field decides UpdateApp, as the bell test
        // shows.
        menu2 home = (menu2) page();
        host.behindKeyStep(home.ba, home._job_banner, "job_banner", main_2._urls._mainbannerurl, "phone", "09120000001");
    }

    @Test
    public void theBottomBarSwitchesPagesRecoloursTheChosenIconAndSetsTheTitle() throws Exception {
        assertTrue(page() instanceof menu2);
        LabelWrapper[] icons = {m._lb_home, m._lb_dastebandi, m._lb_buy, m._lb_profile};
        // Each row: the control clicked, the page class expected, the title message id and the
        // index of the icon that should be coloured, with -1 for the home title label, after which
        // no bottom icon is coloured.
        Object[][] pages = {{m._p_home, category2.class, 145, 0}, {m._p_dastebandi, doureha.class, 146, 1},
                {m._p_buy, buy.class, 129, 2}, {m._p_profile, profile2.class, 130, 3}, {m._lb_bome_asli, menu2.class, 152, -1}};
        for (Object[] p : pages) {
            click(((LabelWrapper) p[0]).getObject());
            assertSame(p[1], page().getClass());
            // The fragment's view must be attached directly in the content panel, not only
            // created.
            assertSame(m._contentpanel.getObject(), ((androidx.fragment.app.Fragment) m._currentfragment.getObject()).getView().getParent());
            assertEquals(msg((Integer) p[2]), m._lb_onvan.getText());
            for (int i = 0; i < icons.length; i++)
                assertEquals(i == (Integer) p[3] ? library._getcolorbyid(m.activityBA, 3) : -11053225, icons[i].getObject().getCurrentTextColor());
        }
        // Choosing home again while home is shown keeps the same fragment object instead of making
        // a new one.
        Object home = m._currentfragment.getObject();
        click(m._lb_bome_asli.getObject());
        assertSame(home, m._currentfragment.getObject());
    }

    @Test
    public void aPageChosenBeforeMenuShowsAgainKeepsItsIconAloneColoured() throws Exception {
        click(m._p_profile.getObject());
        // A new menu instance opens on the page chosen last, with its title and only its icon
        // coloured.
        m = (menu) host.launch(menu.class); // as the profile and chat screens start it on their way back
        assertTrue(page() instanceof profile2);
        assertEquals(msg(130), m._lb_onvan.getText());
        assertEquals(library._getcolorbyid(m.activityBA, 3), m._lb_profile.getObject().getCurrentTextColor());
        assertEquals(-11053225, m._lb_home.getObject().getCurrentTextColor());
        assertEquals(-11053225, m._lb_dastebandi.getObject().getCurrentTextColor());
    }

    @Test
    public void theDrawerOpensFromItsButtonAndTheMenuKeyAndItsItemsOpenTheirScreens() throws Exception {
        click(m._lb_menu.getObject());
        // IsDrawerOpen2 is given the same argument everywhere in these tests; the menu key toggles
        // the drawer both ways.
        assertTrue(m._drawer.IsDrawerOpen2(5));
        key(KeyEvent.KEYCODE_MENU);
        assertFalse(m._drawer.IsDrawerOpen2(5));
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(m._drawer.IsDrawerOpen2(5));
        // The share item sends the ShareApp preference as plain text in an ACTION_SEND intent and
        // closes the drawer.
        library._setpreference(m.activityBA, "ShareApp", "Naslejadid: https://app-server.example/");
        drawerItem(2);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Naslejadid: https://app-server.example/", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(m._drawer.IsDrawerOpen2(5));
        drawerItem(3);
        assertEquals(actwebguide.class.getName(), started().getComponent().getClassName());
        drawerItem(4);
        assertEquals(about.class.getName(), started().getComponent().getClassName());
        // Web guide and about leave menu running, while chat finishes it, so chat is checked after
        // them.
        assertFalse(m.isFinishing());
        drawerItem(1);
        assertEquals(actchat.class.getName(), started().getComponent().getClassName());
        assertTrue(m.isFinishing());
        drawerItem(0);
        assertEquals(profile.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void logoutsNegativeButtonClosesTheDialogItsPositiveClearsTheUserAndOpensLogin() throws Exception {
        library._setpreference(m.activityBA, "UserPhone", "09120000001");
        library._setpreference(m.activityBA, "ProfileName", "Sara");
        drawerItem(5);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses: nothing is started and UserPhone keeps its value.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle(300);
        assertFalse(d.isShowing());
        assertNull(started());
        assertEquals("09120000001", library._getpreference(m.activityBA, "UserPhone"));
        drawerItem(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(300);
        // After the positive button both preferences read "0", the value of an unset key, and
        // login is started while menu finishes.
        assertEquals("0", library._getpreference(m.activityBA, "UserPhone"));
        assertEquals("0", library._getpreference(m.activityBA, "ProfileName"));
        assertEquals(login.class.getName(), started().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }

    @Test
    public void backClosesTheDrawerGoesHomeFromAPageAndOnHomeExitsWhenPressedTwiceInTime() throws Exception {
        // Back from a page other than home returns to home with title 152 instead of leaving.
        click(m._p_dastebandi.getObject());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(page() instanceof menu2);
        assertEquals(msg(152), m._lb_onvan.getText());
        click(m._lb_menu.getObject());
        // With the drawer open, back only closes it; the toast count stays the same.
        int toasts = ShadowToast.shownToastCount();
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(m._drawer.IsDrawerOpen2(5));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The first back on home shows message 127 and neither finishes nor asks to exit; a second
        // back soon after does both.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(msg(127), ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing() || Common.exitRequested);
        key(KeyEvent.KEYCODE_BACK);
        AppHost.idle(500);
        assertTrue(m.isFinishing() && Common.exitRequested);
    }

    @Test
    public void theBellBlinksOnceTheHomeReplyTellsOfANewerVersionAndOpensTheUpdateScreen() throws Exception {
        homeReply(); // the seed's latest version is the app's own
        assertEquals("False", library._getpreference(m.activityBA, "UpdateApp"));
        // A package versionCode of 0 makes the version in the home reply newer, so the same reply
        // now writes "True".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        homeReply();
        assertEquals("True", library._getpreference(m.activityBA, "UpdateApp"));
        ShadowChoreographer.setPaused(true); // frames follow the clock: the bell blinks on and on
        // The bell's state is read at start from UpdateApp, so a new launch is needed to see it
        // visible with an animation.
        m = (menu) host.launch(main.class); // the next start
        View bell = (View) m._lb_notif.getObject();
        assertTrue(bell.getVisibility() == View.VISIBLE && bell.getAnimation() != null);
        click(bell);
        assertEquals(actupdate.class.getName(), started().getComponent().getClassName());
        assertTrue(m.isFinishing());
    }

    @Test
    public void afterTheHomePageShowsDenyingStorageAsksAgainAndGrantingMakesTheFolders() throws Exception {
        homeReply();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // Once home shows, menu asks for storage; the read permission comes first in the request.
        assertEquals(storage[1], shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1 with -1, PackageManager.PERMISSION_DENIED, makes menu show a dialog
        // instead of carrying on.
        m.onRequestPermissionsResult(1, new String[]{storage[0]}, new int[]{-1});
        AppHost.idle(300);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(library._getmessagetext(m.activityBA, 132), ((TextView) shadowOf(d).getCustomTitleView()).getText().toString()); // "warning"
        // The grant is given before the positive button so that the check after it finds the
        // permission and creates the folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(300);
        assertFalse(d.isShowing());
        assertTrue(new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "naslejadid/documents").isDirectory());
        assertTrue(new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "PosFilms").isDirectory());
    }
}
