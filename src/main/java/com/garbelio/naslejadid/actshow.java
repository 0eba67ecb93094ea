/*
 * An Android screen whose views, network jobs and state live in fields reached through the static
 * mostCurrent, together with the callbacks that handle the replies of five Retrofit jobs (show,
 * basket, free, check, wallet). _globals must run after mostCurrent points at the live instance,
 * because it creates every view wrapper, job and manager that the handlers later use. Success
 * handlers mostly look for marker text in the raw reply and show one of the numbered library
 * messages. On most paths a handler ends by hiding the progress dialog or the loading indicator.
 */
package com.garbelio.naslejadid;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Amir_RetrofitManager;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.sylavio.recyclerview.plugin.pageindicator.wrapper.Amir_RVPageIndicator;
import com.sylavio.rv.Amir_RecyclerViewPager;
import de.amberhome.objects.FloatingActionButtonWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

/**
 * Implements B4AActivity, and most of its logic sits in static methods that work on whichever
 * instance mostCurrent names.
 */
public class actshow extends Activity implements B4AActivity {
	/**
	 * Every static method below reads views and activityBA through this reference, so it must name
	 * a live instance before any of them runs.
	 */
	public static actshow mostCurrent;
	/**
	 * Process-level BA used to start activities, to record the last caught exception and to resume
	 * the show job's resumable sub.
	 */
	public static BA processBA;
	/**
	 * Instance BA passed to every library and toastshow call made by the handlers.
	 */
	BA activityBA;
	public PanelWrapper topPanel = null;
		public LabelWrapper _lb_close = null;
		public LabelWrapper _lb_share = null;
		public LabelWrapper _lb_onvan = null;
		public Amir_RecyclerViewPager pager = null;
		public Amir_RVPageIndicator pageIndicator = null;
		/**
		 * Static, so its value belongs to the class rather than to one activity instance; _globals
		 * resets it and _pb_count to 0.
		 */
		public static int _pb_currentitem = 0;
		public static int _pb_count = 0;
		/**
		 * These three lists are replaced with new empty lists each time _globals runs.
		 */
		public List _list_type = null;
		public List _list_link_file = null;
		public List _list_caver = null;
		/**
		 * Each Retrofit job has a matching manager field, and its replies arrive in the
		 * _job_<name>_onnext and _job_<name>_onerror methods below.
		 */
		public Retrofit _job_show = null;
		public Amir_RetrofitManager extraManager = null;
		public ScrollViewWrapper scrollView = null;
		public PanelWrapper _p_img = null;
		public ImageViewWrapper _img_caver = null;
		public PanelWrapper _p_sv = null;
		public LabelWrapper _lb_onvan_edu = null;
		public PanelWrapper _p_edame_edu = null;
		public LabelWrapper _lb_edame_edu = null;
		public PanelWrapper _p_modarres = null;
		public ImageViewWrapper _img_modarres = null;
		public LabelWrapper _lb_modarres = null;
		public LabelWrapper _lb_name_modarres = null;
		public PanelWrapper _p_fasl = null;
		public LabelWrapper _lb_mat_fasl = null;
		public LabelWrapper _lb_name_fasl = null;
		public LabelWrapper _lb_tedad_fasl = null;
		public PanelWrapper _p_min = null;
		public LabelWrapper _lb_mat_min = null;
		public LabelWrapper _lb_name_min = null;
		public LabelWrapper _lb_tedad_min = null;
		public PanelWrapper _p_chat = null;
		public LabelWrapper _lb_mat_chat = null;
		public LabelWrapper _lb_name_chat = null;
		public LabelWrapper _lb_tedad_chat = null;
		public PanelWrapper _p_pay = null;
		public LabelWrapper _lb_price = null;
		public LabelWrapper _lb_pay = null;
		public PanelWrapper _p_pay_nokat = null;
		public LabelWrapper _lb_pay_nokat = null;
		public PanelWrapper _p_item = null;
		public static int _top_item = 0;
		public LabelWrapper _img_item = null;
		public LabelWrapper _lb_onvan_item = null;
		public LabelWrapper _lb_play_item = null;
		public LabelWrapper _lb_time_item = null;
		public PanelWrapper _p_loading = null;
		public LabelWrapper _lb_loading = null;
		public AVLoadingIndicatorViewWrapper _dl_loading = null;
		/**
		 * Like the other static strings, this is reset to the empty string by _globals and keeps
		 * its value between instances until then.
		 */
		public static String _str_onvan_doure = "";
		public static String _str_tozihat_doure = "";
		public static String _str_link_teaser = "";
		public static String _str_tag_teaser = "";
		public static String _str_link_file = "";
		public static String _str_tag_file = "";
		public static String _buy_user = "";
		public static String _buy_user_free = "";
		public static String priceValue = "";
		public static String _str_price = "";
		public Retrofit _job_basket = null;
		public Amir_RetrofitManager _manager_basket = null;
		public Retrofit _job_free = null;
		public Amir_RetrofitManager _manager_free = null;
		public Retrofit _job_check = null;
		public Amir_RetrofitManager _manager_check = null;
		public Retrofit _job_wallet = null;
		public Amir_RetrofitManager _manager_wallet = null;
		public FloatingActionButtonWrapper fab = null;
		public static int tempIndex = 0;
		public static String _link_share1 = "";
		public static String _str_wallet = "";
		public static String _str_pardakht = "";
		public PanelWrapper _p_takhfifi_asli = null;
		public LabelWrapper _lb_segeftaneh = null;
		public LabelWrapper _lb_doc0 = null;
		public LabelWrapper _lb_day = null;
		public LabelWrapper _lb_saat = null;
		public LabelWrapper _lb_doc1 = null;
		public LabelWrapper _lb_min = null;
		public LabelWrapper _lb_doc2 = null;
		public LabelWrapper _lb_sec = null;
		/**
		 * Static, like _bol_time and scrollOffset, and reset to 0 or false by _globals.
		 */
		public static long lastTickMillis = 0L;
		public static boolean _bol_time = false;
		public static int scrollOffset = 0;
		public library libraryModule = null;
		public toastshow toastModule = null;

