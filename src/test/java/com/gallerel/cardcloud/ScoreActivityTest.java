/*
 * Drives the points home screen against the server that ServerTest starts. score() signs a member
 * in through InviteMembersActivityTest.member and taps the home tab's points entry. It then builds
 * ScoreActivity from the intent that MainActivity recorded. tap() is the row-clicking helper that
 * the other points tests reuse: it waits until the list has the row, scrolls to it, waits for its
 * view holder, clicks one child view and returns the screen that click started. The tests cover
 * the bank strip and grid, the banner, the poster share and the bottom tabs, and check that a
 * recreated screen holds three pages with one visible.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.bean.ScoreListBean;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest extends ServerTest {

    /** A member on the points home, opened from the home tab. */
    static ActivityController<ScoreActivity> score(ServerTest test, String phone) {
        // Returns the home screen of a member signed in with this phone number.
        MainActivity main = InviteMembersActivityTest.member(test, phone);
        click(main, R.id.home_tv_score);
        // getNextStartedActivity takes the intent the click recorded. setup() runs create, start
        // and resume, so the views exist and the first requests are sent before callers wait on
        // the lists.
        return Robolectric.buildActivity(ScoreActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Taps a view of a list row once the row is shown and sets up the screen it starts. */
    static <T extends Activity> T tap(Activity from, int list, int position, int id, Class<T> type) {
        RecyclerView rows = from.findViewById(list);
        // The adapter fills from server replies, so waitFor idles the looper until the row index
        // exists; for position 2 the adapter needs at least three items.
        waitFor(() -> rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        // RecyclerView only has holders for rows it has laid out, so the holder stays null until
        // the scroll has been handled.
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs the work the click posted, so the startActivity call has been recorded before
        // started() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // started() builds the next activity started from this screen as the given type.
        return InviteMembersActivityTest.started(from, type);
    }

    @Test
    public void listsThePointsBanksOpensOneAndSharesThePointsPoster() {
        ActivityController<ScoreActivity> controller = score(this, "13700047001");
        ScoreActivity score = controller.get();
        RecyclerView grid = score.findViewById(R.id.scorehome_listview);
        // The grid is ready only when all three banks have come; the strip beside it holds one
        // bank.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(1, ((RecyclerView) score.findViewById(R.id.rl_3w)).getAdapter().getItemCount());
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        // The third grid bank answers a tap with a toast instead of opening a detail screen.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_fybmonth).performClick();
        assertEquals("通道暂未上架", ShadowToast.getTextOfLatestToast());
        // The banner widget's first child is its ViewPager, and the single page is the one banner
        // the server returns.
        ViewPager banner = (ViewPager) ((ViewGroup) score.findViewById(R.id.scrore_home_banner)).getChildAt(0);
        waitFor(() -> banner.getChildCount() == 1);
        banner.getChildAt(0).performClick();
        ScorebankDetailActivity detail = InviteMembersActivityTest.started(score, ScorebankDetailActivity.class);
        assertEquals("招商银行", InviteMembersActivityTest.text(detail, R.id.tv_title_mid));
        // Pausing and resuming the points screen, as after returning from the detail screen,
        // precedes the next row tap.
        controller.pause().resume();
        detail = tap(score, R.id.scorehome_listview, 0, R.id.iv_fybmonth, ScorebankDetailActivity.class);
        // The tapped grid bank reaches the detail screen as the serializable "scorebankBean"
        // extra.
        assertEquals("广发银行", ((ScoreListBean.DataBeanX.DataBean) detail.getIntent().getSerializableExtra("scorebankBean")).getBankName());
        // imageUrl is private and filled from a reply; the share button's intent carries it, so
        // the test waits until it is set.
        waitFor(() -> ReflectionHelpers.getField(score, "imageUrl") != null);
        SharePostersActivity share = InviteMembersActivityTest.open(score, R.id.tv_title_right, SharePostersActivity.class);
        assertEquals(Constants.HOST + "img/poster/score.png", share.getIntent().getStringExtra("imageUrl"));
        assertEquals("积分推广", InviteMembersActivityTest.text(share, R.id.tv_title_mid));
        // The poster's QR code must decode to the share link with the stored user id appended.
        assertEquals(Constants.SHARE_POSTER + "userid=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, ""),
                InviteMembersActivityTest.qr(share.findViewById(R.id.invite_iv_qr)));
        // The second bottom tab changes the title and shows fragment 1 of the screen's fragment
        // list.
        click(score, R.id.btn_item_two);
        assertEquals("权益", InviteMembersActivityTest.text(score, R.id.tv_title_mid));
        assertFalse(score.fragments.get(1).isHidden());
        click(score, R.id.btn_item_three);
        assertEquals("订单", InviteMembersActivityTest.text(score, R.id.tv_title_mid));
    }

    /** Rotating the phone keeps the three pages, one shown at a time. */
    @Test
    public void aRecreatedScreenKeepsItsThreePages() {
        ActivityController<ScoreActivity> controller = score(this, "13700047002");
        // recreate() destroys and rebuilds the activity as a rotation would, and the fragment
        // manager restores the old pages.
        controller.recreate();
        click(controller.get(), R.id.btn_item_two);
        int pages = 0, shown = 0;
        // Only fragments placed in the page container are counted. A count above three would mean
        // new pages were added on top of the restored ones.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            pages += page.getId() == R.id.home_layout_container ? 1 : 0;
            shown += page.getId() == R.id.home_layout_container && !page.isHidden() ? 1 : 0;
        }
        assertEquals(3, pages);
        // Exactly one page is visible after switching to the second tab.
        assertEquals(1, shown);
        assertFalse(controller.get().fragments.get(1).isHidden());
    }
}
