// Stand-in for the B4A runtime's TypefaceWrapper (the Typeface keyword): fonts from the assets and styles.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** The asset files of the two icon fonts. */
    public static final String MATERIALICONS_FILE = "materialicons.ttf";
    public static final String FONTAWESOME_FILE = "fontawesome.ttf";
    private static final HashMap<String, Typeface> loaded = new HashMap<String, Typeface>();

    /** Reads a font file of the assets (its name as given, else in lower case); each file is read once. */
    public static Typeface LoadFromAssets(String fileName) {
        Typeface t = loaded.get(fileName);
        if (t == null) {
            try {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
            } catch (RuntimeException e) {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(BA.cul));
            }
            loaded.put(fileName, t);
        }
        return t;
    }

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** The Material icons font, from its asset; the default font when the asset is missing. */
    public static Typeface getMATERIALICONS() {
        return iconFont(MATERIALICONS_FILE);
    }

    public static Typeface getFONTAWESOME() {
        return iconFont(FONTAWESOME_FILE);
    }

    private static Typeface iconFont(String file) {
        try {
            return LoadFromAssets(file);
        } catch (RuntimeException e) {
            BA.LogError("Font asset missing: " + file);
            return Typeface.DEFAULT;
        }
    }
}
