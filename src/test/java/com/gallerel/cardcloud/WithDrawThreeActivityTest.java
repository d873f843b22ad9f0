/*
 * Tests the result screen after a 50 元 withdrawal: amount, pending status and expected date, the
 * net amount after tax, the card tail, a hidden failure line, and that its button closes it.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result of a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawThreeActivityTest extends WalletTest {

    @Test
    public void showsThePendingWithdrawal() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13833330001");
        withdraw(withdrawal, "50", PAY);
        waitFor(withdrawal::isFinishing);
        WithDrawThreeActivity three = started(withdrawal, WithDrawThreeActivity.class);
        waitFor(() -> "50元".equals(text(three, R.id.tv_tixiannum)));
        assertEquals("提现处理中", text(three, R.id.tv_titletixian));
        assertTrue(text(three, R.id.tv_contnttixian).matches("预计\\d{4}-\\d\\d-\\d\\d前到账"));
        // The net amount is worked out as 50 × (1 − 8%) = 46 元.
        assertEquals("46元", text(three, R.id.tv_daozhangnum));
        assertEquals("到账金额(税费代扣8.0%)", text(three, R.id.tv_taxpercent));
        // 3445 is the last four digits of CARD.
        assertEquals("尾号3445", text(three, R.id.tv_accessnotixian));
        assertEquals(View.GONE, three.findViewById(R.id.tv_tixianfail).getVisibility());
        click(three, R.id.login_register_btn);
        assertTrue(three.isFinishing());
    }
}
