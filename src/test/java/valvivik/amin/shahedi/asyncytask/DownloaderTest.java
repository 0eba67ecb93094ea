/*
 * Runs Downloader and DownloaderNewObject against a local HttpServer on a free port. "/file"
 * declares a 20000-byte body and sends the first 4096 bytes, waits on the hold latch when one is
 * set, then sends the rest; "/echo" returns the request body. AriaAsyncTask (prefix "dl") and
 * AriaAsyncTaskNewObject (prefix "dl2") raise this class's static _dl_* and _dl2_* subs, which
 * record into static volatile fields. waitFor polls those fields while draining the main looper,
 * where progress and completion callbacks are delivered. The tests cover a full download, a
 * Turkish default locale, a 404, live speed and cancel on going offline, the new-object variant,
 * and POST and upload requests.
 */
package valvivik.amin.shahedi.asyncytask;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A known byte pattern, so the saved file can be compared byte for byte.
     */
    static final byte[] BODY = new byte[20000];
    /**
     * When non-null, the "/file" handler stalls after the first 4096 bytes until it is counted
     * down.
     */
    static volatile CountDownLatch hold;
    /**
     * Static, because the static background sub has to reach the Downloader created by
     * startDownload.
     */
    static Downloader downloader;
    static String url, target;
    static List<Integer> progress;
    /**
     * Volatile, since the worker and main-looper callbacks write these fields while the test
     * thread polls them.
     */
    static volatile Object result;
    static volatile boolean cancelled, pre;
    static volatile Thread worker;
    HttpServer server;
    BA ba;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < BODY.length; i++) BODY[i] = (byte) i;
        // The statics outlive each test instance, so every test starts from cleared values.
        hold = null; result = null; cancelled = pre = false;
        progress = new ArrayList<Integer>();
        // Port 0 lets the OS choose a free port; the real port is read back into url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", ex -> {
            // Declaring the full length lets the client know the total size, which
            // downloadsWithProgressAndSize checks against 20000.
            ex.sendResponseHeaders(200, BODY.length);
            OutputStream out = ex.getResponseBody();
            out.write(BODY, 0, 4096);
            out.flush();
            // Waits at most 10 seconds, so a test that never releases the latch cannot hang the
            // server.
            try { if (hold != null) hold.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            out.write(BODY, 4096, BODY.length - 4096);
            ex.close();
        });
        server.createContext("/echo", ex -> {
            byte[] in = ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, in.length);
            ex.getResponseBody().write(in);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        target = new File(tmp.getRoot(), "dl.bin").getPath();
        BA.applicationContext = RuntimeEnvironment.getApplication();
        ba = new BA(BA.applicationContext, null, null, null, "test");
        // Registers the _dl and _dl2 methods below as this BA's event subs.
        ba.loadHtSubs(DownloaderTest.class);
    }

    @After
    public void tearDown() { server.stop(0); }

    public static void _dl_onpreexecute() { pre = true; }
    public static Object _dl_doinbackground(Object[] params) {
        // Records the thread that runs the background work, so assertDownloaded can check it is
        // not the main thread.
        worker = Thread.currentThread();
        return downloader.Download(null, url + "/file", target);
    }
    public static void _dl_onprogressupdate(int p) { progress.add(p); }
    public static void _dl_onpostexecute(Object r) { result = r; }
    public static void _dl_oncancelled() { cancelled = true; }

    /**
     * Identity comparison: true only if RunOnSerial passed the very same target String through as
     * args[0].
     */
    public static void _dl2_onpreexecute(Object[] args) { pre = args[0] == target; }
    public static Object _dl2_doinbackground(Object[] params, Object[] args, AriaAsyncTaskNewObject target) {
        worker = Thread.currentThread();
        return new DownloaderNewObject().Initialize(target).Download(null, url + "/file", (String) args[0]);
    }
    public static void _dl2_onprogressupdate(int p, Object[] args) { progress.add(p); }
    public static void _dl2_onpostexecute(Object r, Object[] args) { result = r; }

    /**
     * Polls every 20 ms for up to 10 seconds and idles the main looper each time, so callbacks
     * posted from the worker run; on timeout it fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    void startDownload() {
        AriaAsyncTask task = new AriaAsyncTask();
        task.Initialize(ba, "dl");
        // downloader must be set before Run, because the background sub reads it.
        downloader = new Downloader().Initialize(task);
        task.Run((Object[]) null);
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks mobile networking as disconnected, so the download code's connectivity check sees
        // no network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
    }

    void assertDownloaded() throws Exception {
        waitFor(() -> result != null);
        assertEquals("done", result);
        assertArrayEquals(BODY, Files.readAllBytes(new File(target).toPath()));
        // The last progress value must be 100, so a complete download always ends with a full
        // report.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(pre);
        assertNotSame(Looper.getMainLooper().getThread(), worker);
    }

    @Test
    public void downloadsWithProgressAndSize() throws Exception {
        startDownload();
        assertDownloaded();
        assertEquals(BODY.length, downloader.getDownloadInfo().getTotalSize());
    }

    @Test
    public void downloadsUnderATurkishLocale() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // Under a Turkish default locale, case conversion of "i" and "I" changes, so any
        // locale-sensitive text handling in the download path would show up here; the old locale
        // is restored in finally.
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            startDownload();
            assertDownloaded();
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void aFailedDownloadStopsWatchingTheNetwork() throws Exception {
        // No context serves "/file/none"... rather "/none" under the root path, so the server
        // answers 404.
        url = url + "/none";
        startDownload();
        waitFor(() -> result != null);
        assertTrue(((String) result).startsWith("Server returned HTTP 404"));
        // After the failure, no receiver for connectivity changes may remain registered with the
        // application.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Test
    public void reportsSpeedThenCancelsWhenOffline() throws Exception {
        // Holds the server after 4096 bytes, so speed and progress can be read mid-download.
        hold = new CountDownLatch(1);
        startDownload();
        DownloadInfo info = downloader.getDownloadInfo();
        try {
            waitFor(() -> info.getSpeed() > 0);
            // About 4096 bytes in the first second gives "4.0 KB".
            assertEquals("4.0 KB", info.getSpeed_ENG());
            // Remaining time: (20000 - 4096) / 4096 = 15904 / 4096 = 3 seconds in integer
            // division.
            assertEquals((BODY.length - 4096) / 4096, info.getTimeRemainingSeconds());
            // Progress: 4096 * 100 / 20000 = 20 in integer division.
            assertEquals(4096 * 100 / BODY.length, (int) progress.get(progress.size() - 1));
            goOffline();
            // The broadcast makes the download re-check connectivity, find no network, and report
            // -1 as its progress.
            BA.applicationContext.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(() -> progress.contains(-1));
        } finally {
            // Releases the server in finally, so its handler thread ends even if an assert above
            // fails.
            hold.countDown();
        }
        waitFor(() -> cancelled);
        // A cancelled task raises oncancelled instead of onpostexecute, so result stays null and
        // the file stays short.
        assertNull(result);
        assertTrue(new File(target).length() < BODY.length);
    }

    @Test
    public void newObjectDownloadsWithProgressAndStopsOffline() throws Exception {
        AriaAsyncTaskNewObject task = new AriaAsyncTaskNewObject();
        task.Initialize(ba, "dl2");
        // Passes target as args[0], which the dl2 subs read back as the destination path.
        task.RunOnSerial(null, new Object[]{target});
        assertDownloaded();
        goOffline();
        // With the network down, the download returns this message instead of fetching anything.
        assertEquals("NetWork disconnected", new DownloaderNewObject().Download(null, url + "/file", target));
    }

    @Test
    public void postsStringAndFile() throws Exception {
        // The echoed body must come back unchanged, including the non-ASCII character.
        assertEquals("a=1&b=ب", new Downloader().Get(url + "/echo").POST("a=1&b=ب").getString());
        Files.write(tmp.newFile("up.txt").toPath(), "file body".getBytes("UTF-8"));
        // POST2 takes a folder and a file name and posts that file's contents.
        assertEquals("file body", new DownloaderNewObject().Get(url + "/echo").POST2(tmp.getRoot().getPath(), "up.txt").getString());
        // an upload's part header keeps a Persian file name (named so here, whatever names the machine's disk takes)
        File named = new File(tmp.getRoot(), "up.txt") {
            @Override public String getName() { return "گزارش.txt"; }
        };
        assertTrue(new Downloader().UploadFile(url + "/echo", named, null).contains("filename=\"گزارش.txt\""));
        assertTrue(new DownloaderNewObject().UploadFile(url + "/echo", named, null).contains("filename=\"گزارش.txt\""));
        // the uploads left the file closed
        java.nio.file.Path up = named.toPath().toAbsolutePath();
        // On Linux, /proc/self/fd lists this process's open descriptors as symbolic links to their
        // targets.
        try (java.util.stream.Stream<java.nio.file.Path> fds = Files.list(java.nio.file.Paths.get("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> linksTo(fd, up)));
        }
        // each request posts to its own address
        Downloader.get first = new Downloader().Get(url + "/echo");
        new Downloader().Get(url + "/file");
        assertEquals("x", first.POST("x").getString());
        DownloaderNewObject.get second = new DownloaderNewObject().Get(url + "/echo");
        new DownloaderNewObject().Get(url + "/file");
        assertEquals("y", second.POST("y").getString());
    }

    /**
     * Descriptors that are not readable links, or that close while being read, count as no match.
     */
    static boolean linksTo(java.nio.file.Path fd, java.nio.file.Path file) {
        try {
            return Files.readSymbolicLink(fd).equals(file);
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
