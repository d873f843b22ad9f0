/*
 * Checks push handling. The receiver and push service must be declared in the manifest, and
 * logging in stores the user id as the push alias. A received notification broadcasts a badge
 * count to the launcher, and an opened one starts the message screen. push() sends a
 * package-scoped broadcast carrying notification id, alert and JSON extras, then drains the main
 * looper so the receiver has run before each assertion.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.receiver.MyReceiver;
import com.gallerel.cardcloud.service.PushService;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest extends ServerTest {

    /** A push as the JPush stand-in delivers it: a broadcast to the app's receiver. */
    static void push(String action) {
        // setPackage limits the broadcast to this app's own receivers.
        App.context.sendBroadcast(new Intent(action).setPackage(App.context.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7)
                .putExtra("cn.jpush.android.ALERT", "您有一条新消息")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"0\"}"));
        // Broadcast delivery is queued on the main looper; idling it runs the receiver before
        // push() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggingInSetsThePushAliasToTheUserId() throws Exception {
        PackageManager pm = App.context.getPackageManager();
        // getReceiverInfo and getServiceInfo throw NameNotFoundException for an undeclared
        // component, so these lines fail the test if either is missing.
        assertNotNull(pm.getReceiverInfo(new ComponentName(App.context, MyReceiver.class), 0));
        assertNotNull(pm.getServiceInfo(new ComponentName(App.context, PushService.class), 0));
        signUp("13700074001", MainActivityTest.PASSWORD);
        logIn("13700074001", MainActivityTest.PASSWORD);
        String id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        // The stored user id must be all digits and must equal the alias saved in the app's
        // private preferences.
        assertTrue(id.matches("\\d+"));
        assertEquals(id, App.context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void aNotificationSetsTheBadgeAndOpeningItShowsTheMessages() {
        // A launcher receiver with the badge filter is registered so the badge broadcast has a
        // target; its package is checked below.
        ComponentName launcher = new ComponentName("com.android.launcher3", "com.android.launcher3.BadgeReceiver");
        shadowOf(App.context.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(App.context.getPackageManager()).addIntentFilterForReceiver(launcher,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        signUp("13700074002", MainActivityTest.PASSWORD);
        MainActivity main = LaunchTest.launch();
        MainActivityTest.logInFromHome(main, "13700074002");
        // The badge count must reach 2 after login before the push, because the badge broadcast
        // carries that count.
        waitFor(() -> Constants.BADEG_COUNT == 2);

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        Intent badge = null;
        // The loop keeps the last matching intent, so the newest badge broadcast is the one
        // checked.
        for (Intent i : shadowOf(App.instance).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) {
                badge = i;
            }
        }
        assertEquals(2, badge.getIntExtra("badge_count", -1));
        assertEquals("com.android.launcher3", badge.getPackage());

        push("cn.jpush.android.intent.NOTIFICATION_OPENED");
        Intent open = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("您有一条新消息", open.getStringExtra("cn.jpush.android.ALERT"));
        // Masking with the two flags checks that both are set and ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                open.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        RecyclerView list = messages.findViewById(R.id.rl_finschool_video);
        // The unread count "2" is read from the decor view, while the message list itself stays
        // empty.
        waitFor(() -> "2".equals(HomeFragmentTest.text(messages.getWindow().getDecorView(), R.id.tv_gmessange_num)));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
