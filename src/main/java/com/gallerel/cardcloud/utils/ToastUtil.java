package com.gallerel.cardcloud.utils;

import android.widget.Toast;

import com.gallerel.cardcloud.base.App;

/**
 * Shows short or long toasts through App.context, so callers need no Context of their own.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showlongToast(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_LONG).show();
    }
}
