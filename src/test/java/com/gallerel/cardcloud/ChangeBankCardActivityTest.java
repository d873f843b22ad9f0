/*
 * Changes the card that withdrawals are paid to, starting from the withdrawal screen. An empty
 * number and a short one are refused, and a valid one finishes the change screen. The withdrawal
 * screen then shows the new number, and a withdrawal of 20 ends on a result screen naming the
 * card's last four digits.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import com.gallerel.cardcloud.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the bank card withdrawals go to. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBankCardActivityTest extends WalletTest {

    @Test
    public void withdrawalsGoToTheNewCard() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13888880001");
        click(withdrawal, R.id.ll_changecardno);
        ChangeBankCardActivity change = started(withdrawal, ChangeBankCardActivity.class);
        assertEquals("当前银行卡：" + CARD, text(change, R.id.changecard_tv_oldcard));
        click(change, R.id.changecard_btn_sure);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.changecard_et_cardno, "1234");
        click(change, R.id.changecard_btn_sure);
        waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.changecard_et_cardno, "6228480000998877");
        click(change, R.id.changecard_btn_sure);
        waitFor(change::isFinishing);
        // The controller is put through stop, restart and resume, as on returning from the change
        // screen, before the withdrawal screen's card number is read.
        two.pause().stop().restart().resume();
        assertEquals("6228480000998877", text(withdrawal, R.id.tv_accesscardno));
        withdraw(withdrawal, "20", PAY);
        waitFor(withdrawal::isFinishing);
        WithDrawThreeActivity three = started(withdrawal, WithDrawThreeActivity.class);
        // 8877 are the last four digits of the new card, which shows the withdrawal went to it.
        waitFor(() -> "尾号8877".equals(text(three, R.id.tv_accessnotixian)));
    }
}
