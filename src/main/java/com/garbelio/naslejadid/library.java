package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.util.Arrays;

public class library {
    private static library mostCurrent = new library();
    public Common __c = null;
    public main _main = null;
    public menu _menu = null;
    public actshow _actshow = null;
    public actchat _actchat = null;
    public actupdate _actupdate = null;
    public about _about = null;
    public actnazarat _actnazarat = null;
    public actnotific _actnotific = null;
    public actwebguide _actwebguide = null;
    public allbuy _allbuy = null;
    public app_security _app_security = null;
    public category _category = null;
    public intro _intro = null;
    public login _login = null;
    public player_one _player_one = null;
    public profile _profile = null;
    public pushejsonservice _pushejsonservice = null;
    public showcategory _showcategory = null;
    public starter _starter = null;
    public test _test = null;
    public toastshow _toastshow = null;
    public userbazdid _userbazdid = null;
    public validation _validation = null;
    public wallet _wallet = null;

    /**
     * Code modules have no instance object behind them, so asking for one fails at once; callers
     * reach this class only through its static methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _makephonecall(BA ba, String _vphone) throws Exception {
        // The number is converted to ASCII digits first, and any '#' becomes %23 so that it stays
        // part of the dialled number instead of being read as the URI fragment separator; for
        // example "۰۹۱۲#" becomes "tel:0912%23". ACTION_CALL dials at once without showing the
        // dialer, which Android allows only when the app holds the call permission.
        IntentWrapper intentWrapper = new IntentWrapper();
        intentWrapper.Initialize("android.intent.action.CALL", "tel:" + _persiantoenglishdigits(ba, _vphone).replace("#", "%23"));
        // Starting from the process BA when it exists lets this helper be called from a service as
        // well as from an activity.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, intentWrapper.getObject());
        return "";
    }

    public static String _changeseekcolor(BA ba, ConcreteViewWrapper concreteViewWrapper, int i, int i2) throws Exception {
        // Runs a method named changecolorseek on the current context object, passing the view and
        // the two colour ints in that order; the recolouring itself is done by that method.
        new JavaObject().InitializeContext(ba.processBA != null ? ba.processBA : ba).RunMethod("changecolorseek", new Object[]{concreteViewWrapper.getObject(), Integer.valueOf(i), Integer.valueOf(i2)});
        return "";
    }

    public static TypefaceWrapper _loadsahelfont(BA ba, boolean _vbold) throws Exception {
        // Picks the bold or regular font file from the assets by the flag and wraps the loaded
        // Typeface so B4A views can take it directly.
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_vbold ? "sahel-bold.ttf" : "sahel.ttf"));
    }

    public static TypefaceWrapper _loadsahelfont2(BA ba, boolean _vbold) throws Exception {
        // Same lookup as _loadsahelfont: the same two asset names are chosen by the same flag.
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_vbold ? "sahel-bold.ttf" : "sahel.ttf"));
    }

    // Checks the ten-digit national id against its mod-11 check digit.
    public static boolean _isvalidnationalid(BA ba, String _v) throws Exception {
        // Persian digits are mapped to ASCII first, so a number typed on a Persian keyboard is
        // checked the same way as one typed with Latin digits.
        String _vt = _persiantoenglishdigits(ba, _v);
        String[] strArr = new String[10];
        Arrays.fill(strArr, "");
        String[] strArr2 = new String[10];
        Arrays.fill(strArr2, "");
        boolean vret = true;
        // Anything other than exactly ten characters is rejected before parsing, so shorter or
        // longer input never reaches the digit arithmetic.
        if (_vt.length() != 10) {
            vret = false;
        } else {
            // Each character is stored as its own one-character string; both arrays end up holding
            // the same ten strings and only the second is read below.
            for (int i = 0; i <= 9; i++) {
                strArr[i] = BA.ObjectToString(Character.valueOf(_vt.charAt(i)));
                strArr2[i] = strArr[i];
            }
            // Digits 0 to 8 are weighted 10 down to 2 and summed, then reduced mod 11. For
            // "0012345679": 0*10 + 0*9 + 1*8 + 2*7 + 3*6 + 4*5 + 5*4 + 6*3 + 7*2 = 112, and 112 %
            // 11 = 2. Any non-digit character makes Double.parseDouble throw
            // NumberFormatException, which propagates to the caller instead of returning false.
            int vsum = ((int) ((Double.parseDouble(strArr2[0]) * 10.0d) + (Double.parseDouble(strArr2[1]) * 9.0d) + (Double.parseDouble(strArr2[2]) * 8.0d) + (Double.parseDouble(strArr2[3]) * 7.0d) + (Double.parseDouble(strArr2[4]) * 6.0d) + (Double.parseDouble(strArr2[5]) * 5.0d) + (Double.parseDouble(strArr2[6]) * 4.0d) + (Double.parseDouble(strArr2[7]) * 3.0d) + (Double.parseDouble(strArr2[8]) * 2.0d))) % 11;
            int _c = 11 - vsum;
            // A remainder of 0 or 1 must equal the last digit itself; a remainder of 2 or more
            // must equal 11 minus it. In the example above the remainder is 2, so the last digit
            // must be 9, and "0012345679" passes.
            if (vsum < 2) {
                if (((double) vsum) != Double.parseDouble(strArr2[9])) {
                    vret = false;
                }
            } else if (((double) _c) != Double.parseDouble(strArr2[9])) {
                vret = false;
            }
        }
        return vret;
    }

    public static String _setbackgroundargb(BA ba, ConcreteViewWrapper concreteViewWrapper, int _color, int _cornerradius, int _borderwidth, int _bordercolor) throws Exception {
        ColorDrawable colorDrawable = new ColorDrawable();
        // Initialize2 builds a rounded rectangle filled with the colour and outlined with a border
        // of the given width and colour; it replaces any earlier background of the view.
        colorDrawable.Initialize2(_color, _cornerradius, _borderwidth, _bordercolor);
        concreteViewWrapper.setBackground((Drawable) colorDrawable.getObject());
        return "";
    }

    public static String _setbackgroundcolorwithalpha(BA ba, ConcreteViewWrapper concreteViewWrapper, int _color, int _cornerradius) throws Exception {
        ColorDrawable colorDrawable = new ColorDrawable();
        // Builds a rounded rectangle of one colour; any alpha carried in the colour int is kept,
        // so a partly transparent colour gives a see-through background.
        colorDrawable.Initialize(_color, _cornerradius);
        concreteViewWrapper.setBackground((Drawable) colorDrawable.getObject());
        return "";
    }

    public static String _setgradientbackground(BA ba, ConcreteViewWrapper concreteViewWrapper, int _color, int _cornerradius) throws Exception {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Passing the same colour as both gradient stops gives a flat fill; a GradientDrawable is
        // used instead of a ColorDrawable because it takes the corner radius set below.
        int[] iArr = {_color, _color};
        // The orientation is looked up by its enum name; with equal colours at both ends the
        // direction has no visible effect.
        android.graphics.drawable.GradientDrawable.Orientation orientation = (android.graphics.drawable.GradientDrawable.Orientation) BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM");
        gradientDrawable.Initialize(orientation, iArr);
        gradientDrawable.setCornerRadius((float) _cornerradius);
        concreteViewWrapper.setBackground((Drawable) gradientDrawable.getObject());
        return "";
    }

    public static int _parsehexcolor(BA ba, String _hex) throws Exception {
        // Expects a "#RRGGBB" string: character 0 is skipped and each pair is read as base-16, so
        // "#FF8000" gives red 255, green 128, blue 0. A string shorter than seven characters
        // throws from substring.
        int vred = Bit.ParseInt(_hex.substring(1, 3), 16);
        int vgreen = Bit.ParseInt(_hex.substring(3, 5), 16);
        int vblue = Bit.ParseInt(_hex.substring(5, 7), 16);
        // Colors.RGB builds a fully opaque colour, so there is no way to pass an alpha value
        // through this method.
        return Colors.RGB(vred, vgreen, vblue);
    }

    public static String _removecommas(BA ba, String _vtext) throws Exception {
        // Removes every comma, not just the first, so "1,234,567" becomes "1234567".
        return _vtext.replace(",", "");
    }

    public static String _formatnumber(BA ba, String _vnumber) throws Exception {
        // Parses the text as a double and formats it with no fraction digits, so the value is
        // rounded to a whole number and grouping separators are added. Text that still contains
        // commas or Persian digits makes parseDouble throw, so callers should pass it through
        // _normalizenumber first.
        return Common.NumberFormat(Double.parseDouble(_vnumber), 0, 0);
    }

    public static String _normalizenumber(BA ba, String _vnumber) throws Exception {
        // Digits are converted before commas are removed, giving plain ASCII digits that
        // Double.parseDouble can read.
        return _removecommas(ba, _persiantoenglishdigits(ba, _vnumber));
    }

    public static String _formatdate(BA ba, String _vdate) throws Exception {
        // Only the digits are swapped for Persian ones; the text is not parsed as a date, so
        // separators and order stay exactly as given.
        return _englishtopersiandigits(ba, _vdate);
    }

    public static String _formatduration(BA ba, long _msec) throws Exception {
        // Integer division on the long drops the remainder: 3,725,000 ms gives 1 hour.
        double _vhour = (double) (_msec / DateTime.TicksPerHour);
        // Minutes come from what is left after whole hours, and seconds from what is left after
        // whole minutes; for 3,725,000 ms that is 125,000 / 60,000 = 2 minutes and 5,000 / 1,000 =
        // 5 seconds.
        double _vmin = (double) ((_msec % DateTime.TicksPerHour) / 60000);
        double _vsec = (double) ((_msec % 60000) / DateTime.TicksPerSecond);
        // Each part is padded to at least two digits, so the example gives "01:02:05"; hours above
        // 99 are printed with all their digits.
        return Common.NumberFormat((int) _vhour, 2, 0) + ":" + Common.NumberFormat((int) _vmin, 2, 0) + ":" + Common.NumberFormat((int) _vsec, 2, 0);
    }

    public static String _formatminutesseconds(BA ba, int _ms) throws Exception {
        // The milliseconds are rounded to the nearest second before splitting, so 125,600 ms
        // becomes 126 seconds rather than 125.
        int _vtotalseconds = (int) Common.Round(((double) _ms) / 1000.0d);
        int _vmin = (int) Common.Floor(((double) _vtotalseconds) / 60.0d);
        int _vsec = _vtotalseconds % 60;
        // Minutes are not padded but seconds are, so 126 seconds gives "2:06" and 9 seconds gives
        // "0:09".
        return Common.NumberFormat(_vmin, 1, 0) + ":" + Common.NumberFormat(_vsec, 2, 0);
    }

    public static String _setlabeltextsize(BA ba, LabelWrapper labelWrapper, int _textsize, int _maxlines) throws Exception {
        labelWrapper.setTextSize((float) _textsize);
        // The line limit is applied through _setmaxlines, which also turns on end ellipsizing for
        // the label.
        _setmaxlines(ba, labelWrapper.getObject(), _maxlines);
        return "";
    }

    public static boolean _startswithletter(BA ba, String _vtext) throws Exception {
        // An empty string throws from substring, so callers must pass at least one character.
        String _vfirstchar = _vtext.substring(0, 1);
        String _vlower = _vfirstchar.toLowerCase();
        String _vupper = _vfirstchar.toUpperCase();
        // A character counts as a letter only when its lower and upper case forms differ. Digits
        // and punctuation give false, and so do letters of scripts without case, such as
        // Arabic-script letters, because both case conversions leave them unchanged.
        return Common.Not(_vlower.equals(_vupper));
    }

    public static String _disablewriteaheadlogging(BA ba, SQL sqlVar) throws Exception {
        // On SDK versions below 26 the method returns at once and the database keeps its default
        // journal mode.
        if (Phone.getSdkVersion() < 26) {
            return "";
        }
        Reflection reflection = new Reflection();
        // Reflection is pointed at the SQL wrapper so that its field named db, the underlying
        // database object, can be read and used as the target for the next call.
        reflection.Target = sqlVar;
        reflection.Target = reflection.GetField("db");
        // Turns write-ahead logging off on the open database; it has to run on an initialized SQL
        // object, which is why _initdatabase calls it right after Initialize.
        reflection.RunMethod("disableWriteAheadLogging");
        return "";
    }

    public static String _persiantoenglishdigits(BA ba, String _vtext) throws Exception {
        // Only the ten code points U+06F0 to U+06F9 are mapped, one replace per digit, and every
        // other character is left as it is; the mapping runs in the reverse direction of
        // _englishtopersiandigits.
        return _vtext.replace("\u06f0", "0").replace("\u06f1", "1").replace("\u06f2", "2").replace("\u06f3", "3").replace("\u06f4", "4").replace("\u06f5", "5").replace("\u06f6", "6").replace("\u06f7", "7").replace("\u06f8", "8").replace("\u06f9", "9");
    }

    public static String _finishpreviousactivity(BA ba, String activityClassName) throws Exception {
        JavaObject jo = new JavaObject();
        // The class name is built from the package name and the lowercased activity name, because
        // the activity classes in this package are named in lowercase, as the fields above show.
        jo.InitializeStatic(B4AApplication.getPackageName() + "." + activityClassName.toLowerCase());
        // Reads the activity class's static previousOne field; get is called on it below to reach
        // the running activity instance.
        JavaObject previousOneRef = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.GetField("previousOne"));
        if (previousOneRef != null) {
            JavaObject previousActivity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), previousOneRef.RunMethod("get", (Object[]) Common.Null));
            if (previousActivity != null) {
                // Finishing the earlier instance removes it from the back stack so the user cannot
                // return to it with the back button.
                previousActivity.RunMethod("finish", (Object[]) Common.Null);
                // Writes the activity name with a "Finished!" suffix to the log, so each finished
                // activity can be seen there.
                Common.LogImpl("217039368", activityClassName + " Finished!", -65536);
            }
        }
        return "";
    }

    public static String _fittextsize(BA ba, LabelWrapper labelWrapper) throws Exception {
        StringUtils stringUtils = new StringUtils();
        // A label with empty text is left untouched, because there is nothing to measure.
        if (!labelWrapper.getText().equals("")) {
            // Tries sizes 1 to 1000 one by one; if the text never fills the label height, the loop
            // ends with the size at 1000.
            for (int i = 1; i <= 1000; i++) {
                labelWrapper.setTextSize((float) i);
                // An exact match with the label height keeps the current size and stops.
                if (stringUtils.MeasureMultilineTextHeight(labelWrapper.getObject(), BA.ObjectToCharSequence(labelWrapper.getText())) == labelWrapper.getHeight()) {
                    break;
                } else if (stringUtils.MeasureMultilineTextHeight(labelWrapper.getObject(), BA.ObjectToCharSequence(labelWrapper.getText())) > labelWrapper.getHeight()) {
                    // Once the text becomes taller than the label, the size steps back by one. For
                    // a label 100 px high whose text measures 95 px at size 19 and 105 px at size
                    // 20, the final size is 19. If size 1 already overflows, the size ends at 0.
                    labelWrapper.setTextSize((float) (i - 1));
                    break;
                }
            }
        }
        return "";
    }

    public static String _removemaxheight(BA ba, ConcreteViewWrapper concreteviewwrapper) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = concreteviewwrapper.getObject();
        // Sets the view's private mMaxHeight field to 10000 dip in pixels through reflection,
        // which lifts the height cap. Reflection takes the value as a string together with the
        // name of the primitive type.
        reflection.SetField("mMaxHeight", BA.NumberToString(Common.DipToCurrent(10000)), "java.lang.int");
        return "";
    }

    public static String _getsdkversion(BA ba) throws Exception {
        // Returns the SDK level as a string, so callers compare text rather than numbers.
        return BA.NumberToString(Phone.getSdkVersion());
    }

    public static String _getwifimacaddress(BA ba) throws Exception {
        JavaObject jm = new JavaObject();
        jm.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        // Calls a method named getWifiMacAddress on the current context and returns its result
        // converted to a string.
        return BA.ObjectToString(jm.RunMethod("getWifiMacAddress", (Object[]) Common.Null));
    }

    public static String _getphonemodel(BA ba) throws Exception {
        return Phone.getModel();
    }

    public static String _getpersianmonthname(BA ba, int _vmonth) throws Exception {
        // Starts empty, so any month number outside 1 to 12 returns an empty string.
        String _vpname = "";
        if (_vmonth == 1) {
            _vpname = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
        } else if (_vmonth == 2) {
            _vpname = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
        } else if (_vmonth == 3) {
            _vpname = "\u062e\u0631\u062f\u0627\u062f";
        } else if (_vmonth == 4) {
            _vpname = "\u062a\u06cc\u0631";
        } else if (_vmonth == 5) {
            _vpname = "\u0645\u0631\u062f\u0627\u062f";
        } else if (_vmonth == 6) {
            _vpname = "\u0634\u0647\u0631\u06cc\u0648\u0631";
        } else if (_vmonth == 7) {
            _vpname = "\u0645\u0647\u0631";
        } else if (_vmonth == 8) {
            _vpname = "\u0622\u0628\u0627\u0646";
        } else if (_vmonth == 9) {
            _vpname = "\u0622\u0630\u0631";
        } else if (_vmonth == 10) {
            _vpname = "\u062f\u06cc";
        } else if (_vmonth == 11) {
            _vpname = "\u0628\u0647\u0645\u0646";
        } else if (_vmonth == 12) {
            _vpname = "\u0627\u0633\u0641\u0646\u062f";
        }
        return _vpname;
    }

    // Sums the top offsets of the view and its parents up to the view root.
    public static int _getviewtopoffset(BA ba, JavaObject _v) throws Exception {
        // The total starts at zero, which is the result once the walk reaches a view root.
        int vret = 0;
        // The recursion stops at the view root object; both the older ViewRoot and the newer
        // ViewRootImpl class names are checked, and neither is a View with a top.
        if (!Common.GetType(_v.getObject()).equals("android.view.ViewRoot")) {
            if (!Common.GetType(_v.getObject()).equals("android.view.ViewRootImpl")) {
                try {
                    // Adds this view's top within its parent to the offset of the parent, found by
                    // recursion. For a view at top 20 inside a panel at top 50 whose own parent is
                    // the root, the result is 20 + 50 + 0 = 70.
                    vret = ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _v.getObject())).getTop() + _getviewtopoffset(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.RunMethod("getParent", (Object[]) Common.Null)));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    // If any step above fails, for example when the object cannot be cast to a
                    // View, the exception is stored on the BA and the walk goes on from the parent
                    // without adding this level's top.
                    vret = _getviewtopoffset(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.RunMethod("getParent", (Object[]) Common.Null)));
                }
            }
        }
        return vret;
    }

    public static String _getmessagetext(BA ba, int _vindex) throws Exception {
        // The list is rebuilt on every call, so lookups with many indexes repeat this work each
        // time.
        List ulist = new List();
        ulist.Initialize();
        ulist.Clear();
        // The language is chosen on every call from the SIM operator check. Both branches add 176
        // entries each, and callers use the same index in either language, so an entry added or
        // removed in one branch must be added or removed at the same position in the other, or
        // every later index shifts.
        if (_isiraniansim(ba)) {
            // This entry is index 0; each later Add takes the next index in order.
            ulist.Add("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
            ulist.Add("\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627");
            ulist.Add("\u0646\u0633\u062e\u0647");
            ulist.Add("\u062a\u0645\u0627\u0645\u06cc \u062d\u0642\u0648\u0642 \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u06af\u0631\u0648\u0647 \u067e\u0631\u062a\u0648 \u0645\u06cc\u0628\u0627\u0634\u062f \u0648 \u0647\u0631\u06af\u0648\u0646\u0647 \u06a9\u067e\u06cc \u0628\u0631\u062f\u0627\u0631\u06cc \u0627\u0632 \u0645\u062d\u062a\u0648\u0627 \u0648 \u0642\u0627\u0644\u0628 \u0622\u0646 \u067e\u06cc\u06af\u0631\u062f \u0642\u0627\u0646\u0648\u0646\u06cc \u062f\u0627\u0631\u062f.");
            ulist.Add("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
            ulist.Add("\u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
            ulist.Add("\u062a\u0648\u0642\u0641 \u062f\u0627\u0646\u0644\u0648\u062f");
            ulist.Add("\u062f\u0631\u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644...");
            ulist.Add("\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644...");
            ulist.Add("\u062a\u0648\u0642\u0641 \u0627\u0631\u0633\u0627\u0644");
            ulist.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f...");
            ulist.Add("\u0644\u063a\u0648");
            ulist.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633");
            ulist.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644");
            ulist.Add("\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u0626\u06cc\u062f\u061f");
            ulist.Add("\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0639\u06a9\u0633 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u0626\u06cc\u062f\u061f");
            ulist.Add("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0627\u0631\u0633\u0627\u0644 \u0645\u062a\u0648\u0642\u0641 \u0634\u062f");
            ulist.Add("\u0641\u0639\u0644\u0627 \u0646\u0647");
            ulist.Add("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u0631\u062a\u0648 \u062f\u0631 \u062e\u062f\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u0628\u0627\u0634\u062f.\n\u0647\u0631\u06af\u0648\u0646\u0647 \u0633\u0648\u0627\u0644 \u0642\u0628\u0644 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u062e\u0631\u06cc\u062f \u0647\u0631 \u062f\u0648\u0631\u0647 \u062f\u0627\u0631\u06cc\u062f\u060c \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u0647\u0627\u06cc \u0645\u0627 \u0628\u067e\u0631\u0633\u06cc\u062f.\n\u0647\u0645\u0686\u0646\u06cc\u0646 \u0627\u06af\u0631 \u0646\u0638\u0631 \u0648 \u0627\u0646\u062a\u0642\u0627\u062f\u06cc \u0627\u0632 \u0645\u0627 \u0648 \u0639\u0645\u0644\u06a9\u0631\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0627\u0631\u06cc\u062f\u060c \u062e\u0648\u0634\u062d\u0627\u0644 \u0645\u06cc\u0634\u0648\u06cc\u0645 \u0622\u0646\u0631\u0627 \u0628\u0627 \u0645\u0627 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f.\n\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0634\u0645\u0627\u060c \u0645\u062f\u06cc\u0631\u06cc\u062a \u067e\u0631\u062a\u0648");
            ulist.Add("\u0644\u0637\u0641\u0627 \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f");
            ulist.Add("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0646\u0648\u0639 \u0641\u0631\u0645\u062a \u0641\u0627\u06cc\u0644 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
            ulist.Add("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f\u061f");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644");
            ulist.Add("\u0628\u0644\u0647");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f");
            ulist.Add("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0642\u0637\u0639  \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f");
            ulist.Add("\u0646\u0638\u0631\u0627\u062a \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647");
            ulist.Add("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631\u0645\u0648\u0631\u062f \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f.");
            ulist.Add("\u0646\u0638\u0631");
            ulist.Add("\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631");
            ulist.Add("\u0646\u0638\u0631\u0647\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646");
            ulist.Add("\u06a9\u0627\u0631\u0628\u0631 \u0646\u0627\u0634\u0646\u0627\u0633");
            ulist.Add("\u0646\u0638\u0631\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f");
            ulist.Add("\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631\n\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
            ulist.Add("\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u0628\u06cc\u0646\u06cc \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u06af\u0631\u062f\u06cc\u062f");
            ulist.Add("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631\u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0627\u062e\u0628\u0627\u0631 ");
            ulist.Add("\u062e\u0628\u0631\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            ulist.Add("\u0646\u0638\u0631\u0627\u062a");
            ulist.Add("\u062a\u0639\u062f\u0627\u062f \u062f\u0627\u0646\u0634\u062c\u0648");
            ulist.Add("\u0632\u0645\u0627\u0646 \u062f\u0648\u0631\u0647");
            ulist.Add("\u0645\u062f\u0631\u0633 \u062f\u0648\u0631\u0647");
            ulist.Add("\u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0646\u0645\u0648\u062f\u0647\u200c\u0627\u06cc\u062f.");
            ulist.Add("\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u06a9\u0627\u0645\u0644\u0627 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
            ulist.Add("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a 95% \u062a\u062e\u0641\u06cc\u0641 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
            ulist.Add("\u062e\u0631\u06cc\u062f \u062f\u0648\u0631\u0647");
            ulist.Add("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u062f\u0648\u0631\u0647");
            ulist.Add("\u062f\u0642\u06cc\u0642\u0647");
            ulist.Add("\u062f\u0627\u062f\u0647\u200c\u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            ulist.Add("\u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u063a\u06cc\u0631 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
            ulist.Add("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u06af\u0631\u062f\u06cc\u062f");
            ulist.Add("\u0627\u0648\u06a9\u06cc");
            ulist.Add("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f.");
            ulist.Add("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a.\n\u0644\u0637\u0641\u0627 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0632\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0634\u0648\u06cc\u062f");
            ulist.Add("\u0628\u0627\u0632\u06af\u0634\u062a");
            ulist.Add("\u0646\u062a\u06cc\u062c\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
            ulist.Add("\u062f\u0631\u062d\u0627\u0644 \u0686\u06a9 \u06a9\u0631\u062f\u0646 \u062e\u0631\u06cc\u062f \u0634\u0645\u0627\n\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
            ulist.Add("\u067e\u0631\u0633\u0634\u200c\u0647\u0627\u06cc \u0645\u062a\u062f\u0627\u0648\u0644");
            ulist.Add("\u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
            ulist.Add("\u0645\u0634\u0627\u0647\u062f\u0647 \u062f\u0648\u0631\u0647");
            ulist.Add("\u0648\u0631\u0648\u062f/\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
            ulist.Add("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u062a\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u06af\u0631\u062f\u062f.");
            ulist.Add("\u062a\u0627\u06cc\u06cc\u062f");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0641\u0631\u0645\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
            ulist.Add("\u0627\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0642\u0628\u0644\u0627\u064b \u0628\u0627 \u06af\u0648\u0634\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f\u0647 \u0627\u0633\u062a");
            ulist.Add("\u062e\u0648\u0634\u200c\u0622\u0645\u062f\u06cc\u062f");
            ulist.Add("\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f");
            ulist.Add("\u062e\u0631\u0648\u062c");
            ulist.Add("\u0628\u0644\u0646\u062f\u06cc \u0635\u062f\u0627: ");
            ulist.Add("\u0645\u06cc\u0632\u0627\u0646 \u0631\u0648\u0634\u0646\u0627\u06cc\u06cc: ");
            ulist.Add("\u0641\u06cc\u0644\u0645");
            ulist.Add("\u0634\u0645\u0627 \u062f\u0631 \u06af\u0630\u0634\u062a\u0647 \u0646\u06cc\u0632 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u0622\u0646 \u0631\u0627 \u062a\u0645\u0627\u0634\u0627 \u06a9\u0646\u06cc\u062f.");
            ulist.Add("\u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644");
            ulist.Add("\u062b\u0628\u062a \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a");
            ulist.Add("\u0646\u0627\u0645\u200c\u06a9\u0627\u0631\u0628\u0631\u06cc");
            ulist.Add("\u0633\u0646 \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647");
            ulist.Add(" \u0633\u0627\u0644\u0647");
            ulist.Add("\u0627\u0633\u062a\u0627\u0646 \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647");
            ulist.Add("\u0634\u0647\u0631 \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647");
            ulist.Add("\u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
            ulist.Add("\u062f\u0631\u062d\u0627\u0644 \u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633\n\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
            ulist.Add("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0639\u06a9\u0633\u060c \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0639\u06a9\u0633 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a");
            ulist.Add("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u0648\u06cc\u0631\u0627\u06cc\u0634");
            ulist.Add("\u0644\u063a\u0648");
            ulist.Add("\u0646\u0627\u0645");
            ulist.Add("\u0627\u0645\u06a9\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            ulist.Add("\u062a\u063a\u06cc\u06cc\u0631 \u0633\u0646");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0633\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0633\u0646");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0633\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u0645\u062d\u0644 \u0632\u0646\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u06af\u0631\u062f\u06cc\u062f");
            ulist.Add("\u0627\u0646\u0635\u0631\u0627\u0641");
            ulist.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646");
            ulist.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631");
            ulist.Add("\u0646\u0627\u0645 \u0645\u0646");
            ulist.Add("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
            ulist.Add("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647\u200c\u0647\u0627");
            ulist.Add("\u06af\u0632\u0627\u0631\u0634 \u062e\u0637\u0627");
            ulist.Add("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0628\u0647 \u067e\u0631\u062a\u0648");
            ulist.Add("\u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
            ulist.Add("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646");
            ulist.Add("\u0627\u06af\u0631 \u0645\u0634\u06a9\u0644\u06cc \u0628\u0627 \u06a9\u0627\u0631 \u06a9\u0631\u062f\u0646 \u0628\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u06cc\u0627 \u0647\u0631 \u0633\u0648\u0627\u0644\u06cc \u06a9\u0647 \u062f\u0627\u0631\u06cc\u062f \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u200c\u0647\u0627\u06cc \u0645\u0627 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f");
            ulist.Add("\u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");
            ulist.Add("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc");
            ulist.Add("\u0644\u0637\u0641\u0627 \u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.");
            ulist.Add("\u062b\u0628\u062a");
            ulist.Add("\u0644\u0637\u0641\u0627 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f");
            ulist.Add("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a");
            ulist.Add("\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc\u0628\u0627\u0634\u062f");
            ulist.Add("\u0628\u0647 \u062c\u0645\u0639 \u0645\u0627 \u062e\u0648\u0634\u200c\u0622\u0645\u062f\u06cc\u062f");
            ulist.Add("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f");
            ulist.Add("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f...");
            ulist.Add("\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc");
            ulist.Add("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0645\u0646");
            ulist.Add("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0645\u0646");
            ulist.Add("\u062e\u0627\u0646\u0647");
            ulist.Add("\u0647\u0634\u062f\u0627\u0631");
            ulist.Add("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u06cc \u0644\u0627\u0632\u0645 \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f \u060c \u062f\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0628\u0631\u062e\u06cc \u0627\u0632 \u0628\u062e\u0634\u200c\u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u06a9\u0627\u0631 \u0646\u06a9\u0646\u0646\u062f\n\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0631\u062f\u06cc\u062f \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0641\u062a\u0647 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc\u200c\u0647\u0627\u06cc \u0644\u0627\u0632\u0645 \u0631\u0648 \u0628\u062f\u0647\u06cc\u062f");
            ulist.Add("\u0627\u0644\u0627\u0646 \u0627\u062c\u0627\u0631\u0647 \u0645\u06cc\u062f\u0645");
            ulist.Add("\u0645\u0639\u0631\u0641\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646");
            ulist.Add("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627");
            ulist.Add("\u062a\u06cc\u0645 \u067e\u0631\u062a\u0648");
            ulist.Add("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
            ulist.Add(" (\u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f)");
            ulist.Add("\u062a\u0648\u062c\u0647");
            ulist.Add("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628\u200c\u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f");
            ulist.Add("\u0627\u0631\u0647");
            ulist.Add("\u0641\u0639\u0644\u0627 \u0646\u0647");
            ulist.Add("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u0645\u0648\u0632\u0634\u200c\u0647\u0627");
            ulist.Add("\u0646\u06a9\u0627\u062a \u0637\u0644\u0627\u06cc\u06cc");
            ulist.Add("\u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0622\u0645\u0648\u0632\u0634\u06cc");
            ulist.Add("\u062a\u0639\u062f\u0627\u062f \u0628\u0627\u0632\u062f\u06cc\u062f");
            ulist.Add("\u062e\u0637\u0627");
            ulist.Add("\u062a\u0644\u06af\u0631\u0627\u0645");
            ulist.Add("\u0633\u0627\u06cc\u062a");
            ulist.Add("\u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0628\u0646\u0627 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a..\n\u062c\u0647\u062a \u0631\u0641\u0639 \u0645\u0633\u062f\u0648\u062f \u0628\u0648\u062f\u0646\u060c \u0644\u0637\u0641\u0627 \u0628\u0627 \u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u067e\u0631\u062a\u0648 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627\u0634\u06cc\u062f.");
            ulist.Add("\u067e\u0631\u062a\u0648");
            ulist.Add("\u062f\u0648\u0631\u0647\u200c\u0647\u0627");
            ulist.Add("\u062e\u062f\u0645\u0627\u062a\u200c");
            ulist.Add("\u0628\u06cc\u0634\u062a\u0631\u200c");
            ulist.Add("\u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0627\u06cc\u0646 \u0641\u0631\u0635\u062a\u200c");
            ulist.Add("\u0627\u062a\u0645\u0627\u0645 \u062a\u062e\u0641\u06cc\u0641 \u0648\u06cc\u0698\u0647\u200c");
            ulist.Add("\u0645\u0634\u0627\u0647\u062f\u0647 \u0622\u0645\u0648\u0632\u0634\u200c");
            ulist.Add("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a: \u200c");
            ulist.Add("\u062a\u0627\u06cc\u06cc\u062f \u062e\u0631\u06cc\u062f\u200c");
            ulist.Add("\u062e\u0644\u0627\u0635\u0647 \u067e\u0631\u062f\u0627\u062e\u062a\u200c");
            ulist.Add("\u0645\u0634\u0627\u0647\u062f\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646");
            ulist.Add("\u0646\u06a9\u062a\u0647 \u0634\u0645\u0627\u0631\u0647 ");
            ulist.Add("\u0631\u0627\u06cc\u06af\u0627\u0646");
            ulist.Add("\u063a\u06cc\u0631\u0631\u0627\u06cc\u06af\u0627\u0646");
            ulist.Add("\u062f\u0648\u0631\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646");
            ulist.Add("\u062a\u062e\u0641\u06cc\u0641");
            ulist.Add("\u0644\u06cc\u0646\u06a9 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u0634\u0645\u0627");
            ulist.Add("\u06af\u0632\u0627\u0631\u0634 \u0641\u0639\u0627\u0644\u06cc\u062a");
            ulist.Add("\u062a\u0639\u062f\u0627\u062f \u062f\u0639\u0648\u062a\u200c\u0634\u062f\u0647\u200c\u0647\u0627: ");
            ulist.Add(" \u0646\u0641\u0631");
            ulist.Add("\u0631\u0627\u0647\u0646\u0645\u0627");
            ulist.Add("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u062a\u062e\u0641\u06cc\u0641");
            ulist.Add("\u0627\u0632 \u062f\u0642\u06cc\u0642\u0647 ");
            ulist.Add("\u0627\u0632 \u0627\u0628\u062a\u062f\u0627");
        } else {
            // The second branch, used when the SIM check returns false, holds the other language's
            // 176 entries in the same index order.
            ulist.Add("\u0645\u0646 \u0641\u0636\u0644\u0643 \u0627\u0646\u062a\u0638\u0631 \u062f\u0642\u064a\u0642\u0629");
            ulist.Add("\u0627\u062a\u0635\u0644 \u0628\u0646\u0627 ");
            ulist.Add("\u0648\u0635\u0641\u0629");
            ulist.Add("\u062c\u0645\u064a\u0639 \u062d\u0642\u0648\u0642 \u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u062a\u0646\u062a\u0645\u064a \u0625\u0644\u0649 \u0645\u062c\u0645\u0648\u0639\u0629 \u067e\u0631\u062a\u0648 \u0648\u0623\u064a \u0646\u0633\u062e \u0644\u0645\u062d\u062a\u0648\u0627\u0647\u0627 \u0648\u0634\u0643\u0644\u0647\u0627 \u064a\u062e\u0636\u0639 \u0644\u0644\u0645\u0644\u0627\u062d\u0642\u0629 \u0627\u0644\u0642\u0627\u0646\u0648\u0646\u064a\u0629");
            ulist.Add("\u0644\u0644\u0623\u0633\u0641 \u060c \u062d\u062f\u062b \u062e\u0637\u0623 \u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add(" \u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u062a\u0635\u0627\u0644\u0643 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a");
            ulist.Add("\u0627\u0644\u062f\u0639\u0645");
            ulist.Add("\u0627\u0643\u062a\u0628...");
            ulist.Add("\u062a\u0648\u0642\u0641 \u0639\u0646 \u0627\u0644\u062a\u0646\u0632\u064a\u0644");
            ulist.Add("\u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0644\u0641 ...");
            ulist.Add("\u062c\u0627\u0631\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0645\u0644\u0641 ...");
            ulist.Add("\u062a\u0648\u0642\u0641 \u0639\u0646 \u0627\u0644\u0625\u0631\u0633\u0627\u0644");
            ulist.Add("\u062a\u062d\u062f\u064a\u062f...");
            ulist.Add("\u0625\u0644\u063a\u0627\u0621");
            ulist.Add("\u062d\u062f\u062f \u0635\u0648\u0631\u0629");
            ulist.Add("\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u0644\u0641");
            ulist.Add("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0631\u0633\u0627\u0644 \u0645\u0644\u0641?");
            ulist.Add("\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0631\u0633\u0627\u0644 \u0647\u0630\u0647 \u0627\u0644\u0635\u0648\u0631\u0629\u061f ");
            ulist.Add("\u062e\u0637\u0623 \u0641\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0645\u0644\u0641\u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add("\u062a\u0648\u0642\u0641 \u0625\u0644\u0627\u0631\u0633\u0627\u0644");
            ulist.Add("\u0644\u06cc\u0633 \u0627\u0644\u0622\u0646");
            ulist.Add("\u062f\u0639\u0645 \u067e\u0631\u062a\u0648 \u0641\u064a \u062e\u062f\u0645\u062a\u0643\u0645.\n\u0623\u064a \u0623\u0633\u0626\u0644\u0629 \u0644\u062f\u064a\u0643 \u0642\u0628\u0644 \u0634\u0631\u0627\u0621 \u0623\u064a \u062f\u0648\u0631\u0629 \u060c \u064a\u0645\u0643\u0646\u0643 \u0623\u0646 \u062a\u0637\u0644\u0628 \u0627\u0644\u0627\u062c\u0648\u0628\u0629 \u0645\u0646 \u062f\u0639\u0645\u0646\u0627.\n\u0623\u064a\u0636\u064b\u0627 \u060c \u0625\u0630\u0627 \u0643\u0627\u0646 \u0644\u062f\u064a\u0643 \u0623\u064a \u062a\u0639\u0644\u064a\u0642\u0627\u062a \u0623\u0648 \u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a \u062d\u0648\u0644\u0646\u0627 \u0648\u0639\u0646 \u0623\u062f\u0627\u0621 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u060c \u064a\u0633\u0639\u062f\u0646\u0627 \u0645\u0634\u0627\u0631\u0643\u062a\u0647 \u0645\u0639\u0646\u0627.\n\u0634\u0643\u0631\u0627 \u0644\u0643\u060c \u0625\u062f\u0627\u0631\u0629 \u067e\u0631\u062a\u0648");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u0631\u0633\u0627\u0644\u062a\u0643");
            ulist.Add("\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0628\u0631\u0646\u0627\u0645\u062c \u0644\u0641\u062a\u062d \u062a\u0646\u0633\u064a\u0642 \u0627\u0644\u0645\u0644\u0641");
            ulist.Add("\u0647\u0630\u0627 \u0647\u0644 \u062a\u0631\u064a\u062f \u062a\u0646\u0632\u064a\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u0644\u0641\u061f");
            ulist.Add("\u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0644\u0641 ");
            ulist.Add("\u0646\u0639\u0645");
            ulist.Add("\u062a\u0645 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u0645\u0644\u0641 \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u0648\u0627\u062c\u0647 \u0627\u0644\u062a\u0646\u0632\u064a\u0644 \u0628\u0645\u0627\u0646\u0639");
            ulist.Add("\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0646\u0632\u064a\u0644");
            ulist.Add("\u0627\u0646\u0641\u0635\u0644 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u0648\u062a\u0648\u0642\u0641 \u0627\u0644\u062a\u0646\u0632\u064a\u0644");
            ulist.Add("\u062a\u0639\u0644\u064a\u0642\u0627\u062a \u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0634\u0627\u0631\u0643 \u062a\u0639\u0644\u06cc\u0642\u0627\u062a\u0643 \u062d\u0648\u0644 \u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u062a\u0639\u0644\u06cc\u0642");
            ulist.Add("\u0623\u0636\u0641 \u062a\u0639\u0644\u064a\u0642");
            ulist.Add("\u062a\u0639\u0644\u064a\u0642\u0627\u062a \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u06cc\u0646");
            ulist.Add("\u0645\u0633\u062a\u062e\u062f\u0645 \u0645\u062c\u0647\u0648\u0644");
            ulist.Add("\u0644\u0627 \u064a\u0648\u062c\u062f \u062a\u0639\u0644\u064a\u0642 \u0644\u0644\u0639\u0631\u0636");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0643\u062a\u0627\u0628\u0629 \u062a\u0639\u0644\u064a\u0642\u0643 \u0623\u0648\u0644\u0627");
            ulist.Add("\u062c\u0627\u0631\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u062a\u0639\u0644\u064a\u0642 \n\u0631\u062c\u0627\u0621\u0627 \u0627\u0646\u062a\u0638\u0631");
            ulist.Add("\u0633\u064a\u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u062a\u0639\u0644\u064a\u0642\u0627\u062a\u0643 \u0628\u0646\u062c\u0627\u062d \u0648\u0633\u064a\u062a\u0645 \u0646\u0634\u0631\u0647\u0627 \u0628\u0639\u062f \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629");
            ulist.Add("\u062e\u0637\u0623 \u0641\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u062a\u0639\u0644\u064a\u0642\u0627\u062a\u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add("\u0627\u0644\u0623\u062e\u0628\u0627\u0631");
            ulist.Add("\u0644\u0627 \u064a\u0648\u062c\u062f \u0623\u062e\u0628\u0627\u0631 \u0644\u0644\u0639\u0631\u0636");
            ulist.Add("\u062a\u0639\u0644\u064a\u0642\u0627\u062a");
            ulist.Add("\u0639\u062f\u062f \u0627\u0644\u0637\u0644\u0627\u0628");
            ulist.Add("\u0648\u0642\u062a \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0645\u062f\u0631\u0633 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0633\u062c\u0644 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0645\u062c\u0627\u0646\u064a\u0629 \u062a\u0645\u0627\u0645\u064b\u0627");
            ulist.Add("\u0627\u0646\u0642\u0631 \u0644\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 95\u066a \u062e\u0635\u0645");
            ulist.Add("\u062a\u0633\u062c\u06cc\u0644");
            ulist.Add("\u0634\u0631\u0627\u0621 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0648\u0635\u0641 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0627\u0644\u062f\u0642\u06cc\u0642\u0629");
            ulist.Add("\u0644\u0627 \u062a\u0648\u062c\u062f \u0628\u064a\u0627\u0646\u0627\u062a \u0644\u0644\u0639\u0631\u0636");
            ulist.Add("\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0623\u0648\u0644\u0627 \u0644\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0644\u064a\u0633\u062a \u0645\u062c\u0627\u0646\u064a\u0629");
            ulist.Add("\u062a\u0645 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0644\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u062d\u0633\u0646\u0627");
            ulist.Add("\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0634\u0631\u0627\u0621");
            ulist.Add("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0634\u0631\u0627\u0621 \u0628\u0646\u062c\u0627\u062d.\n\u064a\u0631\u062c\u0649 \u0627\u0644\u0636\u063a\u0637 \u0639\u0644\u0649 \u0632\u0631 \u0627\u0644\u0639\u0648\u062f\u0629 \u0648 \u0639\u0644\u06cc\u06a9\u0645 \u0627\u0644\u062f\u062e\u0648\u0644 \u0644\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0645\u0631\u0629 \u0627\u062e\u0631\u06cc");
            ulist.Add("\u0627\u0644\u0639\u0648\u062f\u0629");
            ulist.Add("\u0646\u062a\u064a\u062c\u0629 \u0627\u0644\u0635\u0641\u0642\u0629");
            ulist.Add("\u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0634\u0631\u0627\u0621\n.\u064a\u064f\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u0642\u0644\u064a\u0644\u0627\u064b");
            ulist.Add("\u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u0634\u0627\u0626\u0639\u0629");
            ulist.Add("\u0644\u0645 \u064a\u062a\u0645 \u0634\u0631\u0627\u0621 \u0627\u0644\u062f\u0648\u0631\u0627\u062a");
            ulist.Add("\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u062f\u0648\u0631\u0629");
            ulist.Add("\u0627\u0644\u062f\u062e\u0648\u0644/ \u0627\u0644\u062a\u0633\u062c\u064a\u0644");
            ulist.Add("\u0623\u062f\u062e\u0644 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641\u0643 \u0644\u0625\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u0627\u0644\u062a\u0641\u0639\u064a\u0644.");
            ulist.Add("\u0627\u0644\u062a\u0623\u0643\u064a\u062f");
            ulist.Add("\u0627\u0644\u0631\u062c\u0627\u0621 \u0625\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641\u0643");
            ulist.Add("\u0627\u0644\u0645\u062d\u0645\u0648\u0644 \u0627\u0644\u062a\u0646\u0633\u064a\u0642 \u0627\u0644\u0630\u064a \u062a\u0645 \u0625\u062f\u062e\u0627\u0644\u0647 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d \u0644\u0631\u0642\u0645 \u0627\u0644\u062c\u0648\u0627\u0644");
            ulist.Add("\u062a\u0645 \u062a\u0646\u0634\u064a\u0637 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 \u0647\u0630\u0627 \u0633\u0627\u0628\u0642\u0627 \u0645\u0639 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0622\u062e\u0631");
            ulist.Add("\u0623\u0647\u0644\u0627 \u0628\u0643");
            ulist.Add("\u0645\u0631\u0627\u062c\u0639\u0629");
            ulist.Add("\u0627\u0644\u062e\u0631\u0648\u062c");
            ulist.Add("\u0627\u0631\u062a\u0641\u0627\u0639 \u0627\u0644\u0635\u0648\u062a: ");
            ulist.Add("\u0645\u0633\u062a\u0648\u06cc \u0627\u0644\u0636\u0648\u0621: ");
            ulist.Add("\u0627\u0644\u0641\u064a\u0644\u0645");
            ulist.Add("\u0644\u0642\u062f \u0631\u0623\u064a\u062a \u0647\u0630\u0627 \u0627\u0644\u0641\u064a\u0644\u0645 \u0645\u0646 \u0642\u0628\u0644. \u0625\u0630\u0627 \u0643\u0646\u062a \u062a\u0631\u063a\u0628 \u060c \u064a\u0645\u0643\u0646\u0643 \u0645\u0634\u0627\u0647\u062f\u0629 \u0645\u0627 \u062a\u0628\u0642\u0649");
            ulist.Add("\u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0628\u062b \u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a");
            ulist.Add("\u0633\u062c\u0644 \u0627\u0644\u062a\u063a\u064a\u064a\u0631\u0627\u062a");
            ulist.Add("\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
            ulist.Add("\u0627\u0644\u0639\u0645\u0631\u063a\u064a\u0631 \u0645\u062d\u062f\u062f");
            ulist.Add(" \u0639\u0627\u0645");
            ulist.Add("\u0644\u0645 \u064a\u062a\u0645 \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0629");
            ulist.Add("\u0644\u0645 \u064a\u062a\u0645 \u062a\u062d\u062f\u064a\u062f \u0627\u0644\u0645\u062f\u064a\u0646\u0629");
            ulist.Add("\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
            ulist.Add("\u0623\u062b\u0646\u0627\u0621 \u062a\u062d\u0645\u064a\u0644 \u0635\u0648\u0631\u0629 \n.\u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u0642\u0644\u064a\u0644\u0627\u064b");
            ulist.Add("\u062e\u0637\u0623 \u0641\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0635\u0648\u0631 \u060c \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add("\u062a\u0645 \u062a\u063a\u064a\u064a\u0631 \u0635\u0648\u0631\u0629 \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u062a\u063a\u06cc\u06cc\u0631 \u0627\u0644\u0627\u0633\u0645");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0627\u0633\u0645 \u062c\u062f\u064a\u062f");
            ulist.Add("\u062a\u0639\u062f\u064a\u0644");
            ulist.Add("\u0625\u0644\u063a\u0627\u0621");
            ulist.Add("\u0627\u0633\u0645");
            ulist.Add("\u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0631\u0642\u0645");
            ulist.Add("\u062a\u063a\u064a\u06cc\u0631 \u0627\u0644\u0639\u0645\u0631");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0645\u0631\u0643");
            ulist.Add("\u0627\u0644\u0639\u0645\u0631");
            ulist.Add("\u0631\u062c\u0627\u0621\u0627 \u0627\u0643\u062a\u0628 \u0627\u0633\u0645\u0643");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0639\u0645\u0631\u0643");
            ulist.Add("\u064a\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062f \u0645\u0642\u0627\u0637\u0639\u062a\u0643");
            ulist.Add("\u0627\u0644\u0631\u062c\u0627\u0621 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u062f\u064a\u0646\u0629 \u0627\u0644\u062a\u064a \u062a\u0639\u064a\u0634 \u0641\u064a\u0647\u0627");
            ulist.Add("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u0625\u0644\u063a\u0627\u0621");
            ulist.Add("\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0629");
            ulist.Add("\u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u062f\u064a\u0646\u0629");
            ulist.Add("\u0627\u0633\u0645\u064a");
            ulist.Add("\u062a\u0639\u062f\u06cc\u0644 \u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
            ulist.Add("\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a");
            ulist.Add("\u062a\u0642\u0631\u064a\u0631 \u062e\u0637\u0623");
            ulist.Add("\u0627\u0639\u0637 \u062f\u0631\u062c\u0629 \u0644\u067e\u0631\u062a\u0648");
            ulist.Add("\u0644\u0645 \u06cc\u062a\u0645 \u062a\u0637\u0628\u064a\u0642 \u0643\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631\u0639\u0644\u0649 \u0647\u0627\u062a\u0641\u0643");
            ulist.Add("\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645");
            ulist.Add("\u0625\u0630\u0627 \u0643\u0646\u062a \u062a\u0648\u0627\u062c\u0647 \u0645\u0634\u0643\u0644\u0629 \u0641\u064a \u0627\u0644\u0639\u0645\u0644 \u0645\u0639 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0623\u0648 \u0623\u064a \u0633\u0624\u0627\u0644 \u0644\u062f\u064a\u0643 \u060c \u0641\u064a\u0631\u062c\u0649 \u0625\u062e\u0628\u0627\u0631\u0646\u0627 \u0627\u0644\u0622\u0646");
            ulist.Add("\u0644\u0627 \u062a\u0648\u062c\u062f \u062f\u0648\u0631\u0627\u062a \u0644\u0644\u0639\u0631\u0636");
            ulist.Add("\u0631\u0645\u0632 \u0627\u0644\u062a\u0641\u0639\u064a\u0644");
            ulist.Add("\u0627\u0644\u0631\u062c\u0627\u0621\u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0631\u0645\u0632\u0627\u0644\u0645\u0631\u0633\u0644");
            ulist.Add("\u062a\u0633\u062c\u06cc\u0644");
            ulist.Add("\u064a\u0631\u062c\u0649 \u0625\u062f\u062e\u0627\u0644 \u0631\u0645\u0632\u0627\u0644\u062a\u0627\u06a9\u06cc\u062f");
            ulist.Add("\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0630\u064a \u062a\u0645 \u0625\u062f\u062e\u0627\u0644\u0647");
            ulist.Add("\u0627\u0644\u0631\u0645\u0632 \u0627\u0644\u0630\u064a \u062a\u0645 \u0625\u062f\u062e\u0627\u0644\u0647 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d");
            ulist.Add("\u0645\u0631\u062d\u0628\u0627 \u0628\u0643\u0645 \u0641\u064a \u0627\u0644\u0627\u0646\u0636\u0645\u0627\u0645 \u0625\u0644\u064a\u0646\u0627");
            ulist.Add("\u0644\u0642\u062f \u062f\u062e\u0644\u062a \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u0627\u0646\u0642\u0631 \u0644\u0644\u062e\u0631\u0648\u062c \u0645\u0631\u0629 \u0623\u062e\u0631\u0649");
            ulist.Add("\u0627\u0644\u062a\u0635\u0646\u06cc\u0641");
            ulist.Add("\u062f\u0648\u0631\u0627\u062a\u0643");
            ulist.Add("\u0645\u0644\u0641\u06cc");
            ulist.Add("\u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0634\u062e\u0635\u06cc\u0647");
            ulist.Add("\u062a\u062d\u0630\u064a\u0631");
            ulist.Add("\u0644\u0645 \u062a\u0645\u0646\u062d \u062d\u0642 \u0627\u0644\u0648\u0635\u0648\u0644 \u0627\u0644\u0644\u0627\u0632\u0645 \u0644\u0647\u0630\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u060c \u0648\u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u062d\u0627\u0644\u0629 \u0642\u062f \u0644\u0627 \u062a\u0639\u0645\u0644 \u0628\u0639\u0636 \u0623\u062c\u0632\u0627\u0621 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0628\u0634\u0643\u0644 \u0635\u062d\u064a\u062d\n\u0625\u0630\u0627 \u0631\u0623\u064a\u062a \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u060c \u0641\u0627\u0646\u062a\u0642\u0644 \u0625\u0644\u0649 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0648\u0645\u0646\u062d \u062d\u0642 \u0627\u0644\u0648\u0635\u0648\u0644 \u0627\u0644\u0644\u0627\u0632\u0645");
            ulist.Add("\u0623\u0646\u0627 \u0623\u0633\u062a\u0623\u062c\u0631 \u0627\u0644\u0622\u0646");
            ulist.Add("\u062a\u0642\u062f\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
            ulist.Add("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0646\u0627");
            ulist.Add("\u0641\u0631\u064a\u0642 \u067e\u0631\u062a\u0648");
            ulist.Add("\u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645");
            ulist.Add(" (\u0631\u0633\u0627\u0644\u0629 \u062c\u062f\u064a\u062f\u0629)");
            ulist.Add("\u0627\u0646\u062a\u0628\u0627\u0647");
            ulist.Add("\u0627\u0646\u062a\u0628\u0627\u0647 \u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u061f");
            ulist.Add("\u0628\u0644\u0649");
            ulist.Add("\u0644\u064a\u0633 \u0627\u0644\u0627\u0646");
            ulist.Add("\u0623\u062d\u062f\u062b \u0627\u0644\u062a\u0639\u0644\u06cc\u0645\u0627\u062a");
            ulist.Add("\u0646\u0635\u0627\u0626\u062d \u0630\u0647\u0628\u064a\u0629");
            ulist.Add("\u0627\u0644\u062f\u0648\u0631\u0627\u062a \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u064a\u0629");
            ulist.Add("\u0639\u062f\u062f \u0627\u0644\u0632\u06cc\u0627\u0631\u0629");
            ulist.Add("\u062e\u0637\u0623");
            ulist.Add("\u062a\u0644\u06af\u0631\u0627\u0645\u0629");
            ulist.Add("\u0645\u0648\u0642\u0639");
            ulist.Add("\u062a\u0645 \u062d\u0638\u0631 \u062d\u0633\u0627\u0628\u0643 \u0644\u0633\u0628\u0628 \u0645\u0627...\n\u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0641\u0631\u064a\u0642 \u062f\u0639\u0645 \u067e\u0631\u062a\u0648 \u0644\u062d\u0644 \u0627\u0644\u0627\u0646\u0633\u062f\u0627\u062f.");
            ulist.Add("\u067e\u0631\u062a\u0648");
            ulist.Add("\u0627\u0644\u062f\u0648\u0631\u0627\u062a");
            ulist.Add("\u0627\u0644\u062e\u062f\u0645\u0627\u062a");
            ulist.Add("\u0623\u0643\u062b\u0631");
            ulist.Add("\u062d\u062a\u0649 \u0646\u0647\u0627\u064a\u0629 \u0647\u0630\u0647 \u0627\u0644\u0641\u0631\u0635\u0629");
            ulist.Add("\u062e\u0635\u0648\u0645\u0627\u062a \u062e\u0627\u0635\u0629");
            ulist.Add("\u0639\u0631\u0636 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u064a");
            ulist.Add("\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u0633\u062a\u062d\u0642: ");
            ulist.Add("\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0634\u0631\u0627\u0621");
            ulist.Add("\u0645\u0644\u062e\u0635");
            ulist.Add("\u0645\u0634\u0627\u0647\u062f\u0629 \u0645\u062c\u0627\u0646\u064a\u0629");
            ulist.Add("\u0631\u0642\u0645 \u0627\u0644\u0646\u0635\u064a\u062d\u0629 ");
            ulist.Add("\u0645\u062c\u0627\u0646\u0627");
            ulist.Add("\u0644\u064a\u0633 \u0645\u062c\u0627\u0646\u064a");
            ulist.Add("\u062f\u0648\u0631\u0629 \u0645\u062c\u0627\u0646\u064a\u0629");
            ulist.Add("\u062e\u0635\u0645");
            ulist.Add("\u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u062d\u0635\u0631\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643");
            ulist.Add("\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u0646\u0634\u0627\u0637");
            ulist.Add("\u0639\u062f\u062f \u0627\u0644\u062f\u0639\u0648\u0627\u062a: ");
            ulist.Add(" \u0634\u062e\u0635");
            ulist.Add("\u064a\u0631\u0634\u062f");
            ulist.Add("\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u062f\u0644\u064a\u0644 \u0627\u0644\u062e\u0635\u0645");
            ulist.Add("\u0645\u0646 \u0627\u0644\u062f\u0642\u064a\u0642\u0629 ");
            ulist.Add("\u0645\u0646 \u0627\u0644\u0628\u062f\u0627\u064a\u0629");
        }
        // An index outside 0 to 175 makes List.Get throw instead of returning an empty string.
        return BA.ObjectToString(ulist.Get(_vindex));
    }

    public static String _getwallettext(BA ba, int _vindex) throws Exception {
        // Same pattern as _getmessagetext on a smaller table: each branch adds 13 entries, so
        // valid indexes are 0 to 12.
        List ulist = new List();
        ulist.Initialize();
        ulist.Clear();
        // The wallet text follows the same SIM-based language choice as _getmessagetext.
        if (_isiraniansim(ba)) {
            ulist.Add("\u0645\u0648\u062c\u0648\u062f\u06cc \u0631\u0648 \u0628\u0647 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0646");
            ulist.Add("\u06a9\u06cc\u0641 \u067e\u0648\u0644");
            ulist.Add("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u0644 \u0634\u0645\u0627");
            ulist.Add("\u0634\u0627\u0631\u0698 \u0631\u0648\u0632\u0627\u0646\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
            ulist.Add("\u0634\u0627\u0631\u0698 \u0627\u0645\u0631\u0648\u0632 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0645\u0648\u062f\u0647 \u0627\u06cc\u062f");
            ulist.Add("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0634\u0627\u0631\u0698 \u06af\u0631\u062f\u06cc\u062f");
            ulist.Add("\u0645\u0628\u0644\u063a \u062f\u0648\u0631\u0647: ");
            ulist.Add("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0627 \u0644\u06cc\u0646\u06a9 \u0645\u0633\u062a\u0642\u06cc\u0645");
            ulist.Add("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u06af\u0648\u06af\u0644\u200c\u067e\u0644\u06cc");
            ulist.Add("\u0628\u0631\u0627\u06cc \u0645\u0627 \u0645\u0647\u0645 \u0627\u0633\u062a \u06a9\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062e\u0648\u062f \u0631\u0627");
            ulist.Add("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f");
            ulist.Add("\u062a\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc\u0645 \u062e\u062f\u0645\u0627\u062a \u0628\u0647\u062a\u0631\u06cc \u0628\u0647 \u0634\u0645\u0627 \u0627\u0631\u0627\u0626\u0647 \u062f\u0647\u06cc\u0645");
        } else {
            ulist.Add("\u0645\u062e\u0632\u0648\u0646\u0649 \u0627\u0644\u0645\u062a\u0632\u0627\u064a\u062f");
            ulist.Add("\u0645\u062d\u0641\u0638\u0629 \u0646\u0642\u0648\u062f");
            ulist.Add("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u062e\u0632\u0648\u0646 \u0627\u0644\u062e\u0627\u0635 \u0628\u0643");
            ulist.Add("\u0634\u062d\u0646 \u0627\u0644\u0645\u062d\u0641\u0638\u0629 \u0627\u0644\u064a\u0648\u0645\u064a\u0629");
            ulist.Add("\u0644\u0642\u062f \u062a\u0644\u0642\u064a\u062a \u0646\u0641\u0642\u0627\u062a\u0643 \u0627\u0644\u064a\u0648\u0645");
            ulist.Add("\u062a\u0645 \u062a\u062d\u0635\u064a\u0644 \u0627\u0644\u0631\u0633\u0648\u0645 \u0628\u0646\u062c\u0627\u062d");
            ulist.Add("\u0645\u0628\u0644\u063a \u0627\u0644\u062f\u0648\u0631\u0629: ");
            ulist.Add("\u062a\u062d\u062f\u064a\u062b");
            ulist.Add("\u062a\u062d\u0645\u064a\u0644 \u0628\u0631\u0627\u0628\u0637 \u0645\u0628\u0627\u0634\u0631");
            ulist.Add("\u062a\u0646\u0632\u064a\u0644 \u0645\u0646 \u062c\u0648\u062c\u0644");
            ulist.Add("\u0645\u0646 \u0627\u0644\u0645\u0647\u0645 \u0644\u0646\u0627 \u0623\u0646 \u062a\u0637\u0628\u064a\u0642");
            ulist.Add("\u062a\u062d\u062f\u064a\u062b");
            ulist.Add("\u062d\u062a\u0649 \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u062a\u0632\u0648\u064a\u062f\u0643 \u0628\u062e\u062f\u0645\u0627\u062a \u0623\u0641\u0636\u0644");
        }
        return BA.ObjectToString(ulist.Get(_vindex));
    }

    public static int[] _parsehextorgb(BA ba, String _hex) throws Exception {
        // Uses the same "#RRGGBB" layout as _parsehexcolor but returns the three parts instead of
        // a colour int: "#1E90FF" gives [30, 144, 255].
        int vred = Bit.ParseInt(_hex.substring(1, 3), 16);
        int vgreen = Bit.ParseInt(_hex.substring(3, 5), 16);
        int vblue = Bit.ParseInt(_hex.substring(5, 7), 16);
        int[] iArr = new int[3];
        iArr[0] = vred;
        iArr[1] = vgreen;
        iArr[2] = vblue;
        return iArr;
    }

    public static String _hidekeyboard(BA ba) throws Exception {
        IME ime = new IME();
        // An empty event name is enough here, because the IME object is used only to hide the
        // keyboard and raises no events.
        ime.Initialize("");
        ime.HideKeyboard(ba);
        return "";
    }

    public static RichStringBuilder.RichString _highlighttext(BA ba, String text, String _vsearchterm) throws Exception {
        RichStringBuilder.RichString vresult = new RichStringBuilder.RichString();
        vresult.Initialize(BA.ObjectToCharSequence(text));
        // Both strings are lowercased before searching, so the match ignores case; only the first
        // occurrence is found. An empty search term matches at position 0 and colours nothing.
        int _vstart = text.toLowerCase().indexOf(_vsearchterm.toLowerCase());
        if (_vstart > -1) {
            // Colours the matched span starting at the found index and running for the length of
            // the search term, while the original capitalization of the text is kept.
            vresult.Color(-277246, _vstart, _vstart + _vsearchterm.length());
        }
        return vresult;
    }

    public static Amir_RetrofitManager _createretrofitmanager(BA ba, Retrofit _retro) throws Exception {
        // A new uriclass is created on each call; it is initialized with the process BA so that
        // its base URL is set before the builder reads it.
        uriclass uris = new uriclass();
        if (!uris.IsInitialized()) {
            uris._initialize(ba.processBA == null ? ba : ba.processBA);
        }
        Builder mBuilder = new Builder();
        // Sets the base URL on the builder before the builder is handed to the Retrofit object, so
        // every request made through the returned manager is relative to that URL.
        mBuilder.Initialize(ba.processBA == null ? ba : ba.processBA).baseUrl(uris._baseurl).WithManager();
        _retro.Initialize(ba.processBA != null ? ba.processBA : ba, mBuilder);
        // The manager is taken from the Retrofit object only after Initialize has run with the
        // configured builder.
        return _retro.getUtils().GetRetrofitManager(_retro);
    }

    public static String _initdatabase(BA ba, SQL vimpl, String _databasename) throws Exception {
        // On first run the bundled database is copied from the assets into internal storage. An
        // existing file is never overwritten, so a newer database shipped in the assets does not
        // replace one already on the device.
        if (!File.Exists(File.getDirInternal(), _databasename)) {
            File.Copy(File.getDirAssets(), _databasename, File.getDirInternal(), _databasename);
        }
        // Opening happens only once per SQL object. The copy above has to come first, because
        // Initialize with create set to true would otherwise create an empty database under that
        // name.
        if (!vimpl.IsInitialized()) {
            vimpl.Initialize(File.getDirInternal(), _databasename, true);
            // Write-ahead logging is turned off straight after opening, before any query runs.
            _disablewriteaheadlogging(ba, vimpl);
        }
        return "";
    }

    public static boolean _isrtltext(BA ba, String text) throws Exception {
        JavaObject rtl = new JavaObject();
        rtl.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        // Calls a method named isRtl on the current context with the text and converts its result
        // to a boolean.
        return BA.ObjectToBoolean(rtl.RunMethod("isRtl", new Object[]{text}));
    }

    public static String _linkifylabel(BA ba, LabelWrapper label) throws Exception {
        Reflection reflection = new Reflection();
        // Reflection creates a Linkify instance as the call target; addLinks is then called with
        // an explicit parameter type list.
        reflection.Target = reflection.CreateObject("android.text.util.Linkify");
        Object[] objArr = new Object[2];
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = new Object();
        }
        String[] strArr = new String[2];
        Arrays.fill(strArr, "");
        objArr[0] = label.getObject();
        strArr[0] = "android.widget.TextView";
        // 15 is the sum of Linkify's web, email, phone and map flags, so all four kinds of links
        // are detected in the label's text.
        objArr[1] = 15;
        strArr[1] = "java.lang.int";
        // RunMethod4 needs the parameter type names alongside the values, so the TextView and the
        // primitive int overload of addLinks are matched exactly.
        reflection.RunMethod4("addLinks", objArr, strArr);
        return "";
    }

    // 432 is the mobile country code of Iran.
    public static boolean _isiraniansim(BA ba) throws Exception {
        // Both localized text tables switch language on this result.
        return Phone.GetSimOperator().startsWith("432");
    }

    public static String _fittexttosize(BA ba, LabelWrapper labelWrapper, int _maxsize) throws Exception {
        StringUtils stringUtils = new StringUtils();
        // Works like _fittextsize but stops at the given maximum; a maximum below 1 runs no step,
        // so the size stays as it was.
        if (!labelWrapper.getText().equals("")) {
            for (int _size = 1; _size <= _maxsize; _size++) {
                labelWrapper.setTextSize((float) _size);
                if (stringUtils.MeasureMultilineTextHeight(labelWrapper.getObject(), BA.ObjectToCharSequence(labelWrapper.getText())) == labelWrapper.getHeight()) {
                    break;
                } else if (stringUtils.MeasureMultilineTextHeight(labelWrapper.getObject(), BA.ObjectToCharSequence(labelWrapper.getText())) > labelWrapper.getHeight()) {
                    // When the text becomes taller than the label, the size drops back by one.
                    // With a maximum of 14, a label whose text first overflows at size 12 ends at
                    // 11, and one that never overflows ends at 14.
                    labelWrapper.setTextSize((float) (_size - 1));
                    break;
                }
            }
        }
        return "";
    }

    public static String _openbrowser(BA ba, String url) throws Exception {
        // Opens the URL through the view intent built by PhoneIntents.OpenBrowser, started from
        // the process context when there is one.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, Phone.PhoneIntents.OpenBrowser(url));
        return "";
    }

    public static String _openurlchooser(BA ba, String link) throws Exception {
        IntentWrapper _i = new IntentWrapper();
        // The link is trimmed first, because leading or trailing spaces would become part of the
        // URI.
        _i.Initialize("android.intent.action.VIEW", link.trim());
        JavaObject ionwrapper = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _i.getObject());
        // Wraps the view intent in a chooser with an empty title, so the user picks an app on each
        // call instead of a saved default being used.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, ionwrapper.RunMethod("createChooser", new Object[]{_i.getObject(), ""}));
        return "";
    }

    public static String _openfilewithtype(BA ba, String _vpath, String _vtype) throws Exception {
        IntentWrapper _share = new IntentWrapper();
        // The intent starts with empty data; the file URI is attached by the file provider helper
        // on the starter module, and the MIME type is set afterwards.
        _share.Initialize("android.intent.action.VIEW", "");
        starter._fileprovider._attachfileuri(_share, _vpath);
        _share.SetType(_vtype);
        // Starting fails with an exception when no installed app handles the given type.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _share.getObject());
        return "";
    }

    public static String _englishtopersiandigits(BA ba, String _vtext) throws Exception {
        // Maps each ASCII digit to its Persian form one replace at a time; other characters are
        // left as they are.
        return _vtext.replace("0", "\u06f0").replace("1", "\u06f1").replace("2", "\u06f2").replace("3", "\u06f3").replace("4", "\u06f4").replace("5", "\u06f5").replace("6", "\u06f6").replace("7", "\u06f7").replace("8", "\u06f8").replace("9", "\u06f9");
    }

    public static String _getlocaledisplayname(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        // Calls the static Locale.getDefault through reflection and sets the returned locale as
        // the target of the next call.
        reflection.Target = reflection.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) Common.Null, (String[]) Common.Null);
        // The display name is in the device's default language, so the same locale reads
        // differently on different devices.
        return BA.ObjectToString(reflection.RunMethod("getDisplayName"));
    }

    public static String _process_globals() throws Exception {
        // Returns an empty string, as this module declares no process-level variables.
        return "";
    }

    public static String _getpreference(BA ba, String _key) throws Exception {
        preferenceactivity.PreferenceManager sm = new preferenceactivity.PreferenceManager();
        // GetString reads the app's default shared preferences.
        String _value = sm.GetString(_key);
        if (_value.equals("")) {
            // A missing or empty value is returned as "0", so callers can parse the result as a
            // number; a stored empty string cannot be told apart from a missing key.
            _value = BA.NumberToString(0);
        }
        return _value;
    }

    public static String _setpreference(BA ba, String _key, String _value) throws Exception {
        // Writes the value as a string under the key; _getpreference reads it back, with "0" in
        // place of an empty value.
        new preferenceactivity.PreferenceManager().SetString(_key, _value);
        return "";
    }

    public static RichStringBuilder.RichString _highlightsearchterm(BA ba, String text, String _vsearchterm) throws Exception {
        // Unlike _highlighttext this is case-sensitive and marks every occurrence: each match is
        // wrapped in a pair of [srch] markers. Text that already contains the literal [srch] is
        // treated as a marker as well.
        String _vmarked = text.replace(_vsearchterm, "[srch]" + _vsearchterm + "[srch]");
        RichStringBuilder.RichString vresult = new RichStringBuilder.RichString();
        vresult.Initialize(BA.ObjectToCharSequence(_vmarked));
        // Color2 colours the text between each pair of markers and removes the markers, so the
        // displayed text matches the input.
        vresult.Color2(-277246, "[srch]");
        return vresult;
    }

    public static String _overridependingzoomtransition(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        // The package name comes from BA's static field so that resource IDs can be looked up in
        // the app's generated R$anim class by field name.
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int idEnter = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "zoom_enter"));
        int idExit = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "zoom_exit"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // overridePendingTransition applies only to the activity start or finish that has just
        // been requested, so this must be called right after StartActivity or Activity.Finish.
        reflection.RunMethod4("overridePendingTransition", new Object[]{idEnter, idExit}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _overridependingslidetransition(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // Same steps as the zoom transition, using the slide animations named left_right for
        // entering and right_left for leaving.
        int idEnter = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "left_right"));
        int idExit = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "right_left"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{idEnter, idExit}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _overridependingzoomtransitionalt(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // Same steps as _overridependingzoomtransition, using the second pair of zoom animations.
        int idEnter = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "zoom_enter2"));
        int idExit = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "zoom_exit2"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{idEnter, idExit}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _overridependingslidebacktransition(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        // The slide animation names are swapped compared with _overridependingslidetransition, and
        // the second set is used: right_left2 for entering and left_right2 for leaving.
        int rightidEnter = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "right_left2"));
        int leftidExit = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + ".R$anim", "left_right2"));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{rightidEnter, leftidExit}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static String _setclickeffect(BA ba, ConcreteViewWrapper panel, boolean _isLight) throws Exception {
        AppCompatBase appCompatBase = new AppCompatBase();
        // Hands the view to AppCompat's click effect; the flag chooses the light or dark form of
        // the effect.
        appCompatBase.SetClickEffect(ba, panel.getObject(), _isLight);
        return "";
    }

    public static String _setcornerradii(BA ba, ConcreteViewWrapper target, float _topleft, float _topright, float _bottomright, float _bottomleft, float _top, float _right, float _bottom, float _left) throws Exception {
        // The view's current background is wrapped so that setCornerRadii can be called on it by
        // name.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), target.getBackground());
        if (target.getBackground() instanceof Drawable || target.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
            // A null background fails both instanceof tests, so nothing happens. The eight values
            // go to setCornerRadii in argument order, and Android reads them as x/y radius pairs
            // for the top-left, top-right, bottom-right and bottom-left corners, whatever the
            // parameter names say.
            jo.RunMethod("setCornerRadii", new Object[]{new float[]{_topleft, _topright, _bottomright, _bottomleft, _top, _right, _bottom, _left}});
        }
        return "";
    }

    public static String _setimeoptions(BA ba, Object target, int ime_action) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), target)).RunMethod("setImeOptions", new Object[]{Integer.valueOf(ime_action)});
        return "";
    }

    public static int _measuretextheight(BA ba, LabelWrapper _l, String text) throws Exception {
        // Measures the height the text would take with the label's font and width, without
        // changing the label.
        return new StringUtils().MeasureMultilineTextHeight(_l.getObject(), BA.ObjectToCharSequence(text));
    }

    public static String _setmaxinputlength(BA ba, ACEditTextWrapper maxinputEditText, int maxLength) throws Exception {
        IME ime = new IME();
        ime.Initialize("");
        // Installs a length filter, so input beyond maxLength characters is rejected as it is
        // typed or pasted.
        ime.SetLengthFilter(maxinputEditText.getObject(), maxLength);
        return "";
    }

    public static String _setmaxlines(BA ba, Object target, int _maxlines) throws Exception {
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), target);
        // 0 and 1 both make the view single-line.
        if (_maxlines == 0 || _maxlines == 1) {
            jo.RunMethod("setSingleLine", new Object[]{Boolean.valueOf(true)});
        } else if (_maxlines > 1) {
            // Values above 1 fix the view at that many lines; negative values leave the line
            // settings unchanged.
            jo.RunMethod("setLines", new Object[]{Integer.valueOf(_maxlines)});
        }
        // Ellipsizing at the end is always set, whatever the line count; the string END is
        // converted by JavaObject to the matching TextUtils.TruncateAt value.
        jo.RunMethod("setEllipsize", new Object[]{"END"});
        return "";
    }

    public static String _applylinespacing(BA ba, LabelWrapper labelWrapper, float extraDp) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = labelWrapper.getObject();
        // TextView.setLineSpacing takes the added pixels first and the multiplier second, so 1 px
        // is always added and extraDp acts as the multiplier; 1.5 gives one and a half times the
        // normal spacing plus 1 px.
        reflection.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(extraDp), "java.lang.float");
        return "";
    }

    public static String _setradiobuttontint(BA ba, ACRadioButtonWrapper radio1, int color, int coloren, int colorDen) throws Exception {
        int[][] states = new int[3][];
        for (int i = 0; i < states.length; i++) {
            states[i] = new int[1];
        }
        // The three rows are the Android checked state, the enabled state, and the enabled state
        // negated, meaning disabled.
        states[0][0] = 16842912;
        states[1][0] = 16842910;
        states[2][0] = -16842910;
        // Colours line up with the state rows: checked gets color, enabled gets coloren, disabled
        // gets colorDen.
        int[] intArray = {color, coloren, colorDen};
        JavaObject colorStateList = new JavaObject();
        // ColorStateList takes the first row that matches, so a checked but disabled button gets
        // color, not colorDen.
        colorStateList.InitializeNewInstance("android.content.res.ColorStateList", new Object[]{states, intArray});
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), radio1.getObject())).RunMethod("setSupportButtonTintList", new Object[]{colorStateList.getObject()});
        return "";
    }

    public static String _setpressedbackground(BA ba, ConcreteViewWrapper panel, int _color1, int _color2, float _corners) throws Exception {
        ColorDrawable colorDrawable = new ColorDrawable();
        // The float corner size is truncated to an int, so 7.9 becomes 7.
        colorDrawable.Initialize(_color1, (int) _corners);
        ColorDrawable colorDrawable2 = new ColorDrawable();
        colorDrawable2.Initialize(_color2, (int) _corners);
        StateListDrawable sld = new StateListDrawable();
        sld.Initialize();
        // The disabled state comes first, so a disabled view shows color1 even while it is
        // pressed.
        sld.AddState(-16842910, (Drawable) colorDrawable.getObject());
        // The pressed state must stay before the plain enabled state, because an enabled pressed
        // view matches both and the list uses the first match.
        sld.AddState(16842919, (Drawable) colorDrawable2.getObject());
        sld.AddState(16842910, (Drawable) colorDrawable.getObject());
        panel.setBackground((Drawable) sld.getObject());
        return "";
    }

    public static String _setviewrotation(BA ba, ConcreteViewWrapper panel, float _degrees) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), panel.getObject())).RunMethod("setRotation", new Object[]{Float.valueOf(_degrees)});
        return "";
    }

    public static String _setsecondaryprogressvalue(BA ba, ConcreteViewWrapper panel, int _value) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), panel.getObject())).RunMethod("setSecondaryProgress", new Object[]{Integer.valueOf(_value)});
        return "";
    }

    public static String _settextcolorlist(BA ba, LabelWrapper labelWrapper, int i, int i2) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        // Calls a method named setTextColorList on the current context with the label and the two
        // colours, in that order.
        jo.RunMethod("setTextColorList", new Object[]{labelWrapper.getObject(), Integer.valueOf(i), Integer.valueOf(i2)});
        return "";
    }

    public static String _showkeyboard(BA ba, ACEditTextWrapper editText) throws Exception {
        IME ime = new IME();
        ime.Initialize("");
        // The keyboard is shown for the given edit text, which should already be laid out on
        // screen.
        ime.ShowKeyboard(editText.getObject());
        return "";
    }

    public static String _truncatetext(BA ba, String _vtext, int _maxlength) throws Exception {
        // Only text longer than the limit is cut; text of exactly the limit length is returned
        // unchanged.
        if (_vtext.length() > _maxlength) {
            // The three dots are added after the cut, so the result is up to three characters
            // longer than the limit: "abcdefgh" with a limit of 5 gives "abcde...".
            return _vtext.substring(0, _maxlength) + "...";
        }
        return _vtext;
    }

    public static String _disableverticalscrollbar(BA ba, ScrollViewWrapper scrollView1) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = scrollView1.getObject();
        // Reflection takes the argument as a string plus a type name, so false is passed as
        // "false" with the boolean primitive type.
        reflection.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        return "";
    }

    public static String _disablehorizontalscrollbar(BA ba, HorizontalScrollViewWrapper horizontalScrollView) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = horizontalScrollView.getObject();
        reflection.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        // Overscroll mode 2 is OVER_SCROLL_NEVER, which removes the glow at the scroll edges as
        // well as the scrollbar.
        reflection.RunMethod2("setOverScrollMode", BA.NumberToString(2), "java.lang.int");
        return "";
    }

    public static String _buildnewlines(BA ba, int _newlinestocreate) throws Exception {
        String result = "";
        // The loop runs from 0 to n minus 2 inclusive, so it adds n minus 1 line breaks; 3 gives
        // two breaks, that is, three lines of text.
        int limit7 = _newlinestocreate - 2;
        // For 1 or less the loop does not run and an empty string is returned.
        for (int _i = 0; _i <= limit7; _i++) {
            result = result + "\n";
        }
        return result;
    }

    public static String _sharetext(BA ba, String _text) throws Exception {
        IntentWrapper _send = new IntentWrapper();
        _send.Initialize("android.intent.action.SEND", "");
        // The plain-text type and the EXTRA_TEXT value are what receiving apps read for the shared
        // text.
        _send.SetType("text/plain");
        _send.PutExtra("android.intent.extra.TEXT", _text);
        // The send intent is started without a chooser, so Android shows its own picker or uses a
        // default app.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _send.getObject());
        return "";
    }

    public static int _getthemecolorattribute(BA ba, int attr) throws Exception {
        String theme = "";
        // Codes 1, 2 and 3 select the primary, primary dark and accent theme attributes; any other
        // code leaves the name empty.
        switch (attr) {
            case 1:
                theme = "colorPrimary";
                break;
            case 2:
                theme = "colorPrimaryDark";
                break;
            case 3:
                theme = "colorAccent";
                break;
        }
        // The chosen attribute name is resolved against the current AppCompat theme.
        return new AppCompatBase().GetThemeAttribute(ba, theme);
    }

    public static int _getcolorbyid(BA ba, int colorId) throws Exception {
        // Codes 1 to 3 return fixed ARGB colour ints.
        switch (colorId) {
            case 1:
                return -11183658;
            case 2:
                return -16437084;
            case 3:
                return -7567617;
            default:
                // Any other code returns 0.
                return 0;
        }
    }

    public static boolean _isvalidphonenumber(BA ba, String _vphone) throws Exception {
        boolean vret = false;
        String _phone = _persiantoenglishdigits(ba, _vphone);
        try {
            // Regex.IsMatch requires the whole string to match: 09 followed by two digits, then
            // three and four digits with optional hyphens, so "09121234567" and "0912-123-4567"
            // both pass. Persian digits were converted above, so "۰۹۱۲۱۲۳۴۵۶۷" passes too.
            if (Common.Not(Regex.IsMatch("09([0-9][0-9]|3[1-9]|2[1-9])-?[0-9]{3}-?[0-9]{4}", _phone))) {
                vret = false;
            } else {
                vret = true;
            }
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return vret;
    }

    public static boolean _isnumericstring(BA ba, String _input) throws Exception {
        boolean vret = false;
        String _in = _persiantoenglishdigits(ba, _input);
        try {
            // Accepts only 2 to 10 ASCII digits after conversion, so "5" and "12345678901" both
            // give false; a regex failure is recorded on the BA and false is returned.
            vret = Regex.IsMatch("^[0-9]{2,10}$", _in);
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
        }
        return vret;
    }

    public static boolean _isvalidemail(BA ba, String email) throws Exception {
        Regex.MatcherWrapper regMatcher = Regex.Matcher("\\w+@\\w+\\.\\w+", email);
        // Each part must be word characters only, so an address whose domain has a hyphen right
        // after the @ part, such as x@my-site.com, finds no match and gives false.
        return regMatcher.Find();
    }
}
