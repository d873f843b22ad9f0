/*
 * Starts the system installer for an APK file, exposing the file through a FileProvider7 content
 * Uri.
 */
package com.gallerel.cardcloud.utils;

import android.content.Context;
import android.content.Intent;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;

public class AppInstallUtils {

    /** Hands the APK to the system installer. */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider7.getUriForFile(context, apk), "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
