// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file of the assets onto a panel and runs
// the layout's designer script (designerscripts.LS_<name>.LS_general).
//
// The layout file is assets/<name>.json (the name in lower case), this stand-in's own plain form:
//   {"views": [{"name": "simpleexoplayerview1", "parent": "", "left": 0, "top": 0, "width": 100, "height": 100}]}
// Positions and sizes are in dip. Each name is the module's field "_" + name, a view wrapper that the
// loader initializes with the name as its event name and adds to its parent ("" = the loaded panel).
package anywheresoftware.b4a.keywords;

import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    /** A view of the loaded layout, as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales every view's position and size by 1 + rate * (d - 1), where d is the screen's diagonal in dip
     * over the diagonal of the 320 x 480 dip screen that layouts are drawn for.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diag = Math.hypot(dm.widthPixels / dm.density, dm.heightPixels / dm.density) / Math.hypot(320, 480);
        double factor = 1 + scaleRate * (diag - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) Math.round(w.getLeft() * factor));
            w.setTop((int) Math.round(w.getTop() * factor));
            w.setWidth((int) Math.round(w.getWidth() * factor));
            w.setHeight((int) Math.round(w.getHeight() * factor));
        }
    }

    /** Loads the layout onto the panel; the views go into the fields of the module that owns ba. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul) + ".json";
        String text;
        try {
            InputStream in = BA.applicationContext.getAssets().open(file);
            text = new String(readAll(in), "UTF-8");
        } catch (java.io.IOException e) {
            throw new RuntimeException("Layout \"" + name + "\" not found: the asset " + file + " is missing.", e);
        }
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        JSONArray list = new JSONObject(text).getJSONArray("views");
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        float scale = BALayout.getDeviceScale();
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String viewName = v.getString("name").toLowerCase(BA.cul);
            Field f = findField(module.getClass(), "_" + viewName);
            ViewWrapper<?> w = (ViewWrapper<?>) f.get(module);
            if (w == null) {
                w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
                f.set(module, w);
            }
            w.Initialize(ba, viewName);
            String parentName = v.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup p = parentName.length() == 0 ? parent : (ViewGroup) views.get(parentName).vw.getObject();
            p.addView(w.getObject(), new BALayout.LayoutParams((int) (v.optInt("left") * scale), (int) (v.optInt("top") * scale),
                    (int) (v.optInt("width") * scale), (int) (v.optInt("height") * scale)));
            views.put(viewName, new ViewWrapperAndAnchor(w));
        }
        runScript(name, views, width, height, scale);
        return views;
    }

    private static void runScript(String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            return;
        }
        Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        m.invoke(null, views, width, height, scale);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("The module has no field " + name + " for the layout's view.");
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
