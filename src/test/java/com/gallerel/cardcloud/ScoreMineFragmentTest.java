/*
 * Tests the orders tab of the points screen. Orders are placed through
 * ScorebankOrderActivityTest's helpers on the first grid bank's first activity, and the third tab
 * then lists them. The server's review calls move orders out of the pending list into the passed
 * or refused filters, and a pull refresh shows the change. The second test checks paging: eleven
 * orders load as a page of ten, pulling up adds the eleventh, and leaving and coming back reloads
 * one page without repeating rows.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreMineFragmentTest extends ServerTest {

    @Test
    public void listsTheOrdersByReviewStateAndCopiesAnOrderNumber() {
        ScoreActivity score = ScoreActivityTest.score(this, "13700051001").get();
        ScorebankOrderActivity order = ScorebankOrderActivityTest.order(score, R.id.scorehome_listview, 0);
        // Dismissing the popup matters: submit() waits for the latest popup to be showing, and an
        // open old one would satisfy that at once.
        ScorebankOrderActivityTest.submit(order, "GF1001").dismiss();
        ScorebankOrderActivityTest.submit(order, "GF1002").dismiss();
        click(score, R.id.btn_item_three);
        RecyclerView rows = score.findViewById(R.id.rl_scroelist);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // substring(4) drops the four-character order-number label and keeps the bare number.
        String refused = ScorebankDetailActivityTest.row(rows, 1, R.id.scoreorder_tv_ordernum).substring(4);
        String passed = ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_ordernum).substring(4);
        assertEquals("广发银行-100元加油卡", ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_title));
        assertEquals("兑换金额：92", ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_money));
        // Reviews are made directly on the server; the list shows them only after the pull refresh
        // below.
        server.reviewScoreOrder(passed, true, "");
        server.reviewScoreOrder(refused, false, "兑换码无效");
        // A drag of 600 refreshes from the top; the paging test uses -600 to load more.
        MessageActivityTest.pull(score.findViewById(R.id.smfresh_score), 600);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // With both orders reviewed, the pending list is empty and its empty view shows.
        assertEquals(View.VISIBLE, score.findViewById(R.id.empty_ll_layout).getVisibility());
        // The passed filter lists only the accepted order.
        click(score, R.id.score_ll_checksuccess);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("订单号：" + passed, ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_ordernum));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scoreorder_tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copy button puts the bare number, without its label, on the clipboard.
        assertEquals(passed, ((ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(score, R.id.score_ll_checkfall);
        // The condition also checks the number, since the row may still hold the passed order
        // until the refused filter's reply arrives.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && ("订单号：" + refused).equals(ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_ordernum)));
        assertEquals("原因：兑换码无效", ScorebankDetailActivityTest.row(rows, 0, R.id.scoreorder_tv_cause));
    }

    /** A load-more adds its page once; leaving the tab and coming back shows each order once. */
    @Test
    public void aLoadMoreAndComingBackShowEachOrderOnce() {
        ScoreActivity score = ScoreActivityTest.score(this, "13700051002").get();
        ScorebankOrderActivity order = ScorebankOrderActivityTest.order(score, R.id.scorehome_listview, 0);
        // i runs from 10 to 20, giving eleven distinct codes and so eleven orders.
        for (int i = 10; i < 21; i++) {
            ScorebankOrderActivityTest.submit(order, "GF20" + i).dismiss();
        }
        click(score, R.id.btn_item_three);
        RecyclerView rows = score.findViewById(R.id.rl_scroelist);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolls to row 9, the last row of the first page, before pulling up.
        ScorebankDetailActivityTest.row(rows, 9, R.id.scoreorder_tv_title);
        // The negative drag loads the next page, which holds only the eleventh order.
        MessageActivityTest.pull(score.findViewById(R.id.smfresh_score), -600);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        click(score, R.id.btn_item_one);
        click(score, R.id.btn_item_three);
        // Coming back to the tab reloads from the first page: ten rows, not eleven or twenty-one.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }
}
