// Stand-in for the MimeType library: lookups in Android's MimeTypeMap.
package com.maximus.mimetype;

import android.webkit.MimeTypeMap;

public class MimeType {
    public static String getFileExtensionFromUrl(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    public static String getMimeTypeFromExt(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
