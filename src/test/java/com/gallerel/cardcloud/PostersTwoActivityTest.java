/*
 * Follows a poster from the all-banks screen. Tapping its picture starts the single-poster screen,
 * which shows the member's masked name, phone, display ID and a QR code. It then saves the poster
 * and shares it as a PNG. A second instance built from the same intent shares to WeChat moments
 * without saving first.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.PostersTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Native graphics, as InviteMembersActivityTest says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostersTwoActivityTest extends ServerTest {

    @Test
    public void anAllBanksPosterTapShowsItAloneToSaveAndShare() {
        AllBankActivity all = InviteMembersActivityTest.open(
                InviteMembersActivityTest.member(this, "13700044001"), R.id.home_tv_allbank, AllBankActivity.class);
        ViewPager pager = all.findViewById(R.id.inviteviewpager);
        // The test waits for the pager's picture to exist before tapping it.
        waitFor(() -> pager.findViewById(R.id.invite_iv_picture) != null);
        pager.findViewById(R.id.invite_iv_picture).performClick();
        Intent next = shadowOf(App.instance).getNextStartedActivity();
        PostersTwoActivity poster = Robolectric.buildActivity(PostersTwoActivity.class, next).setup().get();
        String id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        assertEquals("全部银行", InviteMembersActivityTest.text(poster, R.id.tv_title_mid));
        assertEquals("137****4001", InviteMembersActivityTest.text(poster, R.id.invitemembers_name));
        assertEquals("电话:13700044001", InviteMembersActivityTest.text(poster, R.id.invitemembers_phone));
        // The shown ID is the user id plus 1000000; for example, user id 5 shows ID:1000005.
        assertEquals("ID:" + (Integer.parseInt(id) + 1000000), InviteMembersActivityTest.text(poster, R.id.invitemembers_id));
        // The QR code holds the share-list URL with "userId=" and the raw id appended.
        assertEquals(Constants.SHARE_CREDITCARDList_URL + "userId=" + id,
                InviteMembersActivityTest.qr(poster.findViewById(R.id.invite_iv_qr)));
        click(poster, R.id.tv_title_right);
        // The save is awaited by reading the private bitmapImage field until it is non-null; the
        // success toast is checked after that.
        waitFor(() -> ReflectionHelpers.getField(poster, "bitmapImage") != null);
        assertEquals("保存海报成功", ShadowToast.getTextOfLatestToast());
        ShareDialogTest.weChat();
        click(poster, R.id.invite_btn_next);
        ShareDialogTest.choose(R.id.share_ll_wx);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Sharing starts an intent of type image/png.
        assertEquals("image/png", shadowOf(poster).getNextStartedActivity().getType());
        // This instance has not saved the poster, yet sharing to moments still sends a PNG.
        PostersTwoActivity fresh = Robolectric.buildActivity(PostersTwoActivity.class, next).setup().get();
        fresh.findViewById(R.id.invite_btn_next).performClick();
        ShareDialogTest.choose(R.id.share_ll_wxcircle);
        assertEquals("image/png", shadowOf(fresh).getNextStartedActivity().getType());
    }
}
