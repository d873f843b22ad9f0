/*
 * Builds a team on the test server and opens my team from the mine tab's list. It checks the
 * member counts, paging, dialing a member and pull-to-refresh, plus the empty view for a user with
 * no team.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My team, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest extends MineTest {

    @Test
    public void showsTheCountsAndMembersRefreshesLoadsMoreAndDials() {
        logInFromMine("13915250001");
        // Team shape: first and ten more join directly, giving 11 direct members. One more joins
        // under first, so the total is 12.
        String first = server.joinTeam(userId(), "13925250000");
        for (int i = 1; i <= 10; i++) {
            server.joinTeam(userId(), "139252500" + (10 + i));
        }
        server.joinTeam(first, "13925250099");
        MyTeamActivity team = open();
        RecyclerView list = team.findViewById(R.id.rc_team);
        // Pages hold 10 rows, so the first load shows 10 of the 11 direct members and the
        // load-more below brings the 11th.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("直属成员：11人", text(team, R.id.tv_teamSize));
        assertEquals("总成员：12人", text(team, R.id.tv_allteamnum));
        SmartRefreshLayout refresh = team.findViewById(R.id.refreshlayout_MyTeam);
        loadMore(refresh, list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Phones show as the first three and last four digits; tapping the row dials the full
        // number as a tel: URI.
        row(list, "139****0000").performClick();
        assertEquals("tel:13925250000", next(team, null).getDataString());

        server.joinTeam(userId(), "13925250030");
        // After a 12th direct member joins, a pull refresh updates the count and resets the list
        // to the first page of 10.
        pull(refresh, 400);
        waitFor(() -> "直属成员：12人".equals(text(team, R.id.tv_teamSize)));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTeamShowsTheEmptyView() {
        logInFromMine("13915250002");
        MyTeamActivity team = open();
        waitFor(() -> team.findViewById(R.id.empty_ll_layout).getVisibility() == View.VISIBLE);
    }

    private MyTeamActivity open() {
        // Taps the "我的团队" row in the mine tab's list on main and returns the activity it starts.
        row(main.findViewById(R.id.mine_recyclerview), "我的团队").performClick();
        return started(main, MyTeamActivity.class);
    }
}
