/*
 * Robolectric tests of the main screen: switching its four tabs, keeping the tabs and the login
 * across a recreate, showing the unread count after a login from home, and going back to the home
 * tab after a logout in settings. Each scenario signs a user up on the test server, launches the
 * app and drives real views by id through ServerTest's click, type and waitFor. logInFromHome and
 * reenter are static so that other test classes can reuse them. Login state is read back from
 * Constants.IsFlag and the stored preferences.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;
import com.gallerel.cardcloud.viewU.fragment.CardEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ClassroomFragment;
import com.gallerel.cardcloud.viewU.fragment.MineFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    static final String PASSWORD = "abc12345";

    /** Home's message entry opens the login screen; logging in there comes back to main logged in. */
    static void logInFromHome(MainActivity main, String phone) {
        // While logged out, the message entry starts LoginTwoActivity instead of the messages
        // screen, so the test takes that started intent.
        click(main, R.id.home_tv_message);
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginTwoActivity.class.getName(), asked.getComponent().getClassName());
        // The login screen is built from the captured intent, so it gets the same extras main
        // passed to it.
        LoginTwoActivity login = Robolectric.buildActivity(LoginTwoActivity.class, asked).setup().get();
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, phone);
        type(login, R.id.login_et_passname, PASSWORD);
        click(login, R.id.btn_login_2);
        // The login reply arrives asynchronously; the screen finishes only after handling it, so
        // polling isFinishing waits for the whole round trip.
        waitFor(login::isFinishing);
        // Robolectric does not link separately built activities, so the test delivers login's
        // result code and intent to main by hand, as the system would.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The pause and resume make main run its resume-time reloads with the new session.
        reenter(main);
    }

    /** The user comes back to the activity: it pauses and resumes. */
    static void reenter(Activity activity) {
        Instrumentation in = ShadowInstrumentation.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnResume(activity);
        // Idling the main looper runs whatever the resume posted before the caller checks the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects the fragment manager to list the four tabs in bar order, with only the shown one
     * visible. For example, shown = 2 requires tabs 0, 1 and 3 hidden and tab 2 not hidden.
     */
    static void assertTab(MainActivity main, int shown) {
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        for (int i = 0; i < 4; i++) {
            assertEquals(i != shown, tabs.get(i).isHidden());
        }
    }

    @Test
    public void theBarSwitchesTheFourTabs() {
        MainActivity main = LaunchTest.launch();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(1) instanceof CardEquityFragment);
        assertTrue(tabs.get(2) instanceof ClassroomFragment);
        assertTrue(tabs.get(3) instanceof MineFragment);
        int[] buttons = {R.id.btn_item_one, R.id.btn_item_two, R.id.btn_item_three, R.id.btn_item_four};
        // Walking from the last tab down to the first makes every click a real switch, because the
        // app launches on tab 0, and the loop ends back on home.
        for (int i = 3; i >= 0; i--) {
            click(main, buttons[i]);
            assertTab(main, i);
        }
        // Nobody is logged in here, so the login flag stays false and the unread badge stays gone.
        assertFalse(Constants.IsFlag);
        assertEquals(View.GONE, main.findViewById(R.id.newmsgimg).getVisibility());
    }

    /** Rotating the phone keeps the four tabs and the session. */
    @Test
    public void aRecreatedScreenKeepsItsFourTabsAndTheSession() {
        signUp("13700071003", PASSWORD);
        ActivityController<MainActivity> main = SpalashActivityTest.firstRun();
        LoginTwoActivityTest.logInFromMineTab(main, "13700071003", PASSWORD);
        // recreate() destroys and rebuilds the activity with saved state, the same path a rotation
        // takes.
        main.recreate();
        int tabs = 0;
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            // Only fragments in main_container are counted; a rebuild that added fresh tabs next
            // to the restored ones would give 8 rather than 4.
            tabs += tab.getId() == R.id.main_container ? 1 : 0;
        }
        assertEquals(4, tabs);
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
        click(main.get(), R.id.btn_item_four);
        assertTab(main.get(), 3);
        // The masked number keeps the first three and the last four digits, so "13700071003"
        // becomes "137****1003".
        waitFor(() -> "137****1003".equals(((TextView) main.get().findViewById(R.id.tv_phoneNum)).getText().toString()));
    }

    @Test
    public void loggingInFromHomeShowsTheUnreadCountOnTheBar() {
        signUp("13700071001", PASSWORD);
        MainActivity main = LaunchTest.launch();
        logInFromHome(main, "13700071001");
        assertTrue(Constants.IsFlag);
        TextView red = main.findViewById(R.id.newmsgimg);
        // The badge is filled from a server reply after login, so the test polls until it reads 2
        // for a freshly registered account.
        waitFor(() -> "2".equals(red.getText().toString()));
        assertEquals(View.VISIBLE, red.getVisibility());
    }

    @Test
    public void loggingOutInSettingsGoesBackToTheHomeTab() {
        signUp("13700071002", PASSWORD);
        MainActivity main = LaunchTest.launch();
        logInFromHome(main, "13700071002");
        click(main, R.id.btn_item_four);
        click(main, R.id.ll_systemSetting);
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemSettingActivity.class.getName(), asked.getComponent().getClassName());
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class, asked).setup().get();
        click(settings, R.id.tv_loginOut);
        waitFor(settings::isFinishing);
        // The logout result is handed back by hand, the same way as the login result in
        // logInFromHome, and the looper is idled so that main handles it.
        shadowOf(main).receiveResult(asked, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(main, 0);
        assertFalse(Constants.IsFlag);
    }
}
