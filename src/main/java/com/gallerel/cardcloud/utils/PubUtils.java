/*
 * Opens the login screen from any code that has no Activity at hand, and tells whether the
 * installed build is debuggable.
 */
package com.gallerel.cardcloud.utils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;

public class PubUtils {

    /** Opens the login screen; title tells it where it was opened from. */
    public static void startLogin(String title) {
        Intent intent = new Intent(App.context, LoginTwoActivity.class);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an Activity needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.context.startActivity(intent);
    }

    public static boolean isApkDebug() {
        // This reads the debuggable flag of the running package's ApplicationInfo.
        return (App.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
