/*
 * Tests the equity tab of the points screen: the rules of each level, the upgrade fee dialog and a
 * WeChat payment round trip. equity() switches to the second tab and waits until both the
 * fragment's private money field and the upgrade hint have arrived. pay() picks the member level,
 * taps recharge, checks the fee dialog and confirms it. weChatAnswers() sends the points screen to
 * the background and hands WXPayEntryActivity a PayResp with the given code. It then delivers the
 * intent onResp starts back to the points screen. pay() must follow equity(), and weChatAnswers()
 * must follow pay().
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScoreEquityFragmentTest extends ServerTest {

    /** The equity tab once its rules and fee have come. */
    static ScoreActivity equity(ActivityController<ScoreActivity> controller) {
        ScoreActivity score = controller.get();
        click(score, R.id.btn_item_two);
        // money is read by reflection from fragment 1; the fee dialog later shown by pay() is
        // checked for 99.0.
        waitFor(() -> ReflectionHelpers.getField(score.fragments.get(1), "money") != null
                && !InviteMembersActivityTest.text(score, R.id.score_tv_show).isEmpty());
        return score;
    }

    /** WeChat comes to the front, then its pay result comes back to the points screen. */
    static void weChatAnswers(ActivityController<ScoreActivity> controller, int errCode) {
        // Pause and stop first, as when the payment app comes to the front, so the newIntent,
        // restart and resume below follow the lifecycle order.
        controller.pause().stop();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // In the test below, errCode -2 leads to the failure toast and 0 to the success toast.
        entry.onResp(resp);
        // The intent onResp starts goes to the existing points screen through newIntent; then
        // restart and resume bring that screen back.
        controller.newIntent(shadowOf(entry).getNextStartedActivity()).restart().resume();
    }

    static void pay(ScoreActivity score) {
        click(score, R.id.score_iv_gaoji);
        click(score, R.id.score_ll_chongzhi);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's views sit under its content root; the amount and the refund hint are
        // checked before confirming.
        assertEquals("99.0", InviteMembersActivityTest.text(dialog.findViewById(android.R.id.content), R.id.wxpay_tv_money));
        assertEquals("服务费将在累计兑换100000积分后退回",
                InviteMembersActivityTest.text(dialog.findViewById(android.R.id.content), R.id.wxpay_tv_score));
        dialog.findViewById(R.id.wxpay_btn_sure).performClick();
        // Confirming closes the dialog at once, before any pay result comes back.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheEquitiesAndTheRulesOfEachLevel() {
        ScoreActivity score = equity(ScoreActivityTest.score(this, "13700052001"));
        assertEquals("还需要100000积分升级", InviteMembersActivityTest.text(score, R.id.score_tv_show));
        // The level table fills from a reply, so its three rows are awaited.
        waitFor(() -> ((RecyclerView) score.findViewById(R.id.rv_sheet)).getAdapter().getItemCount() == 3);
        assertEquals("普通用户：按普通价回收积分", InviteMembersActivityTest.text(score, R.id.score_tv_dengjiquanyi));
        click(score, R.id.score_iv_gaoji);
        // Picking the member level swaps all three rule texts and shows the recharge row.
        assertEquals("会员：按会员价回收积分，享专属客服", InviteMembersActivityTest.text(score, R.id.score_tv_dengjiquanyi));
        assertEquals("充值升级，或累计兑换积分达标免费升级", InviteMembersActivityTest.text(score, R.id.score_tv_shijifangshi));
        assertEquals("支付服务费立即升级，累计兑换积分达标后退回", InviteMembersActivityTest.text(score, R.id.score_tv_chongzhitishi));
        assertEquals(View.VISIBLE, score.findViewById(R.id.score_ll_chongzhi).getVisibility());
        click(score, R.id.score_iv_chuji);
        // Back on the basic level the rule text changes again and the recharge row is gone.
        assertEquals("注册即为普通用户", InviteMembersActivityTest.text(score, R.id.score_tv_shijifangshi));
        assertEquals(View.GONE, score.findViewById(R.id.score_ll_chongzhi).getVisibility());
    }

    @Test
    public void weChatPayUpgradesOnlyAnOrderPaidToTheServer() {
        ActivityController<ScoreActivity> controller = ScoreActivityTest.score(this, "13700053001");
        ScoreActivity score = equity(controller);
        pay(score);
        // A failed answer shows the failure toast; the second pay() is needed to place a new
        // order.
        weChatAnswers(controller, -2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        pay(score);
        // The success answer is sent only once the server reports this phone's order as paid.
        waitFor(() -> server.wxPaid("13700053001"));
        weChatAnswers(controller, 0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The tab reloads the member's level after success; then the recharge row is disabled and
        // the higher-level panel shows.
        waitFor(() -> "已升级，无需充值".equals(InviteMembersActivityTest.text(score, R.id.score_tv_pay_text)));
        assertFalse(score.findViewById(R.id.score_ll_chongzhi).isEnabled());
        assertEquals("方式：充值", InviteMembersActivityTest.text(score, R.id.score_tv_style));
        assertTrue(score.findViewById(R.id.score_rl_heightdengji).isShown());
    }
}
