/*
 * Checks the 退出登录 button in system settings. openSettings() logs in from the mine tab, taps the
 * 系统设置 grid item and builds the settings activity from the recorded intent. After logout the test
 * polls the server until the old token counts as expired. It passes the settings result back to
 * the main screen and resumes it before checking the mine tab. Finally it builds a new splash and
 * login screen to check the state that survives logout.
 */
package com.gallerel.cardcloud;

import static com.gallerel.cardcloud.SpalashActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest extends ServerTest {
    private static final String PHONE = "13800000601";
    private static final String PW = "pw601601";

    /** 退出登录 ends the session on the server and the phone; the mine tab shows 未登录; a later run keeps the first-run flag and the remembered login. */
    @Test
    public void logOutEndsTheSession() {
        signUp(PHONE, PW);
        ActivityController<MainActivity> main = SpalashActivityTest.firstRun();
        SystemSettingActivity settings = openSettings(main, PHONE, PW);
        // The token is read before logout, because logout removes the session and the server check
        // needs the old value.
        String token = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN);
        click(settings, R.id.tv_loginOut);
        waitFor(settings::isFinishing);
        // Logout removes ISLOGIN entirely, so it reads as null rather than "0".
        assertNull(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN));
        waitFor(() -> expired(token));
        // Passes the settings screen's result code and intent to the main activity, as the
        // framework would when settings finishes.
        shadowOf(main.get()).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        // Pausing and resuming lets the main screen act on the result in its resume path before
        // the fragment checks.
        main.pause().resume();
        assertTrue(main.get().getSupportFragmentManager().getFragments().get(3).isHidden());
        click(main.get(), R.id.btn_item_four);
        assertEquals("未登录", text(main.get(), R.id.tv_userName));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.tv_startlogin).getVisibility());
        SpalashActivity later = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        assertEquals(View.VISIBLE, later.findViewById(R.id.iv_spalash).getVisibility());
        // The login screen still pre-fills the phone, so logging out keeps the remembered account.
        assertEquals(PHONE, text(Robolectric.buildActivity(LoginTwoActivity.class).setup().get(), R.id.login_et_username));
    }

    /** Logs in from the mine tab, then taps 系统设置 in its grid. */
    static SystemSettingActivity openSettings(ActivityController<MainActivity> main, String phone, String pw) {
        LoginTwoActivityTest.logInFromMineTab(main, phone, pw);
        RecyclerView grid = main.get().findViewById(R.id.mine_recyclerview);
        // Only the grid's current child views are searched, and every child whose text includes
        // 系统设置 is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            grid.getChildAt(i).findViewsWithText(found, "系统设置", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                grid.getChildAt(i).performClick();
            }
        }
        // Builds settings from the intent the click recorded on the main activity.
        return Robolectric.buildActivity(SystemSettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /** Whether the server now answers this token as an expired session. */
    private static boolean expired(String token) {
        // Sends the old token to the myInformation endpoint with encrypted parameters, blocks for
        // the single reply and decrypts it. A reply containing code 101 counts as expired.
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, token);
        return HttpEcurity.RSA_AESdecode(new RetrofitHelper().getLink(Constants.MYINFor, "myInformation",
                ParameterProcessing.encryptionParameter(map)).toBlocking().single(), "").contains("\"code\":\"101\"");
    }
}
