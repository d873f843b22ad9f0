/*
 * Covers the income and withdrawal ledger: both tabs, a withdrawal's detail, paging, pull refresh,
 * the day filter and an expired session. The second test earns 11 entries so the list spans two
 * pages of 10. Failures are caused by stopping and restarting the server between pulls.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The income and withdrawal ledger. */
@RunWith(RobolectricTestRunner.class)
public class OutInListActivityTest extends WalletTest {

    @Test
    public void incomeAndWithdrawalTabsAndAWithdrawalsDetail() {
        // After 20 is withdrawn, the ledger shows a +80 income row and, on the withdrawal tab, one
        // -20 row.
        WithDrawTwoActivity withdrawal = withdrawScreen("13855550001");
        withdraw(withdrawal, "20", PAY);
        waitFor(withdrawal::isFinishing);
        click(main, R.id.ll_depositDetail);
        OutInListActivity list = started(main, OutInListActivity.class);
        RecyclerView rows = list.findViewById(R.id.withdrawlist_recycler);
        waitFor(() -> hasRow(rows, "+80"));
        row(rows, "办卡佣金-招商银行");
        click(list, R.id.ll_waitConfirm);
        waitFor(() -> hasRow(rows, "-20"));
        // Switching tabs replaces the rows, so only the single withdrawal remains.
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, "提现处理中").performClick();
        WithDrawThreeActivity three = started(list, WithDrawThreeActivity.class);
        // The detail screen shows the same amount as "20元".
        waitFor(() -> "20元".equals(text(three, R.id.tv_tixiannum)));
    }

    @Test
    public void loadMoreRefreshDayPopupAndExpiredSession() throws Exception {
        logInFromMine("13855550002");
        for (int i = 0; i < 11; i++) {
            earn();
        }
        click(main, R.id.ll_depositDetail);
        OutInListActivity list = started(main, OutInListActivity.class);
        RecyclerView rows = list.findViewById(R.id.withdrawlist_recycler);
        SmartRefreshLayout layout = list.findViewById(R.id.withdrawlist_smartlayout);
        // Eleven entries fill one page of 10 and leave one for load-more.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        row(rows, "办卡佣金-招商银行");
        // A failed load-more or refresh is told and ends; the next load-more asks for that page.
        server.stop();
        // A negative pull drags up for load-more; a positive pull is a refresh.
        pull(layout, -400);
        waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        server.start();
        pull(layout, -400);
        // The retried load-more brings the 11th row, so the failed attempt did not move on to a
        // later page.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        server.stop();
        pull(layout, 400);
        // A failed refresh still ends: the list is first offset downward, then returns to zero
        // offset.
        assertTrue(rows.getTranslationY() > 0);
        waitFor(() -> rows.getTranslationY() == 0);
        server.start();
        pull(layout, 400);
        // A successful refresh returns the list to the first page of 10.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        // A day chosen after a load-more replaces the list; load-more and refresh keep to the day.
        row(rows, "办卡佣金-招商银行");
        pull(layout, -400);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        click(list, R.id.tv_updownorder);
        // Confirming the picker with its preselected day empties the list and shows the empty
        // view.
        latestPopup().getContentView().findViewById(R.id.monthpickconfirm).performClick();
        waitFor(() -> list.findViewById(R.id.empty_ll_layout).getVisibility() == View.VISIBLE);
        pull(layout, -400);
        pull(layout, 400);
        assertTrue(rows.getTranslationY() > 0);
        waitFor(() -> rows.getTranslationY() == 0);
        // Load-more and refresh both kept the day filter, so the list is still empty.
        assertEquals(0, rows.getAdapter().getItemCount());

        server.stop();
        // A new server has no session for this user, so the next refresh brings the login-expired
        // dialog.
        server = new CardCloudServer();
        server.start();
        pull(layout, 400);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("登录已过期，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