    // Creates the views and resets all globals to their defaults.
    public static String _globals() throws Exception {
        // Every assignment goes through mostCurrent, so a null mostCurrent fails on this first
        // line. The wrappers created here are new and not yet initialized, which is why the hide
        // methods check IsInitialized.
        actshow.mostCurrent.topPanel = new PanelWrapper();
        actshow.mostCurrent._lb_close = new LabelWrapper();
        actshow.mostCurrent._lb_share = new LabelWrapper();
        actshow.mostCurrent._lb_onvan = new LabelWrapper();
        actshow.mostCurrent.pager = new Amir_RecyclerViewPager();
        actshow.mostCurrent.pageIndicator = new Amir_RVPageIndicator();
        // Static primitives and strings are reset alongside the instance fields, so any state
        // carried over from an earlier instance is cleared here.
        _pb_currentitem = 0;
        _pb_count = 0;
        actshow.mostCurrent._list_type = new List();
        actshow.mostCurrent._list_link_file = new List();
        actshow.mostCurrent._list_caver = new List();
        actshow.mostCurrent._job_show = new Retrofit();
        actshow.mostCurrent.extraManager = new Amir_RetrofitManager();
        actshow.mostCurrent.scrollView = new ScrollViewWrapper();
        actshow.mostCurrent._p_img = new PanelWrapper();
        actshow.mostCurrent._img_caver = new ImageViewWrapper();
        actshow.mostCurrent._p_sv = new PanelWrapper();
        actshow.mostCurrent._lb_onvan_edu = new LabelWrapper();
        actshow.mostCurrent._p_edame_edu = new PanelWrapper();
        actshow.mostCurrent._lb_edame_edu = new LabelWrapper();
        actshow.mostCurrent._p_modarres = new PanelWrapper();
        actshow.mostCurrent._img_modarres = new ImageViewWrapper();
        actshow.mostCurrent._lb_modarres = new LabelWrapper();
        actshow.mostCurrent._lb_name_modarres = new LabelWrapper();
        actshow.mostCurrent._p_fasl = new PanelWrapper();
        actshow.mostCurrent._lb_mat_fasl = new LabelWrapper();
        actshow.mostCurrent._lb_name_fasl = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_fasl = new LabelWrapper();
        actshow.mostCurrent._p_min = new PanelWrapper();
        actshow.mostCurrent._lb_mat_min = new LabelWrapper();
        actshow.mostCurrent._lb_name_min = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_min = new LabelWrapper();
        actshow.mostCurrent._p_chat = new PanelWrapper();
        actshow.mostCurrent._lb_mat_chat = new LabelWrapper();
        actshow.mostCurrent._lb_name_chat = new LabelWrapper();
        actshow.mostCurrent._lb_tedad_chat = new LabelWrapper();
        actshow.mostCurrent._p_pay = new PanelWrapper();
        actshow.mostCurrent._lb_price = new LabelWrapper();
        actshow.mostCurrent._lb_pay = new LabelWrapper();
        actshow.mostCurrent._p_pay_nokat = new PanelWrapper();
        actshow.mostCurrent._lb_pay_nokat = new LabelWrapper();
        actshow.mostCurrent._p_item = new PanelWrapper();
        _top_item = 0;
        actshow.mostCurrent._img_item = new LabelWrapper();
        actshow.mostCurrent._lb_onvan_item = new LabelWrapper();
        actshow.mostCurrent._lb_play_item = new LabelWrapper();
        actshow.mostCurrent._lb_time_item = new LabelWrapper();
        actshow.mostCurrent._p_loading = new PanelWrapper();
        actshow.mostCurrent._lb_loading = new LabelWrapper();
        actshow.mostCurrent._dl_loading = new AVLoadingIndicatorViewWrapper();
        _str_onvan_doure = "";
        _str_tozihat_doure = "";
        _str_link_teaser = "";
        _str_tag_teaser = "";
        _str_link_file = "";
        _str_tag_file = "";
        _buy_user = "";
        _buy_user_free = "";
        priceValue = "";
        _str_price = "";
        actshow.mostCurrent._job_basket = new Retrofit();
        actshow.mostCurrent._manager_basket = new Amir_RetrofitManager();
        actshow.mostCurrent._job_free = new Retrofit();
        actshow.mostCurrent._manager_free = new Amir_RetrofitManager();
        actshow.mostCurrent._job_check = new Retrofit();
        actshow.mostCurrent._manager_check = new Amir_RetrofitManager();
        actshow.mostCurrent._job_wallet = new Retrofit();
        actshow.mostCurrent._manager_wallet = new Amir_RetrofitManager();
        actshow.mostCurrent.fab = new FloatingActionButtonWrapper();
        tempIndex = 0;
        _link_share1 = "";
        _str_wallet = "";
        _str_pardakht = "";
        actshow.mostCurrent._p_takhfifi_asli = new PanelWrapper();
        actshow.mostCurrent._lb_segeftaneh = new LabelWrapper();
        actshow.mostCurrent._lb_doc0 = new LabelWrapper();
        actshow.mostCurrent._lb_day = new LabelWrapper();
        actshow.mostCurrent._lb_saat = new LabelWrapper();
        actshow.mostCurrent._lb_doc1 = new LabelWrapper();
        actshow.mostCurrent._lb_min = new LabelWrapper();
        actshow.mostCurrent._lb_doc2 = new LabelWrapper();
        actshow.mostCurrent._lb_sec = new LabelWrapper();
        lastTickMillis = 0L;
        _bol_time = false;
        scrollOffset = 0;
        return "";
    }

