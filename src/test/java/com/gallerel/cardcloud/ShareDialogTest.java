/*
 * Covers the share dialog that InviteMembersActivity opens, and supplies helpers that other share
 * tests reuse. weChat() registers a fake WeChat share activity so that share intents can resolve.
 * choose() waits for the latest dialog and taps one of its entries. The test first shares with no
 * WeChat installed, then installs it and shares again, then cancels. It checks the toast after
 * each step and the text of the sent intent.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends ServerTest {

    /** Installs a WeChat that takes shares; drops the folders of earlier tests FileProvider keeps. */
    static void weChat() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The filter matches ACTION_SEND in the default category with any MIME type, so both text
        // shares and image shares resolve to this activity.
        ComponentName wx = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // addDataType throws a checked exception. Rethrowing it as AssertionError fails the test
        // instead of forcing callers to declare it.
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The activity has to be registered before an intent filter can be attached to it.
        shadowOf(App.instance.getPackageManager()).addActivityIfNotPresent(wx);
        shadowOf(App.instance.getPackageManager()).addIntentFilterForActivity(wx, filter);
    }

    /** Taps an entry of the share dialog on screen, first waiting for it if none is showing yet. */
    static void choose(int id) {
        if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Drains the main looper so the work posted by the click, such as the toast and the
        // started activity, has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharesTheLinkToWeChatAndTellsEachOutcome() {
        InviteMembersActivity invite = InviteMembersActivityTest.open(
                InviteMembersActivityTest.member(this, "13700046001"), R.id.home_tv_invite, InviteMembersActivity.class);
        // The expected link is built from the user id stored at login, falling back to "" when
        // none is stored.
        String link = Constants.SHARE_POSTER + "userid=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        click(invite, R.id.login_register_btn);
        // WeChat is not registered yet, so this share finds no target and must report 分享失败.
        choose(R.id.share_ll_wxcircle);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        weChat();
        click(invite, R.id.login_register_btn);
        choose(R.id.share_ll_wx);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Intent sent = shadowOf(invite).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("邀你加入,办信用卡赚钱\n-你的好友已成功办理，速邀你加入！\n" + link, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Clears the earlier 分享成功 toast so the null check below proves that cancelling shows no
        // toast at all.
        ShadowToast.reset();
        click(invite, R.id.login_register_btn);
        choose(R.id.share_btn_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
