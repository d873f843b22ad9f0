/*
 * One test walks the forgotten-pay-password identity check: an empty name, then an empty id
 * number, each give their own toast; two pairs wrong in one field each are rejected by the server;
 * the matching NAME and ID_NO pair finishes the screen and opens WithDrawInfoActivity.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The identity check of a forgotten pay password. */
@RunWith(RobolectricTestRunner.class)
public class MessageConfirmActivityTest extends WalletTest {

    @Test
    public void checksNameAndIdNumberThenOpensTheReset() {
        MessageConfirmActivity confirm = forgotPassword(withdrawScreen("13866660001"));
        click(confirm, R.id.messageconfirm_btn_next);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.messageconfirm_et_name, NAME);
        click(confirm, R.id.messageconfirm_btn_next);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // Each pair changes exactly one field from the certified identity: the first the name, the
        // second the id number.
        String[][] wrong = {{"李四", ID_NO}, {NAME, "44030419851201567X"}};
        for (String[] nameAndId : wrong) {
            // Both rejections show the same toast text, so it is cleared first; otherwise the
            // waitFor would pass on the previous toast.
            ShadowToast.reset();
            type(confirm, R.id.messageconfirm_et_name, nameAndId[0]);
            type(confirm, R.id.messageconfirm_et_idno, nameAndId[1]);
            click(confirm, R.id.messageconfirm_btn_next);
            waitFor(() -> "姓名或身份证号与认证信息不符".equals(ShadowToast.getTextOfLatestToast()));
        }
        type(confirm, R.id.messageconfirm_et_name, NAME);
        type(confirm, R.id.messageconfirm_et_idno, ID_NO);
        click(confirm, R.id.messageconfirm_btn_next);
        // The screen finishes only after the server accepts the pair, and the reset screen is
        // started from it.
        waitFor(confirm::isFinishing);
        next(confirm, WithDrawInfoActivity.class);
    }
}
