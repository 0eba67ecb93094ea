// Stand-in for the B4A runtime's MediaPlayerWrapper: keeps the loaded sound and the play state; no audio is decoded.
package anywheresoftware.b4a.objects;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private String fileName;
    private boolean playing;

    public void Initialize() {
        fileName = null;
        playing = false;
    }

    /** Checks that the file can be opened and keeps it as the sound to play. */
    public void Load(String dir, String fileName) throws IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        in.close();
        this.fileName = fileName;
        playing = false;
    }

    public void Play() {
        if (fileName == null)
            throw new IllegalStateException("No file was loaded.");
        playing = true;
    }

    public void Pause() {
        playing = false;
    }

    public boolean IsPlaying() {
        return playing;
    }
}
