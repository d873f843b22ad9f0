/*
 * Robolectric tests of rebinding the account's phone from personal info. The success path sends a
 * code, confirms it with the server's code, hands the result back to personal info, and checks the
 * new number on screen, in preferences and through a fresh login. The refusal path feeds in the
 * invalid inputs one at a time and checks each toast, some local and some from the server.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone, from personal info. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest extends MineTest {

    @Test
    public void theNewPhoneIsBoundAndLogsIn() {
        logInFromMine("13915180001");
        PersonalInforActivity info = personalInfo();
        click(info, R.id.personal_rl_phone);
        Intent open = next(info, ModifyPhoneActivity.class);
        // Built from the intent personal info started, so the result can be handed back to that
        // screen.
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, open).setup().get();
        assertEquals("当前手机号：13915180001", text(modify, R.id.modifyphone_tv_oldphone));
        type(modify, R.id.modifyphone_et_phone, "13915180009");
        click(modify, R.id.modifyphone_tv_sendcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The server's code for that number and the "upphone" purpose is the only one it accepts
        // here.
        type(modify, R.id.modifyphone_et_code, server.smsCode("13915180009", "upphone"));
        click(modify, R.id.modifyphone_btn_sure);
        waitFor(modify::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The test delivers RESULT_OK and the result intent by hand, so personal info can show the
        // new number.
        shadowOf(info).receiveResult(open, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertEquals("13915180009", text(info, R.id.personal_tv_phone));
        assertEquals("13915180009", SharedPreferenceUtil.getSharedStringData(App.context, "phone"));
        // Logging in with the new number and the old password shows the account itself moved to
        // that number.
        logIn("13915180009", PW);
    }

    @Test
    public void refusesAnEmptyOrMalformedPhoneAnEmptyOrWrongCodeAndATakenPhone() {
        // A second account is signed up first so that its number is already taken.
        signUp("13915180003", PW);
        logInFromMine("13915180002");
        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        click(modify, R.id.modifyphone_tv_sendcode);
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is rejected locally on confirm, before any request is made.
        type(modify, R.id.modifyphone_et_phone, "1391518");
        click(modify, R.id.modifyphone_btn_sure);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modifyphone_et_phone, "13915180003");
        click(modify, R.id.modifyphone_tv_sendcode);
        // The taken-number check is answered by the server, so the test waits for the toast.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.modifyphone_et_phone, "13915180004");
        click(modify, R.id.modifyphone_btn_sure);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // "000000" is a code the server did not send, so it is rejected.
        type(modify, R.id.modifyphone_et_code, "000000");
        click(modify, R.id.modifyphone_btn_sure);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusals the screen stays open.
        assertFalse(modify.isFinishing());
    }
}
