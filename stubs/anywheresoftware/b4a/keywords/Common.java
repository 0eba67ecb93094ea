// Stand-in for the B4A runtime's Common keywords: the constants, conversions and module calls
// that generated code reaches as Common.X or through a module's __c field (all static).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /** The screen's density (1 = 160 dpi); BALayout.setDeviceScale sets it. */
    public static float Density = 1;

    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
    public static final anywheresoftware.b4a.keywords.Bit Bit = new anywheresoftware.b4a.keywords.Bit();
    public static final anywheresoftware.b4a.keywords.Regex Regex = new anywheresoftware.b4a.keywords.Regex();
    public static final anywheresoftware.b4a.keywords.B4AApplication Application = new anywheresoftware.b4a.keywords.B4AApplication();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    /** Set when the app asked to end; the activities are finished, the process (and the tests' JVM) goes on. */
    public static boolean exitRequested;
    private static final Random random = new Random();

    /** A custom view that a layout creates in place of a base panel. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    // ---- sizes ----

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(ba, true));
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * size(ba, false));
    }

    /** The activity layout's width or height; the screen's when the module has no laid-out activity. */
    private static int size(BA ba, boolean width) {
        anywheresoftware.b4a.BALayout vg = ba.vg;
        if (vg == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            vg = ba.sharedProcessBA.activityBA.get().vg;
        if (vg != null) {
            int s = width ? vg.getWidth() : vg.getHeight();
            if (s == 0 && vg.getLayoutParams() != null)
                s = width ? vg.getLayoutParams().width : vg.getLayoutParams().height;
            if (s > 0)
                return s;
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    // ---- numbers and strings ----

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        return f.format(number);
    }

    public static long Round(double number) {
        return Math.round(number);
    }

    public static double Floor(double number) {
        return Math.floor(number);
    }

    public static double Ceil(double number) {
        return Math.ceil(number);
    }

    public static double Abs(double number) {
        return Math.abs(number);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    /** A random int from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int unicode) {
        return (char) unicode;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    /**
     * The text of a value in a smart string: "" formats as the value's usual text; "1.2" (minimum integers
     * and maximum fractions) as a number; "date", "time" and "datetime" format ticks.
     */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0)
            return BA.ObjectToString(value);
        String f = format.toLowerCase(BA.cul);
        if (f.equals("date"))
            return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value));
        if (f.equals("time"))
            return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
        if (f.equals("datetime"))
            return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value)) + " "
                    + anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
        int dot = f.indexOf('.');
        int minInts = Integer.parseInt(dot < 0 ? f : f.substring(0, dot));
        int maxFractions = dot < 0 ? 0 : Integer.parseInt(f.substring(dot + 1));
        return NumberFormat(BA.ObjectToNumber(value), minInts, maxFractions);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object o : array)
            list.Add(o);
        return list;
    }

    /** A map of the key, value, key, value... pairs, in their order. */
    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // ---- logs, errors and events ----

    public static void LogImpl(String id, String message, int color) {
        BA.Log(message);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Resumes the sub when the event is raised on ba's module (senderFilter: only from that sender). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    /** Resumes the sub after the given milliseconds, on the main looper. */
    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        ba.sleep(rs, milliseconds);
    }

    // ---- calling other modules ----

    /** The module that a component names: an activity or service class (its process BA), a class instance, or a module name. */
    private static BA targetBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        Class<?> cls = moduleClass(component);
        try {
            Field f = cls.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (Exception e) {
            throw new RuntimeException("Not a module: " + component, e);
        }
    }

    private static Class<?> moduleClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        String name = String.valueOf(component);
        if (name.indexOf('.') < 0)
            name = BA.packageName + "." + name.toLowerCase(BA.cul);
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Module not found: " + component, e);
        }
    }

    /** Calls a sub of another module now; nothing happens when that module isn't running or its activity is paused. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        return callSub(component, sub, new Object[] {argument});
    }

    private static Object callSub(Object component, String sub, Object[] args) {
        BA target = targetBA(component);
        if (target == null)
            return "";
        return target.raiseEvent2(null, false, sub, false, args);
    }

    /**
     * Calls a sub of another module later, on the main looper. An activity or service that isn't running
     * (or an activity that is paused) is started first, and the sub is called once it runs.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub, new Object[0]);
    }

    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
        BA.handler.post(new Runnable() {
            int tries;

            public void run() {
                BA target = targetBA(component);
                if (isRunning(component, target)) {
                    target.raiseEvent2(null, false, sub, false, args);
                    return;
                }
                if (tries == 0) {
                    if (isActivityModule(component))
                        StartActivity(ba, component);
                    else
                        StartService(ba, component);
                }
                if (++tries < 250)
                    BA.handler.postDelayed(this, 20);
                else
                    BA.LogError("CallSubDelayed: " + component + " did not start; " + sub + " was not called.");
            }
        });
    }

    /** A class instance runs once initialized; an activity while it isn't paused; a service while it is created. */
    private static boolean isRunning(Object component, BA target) {
        if (target == null)
            return false;
        if (component instanceof B4AClass.ImplB4AClass)
            return true;
        if (isActivityModule(component))
            return !target.isActivityPaused();
        return target.service != null;
    }

    private static boolean isActivityModule(Object component) {
        return !(component instanceof B4AClass.ImplB4AClass) && Activity.class.isAssignableFrom(moduleClass(component));
    }

    // ---- activities and services ----

    /** The context to start from: the module's visible activity when there is one, else the BA's context. */
    private static Context startContext(BA ba) {
        if (ba.activity != null && !ba.activity.isFinishing())
            return ba.activity;
        WeakReference<BA> ab = ba.sharedProcessBA.activityBA;
        if (ab != null && ab.get() != null && ab.get().activity != null && !ab.get().activity.isFinishing())
            return ab.get().activity;
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    private static Intent componentIntent(Context context, Object component) {
        if (component instanceof Intent)
            return (Intent) component;
        if (component instanceof anywheresoftware.b4a.AbsObjectWrapper && ((anywheresoftware.b4a.AbsObjectWrapper<?>) component).getObject() instanceof Intent)
            return (Intent) ((anywheresoftware.b4a.AbsObjectWrapper<?>) component).getObject();
        return new Intent(context, moduleClass(component));
    }

    /** Starts an activity: a module's class, a module name, or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = startContext(ba);
        Intent i = componentIntent(c, activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        Context c = startContext(ba);
        c.startService(componentIntent(c, service));
    }

    public static void StopService(BA ba, Object service) {
        Context c = startContext(ba);
        c.stopService(componentIntent(c, service));
    }

    private static PendingIntent servicePendingIntent(Context c, Object service) {
        return PendingIntent.getService(c, 1, componentIntent(c, service),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Has the alarm manager start the service at the given time (ticks). */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Context c = BA.applicationContext;
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, servicePendingIntent(c, service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        Context c = BA.applicationContext;
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        am.cancel(servicePendingIntent(c, service));
    }

    /** Ends the app's screens: every module activity is finished and running services stopped; the process goes on. */
    public static void ExitApplication() {
        exitRequested = true;
        BA.LogInfo("ExitApplication: finishing the activities.");
        for (WeakReference<Activity> r : BA.activities) {
            Activity a = r.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
        BA.activities.clear();
    }

    // ---- dialogs ----

    /** Shows a spinning progress dialog over the module's activity (one at a time). */
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        Msgbox.dismissProgressDialog();
        Context c = startContext(ba);
        if (!(c instanceof Activity))
            throw new RuntimeException("ProgressDialogShow needs a visible activity.");
        ProgressDialog d = new ProgressDialog(c);
        d.setMessage(text);
        d.setCancelable(cancelable);
        d.setIndeterminate(true);
        d.show();
        Msgbox.progressDialog = d;
    }

    public static void ProgressDialogHide() {
        Msgbox.dismissProgressDialog();
    }

    // ---- bitmaps ----

    private static InputStream open(String dir, String fileName) throws java.io.IOException {
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
            try {
                return BA.applicationContext.getAssets().open(fileName);
            } catch (java.io.IOException e) {
                return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
            }
        }
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    private static Bitmap decode(String dir, String fileName) throws java.io.IOException {
        InputStream in = open(dir, fileName);
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Not a bitmap: " + fileName);
            return b;
        } finally {
            in.close();
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b) {
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return wrap(decode(dir, fileName));
    }

    /** Loads the bitmap scaled to the size (keeping its shape within it when asked). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        Bitmap b = decode(dir, fileName);
        if (keepAspectRatio) {
            double s = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
            width = Math.max(1, (int) Math.round(b.getWidth() * s));
            height = Math.max(1, (int) Math.round(b.getHeight() * s));
        }
        return wrap(Bitmap.createScaledBitmap(b, width, height, true));
    }
}
