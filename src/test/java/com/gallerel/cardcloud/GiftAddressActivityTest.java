/*
 * Checks the prize delivery-address form. One test wins goods on the prize screen and sends a full
 * address. The other opens the form directly and submits it with each field empty in turn, and
 * both read the outcome from the latest toast.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.viewU.acivity.GiftAddressActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The delivery address of a prize won. */
@RunWith(RobolectricTestRunner.class)
public class GiftAddressActivityTest extends WalletTest {

    @Test
    public void sendsTheAddressOfTheGoodsWon() {
        logInFromMine("13800001111");
        earn();
        dice(0);
        click(main, R.id.btn_item_one);
        click(main, R.id.home_tv_prize);
        NinePrizeActivity prize = started(main, NinePrizeActivity.class);
        draw(prize).getContentView().findViewById(R.id.passworded).performClick();
        GiftAddressActivity form = started(prize, GiftAddressActivity.class);
        type(form, R.id.register_et_username, NAME);
        type(form, R.id.register_et_smscode, "13900001111");
        click(form, R.id.tv_address);
        // The area picker dialog is confirmed by tapping its 确定 text, after which the field shows
        // 北京市  北京市  东城区.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        assertEquals("北京市  北京市  东城区", text(form, R.id.tv_address));
        type(form, R.id.register_et_surepass, "长安街1号");
        click(form, R.id.register_btn_sure);
        waitFor(() -> "提交成功,礼品会统一发货".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the form stays open; it closes only once the main looper has run
        // two seconds of delayed work.
        assertFalse(form.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(form::isFinishing);
    }

    @Test
    public void refusesEachEmptyField() {
        GiftAddressActivity form = Robolectric.buildActivity(GiftAddressActivity.class,
                new Intent().putExtra("prizes_id", "JP1")).setup().get();
        // Submitting names the first empty field in this order. Each pass fills that field before
        // the next submit, so pass i must see refusal i.
        String[] refusals = {"请输入姓名", "请输入电话", "请选择地区", "请输入详细地址"};
        // The detail address comes last and is never filled, so the final pass ends on its refusal
        // and values needs only three entries. The area is typed straight into its TextView rather
        // than picked.
        int[] fields = {R.id.register_et_username, R.id.register_et_smscode, R.id.tv_address, 0};
        String[] values = {NAME, "13900001111", "北京市  北京市  东城区"};
        for (int i = 0; i < refusals.length; i++) {
            click(form, R.id.register_btn_sure);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            if (fields[i] != 0) {
                type(form, fields[i], values[i]);
            }
        }
    }
}
