/*
 * Robolectric test run against the test server from ServerTest. A member is logged in through
 * InviteMembersActivityTest helpers, the all-banks screen is opened from the home shortcut, and
 * the test waits for the poster pager to load before checking its page count, layout, title and QR
 * content. It then shares through WeChat twice, once from invite_btn_next and once from
 * login_register_btn, saves the poster on show, and reopens the screen to save again from page 0.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Native graphics, as InviteMembersActivityTest says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllBankActivityTest extends ServerTest {

    @Test
    public void showsTheAllBanksPostersAndSavesOne() {
        MainActivity main = InviteMembersActivityTest.member(this, "13700042001");
        AllBankActivity all = InviteMembersActivityTest.open(main, R.id.home_tv_allbank, AllBankActivity.class);
        ViewPager pager = all.findViewById(R.id.inviteviewpager);
        // Posters load asynchronously, so the test polls until the pager adapter reports at least
        // one page.
        waitFor(() -> pager.getAdapter().getCount() > 0);
        assertEquals(2 * 9, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) all.findViewById(R.id.main_linear)).getChildCount());
        // The user id stored at login is read back to build the share URL the QR code and the
        // shared text must contain.
        String id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        assertEquals("全部银行", InviteMembersActivityTest.text(all, R.id.tv_title_mid));
        assertEquals(Constants.SHARE_CREDITCARDList_URL + "userId=" + id,
                InviteMembersActivityTest.qr(all.findViewById(R.id.invite_iv_qr)));
        ShareDialogTest.weChat();
        click(all, R.id.invite_btn_next);
        ShareDialogTest.choose(R.id.share_ll_wx);
        // Sharing from invite_btn_next must start an activity whose data type is image/png.
        assertEquals("image/png", org.robolectric.Shadows.shadowOf(all).getNextStartedActivity().getType());
        InviteMembersActivityTest.savesTheShownPoster(all, "allbankposters", "allbank-2");
        // The same save is repeated with identical arguments, and both calls must give the same
        // result.
        InviteMembersActivityTest.savesTheShownPoster(all, "allbankposters", "allbank-2");
        ShareDialogTest.weChat();
        click(all, R.id.login_register_btn);
        ShareDialogTest.choose(R.id.share_ll_wx);
        // Sharing from login_register_btn must show the "分享成功" toast and send text ending with the
        // all-banks share URL for this user.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(all).getNextStartedActivity()
                .getStringExtra(android.content.Intent.EXTRA_TEXT).endsWith(Constants.SHARE_CREDITCARDList_URL + "userId=" + id));
        all.finish();
        AllBankActivity again = InviteMembersActivityTest.open(main, R.id.home_tv_allbank, AllBankActivity.class);
        // A freshly opened screen shows allbank-2 again, while page 0 holds allbank-1.
        InviteMembersActivityTest.savesTheShownPoster(again, "allbankposters", "allbank-2");
        ((ViewPager) again.findViewById(R.id.inviteviewpager)).setCurrentItem(0);
        InviteMembersActivityTest.savesTheShownPoster(again, "allbankposters", "allbank-1");
    }
}
