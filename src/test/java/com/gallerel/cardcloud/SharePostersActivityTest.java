/*
 * Follows a home bank row to its SharePostersActivity and drives the save and share buttons. It
 * checks the title and the QR payload first. Saving writes a PNG into DCIM/Camera. Both share
 * entries are then exercised, followed by a share from a new instance that was never saved. The
 * test ends by deleting the camera folder, so that saving again reports failure.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Native graphics, as InviteMembersActivityTest says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePostersActivityTest extends ServerTest {

    @Test
    public void aHomeBankRowOpensItsChannelPosterToSaveAndShare() {
        MainActivity main = InviteMembersActivityTest.member(this, "13700043001");
        RecyclerView banks = main.findViewById(R.id.home_recyclerview);
        // The home list loads asynchronously, so the test waits until row 0 has a bound view
        // holder before tapping it.
        waitFor(() -> banks.findViewHolderForAdapterPosition(0) != null);
        banks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_rootcard).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The poster is built from the intent the tap recorded, so it sees the same extras the
        // real launch would.
        SharePostersActivity poster = Robolectric.buildActivity(SharePostersActivity.class, next).setup().get();
        String id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        assertEquals("招商银行", InviteMembersActivityTest.text(poster, R.id.tv_title_mid));
        // The QR must encode the credit-card link with this user's id, cId=1 and type=1 for the
        // first bank.
        assertEquals(Constants.SHARE_CREDITCARD_URL + "uId=" + id + "&cId=1&type=1",
                InviteMembersActivityTest.qr(poster.findViewById(R.id.invite_iv_qr)));
        click(poster, R.id.tv_title_right);
        // Saving finishes asynchronously, so the test polls for the toast rather than asserting
        // right away.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/poster_share.png").length() > 0);
        // Registers a WeChat target before sharing, so the share succeeds.
        ShareDialogTest.weChat();
        click(poster, R.id.invite_btn_next);
        ShareDialogTest.choose(R.id.share_ll_wxcircle);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A share to the moments entry sends the poster as an image/png rather than text.
        assertEquals("image/png", shadowOf(poster).getNextStartedActivity().getType());
        click(poster, R.id.login_register_btn);
        ShareDialogTest.choose(R.id.share_ll_wx);
        assertEquals("“招商银行”CMB\n招商银行-新户首刷礼，境外消费返现\n" + Constants.SHARE_CREDITCARD_URL + "uId=" + id + "&cId=1&type=1",
                shadowOf(poster).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // A second instance built from the same intent shares before any save. It must still send
        // a PNG, so sharing does not depend on an earlier save.
        SharePostersActivity fresh = Robolectric.buildActivity(SharePostersActivity.class, next).setup().get();
        fresh.findViewById(R.id.invite_btn_next).performClick();
        ShareDialogTest.choose(R.id.share_ll_wx);
        assertEquals("image/png", shadowOf(fresh).getNextStartedActivity().getType());
        // Removes the saved files and the Camera folder itself, so the next save reports 保存失败.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        for (File f : camera.listFiles()) {
            f.delete();
        }
        camera.delete();
        click(fresh, R.id.tv_title_right);
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
