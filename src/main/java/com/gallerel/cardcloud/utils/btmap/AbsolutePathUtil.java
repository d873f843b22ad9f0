/*
 * Resolves a picked image's Uri to a readable file path.
 */
package com.gallerel.cardcloud.utils.btmap;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AbsolutePathUtil {

    /**
     * The file path behind a file or content Uri. A content Uri with no readable file path is
     * copied into the cache folder and that copy's path is given.
     */
    public static String getAbsolutePath(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file-scheme Uri already carries the path, so no query is needed.
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // Some providers lack the DATA column, in which case getColumnIndex gives -1, and
                // the cursor may also be empty.
                if (index >= 0 && cursor.moveToFirst()) {
                    String path = cursor.getString(index);
                    // A null or unreadable path falls through to copying the content instead.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } finally {
                // The cursor is closed on every path, including the early return.
                cursor.close();
            }
        }
        // The timestamp keeps names apart between calls; the .png suffix is used whatever the
        // actual content type.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            // openInputStream may return null, which is turned into an IOException so callers see
            // one failure type.
            throw new IOException("cannot open " + uri);
        }
        // Try-with-resources closes both streams even when a read or write throws.
        try (InputStream is = in; OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }
}
