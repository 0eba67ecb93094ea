/*
 * Turns a Uri into a file path. A content Uri is queried for its _data column and gives the first
 * row's value, or null when there is no cursor or no row. Any other scheme gives the Uri's own
 * path.
 */
package valvivik.amin.shahedi.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The file system path behind a file:// or content:// Uri.
 */
public class RealPathUtil {

    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor == null)
                return null;
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }
}
