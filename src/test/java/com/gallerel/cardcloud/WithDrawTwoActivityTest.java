/*
 * Tests for the withdrawal screen against the balance the server keeps. The first test withdraws
 * 50 of 80 and sees 30 left on the mine tab. The second checks the amount field's input rules and
 * when 下一步 is enabled. The third shows a wrong pay password refused and a second 50 refused by the
 * server.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing the balance the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawTwoActivityTest extends WalletTest {

    @Test
    public void withdrawsAndTheServerDeducts() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13822220001");
        assertEquals("可提现80.0", text(withdrawal, R.id.tv_moneybalance));
        assertEquals(CARD, text(withdrawal, R.id.tv_accesscardno));
        withdraw(withdrawal, "50", PAY);
        waitFor(withdrawal::isFinishing);
        next(withdrawal, WithDrawThreeActivity.class);
        // 80 − 50 leaves 30, and the mine tab is reloaded until it shows that.
        mineTab(() -> "30.0".equals(text(main, R.id.tv_leftMoney)));
    }

    @Test
    public void amountRules() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13822220002");
        View next = withdrawal.findViewById(R.id.withdraw_two_next);
        assertFalse(next.isEnabled());
        // A leading zero is dropped ("05" gives "5"), and a lone "." becomes "0.".
        type(withdrawal, R.id.et_balance, "05");
        assertEquals("5", text(withdrawal, R.id.et_balance));
        type(withdrawal, R.id.et_balance, ".");
        assertEquals("0.", text(withdrawal, R.id.et_balance));
        type(withdrawal, R.id.et_balance, "12.5");
        ((EditText) withdrawal.findViewById(R.id.et_balance)).getText().append("5");
        assertEquals("12.5", text(withdrawal, R.id.et_balance));
        assertTrue(next.isEnabled());
        // 80.5 is more than the 80.0 balance, so 下一步 is disabled and the hint shows;
        // tv_takeallmoney then fills in exactly 80.0.
        type(withdrawal, R.id.et_balance, "80.5");
        assertFalse(next.isEnabled());
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.withdraw_tv_tishi).getVisibility());
        click(withdrawal, R.id.tv_takeallmoney);
        assertEquals("80.0", text(withdrawal, R.id.et_balance));
        assertTrue(next.isEnabled());
    }

    @Test
    public void refusesAWrongPasswordAndMoreThanTheServerKeeps() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13822220003");
        withdraw(withdrawal, "50", "654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        withdraw(withdrawal, "50", PAY);
        waitFor(withdrawal::isFinishing);
        click(main, R.id.tv_deposit);
        WithDrawTwoActivity again = started(main, WithDrawTwoActivity.class);
        // The new screen still shows 80.0 even though the server holds only 30 after the first 50.
        // The server's refusal is what stops the second 50, and the screen stays open.
        assertEquals("可提现80.0", text(again, R.id.tv_moneybalance));
        withdraw(again, "50", PAY);
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
