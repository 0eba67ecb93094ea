/*
 * Drives the lesson player through Robolectric along the path a user takes to reach it. setUp
 * launches the app into menu and creates the PosFilms folder. course() opens a course page and
 * replays its show request from behind the key step, and lesson() and teaser() click from that
 * page into player_one. The other helpers fake taps, swipes and back presses, and read the
 * player's clock, the saved position file and the error log. player_one._player is static, so each
 * helper reads the player that was opened last.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

/** The player (player_one), opened from the course page as a user opens it: a lesson or a teaser. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final AppHost host = new AppHost();
    private menu m;
    /**
     * The course's view-count label text, read by lesson() before the click and compared after the
     * view is recorded.
     */
    private String views;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
        // menu makes PosFilms once the user allows storage (MenuTest)
        new java.io.File(File.getDirInternal(), "PosFilms").mkdir();
    }

    /**
     * Sets the IDShow preference, starts the course page and follows to it, then replays its
     * job_show request with type 0, the id and the stored phone; returns the page's current
     * instance.
     */
    private actshow course(String id) throws Exception {
        library._setpreference(m.activityBA, "IDShow", id);
        menu._startactshow();
        host.follow();
        host.behindKeyStep(actshow.processBA, actshow.mostCurrent._job_show, "job_show", main_2._urls._showfileurl,
                "type", "0", "id", id, "phone", library._getpreference(m.activityBA, "UserPhone"));
        return actshow.mostCurrent;
    }

    /** The tip course's bar plays its lesson 901. */
    private player_one lesson() throws Exception {
        actshow a = course("9");
        // Read before the click, because opening the lesson raises this count.
        views = a._lb_tedad_fasl.getText();
        // Clears the log so failed() only sees errors logged after the player opens.
        ShadowLog.clear();
        ((View) a._p_pay_nokat.getObject()).performClick();
        return (player_one) host.follow();
    }

    /** The course page's first teaser video (course 1). */
    private player_one teaser() throws Exception {
        RecyclerView pager = (RecyclerView) course("1").pager.getObject();
        // Scrolls and idles 300 ms so the holder at position 1 is laid out;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        pager.scrollToPosition(1);
        AppHost.idle(300);
        ViewGroup video = (ViewGroup) ((ViewGroup) pager.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        ShadowLog.clear();
        ((ViewGroup) video.getChildAt(0)).getChildAt(1).performClick();
        return (player_one) host.follow();
    }

    /** Whether a request failed at the key step since the player opened. */
    private static boolean failed() {
        // A request stopped at the key step logs a FileNotFoundException on a path ending in
        // "files" that is a directory; any ERROR entry matching that counts.
        for (ShadowLog.LogItem l : ShadowLog.getLogs())
            if (l.type == android.util.Log.ERROR && l.msg.matches("java.io.FileNotFoundException: .*files \\(Is a directory\\)"))
                return true;
        return false;
    }

    private static void touch(View v, int action, float x, float y, long down) {
        // The event carries down as its down time and now as its event time, with meta state 0;
        // the 20 ms idle lets the view's handlers run.
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        AppHost.idle(20);
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time and one point, with no move between them, so the view
        // reads a tap and not a swipe.
        touch(v, MotionEvent.ACTION_DOWN, 100, 100, t);
        touch(v, MotionEvent.ACTION_UP, 100, 100, t);
    }

    /** A vertical swipe by dy px, in 5 steps, at x. */
    private static void swipe(View v, float x, float dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at the vertical middle; each of the 5 moves adds dy/5, so dy = -300 gives y-60,
        // y-120 up to y-300, and the up lands at y+dy.
        float y = v.getHeight() / 2f;
        touch(v, MotionEvent.ACTION_DOWN, x, y, t);
        for (int i = 1; i <= 5; i++)
            touch(v, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, t);
        touch(v, MotionEvent.ACTION_UP, x, y + dy, t);
    }

    private static void back(player_one p) {
        // onKeyDown must report the key as handled even when nothing else happens; the idle lets a
        // finish take effect.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppHost.idle(100);
    }

    private static boolean controls(player_one p) {
        // The controls count as shown only when the panel and the lock button are both visible.
        return p._controlpanel.getVisible() && p._lb_lock.getVisible();
    }

    /** The player plays: its position moves on with the clock. */
    private static boolean playing() {
        // Compares the position before and after 200 ms of idle; a paused or stalled player gives
        // false.
        long p = player_one._player.getPosition();
        AppHost.idle(200);
        return player_one._player.getPosition() > p;
    }

    private static long saved() throws Exception {
        // The file holds the position as text that may have a fractional part, so it is parsed as
        // a double and then cut to a long; 901 is the lesson's id.
        return (long) Double.parseDouble(File.ReadString(File.getDirInternal(), "PosFilms/Video_pos901.stg"));
    }

    private String msg(int n) throws Exception {
        return library._getmessagetext(m.activityBA, n);
    }

    @Test
    public void aLessonPlaysFullScreenWithItsTitleBarAndItsViewIsRecorded() throws Exception {
        player_one p = lesson();
        // FLAG_FULLSCREEN is one bit of the window flags.
        assertTrue((p.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View v = (View) p._simpleexoplayerview1.getObject(), root = (View) p._activity.getObject();
        // The player view fills the activity's root in both width and height.
        assertTrue(v.getWidth() == root.getWidth() && v.getHeight() == root.getHeight());
        assertTrue(playing());
        assertEquals("نکته: تمرکز بیشتر هنگام مطالعه", p._lb_onvan.getText());
        assertTrue(controls(p));
        // the view is recorded: its request stops at the key step, and behind it raises the course's views
        assertTrue(failed());
        // Replays job_bazdid for lesson 901, then relaunches so that the course page loads the
        // count again.
        host.behindKeyStep(player_one.processBA, p._job_bazdid, "job_bazdid", main_2._urls._setbazdidurl, "id", "901");
        m = (menu) host.launch(main.class);
        assertEquals(Long.parseLong(views) + 1, Long.parseLong(course("9")._lb_tedad_fasl.getText()));
    }

    @Test
    public void aTeaserPlaysWithoutRecordingAView() throws Exception {
        player_one p = teaser();
        assertTrue(playing());
        assertEquals("آموزش جامع برنامه‌نویسی اندروید", p._lb_onvan.getText());
        // No key-step failure is logged, so the teaser sent no view request.
        assertFalse(failed());
    }

    @Test
    public void leavingThePlayerOpenLetsTheScreenSleepUntilItComesBack() throws Exception {
        player_one p = teaser();
        // The wake lock is held while the player is shown, released on pause and taken again on
        // resume.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        p.onPause(); // home or the app switch, the player not closed
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        p.onResume();
        AppHost.idle(100);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void backAndCloseSaveThePositionAndTheNextStartOffersToResume() throws Exception {
        player_one p = lesson();
        // 125000 ms is 2 minutes and 5 seconds, which the offer shows as 2.
        player_one._player.setPosition(125000);
        back(p);
        assertTrue(p.isFinishing());
        assertEquals(125000, saved());
        // again: the offer, from minute 2 or from the start; resuming seeks to the saved position
        m = (menu) host.launch(main.class);
        p = lesson();
        android.widget.Button resume = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(msg(174) + "2", resume.getText());
        resume.performClick();
        AppHost.idle(100);
        assertTrue(playing());
        // At least the saved position, because playing moves it on.
        assertTrue(player_one._player.getPosition() >= 125000);
        // the close button saves too
        player_one._player.setPosition(30000);
        ((View) p._lb_close.getObject()).performClick();
        assertTrue(p.isFinishing());
        assertEquals(30000, saved());
        // under a minute: it plays from the start with no offer
        m = (menu) host.launch(main.class);
        // Reset so that a dialog left from the earlier start cannot satisfy the null check below.
        ShadowAlertDialog.reset();
        lesson();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(player_one._player.getPosition() < 30000);
    }

    @Test
    public void aTapTogglesTheControlsAndTheLockHoldsThemAndBack() throws Exception {
        player_one p = lesson();
        View v = (View) p._simpleexoplayerview1.getObject();
        // The controls start out shown, so the first tap hides them and the second shows them.
        tap(v);
        assertFalse(p._controlpanel.getVisible() || p._lb_lock.getVisible());
        tap(v);
        assertTrue(controls(p));
        // Just over 5 s without a tap, the panel hides on its own.
        AppHost.idle(5100);
        assertFalse(p._controlpanel.getVisible());
        // Shows the controls again so that the lock button can be clicked.
        tap(v);
        ((View) p._lb_lock.getObject()).performClick();
        assertTrue(p._lb_lock_release.getVisible());
        assertFalse(p._controlpanel.getVisible() || p._lb_lock.getVisible());
        // locked: a tap only toggles the unlock button, and back does nothing
        tap(v);
        tap(v);
        // After two taps the unlock button is hidden and a third tap shows it; the panel stays
        // hidden throughout.
        assertFalse(p._lb_lock_release.getVisible() || p._controlpanel.getVisible());
        tap(v);
        assertTrue(p._lb_lock_release.getVisible() && !p._controlpanel.getVisible());
        // Back is still reported as handled, but the locked player does not finish.
        back(p);
        assertFalse(p.isFinishing());
        ((View) p._lb_lock_release.getObject()).performClick();
        assertFalse(p._lb_lock_release.getVisible());
        assertTrue(controls(p));
    }

    @Test
    public void aSwipeOnTheRightSetsTheVolumeAndOnTheLeftTheBrightness() throws Exception {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // The volume starts at 5, so the swipes below can be measured from it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        player_one p = lesson();
        View v = (View) p._simpleexoplayerview1.getObject();
        // each step over the first 60 px goes the swipe's way (4 steps), from where the swipe starts
        swipe(v, v.getWidth() * 0.75f, -300);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(msg(77) + "60 %", p._lb_volume.getText());
        // The volume label reads 60 % and is hidden once the swipe ends.
        assertFalse(p._lb_volume.getVisible());
        swipe(v, v.getWidth() * 0.75f, 300);
        // 300 px down takes the same 4 steps back to 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(v, v.getWidth() * 0.25f, -300);
        float up = p.getWindow().getAttributes().screenBrightness;
        // screenBrightness is a fraction from 0 to 1; 165/250 is 0.66.
        assertEquals(165 / 250f, up, 0.001);
        // locked, a swipe changes nothing
        ((View) p._lb_lock.getObject()).performClick();
        swipe(v, v.getWidth() * 0.25f, 300);
        assertEquals(up, p.getWindow().getAttributes().screenBrightness, 0);
    }
}
