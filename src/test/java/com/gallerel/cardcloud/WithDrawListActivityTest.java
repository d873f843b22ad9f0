/*
 * Tests for the withdrawal history. The first test withdraws 20, returns to 提现 from the mine tab
 * and opens the history list. It finds the -20 row, opens its detail, then filters by year 2019
 * until the list is empty. The other two tests cover a session the server no longer knows and a
 * refresh against a stopped server.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.viewU.acivity.WithDrawListActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The withdrawal history with its date filter. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawListActivityTest extends WalletTest {

    @Test
    public void listsWithdrawalsByDayAndOpensOne() {
        WithDrawTwoActivity withdrawal = withdrawScreen("13844440001");
        withdraw(withdrawal, "20", PAY);
        waitFor(withdrawal::isFinishing);
        // After the first withdrawal finishes, tapping main's tv_deposit again starts a second
        // WithDrawTwoActivity, and the history is reached from there.
        click(main, R.id.tv_deposit);
        WithDrawTwoActivity again = started(main, WithDrawTwoActivity.class);
        click(again, R.id.rl_updownorder);
        WithDrawListActivity list = started(again, WithDrawListActivity.class);
        RecyclerView rows = list.findViewById(R.id.withdrawlist_recycler);
        // hasRow turns row's AssertionError into false, so waitFor can poll until the server's
        // rows arrive.
        waitFor(() -> hasRow(rows, "-20"));
        row(rows, "提现处理中").performClick();
        WithDrawThreeActivity three = started(list, WithDrawThreeActivity.class);
        waitFor(() -> "20元".equals(text(three, R.id.tv_tixiannum)));

        click(list, R.id.tv_updownorder);
        // find walks the filter's view tree depth-first and returns the first NumberPicker it
        // meets; the test uses that one as the year.
        NumberPicker year = (NumberPicker) find(list.findViewById(R.id.fl_time), v -> v instanceof NumberPicker);
        year.setValue(2019);
        // NumberPicker.setValue does not call the value-change listener, so the test calls the
        // listener by hand with the new year.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, 2019);
        click(list, R.id.tv_finish);
        // Filtering by 2019 leaves no row for the withdrawal just made, so the empty layout shows
        // and the adapter holds 0 items.
        waitFor(() -> list.findViewById(R.id.empty_ll_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        signUp("13844440002", PW);
        logIn("13844440002", PW);
        // The app keeps the session from logIn, but the new server instance started here never
        // issued it, so the list's request brings up the expired-login alert.
        server.stop();
        server = new CardCloudServer();
        server.start();
        Robolectric.buildActivity(WithDrawListActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("登录已过期，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** A pull to refresh that fails (no server) stops spinning. */
    @Test
    public void failedRefreshStopsSpinning() {
        // The server is stopped before the screen is built, so both the first load and the pull
        // fail.
        server.stop();
        WithDrawListActivity list = Robolectric.buildActivity(WithDrawListActivity.class).setup().get();
        SmartRefreshLayout layout = list.findViewById(R.id.withdrawlist_smartlayout);
        pull(layout, 400);
        // hasRow also finds the header's text: 正在刷新... while the refresh runs, then 下拉刷新 once it
        // has stopped.
        assertTrue(hasRow(layout, "正在刷新..."));
        waitFor(() -> hasRow(layout, "下拉刷新"));
    }
}
