/*
 * Tests changing the login password from system settings. A code is requested, then requested
 * again after a 60-second wait, and the second code is entered with the new password twice. That
 * finishes settings and starts the login screen with title exit, where the old password is refused
 * and the new one logs in with result 2. The second test makes no server call, because differing
 * passwords are refused on the spot. open taps the settings row and checks that the screen shows
 * the account's phone.
 */
package com.gallerel.cardcloud;

import static com.gallerel.cardcloud.SpalashActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gallerel.cardcloud.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPwdActivityTest extends ServerTest {
    private static final String PHONE = "13800000501";
    private static final String OLD = "old50150";
    private static final String NEW = "new50150";

    /** A code and the new password twice; then the login opens, the old password is refused, the new one logs in. */
    @Test
    public void changedPasswordReplacesTheOldOne() {
        signUp(PHONE, OLD);
        SystemSettingActivity settings = SystemSettingActivityTest.openSettings(SpalashActivityTest.firstRun(), PHONE, OLD);
        ChangeLoginPwdActivity change = open(settings);
        click(change, R.id.tv_sendCode);
        waitFor(() -> server.smsCode(PHONE, "uppasswd") != null);
        String first = server.smsCode(PHONE, "uppasswd");
        // Advancing the main looper by 60 seconds lets the resend countdown run out so that the
        // send-again button responds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(change, R.id.tv_sendCodeAgain);
        // The resend must issue a fresh code, so the test waits until the server's latest code
        // differs from the first.
        waitFor(() -> !first.equals(server.smsCode(PHONE, "uppasswd")));
        type(change, R.id.edt_code, server.smsCode(PHONE, "uppasswd"));
        type(change, R.id.edt_newPwd, NEW);
        type(change, R.id.edt_newPwdAgain, NEW);
        click(change, R.id.tv_confirm);
        waitFor(() -> "密码修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(settings.isFinishing());
        // The login screen is started from outside settings, so its intent is taken from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("exit", next.getStringExtra("title"));
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class, next).setup().get();
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, PHONE);
        type(login, R.id.login_et_passname, OLD);
        click(login, R.id.btn_login_2);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.login_et_passname, NEW);
        click(login, R.id.btn_login_2);
        waitFor(login::isFinishing);
        assertEquals(2, shadowOf(login).getResultCode());
    }

    /** Differing new passwords are refused. */
    @Test
    public void differingNewPasswordsAreRefused() {
        // No account is set up: the mismatch is caught before any request, so the toast is checked
        // without waiting.
        ChangeLoginPwdActivity change = Robolectric.buildActivity(ChangeLoginPwdActivity.class).setup().get();
        type(change, R.id.edt_code, "123456");
        type(change, R.id.edt_newPwd, NEW);
        type(change, R.id.edt_newPwdAgain, OLD);
        click(change, R.id.tv_confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    private static ChangeLoginPwdActivity open(SystemSettingActivity settings) {
        click(settings, R.id.ll_changeLoginPwd);
        ChangeLoginPwdActivity change = Robolectric.buildActivity(ChangeLoginPwdActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(PHONE, text(change, R.id.tv_phoneNum));
        return change;
    }
}
