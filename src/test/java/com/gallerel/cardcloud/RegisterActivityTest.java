/*
 * Tests registration and password reset against the test server. register() opens the register
 * screen from a caller's button, fills it in for PHONE and PW, and hands the screen's result back
 * to the caller, which must then close. fill() types the phone, requests a code, waits until the
 * server has issued a code of the given type ("register" or "forget"), and submits it with
 * matching passwords. The refusal test rejects a known phone, mismatched passwords and a wrong
 * code.
 */
package com.gallerel.cardcloud;

import static com.gallerel.cardcloud.SpalashActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.RegisterActivity;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ServerTest {
    /**
     * The refusal test uses 13800000302 as its unregistered phone; the other tests register or
     * reset this one.
     */
    private static final String PHONE = "13800000301";
    private static final String PW = "pw301301";

    /** 注册 on the login screen registers; the login screen closes; the new account logs in. */
    @Test
    public void registerFromTheLoginScreenThenLogIn() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        register(login, R.id.tv_title_right);
        // A result code of 1 is what register() passed back before asserting that the login screen
        // is finishing.
        assertEquals(1, shadowOf(login).getResultCode());
        logIn(PHONE, PW);
    }

    /** The splash form's 注册 does the same; the splash screen closes with result 1. */
    @Test
    public void registerFromTheSplashForm() {
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        register(splash, R.id.tv_title_right);
        assertEquals(1, shadowOf(splash).getResultCode());
    }

    /** 忘记密码 resets the password with a code; the old one is refused, the new one logs in. */
    @Test
    public void forgottenPasswordIsReset() {
        // The account starts with the password old12345, which the reset replaces with PW.
        signUp(PHONE, "old12345");
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login, R.id.login2_tv_forgetpw);
        RegisterActivity reset = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("忘记密码", text(reset, R.id.tv_title_mid));
        // The type "forget" makes fill() wait for a reset code rather than a register code.
        fill(reset, "forget");
        waitFor(reset::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, PHONE);
        type(login, R.id.login_et_passname, "old12345");
        click(login, R.id.btn_login_2);
        // After the reset, the old password is refused.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(PHONE, PW);
    }

    /** A registered phone, differing passwords and a wrong code are refused. */
    @Test
    public void registerRefusesAKnownPhoneDifferingPasswordsAndAWrongCode() {
        signUp(PHONE, PW);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_et_username, PHONE);
        click(register, R.id.tv_getloginsmscode);
        // A known phone is refused as soon as a code is requested.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A new screen is built for the unregistered phone.
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_et_username, "13800000302");
        click(register, R.id.tv_getloginsmscode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // This picks a code certain to differ from the issued one: 111111 if the server's code is
        // 000000, otherwise 000000.
        type(register, R.id.register_et_smscode, "000000".equals(server.smsCode("13800000302", "register")) ? "111111" : "000000");
        type(register, R.id.register_et_pass, PW);
        type(register, R.id.register_et_surepass, PW + "x");
        click(register, R.id.register_btn_sure);
        // This is asserted without waiting, since the mismatch toast is already showing when the
        // click returns.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_et_surepass, PW);
        click(register, R.id.register_btn_sure);
        // The wrong code is reported only after submission, so the test waits for its toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /** Opens the register screen from caller's button, registers PHONE, hands the result back. */
    private void register(Activity caller, int button) {
        click(caller, button);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals("注册", text(register, R.id.tv_title_mid));
        fill(register, "register");
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass results between activities itself, so the register screen's
        // result code and intent are delivered to the caller here.
        shadowOf(caller).receiveResult(intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // The caller must be finishing once it has received the result.
        assertTrue(caller.isFinishing());
    }

    private void fill(RegisterActivity screen, String type) {
        type(screen, R.id.register_et_username, PHONE);
        click(screen, R.id.tv_getloginsmscode);
        // Waits until the server has issued a code of this type for PHONE before typing it.
        waitFor(() -> server.smsCode(PHONE, type) != null);
        type(screen, R.id.register_et_smscode, server.smsCode(PHONE, type));
        type(screen, R.id.register_et_pass, PW);
        type(screen, R.id.register_et_surepass, PW);
        click(screen, R.id.register_btn_sure);
    }
}
