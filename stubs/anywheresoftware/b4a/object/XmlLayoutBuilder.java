// Stand-in for the B4A XmlLayoutBuilder library: the app's own resources looked up by name.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    private static int id(String name, String type) {
        int id = BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
        if (id == 0)
            throw new RuntimeException("Resource not found: " + type + "/" + name);
        return id;
    }

    public Drawable GetDrawable(String name) {
        return BA.applicationContext.getResources().getDrawable(id(name, "drawable"), BA.applicationContext.getTheme());
    }
}
