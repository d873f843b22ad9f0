/*
 * Covers the login screen's password, SMS-code and WeChat paths against the test server. State is
 * read from the screen, its result code, toasts and shared preferences. logInFromMineTab walks the
 * whole route from the logged-out mine tab and is shared with other tests. Tests that need an
 * account sign the same phone up first.
 */
package com.gallerel.cardcloud;

import static com.gallerel.cardcloud.SpalashActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTwoActivityTest extends ServerTest {
    private static final String PHONE = "13800000201";
    private static final String PW = "pw201201";

    /** The logged-out mine tab's 登录 opens the login; remember-me fills the next one. */
    @Test
    public void mineTabLogsInByPasswordAndRemembersIt() {
        signUp(PHONE, PW);
        ActivityController<MainActivity> main = SpalashActivityTest.firstRun();
        LoginTwoActivity login = logInFromMineTab(main, PHONE, PW);
        // The login opened from the mine tab finishes with result code 1.
        assertEquals(1, shadowOf(login).getResultCode());
        // A fresh login screen built with no intent must already hold the phone, the password and
        // the checked box, read back from what remember-me saved.
        LoginTwoActivity again = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        assertEquals(PHONE, text(again, R.id.login_et_username));
        assertEquals(PW, text(again, R.id.login_et_passname));
        assertTrue(((CheckBox) again.findViewById(R.id.login_cbox_pass)).isChecked());
    }

    /** Without remember-me the password is kept nowhere. */
    @Test
    public void passwordLoginWithoutRememberKeepsNoPassword() {
        signUp(PHONE, PW);
        logIn(PHONE, PW);
        // After that login, the saved password preference reads as an empty string.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(App.context, Constants.PassWrod));
    }

    /** The button waits for both fields; the server's refusal of a wrong password is shown. */
    @Test
    public void passwordLoginNeedsBothFieldsAndShowsARefusal() {
        signUp(PHONE, PW);
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, PHONE);
        // With only the phone filled the button stays disabled; once the password is typed it can
        // be clicked.
        assertFalse(login.findViewById(R.id.btn_login_2).isEnabled());
        type(login, R.id.login_et_passname, "wrong");
        click(login, R.id.btn_login_2);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open.
        assertFalse(login.isFinishing());
    }

    /** Send code (a malformed phone refused, then the countdown), a wrong code refused, the right one logs in. */
    @Test
    public void smsCodeLogin() {
        signUp(PHONE, PW);
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class,
                new Intent().putExtra("title", "mine")).setup().get();
        click(login, R.id.login2_tv_2);
        // Seven digits are too short for a phone number, so no code is sent and the toast asks for
        // one.
        type(login, R.id.login_et_phone_username, "1380000");
        click(login, R.id.tv_getloginsmscode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_et_phone_username, PHONE);
        click(login, R.id.tv_getloginsmscode);
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(login, R.id.tv_getloginsmscode).endsWith("秒后重新获取"));
        String code = server.smsCode(PHONE, "login");
        // A wrong code is chosen that cannot equal the real one: 654321 if the server sent 123456,
        // otherwise 123456.
        type(login, R.id.login_et_smscode, code.equals("123456") ? "654321" : "123456");
        click(login, R.id.btn_login_3);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.login_et_smscode, code);
        click(login, R.id.btn_login_3);
        waitFor(login::isFinishing);
        // An SMS login finishes with result code 2 and sets ISLOGIN to 1.
        assertEquals(2, shadowOf(login).getResultCode());
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
    }

    /** A WeChat sign-in that fails says why and stays on the login screen. */
    @Test
    public void failedWeChatSignInSaysWhy() {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login, R.id.login2_btn_sure_wx);
        // The toast gives the reason, and the screen stays open.
        assertEquals("失败：此环境无法使用微信登录", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** Opens 登录 on the logged-out mine tab, logs in by password with remember-me, back to the tab. */
    static LoginTwoActivity logInFromMineTab(ActivityController<MainActivity> main, String phone, String pw) {
        click(main.get(), R.id.btn_item_four);
        // The mine tab must show 未登录 before the login is opened.
        assertEquals("未登录", text(main.get(), R.id.tv_userName));
        click(main.get(), R.id.tv_startlogin);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("mine", intent.getStringExtra("title"));
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class, intent).setup().get();
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, phone);
        type(login, R.id.login_et_passname, pw);
        // Ticking login_cbox_pass turns on remember-me, which a later login screen reads back.
        click(login, R.id.login_cbox_pass);
        click(login, R.id.btn_login_2);
        waitFor(login::isFinishing);
        // Pausing and resuming the main screen gives the mine tab its chance to show the new
        // login, which the wait below requires.
        main.pause().resume();
        // The tab shows the phone with its middle four digits hidden, so 13800000201 becomes
        // 138****0201.
        waitFor(() -> text(main.get(), R.id.tv_phoneNum).equals(phone.substring(0, 3) + "****" + phone.substring(7)));
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_startlogin).getVisibility());
        return login;
    }
}
