/*
 * Checks app start and its failure path. Launching main shows menu, finishes main, runs starter
 * and sets the process globals once. With the home and heartbeat requests failing at the key step,
 * each error reaches starter's application_error once, and the app stays on menu.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;

import android.app.Activity;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
    }

    @Test
    public void mainRunsProcessGlobalsOnceStartsStarterAndOpensMenu() throws Exception {
        Activity shown = host.launch(main.class);
        assertTrue(shown instanceof menu);
        assertTrue(host.shown.get(0) instanceof main && host.shown.get(0).isFinishing());
        assertNotNull(starter.mostCurrent);
        // starter's file provider keeps its documents under naslejadid/documents.
        assertTrue(starter._fileprovider._documentspath.endsWith("naslejadid/documents"));
        uriclass urls = main_2._urls;
        assertEquals("https://app-server.example/Naslejadid/GetMainBanner.php", urls._mainbannerurl);
        // A second call leaves the same urls object in place, so the globals are not rebuilt.
        main.initializeProcessGlobals();
        assertSame(urls, main_2._urls);
    }

    @Test
    public void theAppStaysUpWhenTheHomeRequestFailsAtTheKeyStep() throws Exception {
        menu shown = (menu) host.launch(main.class);
        int reports = 0;
        // Counts B4A ERROR entries that start with "application_error failed".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            if (item.type == Log.ERROR && item.msg.startsWith("application_error failed"))
                reports++;
        // the home page's request and the heartbeat's each failed once at the key step; starter's application_error
        // got each error, its crash report failed the same way, and nothing looped
        assertEquals(2, reports);
        assertFalse(shown.isFinishing());
        // No exit was requested while handling the errors.
        assertFalse(Common.exitRequested);
        assertTrue(menu._currentpage == 1 && shown._currentfragment.IsInitialized());
    }
}
