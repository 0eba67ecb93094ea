// Stand-in for the B4A runtime's BA (not served by any registry): each module's link to Android.
// It holds the module's subs by lower-case name and raises events on them, keeps the context and
// activity, and carries the process-wide state that an activity shares with its process BA.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import anywheresoftware.b4a.objects.B4AException;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The object that raised the event now running (Common.Sender reads it). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The activities that the modules' BAs were made for; Common.ExitApplication finishes them. */
    public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
    private static boolean inApplicationError;

    public final Context context;
    public final Activity activity;
    public final Object eventsTarget;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    /** An activity BA's process BA; null for a process BA and for a class's BA. */
    public final BA processBA;
    /** The activity's root layout (a class BA has its parent's). */
    public final BALayout vg;
    /** The Service of a service module while it runs. */
    public Object service;
    /** The BA that holds the module's pause state and its waiting resumable subs. */
    private final BA owner;
    private boolean paused;
    private final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();
    private final ArrayList<Runnable> afterPause = new ArrayList<Runnable>();

    /** What an activity's BAs share with their process BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode;
        Exception lastException;
    }

    /** The BA of an activity or service module; its subs are static methods. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.processBA = processBA;
        this.vg = vg;
        this.owner = processBA == null ? this : processBA.owner;
        setApplicationContext(context);
        if (activity != null)
            activities.add(new WeakReference<Activity>(activity));
    }

    /** The BA of a class instance; its subs are the instance's methods. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.htSubs = htSubs;
        this.processBA = null;
        this.vg = parentBA.vg;
        this.owner = this;
        this.paused = false;
    }

    private static void setApplicationContext(Context context) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
    }

    /** Reads the subs of a module: each method named _sub is found under "sub". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** No hooks are installed: the generated code always goes on with its own handling. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        owner.paused = value;
        if (!value && !owner.afterPause.isEmpty()) {
            for (Runnable r : owner.afterPause)
                handler.post(r);
            owner.afterPause.clear();
        }
    }

    public boolean isActivityPaused() {
        return owner.paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Calls the sub named by the event, when it exists, and gives back what it returns. A resumable
     * sub waiting for the event (Common.WaitFor) is resumed instead. Events that are not allowed
     * during a pause are dropped while the module's activity is paused.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String name = event.toLowerCase(cul);
        BA.ResumableSub rs = takeWaiting(name, sender);
        if (rs != null) {
            resumeSub(rs, params);
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + name);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object oldSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            return handleUncaught(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(oldSender);
        }
    }

    /** Raises the event later, from the main looper's queue. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    /** Raises the event on the main looper, whichever thread asks for it. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
    }

    /** Registers a resumable sub that resumes when the event is next raised on this module. */
    public void waitFor(String event, BA.ResumableSub rs, Object senderFilter) {
        String name = event.toLowerCase(cul);
        ArrayList<Object[]> list = owner.waiting.get(name);
        if (list == null) {
            list = new ArrayList<Object[]>();
            owner.waiting.put(name, list);
        }
        list.add(new Object[] {rs, senderFilter});
    }

    private BA.ResumableSub takeWaiting(String name, Object sender) {
        ArrayList<Object[]> list = owner.waiting.get(name);
        if (list == null)
            return null;
        for (int i = 0; i < list.size(); i++) {
            Object filter = list.get(i)[1];
            if (filter == null || filter == sender) {
                BA.ResumableSub rs = (BA.ResumableSub) list.remove(i)[0];
                if (list.isEmpty())
                    owner.waiting.remove(name);
                return rs;
            }
        }
        return null;
    }

    /** Resumes the sub after the delay, on the main looper; while the activity is paused it waits for the resume. */
    public void sleep(final BA.ResumableSub rs, int milliseconds) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isActivityPaused())
                    owner.afterPause.add(this);
                else
                    resumeSub(rs, null);
            }
        }, Math.max(0, milliseconds));
    }

    public void resumeSub(BA.ResumableSub rs, Object[] result) {
        try {
            rs.resume(this, result);
        } catch (Exception e) {
            handleUncaught(e);
        }
    }

    /**
     * An exception that a sub did not catch goes to the starter service's application_error sub,
     * when the starter is loaded. When that sub returns False (or fails itself) the app goes on.
     */
    public static Object handleUncaught(Throwable t) {
        BA starter = starterBA();
        if (starter == null || inApplicationError || !starter.subExists("application_error"))
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        LogError(String.valueOf(t));
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        B4AException error = new B4AException();
        error.setObject(t);
        Object handled;
        inApplicationError = true;
        try {
            handled = starter.raiseEvent2(null, true, "application_error", false, error, sw.toString());
        } catch (RuntimeException e) {
            // application_error itself failed: that is logged, and the app still goes on
            LogError("application_error failed: " + e);
            handled = false;
        } finally {
            inApplicationError = false;
        }
        if (Boolean.TRUE.equals(handled))
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        return null;
    }

    private static BA starterBA() {
        if (packageName == null)
            return null;
        try {
            Field f = Class.forName(packageName + ".starter").getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts an activity whose result comes back to the listener, through this module's visible activity. */
    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        Activity a = activity;
        if (a == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
            a = sharedProcessBA.activityBA.get().activity;
        if (a == null)
            throw new RuntimeException("No visible activity to start the intent from.");
        int requestCode = ++sharedProcessBA.nextRequestCode & 0xffff;
        sharedProcessBA.results.put(requestCode, listener);
        a.startActivityForResult(intent, requestCode);
    }

    /** The activity hands each result here; it reaches the listener that asked for it, at the resume when it comes while paused. */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final IOnActivityResult listener = sharedProcessBA.results.remove(requestCode);
        if (listener == null)
            return;
        Runnable r = new Runnable() {
            public void run() {
                listener.ResultArrived(resultCode, data);
            }
        };
        if (isActivityPaused())
            owner.afterPause.add(r);
        else
            r.run();
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static void LogError(String message) {
        Log.e("B4A", message);
    }

    // ---- converters that the generated code calls on every value ----

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return o instanceof Float ? NumberToString((float) (Float) o) : NumberToString((double) (Double) o);
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return Double.parseDouble(String.valueOf(o));
        if (o instanceof Boolean)
            throw new NumberFormatException("Cannot convert a boolean to a number.");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    /** Whole numbers print without a fraction; others with their shortest exact form. */
    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    /** The index of the first value that equals the test value, or -1. Numbers compare by value. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || s1.equalsIgnoreCase(s2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }

    /** A collection that a For Each loop walks through. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** A sub that can stop at Sleep or Wait For and later go on from its stored state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** A class module calls its own subs by name through this. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ActivityObject { }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide { }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
    public @interface Pixel { }
}
