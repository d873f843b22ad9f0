/*
 * Tests a bank's detail screen, which lists the bank's activities and works out what each yields
 * for a typed points amount. detail() opens a bank from the points home through
 * ScoreActivityTest.tap. row() scrolls a RecyclerView to a row, waits for its holder and reads one
 * TextView. Both helpers are reused by the other points tests for their own lists.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreDetailBean;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScorebankDetailActivityTest extends ServerTest {

    /** The bank of the points home's strip (招商银行, list rl_3w) or of its grid (scorehome_listview). */
    static ScorebankDetailActivity detail(ScoreActivity score, int list, int position) {
        return ScoreActivityTest.tap(score, list, position, R.id.iv_fybmonth, ScorebankDetailActivity.class);
    }

    /** A text of a list row, scrolled to. */
    static String row(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        // The row must contain a TextView with this id; otherwise the cast or the null view makes
        // the call throw.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheActivitiesAndWorksOutThePoints() {
        ScorebankDetailActivity detail = detail(ScoreActivityTest.score(this, "13700048001").get(), R.id.rl_3w, 0);
        assertEquals("招商银行", InviteMembersActivityTest.text(detail, R.id.tv_title_mid));
        RecyclerView rows = detail.findViewById(R.id.rl_giftlist);
        // The activity list fills from a reply, so both rows are awaited before reading.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("招行影音会员兑换", row(rows, 0, R.id.tv_scoredetai0));
        // The first activity shows the unlimited text in its count column; the second shows a
        // limit of 5.
        assertEquals("不限次数", row(rows, 0, R.id.tv_scoredetai3));
        assertEquals("5", row(rows, 1, R.id.tv_scoredetai3));
        click(detail, R.id.tv_suanscore);
        // Calculating with an empty field only shows a toast.
        assertEquals("输入积分为空", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.et_scoredetail, "25000");
        click(detail, R.id.tv_suanscore);
        // For 25000 points both rows expect 20000.0 and a remainder of 5000 (25000 - 20000); they
        // differ in the second and third values, 60.0 and 2 against 50.0 and 1.
        String[] first = {"20000.0", "60.0", "2", "5000"};
        String[] second = {"20000.0", "50.0", "1", "5000"};
        int[] ids = {R.id.tv_scoredetai5, R.id.tv_scoredetai6, R.id.tv_scoredetai7, R.id.tv_scoredetai8};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(first[i], row(rows, 0, ids[i]));
            assertEquals(second[i], row(rows, 1, ids[i]));
        }
        // Calculating makes each row's result block visible.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_scorecaculate).getVisibility());
        // The field keeps nine digits at most.
        type(detail, R.id.et_scoredetail, "12345678901");
        click(detail, R.id.tv_suanscore);
        assertEquals("123456789", InviteMembersActivityTest.text(detail, R.id.et_scoredetail));
        // Recalculated with 123456789 points, the first row's third value is 12345.
        assertEquals("12345", row(rows, 0, R.id.tv_scoredetai7));
        click(detail, R.id.tv_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copy button puts a fixed bank text on the clipboard, not the screen title.
        assertEquals("招行积分高价回收", ((ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        ScorebankCategoryActivity category = ScoreActivityTest.tap(detail, R.id.rl_giftlist, 1, R.id.tv_scoredetai9, ScorebankCategoryActivity.class);
        // Row 1's activity reaches the next screen as the "scorecategorybean" extra, with id 1002.
        assertEquals("1002", ((ScoreDetailBean.DataBeanX.DataBean) category.getIntent().getSerializableExtra("scorecategorybean")).getActivityId());
    }
}
