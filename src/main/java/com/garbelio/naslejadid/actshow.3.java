/*
 * Runs a course detail screen on B4A. A pager of teaser items is built through the recycler
 * callbacks, which read three parallel lists by index. _t_time1 steps the pager backwards, and
 * _timer1 counts down a day/hour/minute/second display. Click handlers check the purchase flags
 * and pass the chosen file to player_one through stored settings. Static callbacks reach the live
 * instance's views only through mostCurrent, so they assume an instance is current, and every
 * other value they share lives in the static fields.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.dr.trans.AdvanceTransform;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class actshow extends Activity implements B4AActivity {
    /**
     * The instance the static callbacks act on; every view access in this class goes through it.
     */
    public static actshow mostCurrent;
    public static BA processBA;
    public static Timer _t_time1 = null;
    public static Timer _timer1 = null;
    public static int _type_nazar = 0;
    /**
     * _pb_currentitem is the pager index that both _recyclervp_onpagechanged and _t_time1_tick
     * update, and _pb_count is the item count used when the tick wraps.
     */
    public static int _pb_currentitem = 0;
    public static int _pb_count = 0;
    public static String _str_onvan_doure = "";
    public static String _str_link_teaser = "";
    public static String _str_link_file = "";
    public static String _str_tag_file = "";
    /**
     * Each of these three flags is compared with the string "0" in _p_item_click, so they are kept
     * as text, not numbers.
     */
    public static String _buy_user = "";
    public static String _buy_user_free = "";
    public static String _course_price = "";
    public static int _last_scroll_y = 0;
    /**
     * _countdown_ms is the start value in milliseconds, _bol_time marks that the next tick should
     * reload it, and _remaining_ms is what the tick counts down.
     */
    public static long _countdown_ms = 0L;
    public static boolean _bol_time = false;
    public static int _remaining_ms = 0;
    BA activityBA;
    /**
     * Parallel lists: index i of _list_type, _list_link_file and _list_caver all describe the same
     * pager item, so they must have equal lengths.
     */
    public List _list_type = null;
    public List _list_link_file = null;
    public List _list_caver = null;
    public library _library = null;
    public actnazarat _actnazarat = null;
    public player_one _player_one = null;
    public toastshow _toastshow = null;

    public static String _p_chat_click() throws Exception {
        // _type_nazar is set to 2 here before actnazarat is opened, and _process_globals resets it
        // to 0.
        _type_nazar = 2;
        Common.StartActivity(processBA, actnazarat.getObject());
        library._animate_transition(mostCurrent.activityBA);
        return "";
    }

    public static String _p_item_click() throws Exception {
        // The first check handles a free course (price "0") the user hasn't claimed and shows
        // message 56; the second handles a paid course not bought and shows message 57, and either
        // one returns before any setting is written.
        if (_buy_user_free.equals("0")) {
            if (_course_price.equals("0")) {
                toastshow._show(mostCurrent.activityBA, library._get_message(mostCurrent.activityBA, 56), false);
                return "";
            }
        }
        if (_buy_user.equals("0")) {
            if (!_course_price.equals("0")) {
                toastshow._show(mostCurrent.activityBA, library._get_message(mostCurrent.activityBA, 57), false);
                return "";
            }
        }
        PanelWrapper wrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        // Tag holds "tag,link"
        String[] ss = Regex.Split(",", BA.ObjectToString(wrapper.getTag()));
        _str_tag_file = ss[0];
        _str_link_file = ss[1];
        // The file details reach player_one only through these stored settings, and all four are
        // written before the activity is started.
        library._put_setting(mostCurrent.activityBA, "LinkFile", _str_link_file);
        library._put_setting(mostCurrent.activityBA, "TagFile", _str_tag_file);
        library._put_setting(mostCurrent.activityBA, "TypeFile", "Video");
        library._put_setting(mostCurrent.activityBA, "OnvanFile", _str_onvan_doure);
        Common.StartActivity(processBA, player_one.getObject());
        return "";
    }

    public static String _p_loading_touch(int i, float f, float f1) throws Exception {
        return "";
    }

    public static String _p_pay_nokat_click() throws Exception {
        // Reuses whatever link and tag _p_item_click last stored, with no purchase check of its
        // own.
        library._put_setting(mostCurrent.activityBA, "LinkFile", _str_link_file);
        library._put_setting(mostCurrent.activityBA, "TagFile", _str_tag_file);
        library._put_setting(mostCurrent.activityBA, "TypeFile", "Video");
        library._put_setting(mostCurrent.activityBA, "OnvanFile", _str_onvan_doure);
        Common.StartActivity(processBA, player_one.getObject());
        return "";
    }

    /** Loads an image from a URL into the view with rounded corners and a white placeholder. */
    public static String _load_rounded_image(String s, ImageViewWrapper wrapper) throws Exception {
        AdvanceTransform transform = new AdvanceTransform();
        ColorDrawable drawable = new ColorDrawable();
        // -1 is opaque white as an ARGB int, used as the placeholder shown until the download
        // finishes.
        drawable.Initialize(-1, 0);
        Picasso picasso = new Picasso();
        picasso.Initialize(processBA);
        // The resize uses the view's current width and height, so the view should already have its
        // final size when this is called.
        picasso.LoadUrl(s).PlaceholderDrawable(drawable.getObject()).Resize(wrapper.getWidth(), wrapper.getHeight())
                .Transform(transform.Transform(0, Common.DipToCurrent(8))).IntoImageView(wrapper.getObject());
        return "";
    }

    /** Returns the price after applying a discount given in percent. */
    public static String _price_takhfif(String s, String s1) throws Exception {
        // Example: s "20" and s1 "150000" gives (100 - 20) / 100 * 150000 = 120000; a non-numeric
        // argument makes Double.parseDouble throw NumberFormatException.
        return BA.NumberToString((100.0 - Double.parseDouble(s)) / 100.0 * Double.parseDouble(s1));
    }

    public static String _process_globals() throws Exception {
        _t_time1 = new Timer();
        _timer1 = new Timer();
        _type_nazar = 0;
        return "";
    }

    public static int _recyclervp_getitemcount() throws Exception {
        // The page count comes from _list_type alone, while binding also indexes the other two
        // lists by the same position.
        return mostCurrent._list_type.getSize();
    }

    public static String _recyclervp_onbindviewholder(PanelWrapper wrapper, int i) throws Exception {
        // Relies on the hierarchy built in _recyclervp_oncreateviewholder: child 0 is the inner
        // panel, and inside it child 0 is the image and child 1 is the label.
        PanelWrapper wrapper1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) wrapper.GetView(0).getObject());
        ImageViewWrapper wrapper2 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) wrapper1.GetView(0).getObject());
        // 119 is Android's Gravity.FILL, so the bitmap is stretched to fill the view.
        wrapper2.setGravity(119);
        LabelWrapper wrapper3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) wrapper1.GetView(1).getObject());
        wrapper3.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57401))));
        wrapper3.setTextColor(-1);
        ConcreteViewWrapper wrapper4 = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) wrapper3.getObject());
        // ARGB(70,0,0,0) is a translucent black, giving a rounded dark backdrop behind the icon.
        library._set_rounded_background(mostCurrent.activityBA, wrapper4, Colors.ARGB(70, 0, 0, 0), Common.DipToCurrent(8));
        wrapper3.setTextSize(60.0F);
        wrapper3.setTypeface(TypefaceWrapper.getMATERIALICONS());
        // 17 | 16 is still 17, because 17 (CENTER) already includes the 16 vertical-center bit, so
        // the icon is simply centered.
        wrapper3.setGravity(Bit.Or(17, 16));
        wrapper3.setVisible(false);
        // Type "1" is an image; anything else is a teaser video shown by its cover with a play icon
        if (mostCurrent._list_type.Get(i).equals("1")) {
            _load_rounded_image(BA.ObjectToString(mostCurrent._list_link_file.Get(i)), wrapper2);
            wrapper3.setVisible(false);
        } else {
            _load_rounded_image(BA.ObjectToString(mostCurrent._list_caver.Get(i)), wrapper2);
            wrapper3.setVisible(true);
            // Holds the link of the most recently bound video item, which need not be the page on
            // screen.
            _str_link_teaser = BA.ObjectToString(mostCurrent._list_link_file.Get(i));
        }
        // The row size repeats the 96% by 30% used when the holder was created.
        wrapper.setWidth(Common.PerXToCurrent(96.0F, mostCurrent.activityBA));
        wrapper.setHeight(Common.PerYToCurrent(30.0F, mostCurrent.activityBA));
        return "";
    }

    public static String _recyclervp_oncreateviewholder(PanelWrapper wrapper, int i) throws Exception {
        PanelWrapper wrapper1 = new PanelWrapper();
        wrapper1.Initialize(mostCurrent.activityBA, "p_grid_asli");
        // The image and label both fill the inner panel; the label is added later, so it draws on
        // top of the image.
        wrapper.AddView(wrapper1.getObject(), 0, 0, Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(30.0F, mostCurrent.activityBA));
        ImageViewWrapper wrapper2 = new ImageViewWrapper();
        wrapper2.Initialize(mostCurrent.activityBA, "img_banner");
        wrapper1.AddView(wrapper2.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                wrapper1.getWidth(), wrapper1.getHeight());
        LabelWrapper wrapper3 = new LabelWrapper();
        wrapper3.Initialize(mostCurrent.activityBA, "lb_tizer_edu");
        wrapper1.AddView(wrapper3.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                wrapper1.getWidth(), wrapper1.getHeight());
        return "";
    }

    public static String _recyclervp_onpagechanged(int i, int i1) throws Exception {
        // Stores the new page so the next _t_time1_tick steps back from the page the user actually
        // reached.
        _pb_currentitem = i1;
        return "";
    }

    public static String _replace_share(String s, String s1) throws Exception {
        String s2 = main_2._app_config._share_url;
        // Example: template "See <name>: <link>" with s1 "X", a share URL of "u/" and setting
        // IDShow "7" returns "See X: u/7".
        return s.replace("<link>", s2 + library._get_setting(mostCurrent.activityBA, "IDShow")).replace("<name>", s1);
    }

    /** Adds a full-screen loading panel with an indicator and a message. */
    public static String _show_loading() throws Exception {
        mostCurrent._p_loading.Initialize(mostCurrent.activityBA, "p_loading");
        mostCurrent._activity.AddView(mostCurrent._p_loading.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) + 0);
        // -1 makes the overlay opaque white, and BringToFront keeps it above views added earlier.
        mostCurrent._p_loading.setColor(-1);
        mostCurrent._p_loading.BringToFront();
        mostCurrent._dl_loading.Initialize(processBA, 32);
        mostCurrent._dl_loading.setIndicatorColor(library._get_color(mostCurrent.activityBA, 1));
        // The 56dip indicator is centered horizontally at 50% - 28dip; its top sits at the center
        // minus 61dip, so its bottom ends 5dip above the vertical center.
        mostCurrent._p_loading.AddView(mostCurrent._dl_loading.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(28),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(61) + 0,
                Common.DipToCurrent(56), Common.DipToCurrent(56));
        mostCurrent._lb_loading.Initialize(mostCurrent.activityBA, "lb_loading");
        // The label starts at the center minus 5dip, right where the indicator ends, so the
        // message appears directly below it.
        mostCurrent._p_loading.AddView(mostCurrent._lb_loading.getObject(), 0,
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(5) + 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
        mostCurrent._lb_loading.setText(BA.ObjectToCharSequence(library._get_message(mostCurrent.activityBA, 0)));
        // -65536 is 0xFFFF0000, opaque red.
        mostCurrent._lb_loading.setTextColor(-65536);
        mostCurrent._lb_loading.setTextSize(17.0F);
        mostCurrent._lb_loading.setTypeface(library._get_font(mostCurrent.activityBA, false).getObject());
        // 17 | 48 = 49: centered horizontally and aligned to the top of the label's area.
        mostCurrent._lb_loading.setGravity(Bit.Or(17, 48));
        return "";
    }

    /** Starts the countdown timer for the given number of seconds. */
    public static String _start_countdown(long l) throws Exception {
        // Converts seconds to milliseconds, e.g. 90 becomes 90000, so the value is always a
        // multiple of 1000 that _timer1_tick can count down to exactly zero.
        _countdown_ms = 1000L * l;
        _timer1.setEnabled(true);
        return "";
    }

    public static String _sv_scrollchanged(int i) throws Exception {
        // Changes smaller than 3dip are ignored, but _last_scroll_y is still updated every call,
        // so very slow scrolling never toggles the view. Scrolling down (y growing) hides it and
        // scrolling up shows it.
        if (Common.Abs(i - _last_scroll_y) > Common.DipToCurrent(3)) {
            if (i > _last_scroll_y) {
                mostCurrent._floating_view.Hide();
            } else {
                mostCurrent._floating_view.Show();
            }
        }
        _last_scroll_y = i;
        return "";
    }

    public static String _t_time1_tick() throws Exception {
        // Moves the pager one item back, wrapping to the last item
        if (_pb_currentitem == 0) {
            _pb_currentitem = _pb_count - 1;
            if (mostCurrent._recyclervp.IsInitialized()) {
                mostCurrent._recyclervp.ScrollToPosition(_pb_currentitem);
            }
        } else {
            _pb_currentitem--;
            if (mostCurrent._recyclervp.IsInitialized()) {
                mostCurrent._recyclervp.SmoothScrollToPosition(_pb_currentitem);
            }
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        if (_bol_time) {
            // _remaining_ms is an int, so a start value above Integer.MAX_VALUE milliseconds
            // (about 24.8 days) would not survive this cast.
            _remaining_ms = (int) _countdown_ms;
            _bol_time = false;
        } else {
            long l = _remaining_ms;
            _remaining_ms = (int) (l - 1000L);
        }
        double d = _remaining_ms;
        // Example: 90061000 ms gives 1 day, 90061000 % 86400000 = 3661000 (1 hour), 90061000 %
        // 3600000 = 61000 (1 minute) and 90061000 % 60000 = 1000 (1 second). NumberFormat shows
        // these as "1", "1", "01" and "01".
        long l = (long) (d / 8.64E07);
        long l1 = _remaining_ms;
        double d1 = l1 % 86400000L;
        long l2 = _remaining_ms;
        double d2 = l2 % 3600000L;
        long l3 = _remaining_ms;
        double d3 = l3 % 60000L;
        mostCurrent._lb_day.setText(BA.ObjectToCharSequence(Common.NumberFormat(l, 1, 0)));
        mostCurrent._lb_saat.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d1 / 3.6E06), 1, 0)));
        mostCurrent._lb_min.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d2 / 60000.0), 2, 0)));
        mostCurrent._lb_sec.setText(BA.ObjectToCharSequence(Common.NumberFormat((long) (d3 / 1000.0), 2, 0)));
        // Stops only at exactly zero, which works because each tick subtracts 1000 from a multiple
        // of 1000.
        if (_remaining_ms == 0) {
            _timer1.setEnabled(false);
        }
        return "";
    }

    /**
     * Keeps the local state of a resumable sub that handles an Amir_ResponseBody, so parsed JSON
     * values, loop positions (group, groupLen, index pairs) and the view objects it builds survive
     * between resumptions.
     */
    public static class ResumableSub_job_show_onNext extends BA.ResumableSub {
        BA.IterableList group35;
        BA.IterableList group430;
        int groupLen35;
        int groupLen430;
        int index35;
        int index430;
        JSONParser _parser = null;
        Map _root = null;
        String _caver = "";
        String _profile_teacher = "";
        String _description = "";
        String _discount = "";
        String _onvan = "";
        String _id_category = "";
        String _bazdid = "";
        String _user_time1 = "";
        String _teacher = "";
        String _id = "";
        String _padiscount = "";
        String _share_post1 = "";
        String _count_nazarat = "";
        String _count_danesh = "";
        String _distext = "";
        String _count_buy = "";
        List _teaser1 = null;
        Map _colteaser = null;
        String _type1 = "";
        String _aks_or_teaser1 = "";
        String _caver_teaser1 = "";
        int _heai_int = 0;
        AdvanceTransform _t = null;
        ColorDrawable _colo12 = null;
        Picasso _pic_img2 = null;
        PanelWrapper _p_corner_img = null;
        String _str_dd = "";
        CSBuilder _cs = null;
        int _h_p_pay = 0;
        ColorDrawable _colo13 = null;
        Picasso _pic_img3 = null;
        long _time_kol = 0L;
        int _iiv = 0;
        LabelWrapper _lb_line_item = null;
        List _files = null;
        Map _colfiles = null;
        String _link_file = "";
        String _id_file = "";
        String _onvan_file = "";
        String _time1 = "";
        String _sec1 = "";
        String _min1 = "";
        String _hou1 = "";
        String _time12 = "";
        String _time13 = "";
        String[] _milad = null;
        XmlLayoutBuilder _xml = null;
        actshow parent;
        Amir_ResponseBody _responsebody;

        /**
         * Only stores the owning activity and the response body; all other fields keep their
         * defaults until the sub runs.
         */
        public ResumableSub_job_show_onNext(actshow parent, Amir_ResponseBody body) {
            this.parent = parent;
            _responsebody = body;
        }
    }
}
