/*
 * Static file helpers: delete a plain file, test for mounted external storage and the write
 * permission, make a directory, and turn a path into a file Uri.
 */
package com.gallerel.cardcloud.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;

public class FileUtil {

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // This gives false for a directory or a missing path without trying to delete it.
        return file.isFile() && file.delete();
    }

    public static boolean isSDCardExist() {
        // Only the writable mounted state counts, so storage mounted read-only gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isHasSDCardPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Makes the directory (and its parents) if needed and returns it. */
    public static File createDirFile(Context context, String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // The mkdirs result is ignored, so the returned File may still not exist if the
            // directories could not be made.
            file.mkdirs();
        }
        return file;
    }

    /** A Uri the app's own ContentResolver can read the file through. */
    public static Uri getUriFromFile(Context context, String path) {
        // This is a file-scheme Uri built straight from the path; the file is not checked for
        // existence.
        return Uri.fromFile(new File(path));
    }
}