    // Fades out the loading spinner and its label if they are shown.
    public static String hideLoadingIndicator() throws Exception {
        // The spinner is skipped when it is still an uninitialized wrapper from _globals or
        // already hidden, so repeated calls do not restart the fade. SetVisibleAnimated(1200,
        // false) hides it over 1200 ms.
        if (mostCurrent._dl_loading.IsInitialized() && mostCurrent._dl_loading.getVisible()) {
            mostCurrent._dl_loading.SetVisibleAnimated(1200, false);
        }
        // The label is checked on its own, so it still fades even if the spinner was hidden
        // earlier.
        if (mostCurrent._lb_loading.IsInitialized() && mostCurrent._lb_loading.getVisible()) {
            mostCurrent._lb_loading.SetVisibleAnimated(1200, false);
        }
        return "";
    }

    // Fades out the loading panel if it is shown.
    public static String hideLoadingPanel() throws Exception {
        // Same guard as above: only an initialized, visible panel is faded out over 1200 ms.
        if (mostCurrent._p_loading.IsInitialized() && mostCurrent._p_loading.getVisible()) {
            mostCurrent._p_loading.SetVisibleAnimated(1200, false);
        }
        return "";
    }

    /**
     * The error text s is only logged, and i is not read. The user sees library message 5 as an
     * error toast, and then the progress dialog is hidden.
     */
    public static String _job_basket_onerror(String s, int i) throws Exception {
        Common.LogImpl("27733249", s, 0);
        BA activityBA = mostCurrent.activityBA;
        toastshow.showErrorToast(activityBA, library.getMessage(mostCurrent.activityBA, 5), false);
        Common.ProgressDialogHide();
        return "";
    }

