/*
 * Sets up a user with one team member and three approved card applications. It opens performance
 * from the mine tab and checks the figures, the two rings, the six monthly bars and their drawn
 * colours. Native graphics mode lets the views actually draw, so their colours can be checked.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.view.Exam_Bing_view;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Performance and earnings, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceDetailActivityTest extends MineTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsPersonalAndTeamFiguresRingsAndMonthlyBars() {
        logInFromMine("13915240001");
        String member = server.joinTeam(userId(), "13915240002");
        // The user's two approved cards make up the personal figures; the member's one card makes
        // up the team figures.
        server.approveCard(server.applyCard(userId(), "1", "李四", "13700000001"));
        server.approveCard(server.applyCard(userId(), "2", "李四", "13700000002"));
        server.approveCard(server.applyCard(member, "1", "王五", "13700000003"));
        click(main, R.id.ll_morePerformance);
        PerformanceDetailActivity performance = started(main, PerformanceDetailActivity.class);
        RecyclerView bars = performance.findViewById(R.id.rl_tend);
        // Six bars: this month and the five before it, each labelled by its month number.
        waitFor(() -> bars.getAdapter().getItemCount() == 6);
        // Performance is 150 personal + 80 team = 230; earnings are 150 personal + 20 team = 170.
        assertEquals("230.0", text(performance, R.id.tv_yj_all));
        assertEquals("150.0", text(performance, R.id.tv_yj_personal));
        assertEquals("80.0", text(performance, R.id.tv_yj_team));
        assertEquals("170.0", text(performance, R.id.tv_sy_all));
        assertEquals("150.0", text(performance, R.id.tv_sy_personal));
        assertEquals("20.0", text(performance, R.id.tv_sy_team));
        assertLaidOutWide(performance, R.id.tv_yj_all, R.id.tv_yj_personal, R.id.tv_yj_team, R.id.tv_sy_all, R.id.tv_sy_personal, R.id.tv_sy_team);
        Exam_Bing_view ring = performance.findViewById(R.id.bing_view_performance);
        // The ring's first share is personal over total, 150 / 230; the second is team over total,
        // 80 / 230.
        assertEquals(150 / 230.0, ring.getPercen1(), 1e-9);
        assertEquals(80 / 230.0, ring.getPercen2(), 1e-9);
        assertDraws(ring, "#F9CB14", "#5961D2");
        assertDraws(performance.findViewById(R.id.bing_view_earnings), "#5299FD", "#FB4A6C");
        assertDraws(row(bars, YearMonth.now().getMonthValue() + "月").findViewById(R.id.yjline_view), "#F77962", "#7C6BF9");
        for (int i = 1; i < 6; i++) {
            row(bars, YearMonth.now().minusMonths(i).getMonthValue() + "月");
        }
        // A ring built in code, with one share of 0.5, is laid out at 300 by 300 by hand because
        // it has no parent to size it.
        Exam_Bing_view inCode = new Exam_Bing_view(performance);
        inCode.setPercent(0.5, "#F9CB14");
        inCode.layout(0, 0, 300, 300);
        assertDraws(inCode, "#F9CB14");
        // The two totals are also left in Constants: MAXARCH is 230 and MAXPRO is 170.
        assertEquals(230, Constants.MAXARCH, 0);
        assertEquals(170, Constants.MAXPRO, 0);
    }
}
