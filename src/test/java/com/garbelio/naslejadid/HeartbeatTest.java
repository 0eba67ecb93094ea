package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** userbazdid, the heartbeat service: started by the home page, it posts the online state, then the exit state. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private final AppHost host = new AppHost();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE));
    }

    /** The heartbeat's own request from behind the key step: its phone, and its type as ExitApp.txt holds it. */
    private void beat() throws Exception {
        uriclass uri = new uriclass();
        uri._initialize(userbazdid.processBA);
        String type = Common.File.ReadString(Common.File.getDirInternal(), "ExitApp.txt").equals("True") ? "1" : "0";
        ShadowLog.clear();
        host.behindKeyStep(userbazdid.processBA, userbazdid._job_add, "job_add", uri._setbazdiduserurl,
                "phone", library._getpreference(userbazdid.processBA, "UserPhone"), "type", type);
        AppHost.until(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Completed")));
    }

    private boolean logged(String msg) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void theHomePageStartsTheHeartbeatWhichPostsOnlineThenAfterExitPostsTheExitStateAndStops() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        menu m = (menu) host.launch(main.class);
        // the home page wrote "True" (online) and started the service, which scheduled its next beat in five seconds
        assertEquals("True", Common.File.ReadString(Common.File.getDirInternal(), "ExitApp.txt"));
        assertNotNull(userbazdid.mostCurrent);
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertNotNull(next);
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis() - 1000);

        beat();
        assertTrue(logged("ok")); // the stand-in took the online state
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());

        // BACK twice on the home page: the app exits, writing "False"
        for (int i = 0; i < 2; i++) {
            m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AppHost.idle(300);
        }
        AppHost.idle(500);
        assertTrue(Common.exitRequested);
        assertEquals("False", Common.File.ReadString(Common.File.getDirInternal(), "ExitApp.txt"));

        // the alarm starts the service again; its beat posts the exit state, and then it stops itself
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        host.follow();
        beat();
        assertTrue(logged("ok"));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(userbazdid.class.getName(), stopped.getComponent().getClassName());
    }
}
