/*
 * Robolectric tests of the mine tab through MineTest's logged-in main screen: the profile and this
 * month's figures after five approved cards, the placeholders and login prompts while logged out,
 * the screen each entry opens, the dialog shown for an expired session, and the settings screen.
 * Entries in the grid are found by their label through row, so GRID's order is only the order the
 * tests visit them in. Screens a click starts are checked through next or built through started,
 * and the profile reply is awaited through mineTab.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.view.Exam_Bing_view;
import com.gallerel.cardcloud.view.LevelLineView;
import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;
import com.gallerel.cardcloud.viewU.acivity.QuestionsActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The mine tab's dashboard and entries, and the settings screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineTest {
    /**
     * Labels of the grid entries; everyEntryOpensItsScreen pairs them by index with its screens
     * and pages arrays.
     */
    private static final String[] GRID = {"我的团队", "我的订单", "结算规则", "收益模式", "联系客服", "进度查询", "系统设置"};

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dashboardShowsTheProfileAndThisMonthsFigures() {
        logInFromMine("13915150001");
        assertEquals("139****0001", text(main, R.id.tv_userName));
        assertEquals("0.0", text(main, R.id.tv_leftMoney));
        assertEquals("300元升级M1", text(main, R.id.tv_moneyUpgrade));
        // The label uses the current month with two digits, so March gives "03月总业绩 : ".
        assertEquals(String.format("%02d月总业绩 : ", YearMonth.now().getMonthValue()), text(main, R.id.tv_month));
        assertEquals(View.GONE, main.findViewById(R.id.tv_startlogin).getVisibility());

        for (int bank = 1; bank <= 5; bank++) {
            // Banks "1" to "5" with phones ending 1 to 5, each application approved under this
            // user's id.
            assertTrue(server.approveCard(server.applyCard(userId(), "" + bank, "李四", "1370000000" + bank)));
        }
        // The new balance appears only after the tab reloads the profile, so mineTab reopens it
        // until 330.0 shows.
        mineTab(() -> "330.0".equals(text(main, R.id.tv_leftMoney)));
        assertEquals("330.0", text(main, R.id.tv_total));
        assertEquals("330.0", text(main, R.id.tv_yeji_personal));
        assertEquals("0.0", text(main, R.id.tv_yeji_team));
        assertLaidOutWide(main, R.id.tv_total, R.id.tv_yeji_personal, R.id.tv_yeji_team);
        // The upgrade hint goes from 300 needed for M1 at 0 to 670 needed for M2 at 330, and 330 +
        // 670 = 1000.
        assertEquals("670元升级M2", text(main, R.id.tv_moneyUpgrade));
        assertEquals(1, ((LevelLineView) main.findViewById(R.id.llineview)).getLevel());
        // The ring's first share is exactly 1.0, because all 330.0 of the total is personal and
        // the team's share is 0.0.
        assertEquals(1.0, ((Exam_Bing_view) main.findViewById(R.id.cricle_yeji_all)).getPercen1(), 0);
        assertDraws(main.findViewById(R.id.cricle_yeji_all), "#FBD215");
        assertDraws(main.findViewById(R.id.llineview), "#F2BECF", "#DCDCDF");
        // The profile reply is also kept in shared preferences under phone, balance and agentName.
        assertEquals("13915150001", SharedPreferenceUtil.getSharedStringData(App.context, "phone"));
        assertEquals("330.0", SharedPreferenceUtil.getSharedStringData(App.context, "balance"));
        assertEquals("139****0001", SharedPreferenceUtil.getSharedStringData(App.context, "agentName"));
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEveryEntryAsksToLogIn() {
        // Launched without logging in, so every entry must route to the login screen.
        main = LaunchTest.launch();
        click(main, R.id.btn_item_four);
        assertEquals("未登录", text(main, R.id.tv_userName));
        assertEquals("0.00", text(main, R.id.tv_leftMoney));
        RecyclerView grid = main.findViewById(R.id.mine_recyclerview);
        for (String entry : GRID) {
            row(grid, entry).performClick();
            // Entries in the grid and in the header start the login screen with an empty "title"
            // extra.
            assertLogin("");
        }
        for (int id : new int[]{R.id.mine_iv_head, R.id.ll_depositDetail, R.id.tv_deposit, R.id.ll_morePerformance}) {
            click(main, id);
            assertLogin("");
        }
        click(main, R.id.tv_startlogin);
        // Only the explicit 登录 button passes "mine" as the title.
        assertEquals("mine", started(main, LoginTwoActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void everyEntryOpensItsScreen() {
        logInFromMine("13915150002");
        RecyclerView grid = main.findViewById(R.id.mine_recyclerview);
        Class<?>[] screens = {MyTeamActivity.class, CardOrderActivity.class, CommonWebViewActivity.class,
                CommonWebViewActivity.class, ConnectServiceActivity.class, CommonWebViewActivity.class, SystemSettingActivity.class};
        String[] pages = {null, null, "cardrole", "income", null, "query", "service"};
        for (int i = 0; i < GRID.length; i++) {
            row(grid, GRID[i]).performClick();
            Intent next = next(main, screens[i]);
            // A null page means the entry opens a native screen and has no web URL to check; i =
            // 2, for example, expects HOST + "h5/cardrole.html".
            if (pages[i] != null) {
                assertEquals(Constants.HOST + "h5/" + pages[i] + ".html", next.getStringExtra("webUrl"));
            }
        }
        click(main, R.id.ll_depositDetail);
        next(main, OutInListActivity.class);
        click(main, R.id.ll_morePerformance);
        next(main, PerformanceDetailActivity.class);
        click(main, R.id.tv_deposit);
        next(main, CertificationActivity.class);
        click(main, R.id.mine_iv_head);
        assertEquals("13915150002", next(main, PersonalInforActivity.class).getStringExtra("phone"));
    }

    @Test
    public void anExpiredSessionOpensTheLoginExpiredDialog() throws Exception {
        logInFromMine("13915150003");
        // The server is swapped for a new instance, and the test expects that instance to reject
        // the session token the app still holds.
        server.stop();
        server = new CardCloudServer();
        server.start();
        click(main, R.id.btn_item_one);
        // Leaving the tab and coming back reloads the profile, which is the request that meets the
        // rejected session.
        click(main, R.id.btn_item_four);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog opens login with the "exit" title and clears the stored app token.
        assertLogin("exit");
        assertEquals("", SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
    }

    @Test
    public void settingsShowTheVersionTheFaqAndTheServiceAgreement() {
        logInFromMine("13915150004");
        row(main.findViewById(R.id.mine_recyclerview), "系统设置").performClick();
        SystemSettingActivity settings = started(main, SystemSettingActivity.class);
        // The version is shown as "V" followed by a digit.
        assertTrue(text(settings, R.id.tv_versionName).matches("V\\d.*"));
        click(settings, R.id.ll_questions);
        next(settings, QuestionsActivity.class);
        click(settings, R.id.ll_serviceDeal);
        CommonWebViewActivity page = started(settings, CommonWebViewActivity.class);
        assertEquals("服务协议", text(page, R.id.tv_title_mid));
        // The agreement page loads the same h5/service.html that the grid's settings entry is
        // paired with.
        assertEquals(Constants.HOST + "h5/service.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static void assertLogin(String title) {
        // Takes the next intent the application started, and checks that it targets
        // LoginTwoActivity with the given title.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginTwoActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(title, login.getStringExtra("title"));
    }
}
