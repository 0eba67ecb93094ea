/*
 * Tests the profile screen, opened from menu's drawer or from the profile tab. open() and
 * openFromTab() click into it, and load() checks that the loading panel shows before get() replays
 * job_new from behind the key step. Other helpers read the five labels and the toasts, and drive
 * dialogs by typing or picking. Tests edit every field, save and reload. They pick, upload and
 * register an image. They also point the backend port property at port 1, so that the load, the
 * save and the upload each fail. Edits live in profile's static _str_ fields between the dialogs
 * and the save.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile screen, opened from menu's drawer, and its jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final AppHost host = new AppHost();
    private menu m;
    /**
     * Read from UserPhone after launch; it is the phone parameter of every replayed request.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        m = (menu) host.launch(main.class);
        phone = library._getpreference(m.activityBA, "UserPhone");
    }

    /** The drawer's profile item opens the screen; then its load, from behind the key step. */
    private profile open() throws Exception {
        ((View) ((ViewGroup) m._sv_menu_nav.getPanel().getObject()).getChildAt(0)).performClick();
        return load();
    }

    /** The profile tab's "edit account" row opens it too. */
    private profile openFromTab() throws Exception {
        click(m._p_profile.getObject());
        // Casts the page of menu's current fragment to profile2; child 0 of its _p_dovom_shop
        // panel is the row.
        click(((ViewGroup) ((profile2) AppHost.page(m._currentfragment))._p_dovom_shop.getObject()).getChildAt(0));
        return load();
    }

    private profile load() throws Exception {
        assertTrue(host.follow() instanceof profile);
        // The loading panel is still up because the request stopped at the key step.
        assertTrue(profile.mostCurrent._p_loading.getVisible());
        return get(profile.mostCurrent);
    }

    private profile get(profile p) throws Exception {
        host.behindKeyStep(profile.processBA, p._job_new, "job_new", main_2._urls._profileuserurl, "phone", phone);
        return p;
    }

    private static String rows(profile p) {
        // Joins the five labels with "|" so one assertion compares them all.
        return p._lb_name.getText() + "|" + p._lb_phone.getText() + "|" + p._lb_sen.getText() + "|" + p._lb_ostan.getText() + "|" + p._lb_shahr.getText();
    }

    private String msg(int n) throws Exception {
        return library._getmessagetext(m.activityBA, n);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void click(Object view) {
        // Clears queued activity starts, so that getNextStartedActivity sees only what this click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) view).performClick();
        AppHost.idle(200);
    }

    private static View dialog() {
        // Uses the decor view so that findViewById and findViewsWithText search the whole dialog.
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    /** Types into the latest dialog's input and presses its positive button. */
    private static void type(String text) {
        ((EditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0)).getChildAt(1)).setText(text);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(200);
    }

    /** Picks the item with that text in the latest list dialog. */
    private static void pick(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Clicks the first match; with no match, found.get(0) throws.
        dialog().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    @Test
    public void theProfileShowsEmptyThenIsEditedFromIranDbSavedAndTheNextLoadShowsIt() throws Exception {
        profile p = open();
        assertFalse(p._p_loading.getVisible());
        // An empty profile shows messages 84, 85, 87 and 88 around the real phone.
        assertEquals(msg(84) + "|" + phone + "|" + msg(85) + "|" + msg(87) + "|" + msg(88), rows(p));
        // With no image link, the avatar is a plain bitmap.
        assertTrue(((ImageView) p._img_profile.getObject()).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(p._lb_edit_phone.getObject());
        // The phone cannot be edited; the click only shows message 98.
        assertEquals(msg(98), toast());
        click(p._lb_edit_name.getObject());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()); // no empty name
        type("علی رضایی");
        click(p._lb_edit_sen.getObject());
        type("30");
        // The age label adds message 86 after the number.
        assertEquals("30" + msg(86), p._lb_sen.getText());
        click(p._lb_edit_ostan.getObject());
        pick("اصفهان");
        click(p._lb_edit_shahr.getObject());
        pick("کاشان");
        assertEquals("علی رضایی|30|اصفهان|کاشان", profile._str_name + "|" + profile._str_sen + "|" + profile._str_ostan + "|" + profile._str_shahr);
        click(p._lb_sabt.getObject());
        // The save sends the five values as job1 on _jobinfo.
        host.behindKeyStep(profile.processBA, p._jobinfo, "job1", main_2._urls._setnameuserurl,
                "name", "علی رضایی", "sen", "30", "ostan", "اصفهان", "city", "کاشان", "phone", phone);
        assertEquals(msg(106), toast());
        // The name is stored as the ProfileName preference, and the screen closes back to menu.
        assertEquals("علی رضایی", library._getpreference(m.activityBA, "ProfileName"));
        assertTrue(host.current() instanceof menu);
        m = (menu) host.current();
        p = openFromTab();
        assertEquals("علی رضایی|" + phone + "|30" + msg(86) + "|اصفهان|کاشان", rows(p));
        // the cities of the saved province are the ones offered
        click(p._lb_edit_shahr.getObject());
        // A second city of the same saved province is offered and taken.
        pick("نجف‌آباد");
        assertEquals("نجف‌آباد", profile._str_shahr);
    }

    @Test
    public void aPickedImageUploadsWithItsProgressIsRegisteredAndShown() throws Exception {
        profile p = open();
        String root = File.getDirRootExternal();
        click(p._lb_edit_img.getObject());
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick asks the gallery to write its output to post_cart.jpg at the external root.
        assertEquals("file://" + root + "/post_cart.jpg", pick.getParcelableExtra("output").toString());
        // the gallery writes the crop there, and the screen comes back
        Files.write(Paths.get(root, "post_cart.jpg"), new byte[3000]);
        // Pausing and resuming is the screen's return from the gallery, and it starts the upload
        // of the written file.
        p.onPause();
        p.onResume();
        AppHost.idle(100);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(msg(90), shadowOf(progress).getMessage().toString());
        String link = profile._str_cart;
        // The link is built under the upload URL and ends in .jpg.
        assertTrue(link.startsWith(main_2._urls._uploaderuserurl) && link.endsWith(".jpg"));
        // Polls until the link serves all 3000 bytes; size() gives -1 until then.
        AppHost.until(() -> size(link) == 3000); // the upload runs for real: no key step in it
        // then the register request, from behind the key step; the dialog stays up until its reply
        assertTrue(progress.isShowing());
        // Registers the uploaded link as aks, together with the phone.
        host.behindKeyStep(profile.processBA, p._job_update_img, "job_update_img", main_2._urls._setimgprofileurl, "aks", link, "phone", phone);
        assertEquals(msg(92), toast());
        assertFalse(progress.isShowing());
        // The local crop is deleted once the image is registered.
        assertFalse(new java.io.File(root, "post_cart.jpg").exists());
        assertTrue(loaded(p));
        click(p._lb_close.getObject());
        // After closing, menu is shown again, and a fresh open loads the same image.
        m = (menu) host.follow();
        assertTrue(loaded(open()));
    }

    /** The avatar holds what Picasso loaded (the link), not assets' user.png. */
    private static boolean loaded(profile p) {
        ImageView v = (ImageView) p._img_profile.getObject();
        // Polls until the drawable's class is in Picasso's package, then returns that same check.
        AppHost.until(() -> v.getDrawable() != null && v.getDrawable().getClass().getName().startsWith("com.squareup.picasso"));
        return v.getDrawable().getClass().getName().startsWith("com.squareup.picasso");
    }

    @Test
    public void withNoServerTheLoadTheSaveAndTheUploadEachSayPlainlyAndDropTheirWaits() throws Exception {
        // Keeps the real port so that finally can restore it even when an assertion fails.
        String port = System.getProperty("naslejadid.backend.port"), none = "1"; // nothing answers on port 1
        try {
            System.setProperty("naslejadid.backend.port", none);
            profile p = open();
            // The failed load shows message 5 and hides both loading views.
            assertEquals(msg(5), toast());
            assertFalse(p._dl_loading.getVisible());
            assertFalse(p._lb_loading.getVisible());
            // The port is restored for one successful load, then turned off again before the save.
            System.setProperty("naslejadid.backend.port", port);
            get(p);
            System.setProperty("naslejadid.backend.port", none);
            click(p._lb_sabt.getObject());
            ProgressDialog saving = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The save carries empty values, because nothing was edited.
            host.behindKeyStep(profile.processBA, p._jobinfo, "job1", main_2._urls._setnameuserurl,
                    "name", "", "sen", "", "ostan", "", "city", "", "phone", phone);
            assertEquals(msg(5), toast());
            assertFalse(saving.isShowing());
            // The progress dialog is dropped and the screen stays open.
            assertSame(p, host.current());
            // A 10-byte file and a pause and resume start an upload; its dialog is a new one, and
            // once it closes, message 91 is shown.
            Files.write(Paths.get(File.getDirRootExternal(), "post_cart.jpg"), new byte[10]);
            p.onPause();
            p.onResume();
            AppHost.idle(100);
            ProgressDialog upload = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertNotSame(saving, upload);
            AppHost.until(() -> !upload.isShowing());
            assertEquals(msg(91), toast());
        } finally {
            System.setProperty("naslejadid.backend.port", port);
        }
    }

    /**
     * Reads the whole body at the link; any IOException, such as a file not yet there, gives -1.
     */
    private static int size(String link) {
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            return in.readAllBytes().length;
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
