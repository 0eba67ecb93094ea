/*
 * Static helpers that pass each check or look-up between MIME types and file extensions to the
 * MimeTypeMap singleton. They return its answer as given, which is null when it has no match.
 */
package valvivik.amin.shahedi.files;

import android.webkit.MimeTypeMap;

/**
 * MIME type and file extension look-ups, over Android's MimeTypeMap.
 */
public class MimeUtils {

    public static boolean hasMimeType(String mimeType) {
        return MimeTypeMap.getSingleton().hasMimeType(mimeType);
    }

    public static String guessExtensionFromMimeType(String mimeType) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    public static boolean hasExtension(String extension) {
        return MimeTypeMap.getSingleton().hasExtension(extension);
    }

    public static String guessMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
