/*
 * Walks the wallet flow into the gold-bean ledger and checks paging. The test logs in, earns beans
 * and rolls the dice via WalletTest helpers. It then opens the bean screen and makes five draws on
 * the prize screen until the bean count shows 10. Finally it opens the ledger, checks the first
 * page of 10 rows and pulls up to load 2 more.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.VenosaDetailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gold-bean ledger. */
@RunWith(RobolectricTestRunner.class)
public class VenosaDetailListActivityTest extends WalletTest {

    @Test
    public void ledgerOfTasksAndDrawsLoadsMore() {
        logInFromMine("13800002222");
        earn();
        dice(1);
        click(main, R.id.btn_item_one);
        click(main, R.id.home_tv_bean);
        BeanActivity bean = started(main, BeanActivity.class);
        // The bean screen signs in on open, so the test waits for its message before moving on.
        waitFor(() -> text(bean, R.id.bean_tv_message).startsWith("签到成功"));
        click(bean, R.id.bean_tv_prize);
        NinePrizeActivity prize = started(bean, NinePrizeActivity.class);
        // Each loop iteration opens a draw popup and confirms it. Five draws are made in total.
        for (int i = 0; i < 5; i++) {
            draw(prize).getContentView().findViewById(R.id.passworded).performClick();
        }
        waitFor(() -> "10".equals(text(prize, R.id.tv_bean_num)));
        click(bean, R.id.tv_title_right);
        VenosaDetailListActivity ledger = started(bean, VenosaDetailListActivity.class);
        RecyclerView rows = ledger.findViewById(R.id.venosadetailliso_listview);
        // The first page holds 10 rows. Waiting for exactly 10 keeps the later count of 12 an
        // unambiguous sign that more rows loaded.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, ledger.findViewById(R.id.empty_ll_layout).getVisibility());
        row(rows, "抽奖奖励");
        // Dragging the refresh layout by -400 pulls up from the bottom, which loads the next page.
        pull(ledger.findViewById(R.id.venosadetailliso_smartlayout), -400);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        row(rows, "每日签到");
        row(rows, "+50");
    }
}
