/*
 * Checks that tapping the QR code on an invitation poster opens the large-QR screen with its own
 * title. The large image must encode the poster share address followed by userid= and the stored
 * user id. A member is created and the invitation screen is opened through
 * InviteMembersActivityTest's helpers.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigQRCodeActivityTest extends ServerTest {

    @Test
    public void aPosterQrTapShowsTheInvitationQrLarge() {
        InviteMembersActivity invite = InviteMembersActivityTest.open(
                InviteMembersActivityTest.member(this, "13700045001"), R.id.home_tv_invite, InviteMembersActivity.class);
        ViewPager pager = invite.findViewById(R.id.inviteviewpager);
        // The poster pages fill the pager asynchronously, so the QR view is tapped only once it
        // exists.
        waitFor(() -> pager.findViewById(R.id.invite_iv_qr) != null);
        pager.findViewById(R.id.invite_iv_qr).performClick();
        Intent next = shadowOf(App.instance).getNextStartedActivity();
        // The intent taken from the application's shadow is handed to buildActivity, so the big
        // screen gets exactly the extras the poster tap set.
        BigQRCodeActivity big = Robolectric.buildActivity(BigQRCodeActivity.class, next).setup().get();
        assertEquals("我的二维码", InviteMembersActivityTest.text(big, R.id.tv_title_mid));
        assertEquals(Constants.SHARE_POSTER + "userid=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, ""),
                InviteMembersActivityTest.qr(big.findViewById(R.id.bigqr_iv_qr)));
    }
}
