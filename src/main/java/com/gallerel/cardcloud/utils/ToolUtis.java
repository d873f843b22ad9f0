package com.gallerel.cardcloud.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ToolUtis {

    public interface DealEvent {
        void deal();
    }

    /** Runs the event once the app may write to storage. */
    public static void getDwonPermissions(RxPermissions rxPermissions, final DealEvent event) {
        RxUtil.request(rxPermissions, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                event.deal();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs out as the settings screen does, then opens the login screen. */
    public static void exit() {
        Constants.IsFlag = false;
        SharedPreferenceUtil.clearAll(App.context);
        PubUtils.startLogin("exit");
    }

    /** The app's version name. */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Tells that the login has expired; OK logs out and opens the login screen. */
    public static void showLogtimepassDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exit();
                    }
                })
                .show();
    }
}
