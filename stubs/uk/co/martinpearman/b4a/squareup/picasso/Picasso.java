// Stand-in for the B4A Picasso wrapper (uk.co.martinpearman.b4a.squareup.picasso.Picasso): hands on to the real
// Picasso (com.squareup.picasso), whose downloads go through HttpURLConnection.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Picasso {
    private static com.squareup.picasso.Picasso shared;
    private static Context sharedContext;
    private com.squareup.picasso.Picasso picasso;

    public void Initialize(BA ba) {
        picasso = get(ba.context.getApplicationContext());
    }

    public RequestBuilder LoadUrl(String url) {
        return new RequestBuilder(picasso.load(url));
    }

    /** One Picasso, with its memory cache, for the application. */
    private static synchronized com.squareup.picasso.Picasso get(Context context) {
        if (shared == null || sharedContext != context) {
            // Picasso's default OkHttp3Downloader keeps a disk cache in the app's cache folder,
            // but this downloader sets up none of its own, so the memory cache Picasso builds is
            // the only cache it keeps between loads.
            shared = new com.squareup.picasso.Picasso.Builder(context).downloader(new UrlConnectionDownloader()).build();
            sharedContext = context;
        }
        return shared;
    }

    /** Picasso's downloader over HttpURLConnection (its default is OkHttp, which a URL stream handler can't reach). */
    static class UrlConnectionDownloader implements com.squareup.picasso.Downloader {
        public Response load(Request request) throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(request.url().toString()).openConnection();
            try {
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                byte[] bytes = new byte[0];
                if (in != null) {
                    try (InputStream s = in) {
                        bytes = s.readAllBytes();
                    }
                }
                String type = c.getContentType();
                return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                        .message(c.getResponseMessage() == null ? "" : c.getResponseMessage())
                        .body(ResponseBody.create(type == null ? null : MediaType.parse(type), bytes)).build();
            } finally {
                c.disconnect();
            }
        }

        /**
         * Left empty because there is nothing to release, whereas Picasso's OkHttp3Downloader
         * closes the disk cache it made itself here.
         */
        public void shutdown() {
        }
    }
}
