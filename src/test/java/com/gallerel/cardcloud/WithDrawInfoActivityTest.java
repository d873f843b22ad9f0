/*
 * Tests for resetting the pay password. The first test goes from 忘记密码 in the withdrawal's password
 * popup, through MessageConfirmActivity (name and ID number), to WithDrawInfoActivity (card number
 * and the new password twice). It then shows that the old password is refused and the new one
 * completes a withdrawal. The second test checks the reset form's checks in the order they fire.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawInfoActivityTest extends WalletTest {

    @Test
    public void theNewPasswordWithdraws() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13877770001");
        // forgotPassword types 20, opens the password popup and returns the MessageConfirmActivity
        // it started; the withdrawal screen stays open behind it.
        MessageConfirmActivity confirm = forgotPassword(withdrawal);
        type(confirm, R.id.messageconfirm_et_name, NAME);
        type(confirm, R.id.messageconfirm_et_idno, ID_NO);
        click(confirm, R.id.messageconfirm_btn_next);
        waitFor(confirm::isFinishing);
        WithDrawInfoActivity info = started(confirm, WithDrawInfoActivity.class);
        type(info, R.id.withdrawinfo_et_bankcard, CARD);
        type(info, R.id.withdrawinfo_et_newpass, "654321");
        type(info, R.id.withdrawinfo_et_surepass, "654321");
        click(info, R.id.withdrawinfo_btn_sure);
        waitFor(info::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // The toast comes from the server's reply, so it is awaited and not asserted at once. PAY
        // is now refused.
        withdraw(withdrawal, "20", PAY);
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The new password finishes the same withdrawal screen, which goes on to
        // WithDrawThreeActivity.
        withdraw(withdrawal, "20", "654321");
        waitFor(withdrawal::isFinishing);
        next(withdrawal, WithDrawThreeActivity.class);
    }

    @Test
    public void refusesEmptyCardBadPasswordsAndAnotherCard() {
        // This account is never certified, so a well-formed form can still only fail at the
        // server's card check.
        signUp("13877770002", PW);
        logIn("13877770002", PW);
        WithDrawInfoActivity info = Robolectric.buildActivity(WithDrawInfoActivity.class).setup().get();
        // The empty card, the 5-digit password and the mismatched repeat are asserted right after
        // each click, so they fail on the screen; only the card mismatch needs waitFor.
        click(info, R.id.withdrawinfo_btn_sure);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(info, R.id.withdrawinfo_et_bankcard, CARD);
        type(info, R.id.withdrawinfo_et_newpass, "12345");
        click(info, R.id.withdrawinfo_btn_sure);
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        type(info, R.id.withdrawinfo_et_newpass, "123456");
        type(info, R.id.withdrawinfo_et_surepass, "123450");
        click(info, R.id.withdrawinfo_btn_sure);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(info, R.id.withdrawinfo_et_surepass, "123456");
        click(info, R.id.withdrawinfo_btn_sure);
        waitFor(() -> "银行卡号与认证信息不符".equals(ShadowToast.getTextOfLatestToast()));
    }
}
