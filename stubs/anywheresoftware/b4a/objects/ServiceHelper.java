// Stand-in for the B4A runtime's ServiceHelper: a service module's link to its Service, and StarterHelper,
// which makes every activity and service wait until the starter service has run its service_create.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;
    /** 0: never in the foreground; 1: while service_start runs (this stand-in keeps services in the background). */
    public int AutomaticForegroundMode;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing to set up once per process: services here run in the background. */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        /** True once the starter service ran its service_create. */
        public static boolean starterCreated;
        private static boolean starterStarting;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        private static Class<?> starterClass() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /** True when the starter is ready (or there is none): the caller goes on at once. Else the starter is started. */
        private static boolean starterReady(Context context) {
            Class<?> starter = starterClass();
            if (starterCreated || starter == null)
                return true;
            if (!starterStarting) {
                starterStarting = true;
                context.startService(new Intent(context, starter));
            }
            return false;
        }

        /**
         * Called from an activity's onCreate: true when the starter already ran, and the activity posts its
         * WaitForLayout itself; else the starter is started and the WaitForLayout runs after its service_create.
         */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (starterReady(activity))
                return true;
            addWaitForLayout(waitForLayout);
            return false;
        }

        /** Called from a service's onCreate: true when it may raise service_create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return starterReady(processBA.context);
        }

        /** Runs the service's start at once when the starter is ready, and tells whether it did. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated && starterClass() != null)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            if (starterCreated)
                BA.handler.post(r);
            else
                waitForLayouts.add(r);
        }

        /** The runnable that called this has run; runWaitForLayouts already handed it over once, so nothing stays queued. */
        public static void removeWaitForLayout() {
        }

        /** The starter's service_create ran: every module that waited goes on, in order, from the main looper. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            starterStarting = false;
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
        }

        /** The intent that started the service; one that came through a receiver is unwrapped. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
