// Stand-in for the B4A ExoPlayer library's SimpleExoPlayerWrapper: a player that keeps its source, position,
// duration and play state and decodes nothing. Prepare raises eventName_ready later on the main looper, or
// eventName_error(message) when the source can't be opened; playing up to a known duration raises eventName_complete.
package anywheresoftware.b4a.objects;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
    /** The duration while it is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private BA ba;
    private String eventName;
    private Uri source;
    private boolean ready;
    private boolean playWhenReady;
    private long position;
    private long startedAt;
    private long duration = TIME_UNSET;
    private final Runnable complete = new Runnable() {
        public void run() {
            position = duration;
            playWhenReady = false;
            ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_complete");
        }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public Object CreateUriSource(String uri) {
        return Uri.parse(uri);
    }

    /** Opens the source's metadata (for its duration) on the main looper, then raises ready or error. */
    public void Prepare(Object source) {
        final Uri uri = (Uri) source;
        this.source = uri;
        ready = false;
        position = 0;
        duration = TIME_UNSET;
        BA.handler.post(new Runnable() {
            public void run() {
                if (SimpleExoPlayerWrapper.this.source != uri)
                    return;
                String error = null;
                MediaMetadataRetriever r = new MediaMetadataRetriever();
                try {
                    if (uri.toString().length() == 0)
                        throw new IllegalArgumentException("The source is empty.");
                    if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                        r.setDataSource(uri.toString(), new HashMap<String, String>());
                    else
                        r.setDataSource(BA.applicationContext, uri);
                    String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (d != null)
                        duration = Long.parseLong(d);
                } catch (RuntimeException e) {
                    error = String.valueOf(e.getMessage());
                } finally {
                    try {
                        r.release();
                    } catch (Exception e) {
                        // nothing was opened
                    }
                }
                if (error != null) {
                    SimpleExoPlayerWrapper.this.source = null;
                    ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_error", error);
                    return;
                }
                ready = true;
                startedAt = SystemClock.uptimeMillis();
                schedule();
                ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_ready");
            }
        });
    }

    private boolean isPlaying() {
        return ready && playWhenReady;
    }

    private void schedule() {
        BA.handler.removeCallbacks(complete);
        if (isPlaying() && duration != TIME_UNSET)
            BA.handler.postDelayed(complete, Math.max(0, duration - position));
    }

    /** The position in milliseconds. */
    public long getPosition() {
        long p = position + (isPlaying() ? SystemClock.uptimeMillis() - startedAt : 0);
        return duration == TIME_UNSET ? p : Math.min(p, duration);
    }

    public void setPosition(long position) {
        this.position = Math.max(0, duration == TIME_UNSET ? position : Math.min(position, duration));
        startedAt = SystemClock.uptimeMillis();
        schedule();
    }

    public void Play() {
        if (source == null)
            return;
        position = getPosition();
        startedAt = SystemClock.uptimeMillis();
        playWhenReady = true;
        schedule();
    }

    public void Pause() {
        position = getPosition();
        playWhenReady = false;
        schedule();
    }

    /** Lets the source go; the player does nothing until prepared again. */
    public void Release() {
        Pause();
        source = null;
        ready = false;
    }
}
