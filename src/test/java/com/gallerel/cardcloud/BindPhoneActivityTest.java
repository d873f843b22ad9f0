/*
 * Covers WeChat sign-in for an account with no phone bound. The login screen passes the WeChat
 * union id to the bind screen, which checks the phone and SMS code against the test server and
 * finishes with result code 2. The WeChat identity is injected by setting UMShareAPI.account to
 * the WECHAT map, and the @After hook clears it again. openBind and bind are static so other tests
 * can reuse them; bind needs the server to read back the code it sent.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.BindPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest extends ServerTest {
    private static final String PHONE = "13800000401";
    /**
     * The WeChat profile the tests sign in with; its uid is the union id passed to the bind screen
     * and stored after login.
     */
    static final Map<String, String> WECHAT = new HashMap<>();

    static {
        WECHAT.put("uid", "union-1");
        WECHAT.put("openid", "open-1");
        WECHAT.put("name", "卡友");
        WECHAT.put("iconurl", "http://localhost:8089/icon.png");
    }

    @After
    public void signOutOfWeChat() {
        // The account is static, so without this it would carry over into the next test in the
        // same JVM.
        UMShareAPI.account = null;
    }

    /** An unbound WeChat binds a phone and is logged in; the next WeChat login needs no binding. */
    @Test
    public void unboundWeChatBindsAPhoneThenLogsInDirectly() {
        LoginTwoActivity login = bind(server, PHONE);
        // Result code 2 marks a login that went through binding; the direct login below returns 1.
        assertEquals(2, shadowOf(login).getResultCode());
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
        // Clearing preferences drops the local login, so the second WeChat tap has to succeed on
        // the server-side binding alone.
        SharedPreferenceUtil.clearAll(App.context);
        LoginTwoActivity again = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(again, R.id.login2_btn_sure_wx);
        waitFor(again::isFinishing);
        assertEquals(1, shadowOf(again).getResultCode());
        assertEquals("union-1", SharedPreferenceUtil.getSharedStringData(App.context, "wxUnionId"));
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
    }

    /** A missing or malformed phone, a missing code and a wrong code are refused; no code, no countdown. */
    @Test
    public void bindRefusesAMissingPhoneOrCodeAndAWrongCode() {
        BindPhoneActivity bind = openBind(Robolectric.buildActivity(LoginTwoActivity.class).setup().get());
        click(bind, R.id.btn_login_phone);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.tv_getloginsmscode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // With no phone the send-code tap must not start the countdown, so the button stays
        // clickable.
        assertTrue(bind.findViewById(R.id.tv_getloginsmscode).isClickable());
        // Seven digits are too short and fail the phone format check.
        type(bind, R.id.login_et_phone_username, "1380000");
        click(bind, R.id.btn_login_phone);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.login_et_phone_username, PHONE);
        click(bind, R.id.btn_login_phone);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.tv_getloginsmscode);
        waitFor(() -> server.smsCode(PHONE, "binding") != null);
        String code = server.smsCode(PHONE, "binding");
        // Any six digits other than the real code will do: 654321 if the sent code happens to be
        // 123456, otherwise 123456.
        type(bind, R.id.login_et_smscode, code.equals("123456") ? "654321" : "123456");
        click(bind, R.id.btn_login_phone);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }

    /** WeChat sign-in on the login screen (opened from the main screen) for an unbound account. */
    static BindPhoneActivity openBind(LoginTwoActivity login) {
        UMShareAPI.account = WECHAT;
        click(login, R.id.login2_btn_sure_wx);
        // The WeChat callback arrives asynchronously, so the started intent is only taken once one
        // exists.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("union-1", intent.getStringExtra("wxUnionId"));
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    /** Binds phone to the WeChat account; returns the finished login screen. */
    static LoginTwoActivity bind(CardCloudServer server, String phone) {
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class,
                new Intent().putExtra("title", "MainActivity")).setup().get();
        BindPhoneActivity bind = openBind(login);
        type(bind, R.id.login_et_phone_username, phone);
        click(bind, R.id.tv_getloginsmscode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the server under the binding purpose, after the sent toast
        // shows that it was issued.
        type(bind, R.id.login_et_smscode, server.smsCode(phone, "binding"));
        click(bind, R.id.btn_login_phone);
        waitFor(bind::isFinishing);
        assertEquals(2, shadowOf(bind).getResultCode());
        // The bind result is passed to the login screen by hand, and the login screen must finish
        // in response.
        shadowOf(login).receiveResult(bind.getIntent(), 2, shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
        return login;
    }
}
