/*
 * Robolectric tests of the support chat opened from menu's drawer. The app's own key step fails
 * under test, so each request is sent again through AppHost.behindKeyStep. get loads the history
 * of one type, and set posts a message and then reloads with type Ali. Helpers click views, read
 * dialogs and toasts from Robolectric's shadows, collect visible text in view-tree order, and
 * reach a message's row in the RecyclerView. The tests cover sending text, pull-to-refresh, the
 * image and file pickers, uploading and downloading a file, the input bar's layout, and the way
 * back.
 */
package com.garbelio.naslejadid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The support chat (actchat), opened from menu's drawer, and its jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final AppHost host = new AppHost();
    private menu m;
    private String phone;

    @Before
    public void setUp() throws Exception {
        AppHost.setUp(AppHost.IRAN);
        backend.AppServer.reset();
        m = (menu) host.launch(main.class);
        // The phone preference as the start left it; it is sent with every chat request.
        phone = library._getpreference(m.activityBA, "UserPhone");
    }

    /** The drawer's support item opens the chat. */
    private actchat chat() {
        ((View) ((ViewGroup) m._sv_menu_nav.getPanel().getObject()).getChildAt(1)).performClick();
        // Child 1 of the drawer panel is the support row, and follow shows the chat it starts.
        assertTrue(host.follow() instanceof actchat);
        return actchat.mostCurrent;
    }

    /** The chat, then its history request from behind the key step. */
    private actchat open() throws Exception {
        chat();
        get("all");
        return actchat.mostCurrent;
    }

    private void get(String type) throws Exception {
        // Posts phone and type as form fields to the chat URL under the job's own event, so the
        // reply reaches actchat's handler.
        host.behindKeyStep(actchat.processBA, actchat.mostCurrent._job_get, "job_get", main_2._urls._chaturl, "phone", phone, "type", type);
    }

    /** A message the app posts (the send and the upload end here), its reply, then the reload of the last message. */
    private void set(String text, String typefile) throws Exception {
        // The post adds no row by itself; the get with type Ali that follows reloads the last
        // message, and that is how the new row appears.
        host.behindKeyStep(actchat.processBA, actchat.mostCurrent._job_set, "job_set", main_2._urls._setchaturl, "phone", phone, "text", text, "typefile", typefile);
        get("Ali");
    }

    private String msg(int n) throws Exception {
        return library._getmessagetext(m.activityBA, n);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String texts(View v) {
        // Depth-first: a shown TextView adds its text and a newline, then each child adds its
        // texts, so the order follows the view tree.
        StringBuilder s = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static RecyclerView list(actchat a) {
        return (RecyclerView) a._chatrecycler.getObject();
    }

    /** The row panel (p_grid_asli) of message n, from 0; its click is the message's tap. */
    private static View row(actchat a, int n) {
        return ((ViewGroup) ((ViewGroup) list(a).getChildAt(n)).getChildAt(0)).getChildAt(0);
    }

    private static void click(Object view) {
        ((View) view).performClick();
        AppHost.idle(200);
    }

    private static View dialog() {
        // The newest AlertDialog's whole window, so texts and findViewsWithText see its title,
        // message and items.
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    private static void button(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        AppHost.idle(200);
    }

    /** The attach button, then an item of its chooser (0 image, 1 file). */
    private void attach(actchat a, int item) throws Exception {
        // Cleared so that the next started activity the caller reads is the one the chosen item
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(a._lb_send_file.getObject());
        // Message texts 12, 14 and 15 must appear one after another in the dialog.
        assertTrue(texts(dialog()).contains(msg(12) + "\n" + msg(14) + "\n" + msg(15) + "\n"));
        java.util.ArrayList<View> found = new java.util.ArrayList<View>();
        // Item 0 is found by message text 14 and item 1 by text 15.
        dialog().findViewsWithText(found, msg(14 + item), View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    @Test
    public void theHistoryShowsTheGreetingASentTextShowsAfterTheReloadAndPullToRefreshLoadsItAgain() throws Exception {
        actchat a = open();
        // Only the greeting, message text 21, is present before anything is sent.
        assertEquals(1, list(a).getAdapter().getItemCount());
        assertTrue(texts(list(a)).startsWith(msg(21)));
        assertFalse(a._dl_loading.getVisible());
        // An empty box gives toast text 22 and shows no sending panel.
        click(a._lb_send_chat.getObject());
        assertEquals(msg(22), toast());
        assertFalse(a._p_load_send_chat.getVisible());
        a._edit_chat.setText("سلام، سوالی دارم");
        click(a._lb_send_chat.getObject());
        // The sending panel stays visible until the reply to set arrives.
        assertTrue(a._p_load_send_chat.getVisible());
        set("سلام، سوالی دارم", "1");
        assertEquals("", a._edit_chat.getText());
        assertFalse(a._p_load_send_chat.getVisible());
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertTrue(texts(row(a, 1)).startsWith("سلام، سوالی دارم\n"));
        // the refresh event of the pull, then the history again: no row twice
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a._refreshlayout.getObject())).onRefresh();
        assertTrue(a._dl_loading.getVisible());
        get("all");
        // Reloading all replaces the rows instead of adding to them, so the count stays at 2.
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertTrue(texts(list(a)).startsWith(msg(21)));
        assertTrue(texts(row(a, 1)).startsWith("سلام، سوالی دارم\n"));
        assertFalse(a._dl_loading.getVisible());
    }

    @Test
    public void theGalleryIsAskedForACroppedImageThatTheChatOffersToSendOnItsReturn() throws Exception {
        actchat a = open();
        attach(a, 0);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The pick asks the gallery to crop and to write its output to post_image.jpg in the
        // external root.
        assertEquals("true", pick.getStringExtra("crop"));
        String root = File.getDirRootExternal();
        assertEquals("file://" + root + "/post_image.jpg", pick.getParcelableExtra("output").toString());
        // the gallery writes the crop there, and the chat comes back
        Files.write(Paths.get(root, "post_image.jpg"), new byte[100]);
        // Writes the file the gallery would write, then pauses and resumes the chat as its return
        // would.
        a.onPause();
        a.onResume();
        AppHost.idle(200);
        assertTrue(texts(dialog()).contains(msg(17)));
        // The picked directory and file are kept in actchat's static fields for the send.
        assertEquals(root + "|post_image.jpg", actchat._picked_dir + "|" + actchat._picked_file);
    }

    /** A file of 5000 bytes in docs/, picked with the attach button's file chooser, then its upload confirmed. */
    private void upload(actchat a, String name) throws Exception {
        Files.createDirectories(Paths.get(File.getDirRootExternal(), "docs"));
        Files.write(Paths.get(File.getDirRootExternal(), "docs", name), new byte[5000]);
        attach(a, 1);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser runs as its own activity, built from the intent the chat started.
        ir.talsazo.libs.FileChooserActivity fc = Robolectric.buildActivity(ir.talsazo.libs.FileChooserActivity.class, chooser).setup().get();
        ListView files = (ListView) fc.findViewById(android.R.id.list);
        // The first click enters docs; the second picks the file written above.
        shadowOf(files).performItemClick(0); // docs
        shadowOf(files).performItemClick(0); // the file
        // The chat's own startActivityForResult call, whose intent is needed to hand the chooser's
        // result back.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        a.onPause(); // Android's order: the result comes while the chat is paused, then it resumes
        shadowOf(a).receiveResult(asked, shadowOf(fc).getResultCode(), shadowOf(fc).getResultIntent());
        a.onResume();
        AppHost.idle(200);
        assertTrue(texts(dialog()).contains(msg(16)));
        assertEquals("/docs/" + name, actchat._picked_file);
        // Confirming starts the upload; the test waits until its progress dialog closes, and the
        // progress must end at 100.
        button(DialogInterface.BUTTON_POSITIVE);
        ProgressDialog upload = (ProgressDialog) ShadowDialog.getLatestDialog();
        AppHost.until(() -> !upload.isShowing());
        assertEquals(100, upload.getProgress());
    }

    @Test
    public void aFileWithoutAnExtensionUploadsUnderItsNewName() throws Exception {
        upload(open(), "notes");
        // Without an extension, the stored name is the upload folder URL followed by digits only.
        assertTrue(actchat._name_db.matches(java.util.regex.Pattern.quote(main_2._urls._uploaderfolderurl) + "\\d+"));
    }

    @Test
    public void aChosenFileUploadsWithItsProgressPostsAsAFileMessageAndDownloadsThenOpens() throws Exception {
        actchat a = open();
        String root = File.getDirRootExternal();
        upload(a, "report.pdf");
        String link = actchat._name_db;
        assertTrue(link.startsWith(main_2._urls._uploaderfolderurl) && link.endsWith(".pdf"));
        // The uploaded link must serve all 5000 bytes back.
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            assertEquals(5000, in.readAllBytes().length);
        }
        // the upload's message, from behind the key step
        set(link, "2");
        // After set posts the link with typefile 2, as a file message, the row must show the
        // file's name.
        String name = link.substring(link.lastIndexOf('/') + 1);
        assertTrue(texts(row(a, 1)).contains(name + "\n"));
        // The row's file icon label is tagged lb_file plus the message id. This first glyph is
        // checked again after the download, when it must have changed.
        assertEquals("\ue5db", ((TextView) list(a).findViewWithTag("lb_file" + a._list_id.Get(1))).getText().toString());
        // not in the documents folder yet: confirm, download with its dialog, then it opens
        click(row(a, 1));
        assertTrue(texts(dialog()).contains(msg(24)));
        button(DialogInterface.BUTTON_POSITIVE);
        ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        AppHost.until(() -> !download.isShowing());
        assertEquals(msg(27), toast());
        // The download lands under naslejadid/documents in the external root, at its full size.
        assertEquals(5000, Files.size(Paths.get(root, "naslejadid/documents", name)));
        assertEquals("\ue24d", ((TextView) list(a).findViewWithTag("lb_file" + a._list_id.Get(1))).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(row(a, 1));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is offered as a content Uri under the app's FileProvider authority, with the
        // type guessed from .pdf.
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.garbelio.naslejadid.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/" + name));
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void theInputBarGrowsWithItsTextUpToItsLimitAboveTheKeyboard() throws Exception {
        actchat a = chat();
        // The sizes below are pixels on this screen, and x is the width that the layout's
        // percentages are taken from.
        int h = a._activity.getHeight(), x = a._activity.getWidth();
        // before any history (the key step fails in the app): the bar grows, its buttons go to its foot
        a._edit_chat.setText("۱\n۲\n۳");
        // Three lines exceed the bar's base height of 13% of the width, so the bar must have
        // grown, with its bottom at the screen's foot.
        int three = a._p_chat.getHeight();
        assertTrue(three > x * 13 / 100);
        assertEquals(h, a._p_chat.getTop() + three);
        // The send button sits 12% of the width above the bar's bottom.
        assertEquals(three - (int) (x * 0.12f), a._lb_send_chat.getTop());
        get("all");
        a._edit_chat.setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10");
        // Ten lines reach the cap of 30% plus 2% of the width, within one pixel for rounding. For
        // example, a width of 320 gives 96 + 6 = 102.
        assertEquals((int) (x * 0.30f) + (int) (x * 0.02f), a._p_chat.getHeight(), 1);
        assertEquals(h, a._p_chat.getTop() + a._p_chat.getHeight());
        // The refresh layout ends where the bar begins.
        assertEquals(a._p_chat.getTop(), a._refreshlayout.getTop() + a._refreshlayout.getHeight());
        // the keyboard opens: the bar sits on it
        a.activityBA.raiseEvent(null, "ime_heightchanged", h - 300, h);
        // After the keyboard event reports a height 300 pixels smaller, the bar's bottom must rest
        // on it.
        assertEquals(h - 300, a._p_chat.getTop() + a._p_chat.getHeight());
    }

    @Test
    public void closeAndBackReturnToMenuOrToAboutWhenTheChatWasOpenedFromThere() throws Exception {
        actchat a = open();
        click(a._lb_close.getObject());
        assertTrue(a.isFinishing());
        assertTrue(host.follow() instanceof menu);
        m = (menu) host.current();
        // Reopens the chat from the menu just shown, so the drawer click targets that menu.
        a = open();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.follow() instanceof menu);
        m = (menu) host.current();
        about._bol_chat = true; // as about sets it when it opens the chat
        a = open();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.follow() instanceof about);
        // Going back to about must clear the flag.
        assertFalse(about._bol_chat);
    }
}
