/*
 * Hosts B4A classes as fragments inside a FragmentActivity under Robolectric, and records which
 * lifecycle subs each class receives. Each Page builds its own BA under the activity's BA,
 * initializes an Amir_Fragment with the "Fragment" prefix, and appends every event it gets to its
 * events list. setUp gives the activity a BALayout content view holding a 480x800 container, and
 * every transaction targets that container. replace commits a transaction and then drains the main
 * looper, so the fragment has run its lifecycle before any assert. The tests cover event order and
 * panel placement, replacing one fragment with another, popping the back stack through the
 * manager, and rebuilding a fragment from nothing but its parcelled arguments.
 */
package com.sylavio.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentTest {
    /** A B4A class shown as a fragment, as the app's menu2 or buy is. */
    public static class Page {
        /**
         * The Page's own BA; its class name is what FindFragmentById(...).getClassName() reports
         * later.
         */
        public BA ba;
        public Amir_Fragment _fragment = new Amir_Fragment();
        /**
         * Set by oncreateview, so it always holds the panel from the latest view creation.
         */
        public PanelWrapper root;
        /**
         * Event names in arrival order; the tests compare whole lists, so an extra or reordered
         * event fails them.
         */
        public final List<String> events = new ArrayList<String>();

        public Page(BA parent, String className) {
            ba = new BA(parent, this, null, className);
            // Loads the _fragment_* methods below into this BA's sub table, so the "Fragment"
            // prefix given to Initialize can reach them.
            ba.loadHtSubs(getClass());
            _fragment.Initialize(ba, "Fragment", "");
        }
        public String _fragment_oncreate(Object savedState) { events.add("oncreate"); return ""; }
        /**
         * The width set here on the panel shows up as the layout-params width that the first test
         * asserts (100).
         */
        public String _fragment_oncreateview(PanelWrapper panel) {
            events.add("oncreateview");
            panel.setWidth(100);
            root = panel;
            return "";
        }
        public String _fragment_onpause() { events.add("onpause"); return ""; }
        public String _fragment_onstop() { events.add("onstop"); return ""; }
    }

    private ActivityController<FragmentActivity> controller;
    private BA activityBA;
    private BALayout container;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so committed fragments can
        // reach their started state.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        BALayout content = new BALayout(controller.get());
        controller.get().setContentView(content);
        // Parent BA of every Page, and the BA that replace's transactions are initialized with.
        activityBA = new BA(controller.get(), content, null, "com.sylavio.fragments", "com.sylavio.fragments.host");
        container = new BALayout(controller.get());
        // The fragment container, placed at 0,0 with size 480x800 inside the content layout.
        content.addView(container, new BALayout.LayoutParams(0, 0, 480, 800));
    }

    private void replace(androidx.fragment.app.Fragment fragment) {
        Amir_FragmentTransaction ft = new Amir_FragmentTransaction();
        ft.Initialize(activityBA);
        ft.Replace3(container, fragment);
        ft.Commit();
        // Fragment commits run asynchronously on the main looper, so idling it here makes the
        // transaction take effect before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostedClassRaisesItsEventsAndShowsItsPanel() {
        Page page = new Page(activityBA, "com.sylavio.fragments.page");
        replace(page._fragment.getObject());
        assertEquals(List.of("oncreate", "oncreateview"), page.events);
        assertSame(page.root.getObject(), container.getChildAt(0));
        assertEquals(100, page.root.getObject().getLayoutParams().width);
        // Pausing and then stopping the host has to forward onpause and then onstop to the hosted
        // class, in that order.
        controller.pause().stop();
        assertEquals(List.of("oncreate", "oncreateview", "onpause", "onstop"), page.events);
    }

    @Test
    public void transactionReplacesTheFragmentInThePanel() {
        Page first = new Page(activityBA, "com.sylavio.fragments.first");
        replace(first._fragment.getObject());
        Page second = new Page(activityBA, "com.sylavio.fragments.second");
        replace(second._fragment.getObject());
        assertEquals(1, container.getChildCount());
        assertSame(second.root.getObject(), container.getChildAt(0));
        // The replaced page must have been stopped; its last recorded event is onstop.
        assertEquals("onstop", first.events.get(first.events.size() - 1));
    }

    @Test
    public void managerFindsAndPopsFragments() {
        Page first = new Page(activityBA, "com.sylavio.fragments.first");
        replace(first._fragment.getObject());
        Amir_FragmentManager manager = first._fragment.getFragmentManager();
        Page second = new Page(activityBA, "com.sylavio.fragments.second");
        Amir_FragmentTransaction ft = manager.BeginTransaction();
        ft.Replace3(container, second._fragment.getObject());
        // Puts the replace on the back stack through the raw transaction, so PopBackStackImmediate
        // has an entry to undo.
        ft.getObject().addToBackStack(null);
        ft.Commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.sylavio.fragments.second", manager.FindFragmentById(container.getId()).getClassName());
        // PopBackStackImmediate returns true only because an entry was pushed, and it restores
        // first into the container.
        assertTrue(manager.PopBackStackImmediate());
        assertEquals("com.sylavio.fragments.first", manager.FindFragmentById(container.getId()).getClassName());
        // first.root is reassigned whenever first's view is built again, so this checks the
        // container now shows first's latest panel.
        assertSame(first.root.getObject(), container.getChildAt(0));
    }

    @Test
    public void fragmentRestoredFromAParcelRaisesToItsClass() {
        Page page = new Page(activityBA, "com.sylavio.fragments.page");
        // Round-trips the arguments through a Parcel, as saved state would, so only what the
        // Bundle can carry survives.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(page._fragment.getArguments());
        parcel.setDataPosition(0);
        Bundle arguments = parcel.readBundle(Fragment.class.getClassLoader());
        parcel.recycle();
        // A new bare Fragment with those arguments must route its events to the existing page
        // object, not to a new one.
        Fragment restored = new Fragment();
        restored.setArguments(arguments);
        replace(restored);
        assertEquals(List.of("oncreate", "oncreateview"), page.events);
        assertSame(page.root.getObject(), container.getChildAt(0));
    }
}
