/*
 * Handles JPush broadcasts by switching on the intent action, logging each one with a dump of its
 * extras. A received notification updates the launcher badge from the shared
 * Constants.BADEG_COUNT. An opened notification also clamps that count at zero and launches
 * MessageActivity with the push extras. One try wraps every branch, and its catch ends handling of
 * that broadcast without rethrowing.
 */
package com.gallerel.cardcloud.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;

import java.util.Iterator;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    NotificationManager mManager;
    Notification.Builder mBuilder;
    Notification mNotification;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every action before dispatch, so its handling of each extra key
            // applies to all broadcasts.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Kept in the notifactionId field, which only the logging below reads.
                notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

                // For one manufacturer the badge is attached to a Notification object; all other
                // devices get a plain count through applyCount.
                if (android.os.Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    ShortcutBadger.applyNotification(context, mNotification, Constants.BADEG_COUNT);
                } else {
                    ShortcutBadger.applyCount(context, Constants.BADEG_COUNT);
                }
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                LogUtils.e("brouse", notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                    // A negative shared count is reset to 0 before display, e.g. -3 becomes 0.
                    if (Constants.BADEG_COUNT < 0) {
                        Constants.BADEG_COUNT = 0;
                    }
                    if (android.os.Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                        ShortcutBadger.applyNotification(context, mNotification, Constants.BADEG_COUNT);
                    } else {
                        ShortcutBadger.applyCount(context, Constants.BADEG_COUNT);
                    }
                //打开自定义的Activity
                Intent i = new Intent(context, MessageActivity.class);
                // The push extras are copied so MessageActivity can read the same keys this
                // receiver logged.
                i.putExtras(bundle);
                // NEW_TASK is needed because a receiver's Context is not an Activity; CLEAR_TOP
                // removes any activities above an existing MessageActivity in its task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These two keys are read with typed getters, int and boolean, so their values print
            // as numbers or true/false.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra adds nothing to the dump; only an info line is logged.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON key gets its own line, e.g. extra {"a":"1","b":"2"} yields
                        // value: [a - 1] and value: [b - 2] under the same key.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only logs an error; lines already appended stay, and the loop
                    // goes on with the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
    private int notifactionId = 0;
}
