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
        WithDrawTwoActivity w = withdrawScreen("13888880001");
        click(w, R.id.ll_changecardno);
        ChangeBankCardActivity c = started(w, ChangeBankCardActivity.class);
        assertEquals("当前银行卡：" + CARD, text(c, R.id.changecard_tv_oldcard));
        click(c, R.id.changecard_btn_sure);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(c, R.id.changecard_et_cardno, "1234");
        click(c, R.id.changecard_btn_sure);
        waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(c, R.id.changecard_et_cardno, "6228480000998877");
        click(c, R.id.changecard_btn_sure);
        waitFor(c::isFinishing);
        two.pause().stop().restart().resume();
        assertEquals("6228480000998877", text(w, R.id.tv_accesscardno));
        withdraw(w, "20", PAY);
        waitFor(w::isFinishing);
        WithDrawThreeActivity three = started(w, WithDrawThreeActivity.class);
        waitFor(() -> "尾号8877".equals(text(three, R.id.tv_accessnotixian)));
    }
}
