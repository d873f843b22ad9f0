/*
 * Tests the classroom tab, the third bottom tab. It covers video types and their videos, opening a
 * video page, and pulling past the last videos. It also covers the article list with its two row
 * layouts: a tap sends a logged-out user to login and a logged-in one to an article page that
 * carries the user id. classroom opens the tab, optionally switches to articles and waits for
 * their five rows; text delegates to HomeFragmentTest.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.WebActivity;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassroomFragmentTest extends ServerTest {

    /** The classroom tab's view, on its articles when articles is set, once they have loaded. */
    static View classroom(MainActivity main, boolean articles) {
        click(main, R.id.btn_item_three);
        // Fragment index 2 is taken as the classroom tab, the one the third button shows.
        View tab = main.getSupportFragmentManager().getFragments().get(2).getView();
        if (articles) {
            tab.findViewById(R.id.ll_success).performClick();
            RecyclerView list = tab.findViewById(R.id.rl_finschool);
            // The helper returns only once all five article rows are in the adapter, which callers
            // rely on.
            waitFor(() -> list.getAdapter().getItemCount() == 5);
        }
        return tab;
    }

    static String text(View parent, int id) {
        return HomeFragmentTest.text(parent, id);
    }

    @Test
    public void videosOfTheChosenTypeOpenInTheVideoPage() throws Exception {
        MainActivity main = LaunchTest.launch();
        View tab = classroom(main, false);
        RecyclerView types = tab.findViewById(R.id.recycleview_monthchoice);
        RecyclerView videos = tab.findViewById(R.id.rl_finschool_video);
        // The types adapter is attached asynchronously, so it is null-checked before its count is
        // read; three types and two videos of the first type are expected.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3
                && videos.getAdapter().getItemCount() == 2);
        assertEquals("从零开始了解推广", text(tab, R.id.tv_videocontent));
        assertEquals("三分钟认识卡云", text(HomeFragmentTest.row(videos, 0), R.id.video_title));

        View second = HomeFragmentTest.row(types, 1);
        assertEquals("办卡技巧", text(second, R.id.tv_fybmonth));
        // Choosing a type changes the heading at once but reloads the videos asynchronously, so
        // the wait also requires the loading view to be gone.
        second.findViewById(R.id.tv_fybmonth).performClick();
        assertEquals("提高下卡率", text(tab, R.id.tv_videocontent));
        waitFor(() -> videos.getAdapter().getItemCount() == 2
                && tab.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        assertEquals("征信与下卡率", text(HomeFragmentTest.row(videos, 0), R.id.video_title));

        HomeFragmentTest.row(videos, 1).findViewById(R.id.rl_rootvideo).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("视频详情", page.getStringExtra("title"));
        // The second video of the second type should open h5/video/4.html, and fetching that URL
        // checks that the server really serves its heading.
        String url = Constants.HOST + "h5/video/4.html";
        assertEquals(url, page.getStringExtra("webUrl"));
        assertTrue(CommonWebViewActivityTest.read(new URL(url).openStream()).contains("<h3>各银行审批特点</h3>"));
    }

    @Test
    public void pullingUpPastTheLastVideosAddsNoneAndARefreshReloads() {
        MainActivity main = LaunchTest.launch();
        View tab = classroom(main, false);
        RecyclerView videos = tab.findViewById(R.id.rl_finschool_video);
        waitFor(() -> videos.getAdapter().getItemCount() == 2);
        // Two pulls up (-600) go past the end and add nothing; the pull down (600) then shows the
        // loading view and reloads the same two videos.
        MessageActivityTest.pull(tab.findViewById(R.id.refreshlayout_video), -600);
        MessageActivityTest.pull(tab.findViewById(R.id.refreshlayout_video), -600);
        MessageActivityTest.pull(tab.findViewById(R.id.refreshlayout_video), 600);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loadingview).getVisibility());
        waitFor(() -> tab.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("如何分享办卡链接", text(HomeFragmentTest.row(videos, 1), R.id.video_title));
    }

    @Test
    public void articlesShowBigAndSmallRowsAndOpenOnceLoggedIn() {
        // The account exists but stays logged out until the login further down.
        signUp("13700075001", MainActivityTest.PASSWORD);
        MainActivity main = LaunchTest.launch();
        View tab = classroom(main, true);
        RecyclerView list = tab.findViewById(R.id.rl_finschool);
        View big = HomeFragmentTest.row(list, 0);
        assertEquals("信用卡提额的五个小技巧", text(big, R.id.finschool_tv_title));
        assertEquals("0转发", text(big, R.id.finschool_tv_zhuanfa));
        assertEquals("126点赞", text(big, R.id.finschool_tv_dianzannum));
        View small = HomeFragmentTest.row(list, 1);
        assertEquals("新手如何选择第一张信用卡", text(small, R.id.tv_title_itemfin2));
        assertEquals("88点赞", text(small, R.id.finschool2_tv_dianzan));
        // Scrolling to the last row first turns the pull up into a load-more; with no further
        // articles the count stays five and the empty view stays hidden.
        list.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        MessageActivityTest.pull(tab.findViewById(R.id.refreshlayout), -600);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loadingview).getVisibility());
        waitFor(() -> tab.findViewById(R.id.loadingview).getVisibility() == View.GONE);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.empty_ll_layout).getVisibility());

        // While logged out, an article tap starts the login screen instead of the article.
        big.findViewById(R.id.finschool_ll_layout).performClick();
        Intent login = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(LoginTwoActivity.class.getName(), login.getComponent().getClassName());

        logIn("13700075001", MainActivityTest.PASSWORD);
        String me = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        HomeFragmentTest.row(list, 0).findViewById(R.id.finschool_ll_layout).performClick();
        Intent article = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // Both URLs carry the logged-in user id; the WeChat one joins it to article id 1 with a
        // dash in its state parameter.
        assertEquals(Constants.HOST + "h5/article.html?userId=" + me + "&Id=1", article.getStringExtra("url"));
        assertEquals(Constants.HOST + "h5/wxarticle.html?state=" + me + "-1#wechat_redirect", article.getStringExtra("wxurl"));
        assertEquals("信用卡提额的五个小技巧", article.getStringExtra("arttitle"));
        assertEquals("1", article.getStringExtra("articleid"));
    }
}