    // Stores the tracking code and opens the payment page in the browser.
    public static String _job_basket_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // A plain substring test on the raw reply: any body containing NoUserBasket anywhere
            // shows message 4, and no JSON parsing is attempted.
            if (body.getString().contains("NoUserBasket")) {
                BA activityBA = mostCurrent.activityBA;
                toastshow.showErrorToast(activityBA, library.getMessage(mostCurrent.activityBA, 4), false);
            } else {
                // Otherwise the reply must be a JSON object with a tracking_code entry. A parse
                // failure falls through to the catch block below.
                JSONParser parser = new JSONParser();
                parser.Initialize(body.getString());
                String s = BA.ObjectToString(parser.NextObject().Get("tracking_code"));
                // The code is saved under the TrackingAuth setting and then read back, so the URL
                // is built from the stored value. For example, base B and code A1 give the URL B
                // followed by A1.
                library.saveSetting(mostCurrent.activityBA, "TrackingAuth", s);
                String s2 = main_2.appSettings.paymentBaseUrl;
                String s3 = s2 + library.readSetting(mostCurrent.activityBA, "TrackingAuth");
                // The composed URL opens in a browser through an intent started with processBA.
                Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(s3));
                // After the browser is started, a fixed text is written to RaftPardakht.stg in the
                // internal directory, replacing any earlier content.
                File.WriteString(File.getDirInternal(), "RaftPardakht.stg",
                        "\u0641\u0636\u0648\u0644\u06cc \u0646\u06a9\u0646 \u0628\u0686\u0647");
            }
        } catch (Exception e) {
            // The exception is recorded on processBA so Common.LastException can return it for the
            // log line. The user then sees message 4 and the progress dialog is hidden.
            processBA.setLastException(e);
            Common.LogImpl("27667736", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            BA activityBA = mostCurrent.activityBA;
            toastshow.showErrorToast(activityBA, library.getMessage(mostCurrent.activityBA, 4), false);
            Common.ProgressDialogHide();
        }
        return "";
    }

    /**
     * The dialog is hidden before the message appears, and every failure maps to message 60.
     */
    public static String _job_check_onerror(String s, int i) throws Exception {
        Common.ProgressDialogHide();
        showResultMessage(library.getMessage(mostCurrent.activityBA, 60));
        return "";
    }

    public static String _job_check_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // Case-sensitive substring match: a reply containing no anywhere maps to message 60,
            // and any other reply maps to 61. For example, no gives 60 and yes gives 61.
            if (body.getString().contains("no")) {
                showResultMessage(library.getMessage(mostCurrent.activityBA, 60));
            } else {
                showResultMessage(library.getMessage(mostCurrent.activityBA, 61));
            }
        } catch (Exception e) {
            // A failure while reading the body is logged and reported with message 60, the same as
            // a no reply.
            processBA.setLastException(e);
            Common.LogImpl("28060939", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            showResultMessage(library.getMessage(mostCurrent.activityBA, 60));
        }
        // Placed after the try block, so the dialog is hidden on every path, including the
        // exception path.
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Same handling as the basket error: log the text, show message 5 as an error toast, then hide
     * the dialog.
     */
    public static String _job_free_onerror(String s, int i) throws Exception {
        Common.LogImpl("27536641", s, 0);
        BA activityBA = mostCurrent.activityBA;
        toastshow.showErrorToast(activityBA, library.getMessage(mostCurrent.activityBA, 5), false);
        Common.ProgressDialogHide();
        return "";
    }

    // Marks the free course as active for the user on success.
    public static String _job_free_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // The checks run in order, so a body containing both NoUserBasket and Ok is treated as
            // NoUserBasket. A body containing neither shows nothing and only hides the dialog.
            if (body.getString().contains("NoUserBasket")) {
                BA activityBA = actshow.mostCurrent.activityBA;
                toastshow.showErrorToast(activityBA, library.getMessage(actshow.mostCurrent.activityBA, 4), false);
            } else if (body.getString().contains("Ok")) {
                BA activityBA = actshow.mostCurrent.activityBA;
                // On Ok, message 58 is shown as a success toast and _lb_pay is changed to show a
                // fixed text.
                toastshow.showSuccessToast(activityBA, library.getMessage(actshow.mostCurrent.activityBA, 58), false);
                // isPersianLanguage picks which of the two fixed texts goes on _lb_pay.
                if (library.isPersianLanguage(actshow.mostCurrent.activityBA)) {
                    actshow.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u062f\u0648\u0631\u0647 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"));
                } else {
                    actshow.mostCurrent._lb_pay.setText(BA.ObjectToCharSequence("\u0647\u0630\u0647 \u0627\u0644\u062f\u0648\u0631\u0629 \u0646\u0634\u0637\u0629 \u0644\u0643"));
                }
                // The tag value 3 and the colour (an ARGB int) are set together with the text, so
                // code that reads _lb_pay's tag sees the new value.
                actshow.mostCurrent._lb_pay.setTag(3);
                actshow.mostCurrent._lb_pay.setColor(-16262379);
                // Static flag set to "1" here and cleared to "" only by _globals.
                _buy_user_free = "1";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("27471123", BA.ObjectToString(Common.LastException(actshow.mostCurrent.activityBA)), 0);
            BA activityBA = actshow.mostCurrent.activityBA;
            toastshow.showErrorToast(activityBA, library.getMessage(actshow.mostCurrent.activityBA, 4), false);
        }
        // Reached after all three outcomes and after the catch, so the dialog never stays open
        // after this reply.
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Uses an info toast rather than an error toast. Only the spinner and its label are faded, and
     * the loading panel is left as it is.
     */
    public static String _job_show_onerror(String s, int i) throws Exception {
        Common.LogImpl("25963777", s, 0);
        BA activityBA = mostCurrent.activityBA;
        toastshow.showInfoToast(activityBA, library.getMessage(mostCurrent.activityBA, 5), false);
        hideLoadingIndicator();
        return "";
    }

    /**
     * The reply is passed to a ResumableSub_job_show_onNext built with null and the body, which is
     * resumed at once on processBA. Unlike the other handlers, this returns nothing.
     */
    public static void _job_show_onnext(Amir_ResponseBody body) throws Exception {
        new ResumableSub_job_show_onNext(null, body).resume(processBA, null);
    }

    /**
     * Logs the error text, shows message 60 through showResultMessage, then hides the dialog.
     */
    public static String _job_wallet_onerror(String s, int i) throws Exception {
        Common.LogImpl("27340033", s, 0);
        showResultMessage(library.getMessage(mostCurrent.activityBA, 60));
        Common.ProgressDialogHide();
        return "";
    }

    public static String _job_wallet_onnext(Amir_ResponseBody body) throws Exception {
        try {
            // A reply containing no shows message 60 as an info toast instead of through
            // showResultMessage. Other replies show 61 through showResultMessage.
            if (body.getString().contains("no")) {
                BA activityBA = mostCurrent.activityBA;
                toastshow.showInfoToast(activityBA, library.getMessage(mostCurrent.activityBA, 60), false);
            } else {
                showResultMessage(library.getMessage(mostCurrent.activityBA, 61));
            }
        } catch (Exception e) {
            // Exceptions are recorded and logged, then reported with message 60 through
            // showResultMessage.
            processBA.setLastException(e);
            Common.LogImpl("27274507", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            showResultMessage(library.getMessage(mostCurrent.activityBA, 60));
        }
        // Runs after the try block, so the dialog is hidden whatever the reply was.
        Common.ProgressDialogHide();
        return "";
    }
}
