/*
 * Adds three spinner views (veldaNor, jalroRa, teltaVio) to a BALayout, configures and starts
 * each, and checks that each is shown and animates. The choreographer is paused, so frames advance
 * only when idle steps the main looper in 16 ms slices. frame draws a view onto a fresh legacy
 * Canvas and turns the recorded arcs, circles and rects into a string; the string changing between
 * two points in time is the proof of animation. The ring's short fade-in is also checked to have
 * ended at full alpha.
 */
package veldanor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import jalrora.jalroRa;
import teltavio.teltaVio;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** The three spinner wrappers (veldanor, jalrora, teltavio) share one template and one path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoadingViewsTest {
    /** What the view draws now, as the legacy canvas records it: its arcs, circles and rects. */
    private static String frame(View v) {
        // A new canvas each time, so the recorded history holds only this one draw.
        Canvas canvas = new Canvas();
        v.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        String s = "";
        // Records only start angles, circle x centres and rects, so any motion has to show up in
        // one of these.
        for (int i = 0; i < drawn.getArcPaintHistoryCount(); i++) s += " arc@" + drawn.getDrawnArc(i).startAngle;
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) s += " ball@" + drawn.getDrawnCircle(i).centerX;
        for (int i = 0; i < drawn.getRectPaintHistoryCount(); i++) s += " rect" + drawn.getDrawnRect(i).rect;
        return s;
    }

    /** Moves the clock frame by frame, as a screen's vsync does (the choreographer is paused). */
    private static void idle(long millis) {
        // Whole 16 ms frames: idle(100) runs 7 of them (112 ms) and idle(150) runs 10 (160 ms).
        for (long t = 0; t < millis; t += 16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void spinnersAreAddedShownAndAnimated() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout panel = new BALayout(activity);
        activity.setContentView(panel);
        // Pausing the choreographer ties animation frames to the looper clock that idle advances.
        ShadowChoreographer.setPaused(true);
        BA ba = new BA(activity, panel, null, "", "player_one");

        veldaNor ring = new veldaNor();
        ring.Initialize(ba, "LVCircularRing1");
        ring.AddToParent(panel, 0, 0, 100, 100);
        ring.setCircleWidth(5);
        ring.setShadowColor(Color.TRANSPARENT);
        ring.setCircleColor(Color.WHITE);
        // A 10 ms fade-in has finished long before the first 112 ms, so alpha reaches 1; the 3000
        // ms fade-out never starts, since nothing stops the ring.
        ring.setFadeInTime(10);
        ring.setFadeOutTime(3000);
        ring.start();
        jalroRa cradle = new jalroRa();
        cradle.Initialize(ba, "cradle");
        cradle.AddToParent(panel, 0, 100, 140, 40);
        cradle.setBall_1_Color(Color.RED);
        cradle.start();
        teltaVio book = new teltaVio();
        book.Initialize(ba, "book");
        book.AddToParent(panel, 0, 140, 100, 60);
        book.setNumberOfPages(3);
        book.setDuration(400);
        book.start();
        View[] views = {ring.getObject(), cradle.getObject(), book.getObject()};

        idle(100);
        // Snapshot after 112 ms; a later frame must differ from it.
        String[] before = {frame(views[0]), frame(views[1]), frame(views[2])};
        idle(150);
        for (int i = 0; i < views.length; i++) {
            assertTrue(views[i].isShown());
            // A non-empty string shows the view drew at least one arc, circle or rect.
            assertNotEquals("", before[i]);
            assertNotEquals(before[i], frame(views[i]));
        }
        assertEquals(1f, views[0].getAlpha(), 0f);
    }
}
