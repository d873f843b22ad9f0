/*
 * Exercises the card-order list opened from the mine tab's order row. The server is seeded with
 * one approved and eleven pending applications. The first test checks paging by ten, the
 * end-of-data toast, the approved tab's masked fields and the copy button, and that a
 * pull-to-refresh picks up a new approval. The second test covers an empty tab and the clearing of
 * rows left by the tab before it.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My card-application orders, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CardOrderActivityTest extends MineTest {

    @Test
    public void theTwoTabsRefreshLoadMoreAndCopyTheOrderNumber() {
        logInFromMine("13915260001");
        String approved = server.applyCard(userId(), "1", "李四", "13700000000");
        server.approveCard(approved);
        // Eleven pending orders give a first page of ten and a second of one; their phones run
        // from 13700000011 (i = 1) to 13700000021 (i = 11).
        for (int i = 1; i <= 11; i++) {
            server.applyCard(userId(), "2", "王五", "137000000" + (10 + i));
        }
        CardOrderActivity orders = open();
        RecyclerView list = orders.findViewById(R.id.rl_container);
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshlayout_CardWait);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(refresh, list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // A third load finds nothing left, which only the toast reports.
        loadMore(refresh, list);
        waitFor(() -> "没有更多数据了!".equals(ShadowToast.getTextOfLatestToast()));

        click(orders, R.id.ll_success);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, approved);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_userName)).getText().toString());
        // Phones keep their first three and last four digits; the source column masks the
        // logged-in user's own phone and appends the level.
        assertEquals("137****0000", ((TextView) row.findViewById(R.id.tv_phoneNum)).getText().toString());
        assertEquals("139****0001(1级)", ((TextView) row.findViewById(R.id.tv_source)).getText().toString());
        row.findViewById(R.id.tv_copy).performClick();
        assertEquals("已复制：" + approved, ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(approved, clip.getPrimaryClip().getItemAt(0).getText().toString());

        server.approveCard(server.applyCard(userId(), "3", "赵六", "13700000099"));
        // A pull of 400 reloads the approved tab, which now holds two orders.
        pull(refresh, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEmptyTabShowsTheEmptyView() {
        logInFromMine("13915260002");
        CardOrderActivity orders = open();
        waitFor(() -> orders.findViewById(R.id.empty_ll_layout).getVisibility() == View.VISIBLE);
        // An empty first page also raises the no-more-data toast.
        assertEquals("没有更多数据了!", ShadowToast.getTextOfLatestToast());

        // A tab whose first page comes back empty drops the rows of the tab before it.
        server.applyCard(userId(), "2", "王五", "13700000011");
        RecyclerView list = orders.findViewById(R.id.rl_container);
        click(orders, R.id.ll_waitConfirm);
        waitFor(() -> WalletTest.hasRow(list, "王五"));
        click(orders, R.id.ll_success);
        waitFor(() -> !WalletTest.hasRow(list, "王五"));
    }

    private CardOrderActivity open() {
        // The order screen is reached through the mine list row, so the mine tab must be the one
        // on screen.
        row(main.findViewById(R.id.mine_recyclerview), "我的订单").performClick();
        return started(main, CardOrderActivity.class);
    }
}
