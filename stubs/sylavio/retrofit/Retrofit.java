// Stand-in for the sylavio.retrofit B4A wrapper's Retrofit: one HTTP job that posts forms and uploads files over
// HttpURLConnection on a background thread, and raises its events later on the main looper.
package sylavio.retrofit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.BA;

/**
 * Post and Upload each record the current generation and run their request on a shared pool of
 * daemon threads. Every result reaches BA.handler through reply or raiseLater, which drop it if
 * cancelAll has raised the generation in the meantime. cancelAll also disconnects each connection
 * still held in open: connect adds a connection there and close removes it. Post needs Initialize
 * first and throws on the calling thread without it, while Upload falls back to its body's BA.
 * Relative URLs resolve against the Builder's base URL when one was set. Progress events go only
 * to the ProgressBody's own BA and event name, once per change of whole percent.
 */
public class Retrofit {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "retrofit");
        t.setDaemon(true);
        return t;
    });

    private BA ba;
    private String baseUrl;
    /** Counts the job's CancelAll calls; a call started before the last one raises nothing. */
    private volatile int generation;
    private final Set<HttpURLConnection> open = Collections.synchronizedSet(new HashSet<HttpURLConnection>());

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.baseUrl = builder.baseUrl;
    }

    public Utils getUtils() {
        return new Utils();
    }

    public RB getRB() {
        return new RB();
    }

    public static class Utils {
        public Amir_RetrofitManager GetRetrofitManager(Retrofit job) {
            Amir_RetrofitManager manager = new Amir_RetrofitManager();
            manager.job = job;
            return manager;
        }
    }

    public static class RB {
        /** The file dir/fileName as an upload body; its progress is raised as eventName_onprogressupdate through ba. */
        public ProgressBody WithProgressRequestBodyObservable(BA ba, String eventName, String mimeType, String dir, String fileName, int bufferSize) {
            return new ProgressBody(ba, eventName, mimeType, dir, fileName, bufferSize);
        }
    }

    public static class ProgressBody {
        final BA ba;
        final String eventName, mimeType, dir, fileName;
        final int bufferSize;

        ProgressBody(BA ba, String eventName, String mimeType, String dir, String fileName, int bufferSize) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            this.mimeType = mimeType;
            this.dir = dir;
            this.fileName = fileName;
            this.bufferSize = bufferSize;
        }
    }

    /** Posts the form (application/x-www-form-urlencoded, UTF-8). Raises eventName_onnext(Amir_ResponseBody) then
     *  eventName_oncompleted() on a 2xx reply, else eventName_onerror(String message, int code). */
    public void Post(String eventName, final String url, Map<?, ?> form) {
        final BA events = requireBA(null);
        final String ev = eventName.toLowerCase(BA.cul);
        final int gen = generation;
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> e : form.entrySet()) {
            if (sb.length() > 0)
                sb.append('&');
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        pool.execute(() -> {
            HttpURLConnection c = null;
            try {
                byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
                c = connect(url);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                reply(events, c, ev, gen, true);
            } catch (IOException | RuntimeException e) {
                raiseLater(events, gen, ev + "_onerror", (e.getMessage() != null ? e.getMessage() : e.toString()), -1);
            } finally {
                close(c);
            }
        });
    }

    /** Sends the body's file as multipart/form-data (part "file"). Raises _onprogressupdate(percent, sent, total)
     *  while sending, then _onnext and _oncompleted, or _onerror(String message). */
    public void Upload(String eventName, final String url, final ProgressBody file) {
        final BA events = requireBA(file.ba);
        final String ev = eventName.toLowerCase(BA.cul);
        final int gen = generation;
        pool.execute(() -> {
            HttpURLConnection c = null;
            try {
                File f = new File(file.dir, file.fileName);
                long total = f.length();
                String mime = file.mimeType == null || file.mimeType.length() == 0 ? "application/octet-stream" : file.mimeType;
                String boundary = "b4a" + Long.toHexString(System.nanoTime());
                byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.fileName
                        + "\"\r\nContent-Type: " + mime + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
                try (InputStream in = new FileInputStream(f)) {
                    c = connect(url);
                    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    c.setFixedLengthStreamingMode(head.length + total + tail.length);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(head);
                        byte[] buf = new byte[Math.max(1, file.bufferSize)];
                        long sent = 0;
                        int lastPercent = -1, n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            sent += n;
                            int percent = (int) (sent * 100 / Math.max(1, total));
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                raiseLater(file.ba, gen, file.eventName + "_onprogressupdate", (float) percent, (float) sent, (float) total);
                            }
                        }
                        out.write(tail);
                    }
                }
                reply(events, c, ev, gen, false);
            } catch (IOException | RuntimeException e) {
                raiseLater(events, gen, ev + "_onerror", (e.getMessage() != null ? e.getMessage() : e.toString()));
            } finally {
                close(c);
            }
        });
    }

    void cancelAll() {
        generation++;
        synchronized (open) {
            for (HttpURLConnection c : open)
                c.disconnect();
        }
    }

    private BA requireBA(BA fallback) {
        if (ba == null && fallback == null)
            throw new RuntimeException("Retrofit should first be initialized.");
        return ba != null ? ba : fallback;
    }

    private static String encode(Object o) {
        try {
            return URLEncoder.encode(o == null ? "" : String.valueOf(o), "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private HttpURLConnection connect(String url) throws IOException {
        URL target = baseUrl == null ? new URL(url) : new URL(new URL(baseUrl), url);
        HttpURLConnection c = (HttpURLConnection) target.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        open.add(c);
        return c;
    }

    private void close(HttpURLConnection c) {
        if (c != null) {
            open.remove(c);
            c.disconnect();
        }
    }

    /** Reads the reply and raises its events; a Post error carries the HTTP code, an Upload error only the message. */
    private void reply(BA events, HttpURLConnection c, String ev, int gen, boolean withCode) throws IOException {
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] bytes = new byte[0];
        if (in != null) {
            try (InputStream s = in) {
                bytes = s.readAllBytes();
            }
        }
        final String text = new String(bytes, StandardCharsets.UTF_8);
        if (code >= 200 && code < 300) {
            BA.handler.post(() -> {
                if (gen != generation)
                    return;
                events.raiseEvent(this, ev + "_onnext", new Amir_ResponseBody(text));
                events.raiseEvent(this, ev + "_oncompleted");
            });
        } else {
            String message = "HTTP " + code + " " + c.getResponseMessage();
            if (withCode)
                raiseLater(events, gen, ev + "_onerror", message, code);
            else
                raiseLater(events, gen, ev + "_onerror", message);
        }
    }

    private void raiseLater(final BA events, final int gen, final String event, final Object... params) {
        BA.handler.post(() -> {
            if (gen == generation)
                events.raiseEvent(this, event, params);
        });
    }
}
