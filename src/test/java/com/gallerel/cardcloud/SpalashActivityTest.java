/*
 * Drives the splash screen's login paths end to end against the test server: password with and
 * without remember-me, SMS code, WeChat, a refused password and no network. Each path hands off to
 * mainStartedBy(). It advances the looper until the splash starts MainActivity, then checks the
 * login state in both Constants.IsFlag and the stored ISLOGIN value. Tests that call
 * LaunchTest.launch() build a new splash afterwards to check that the saved login is reused.
 * firstRun() and text() are shared with other test classes.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;
import com.umeng.socialize.UMShareAPI;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpalashActivityTest extends ServerTest {
    /**
     * One account serves every test here, and each password-based test calls signUp with it first.
     */
    private static final String PHONE = "13800000101";
    private static final String PW = "pw101101";

    /**
     * UMShareAPI.account is static, so the WeChat account one test sets is cleared afterwards to
     * keep it from reaching later tests.
     */
    @After
    public void signOutOfWeChat() {
        UMShareAPI.account = null;
    }

    /** The splash form logs in by password with remember-me; a later run logs in again with it. */
    @Test
    public void formLogsInByPasswordAndALaterRunLogsInAgain() {
        signUp(PHONE, PW);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        type(splash, R.id.login_et_username, PHONE);
        type(splash, R.id.login_et_passname, PW);
        // Ticks remember-me, which is what lets the later run log in on its own.
        click(splash, R.id.login_cbox_pass);
        click(splash, R.id.btn_login);
        mainStartedBy(splash, true);
        LaunchTest.launch();
        SpalashActivity later = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        // The later splash hides its start button, so it logs in automatically rather than waiting
        // on the guide.
        assertEquals(View.GONE, later.findViewById(R.id.splase_start_btn).getVisibility());
        mainStartedBy(later, true);
        assertEquals(PW, SharedPreferenceUtil.getSharedStringData(App.context, Constants.PassWrod));
    }

    /** Without remember-me the form's password is kept nowhere. */
    @Test
    public void formLoginWithoutRememberKeepsNoPassword() {
        signUp(PHONE, PW);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        type(splash, R.id.login_et_username, PHONE);
        type(splash, R.id.login_et_passname, PW);
        click(splash, R.id.btn_login);
        mainStartedBy(splash, true);
        // Without remember-me the stored password is the empty string, not the one typed.
        assertEquals("", SharedPreferenceUtil.getSharedStringData(App.context, Constants.PassWrod));
    }

    /** The form's SMS code login; a later run logs in again with the saved code. */
    @Test
    public void formLogsInBySmsCodeAndALaterRunLogsInAgain() {
        signUp(PHONE, PW);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        click(splash, R.id.login_rbtn_login);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_phone_login).getVisibility());
        // With no phone typed, asking for a code only toasts. The button stays clickable, which
        // shows that no countdown was started.
        click(splash, R.id.tv_getloginsmscode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.findViewById(R.id.tv_getloginsmscode).isClickable());
        type(splash, R.id.login_et_phone_username, PHONE);
        click(splash, R.id.tv_getloginsmscode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads from the test server the code it issued to this phone for the login purpose.
        type(splash, R.id.login_et_smscode, server.smsCode(PHONE, "login"));
        click(splash, R.id.btn_login);
        mainStartedBy(splash, true);
        LaunchTest.launch();
        mainStartedBy(Robolectric.buildActivity(SpalashActivity.class).setup().get(), true);
    }

    /** An unbound WeChat opens the main screen logged out; once bound it logs in, and again on a later run. */
    @Test
    public void formLogsInByWeChatAndALaterRunLogsInAgain() {
        // Fakes the WeChat account the login returns. Before binding, the server knows no phone
        // for it, so the main screen opens logged out.
        UMShareAPI.account = BindPhoneActivityTest.WECHAT;
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        click(splash, R.id.wxlogin);
        mainStartedBy(splash, false);
        BindPhoneActivityTest.bind(server, PHONE);
        splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        click(splash, R.id.wxlogin);
        mainStartedBy(splash, true);
        // The union id of the bound WeChat account is stored under wxUnionId.
        assertEquals("union-1", SharedPreferenceUtil.getSharedStringData(App.context, "wxUnionId"));
        LaunchTest.launch();
        mainStartedBy(Robolectric.buildActivity(SpalashActivity.class).setup().get(), true);
    }

    /** A password the server refuses shows its message and opens the main screen logged out. */
    @Test
    public void refusedPasswordShowsWhyAndOpensTheMainScreenLoggedOut() {
        signUp(PHONE, PW);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        type(splash, R.id.login_et_username, PHONE);
        type(splash, R.id.login_et_passname, "wrong");
        click(splash, R.id.btn_login);
        mainStartedBy(splash, false);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** With no network a later run skips the saved login and opens the main screen. */
    @Test
    public void noNetworkOpensTheMainScreenLoggedOut() {
        signUp(PHONE, PW);
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        type(splash, R.id.login_et_username, PHONE);
        type(splash, R.id.login_et_passname, PW);
        click(splash, R.id.login_cbox_pass);
        click(splash, R.id.btn_login);
        mainStartedBy(splash, true);
        LaunchTest.launch();
        ActivityController<SpalashActivity> later = Robolectric.buildActivity(SpalashActivity.class);
        // Clears the active network before setup() runs onCreate, so the splash already sees no
        // connection when it decides whether to log in.
        shadowOf((ConnectivityManager) later.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        mainStartedBy(later.setup().get(), false);
    }

    /** The flags fetched at start shape the mine tab: performance panel, 我的团队 and 收益模式. */
    @Test
    public void startFetchesTheFeatureFlagsTheMineTabShows() {
        MainActivity main = firstRun().get();
        // The action3 flag fetched at start is stored as "1", which makes the mine tab show the
        // panel and both entries checked below.
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, "action3"));
        click(main, R.id.btn_item_four);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_ll_yeji).getVisibility());
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.mine_recyclerview).findViewsWithText(found, "我的团队", View.FIND_VIEWS_WITH_TEXT);
        main.findViewById(R.id.mine_recyclerview).findViewsWithText(found, "收益模式", View.FIND_VIEWS_WITH_TEXT);
        // Both labels are collected into one list, so a count of 2 means each entry appears
        // exactly once.
        assertEquals(2, found.size());
    }

    /** A first run that waits on the guide until the flags are in, then starts; the main screen. */
    static ActivityController<MainActivity> firstRun() {
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        // The flags arrive asynchronously, and action4 being non-null is taken as a sign that the
        // fetch has finished.
        waitFor(() -> SharedPreferenceUtil.getSharedStringData(App.context, "action4") != null);
        ((ViewPager) splash.findViewById(R.id.splase_viewpager)).setCurrentItem(2);
        click(splash, R.id.splase_start_btn);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Waits out the splash screen's delay; checks it opened the main screen, logged in or not. */
    static void mainStartedBy(Activity splash, boolean loggedIn) {
        // Each poll advances the main looper's clock by one second, so the splash's delayed start
        // fires. Polling stops once an intent is recorded.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Constants.IsFlag is static, so it carries the login result straight from the splash.
        assertEquals(loggedIn, Constants.IsFlag);
        // ISLOGIN is read only after the main screen is set up from the splash's intent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(loggedIn ? "1" : "0", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
