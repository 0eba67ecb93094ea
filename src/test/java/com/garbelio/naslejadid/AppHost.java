package com.garbelio.naslejadid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host that tests and the start run the app in: the SIM operator, the backend stand-in with the one host-level
 * setting that points the app's server host at it, and an Android that creates the services and activities the app
 * starts, as a device would.
 */
public class AppHost {
    public static final String IRAN = "43211";
    public final List<Activity> shown = new ArrayList<Activity>();
    /** Called with each screen before another takes its place, and with the last one. */
    public Consumer<Activity> onScreen = a -> { };
    private ActivityController<? extends Activity> current;

    /**
     * A new process: sets the SIM operator and starts the backend, mapped from the app's server host, with the store
     * as its data file seeds it and the bank answering unpaid.
     */
    public static void setUp(String simOperator) throws Exception {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
        // every device has its brightness setting (player_one reads it); Robolectric's has none
        android.provider.Settings.System.putInt(app.getContentResolver(), "screen_brightness", 125);
        backend();
        backend.AppServer.reset();
        backend.AppServer.bankPaid = code -> false;
    }

    /** Starts the backend stand-in, and maps the app's server host to it (once per JVM). */
    public static void backend() throws IOException {
        int port = backend.AppServer.start().getAddress().getPort();
        System.setProperty("naslejadid.backend.port", String.valueOf(port));
        if (System.getProperty("naslejadid.backend.mapped") == null) {
            System.setProperty("naslejadid.backend.mapped", "true");
            // https://app-server.example/... goes to http://127.0.0.1:<port>/...; other https hosts are not reachable here.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (!"app-server.example".equals(u.getHost()))
                        throw new IOException("No network here for " + u);
                    return new URL("http", "127.0.0.1", Integer.getInteger("naslejadid.backend.port"), u.getFile()).openConnection();
                }
            });
        }
    }

    /**
     * The module classes stay loaded from one test to the next; a new process starts them afresh: their static fields
     * go back to their first values, and so does the runtime's process state (and FileProvider's paths).
     */
    private static void newProcess() throws Exception {
        File dir = new File(AppHost.class.getClassLoader().getResource("com/garbelio/naslejadid/main.class").toURI()).getParentFile();
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : dir.list()) {
            if (name.endsWith(".class") && !name.startsWith("R$") && !name.equals("R.class"))
                classes.add(Class.forName("com.garbelio.naslejadid." + name.substring(0, name.length() - 6)));
        }
        classes.add(ServiceHelper.StarterHelper.class);
        classes.add(Common.class);
        classes.add(Msgbox.class);
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || f.isSynthetic() || Modifier.isPrivate(m) && f.getName().equals("mostCurrent"))
                    continue; // (a code module's own instance, made as its class loads, stays)
                f.setAccessible(true);
                if (Modifier.isFinal(m)) {
                    if (f.get(null) instanceof Collection)
                        ((Collection<?>) f.get(null)).clear();
                    continue;
                }
                Class<?> t = f.getType();
                f.set(null, f.getName().equals("isFirst") ? Boolean.TRUE : t == boolean.class ? Boolean.FALSE
                        : t == String.class ? "" : t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null);
            }
        }
        for (Field f : androidx.core.content.FileProvider.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof java.util.Map)
                ((java.util.Map<?, ?>) f.get(null)).clear();
        }
    }

    /** Starts an activity as the launcher would, then follows what the app starts. */
    public Activity launch(Class<? extends Activity> cls) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        show(new Intent(RuntimeEnvironment.getApplication(), cls));
        return follow();
    }

    /** Lets the main looper run for a while, creating each service and showing each activity that the app starts. */
    @SuppressWarnings("unchecked")
    public Activity follow() {
        for (int round = 0; round < 50; round++) {
            idle(100);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                try {
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                    Robolectric.buildService(cls, service).create().startCommand(0, 0);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                continue;
            }
            Intent activity = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity == null)
                break;
            show(activity);
        }
        idle(500);
        if (current != null)
            onScreen.accept(current.get());
        return current == null ? null : current.get();
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        if (intent.getComponent() == null)
            return; // a chooser, a browser or another app: nothing here takes it
        if (current != null) {
            onScreen.accept(current.get());
            current.pause().stop();
            if (current.get().isFinishing())
                current.destroy();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        shown.add(current.get());
        idle(100);
    }

    public Activity current() {
        return current == null ? null : current.get();
    }

    /**
     * A request of the app's, from behind the hidden key step (GUIDE decision 1): the job's own event name, URL and
     * form fields go through the app's own Retrofit object; UserID and Key stay out. The reply reaches the app's handler.
     */
    public Activity behindKeyStep(BA ba, sylavio.retrofit.Retrofit job, String event, String url, String... fields) throws Exception {
        java.util.Map<Object, Object> form = new java.util.LinkedHashMap<Object, Object>();
        form.put("VersionCode", app_security._getappversioncode(ba));
        form.put("PackageName", app_security._getapppackagename(ba));
        for (int i = 0; i < fields.length; i += 2)
            form.put(fields[i], fields[i + 1]);
        job.Post(event, url, form);
        return follow();
    }

    /** The B4A class hosted in a fragment (a page of menu, for one). */
    public static Object page(com.sylavio.fragments.Amir_Fragment fragment) {
        return ((com.sylavio.fragments.Fragment) fragment.getObject()).ba.eventsTarget;
    }

    /** Runs the main looper until the condition holds (replies come in real time), for 30 seconds at most. */
    public static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
            idle(100);
    }

    /** Runs the main looper for that long on its clock; network replies come from other threads in real time. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
