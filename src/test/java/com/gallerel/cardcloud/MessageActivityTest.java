/*
 * Robolectric tests of the messages screen: an unread message is marked read and opened in detail,
 * "all read" clears every announcement, and the message list pages in tens with pull-up and
 * restarts on pull-down. approvedCards makes the server approve card applications made through the
 * logged-in user's id, and each approval yields one message. open reaches the screen from home's
 * message entry. pull fakes a finger drag on the refresh layout. Every list and counter loads
 * asynchronously, so the checks wait through waitFor before asserting.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.TimeUtils;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends ServerTest {

    /** Cards applied for through the logged-in user's link and approved; each brings a message. */
    void approvedCards(int n) {
        // The stored user id acts as the applicant's referrer, so each approved card produces a
        // message for this user.
        String me = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        for (int i = 0; i < n; i++) {
            // Each applicant gets a distinct 11-digit phone: i = 0 gives "13900000010" and i = 11
            // gives "13900000021". The suffix stays two digits only while i is below 90.
            assertTrue(server.approveCard(server.applyCard(me, "1", "客户" + i, "139000000" + (10 + i))));
        }
    }

    /**
     * Used once logged in, when the home message entry starts MessageActivity rather than the
     * login screen.
     */
    static MessageActivity open(MainActivity main) {
        click(main, R.id.home_tv_message);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MessageActivity.class, next).setup().get();
    }

    /** Drags the refresh layout by dy pixels (down refreshes, up loads more) and lets go. */
    static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // Four touch events at one x: down, a tenth of the drag, the full drag, then up. For dy =
        // -600 the y values run 300, 240, -300, -300.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 10},
                {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(t, t, move[0], 10, 300 + move[1], 0);
            layout.dispatchTouchEvent(event);
            // Each obtained event is recycled right after dispatch, returning it to the
            // framework's pool.
            event.recycle();
        }
    }

    static String text(View parent, int id) {
        return HomeFragmentTest.text(parent, id);
    }

    @Test
    public void readingAMessageMarksItReadAndShowsIt() {
        signUp("13700073001", MainActivityTest.PASSWORD);
        MainActivity main = LaunchTest.launch();
        MainActivityTest.logInFromHome(main, "13700073001");
        approvedCards(2);
        MessageActivity messages = open(main);
        RecyclerView list = messages.findViewById(R.id.rl_finschool_video);
        // Two approved cards give two rows once the first page arrives.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView unread = messages.findViewById(R.id.tv_messange_num);
        assertEquals("2", unread.getText().toString());
        assertEquals("2", text(messages.getWindow().getDecorView(), R.id.tv_gmessange_num));
        View first = HomeFragmentTest.row(list, 0);
        assertEquals("办卡成功", text(first, R.id.tv_title));
        assertTrue(text(first, R.id.tv_contentdetail).contains("招商银行"));
        // The imageView on a row is its unread dot; here it is shown before the row is opened.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imageView).getVisibility());

        // Opening the row lowers the unread counter from 2 to 1, hides that row's dot and starts
        // the detail screen.
        first.performClick();
        assertEquals("1", unread.getText().toString());
        assertEquals(View.GONE, HomeFragmentTest.row(list, 0).findViewById(R.id.imageView).getVisibility());
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        assertEquals("办卡成功", text(detail.getWindow().getDecorView(), R.id.tv_messagedetail_title));
        // The detail screen formats the "time" extra, a millisecond count carried as a string,
        // through TimeUtils.getTime, so the expected text is built the same way.
        assertEquals(TimeUtils.getTime(Long.parseLong(open.getStringExtra("time"))),
                text(detail.getWindow().getDecorView(), R.id.tv_messagedetail_time));
        assertEquals(open.getStringExtra("content"), text(detail.getWindow().getDecorView(), R.id.tv_messagedetail_content));

        MainActivityTest.reenter(main);
        TextView bar = main.findViewById(R.id.newmsgimg);
        // Back on main, the bar reads 3: one more than the 2 a fresh account shows, matching the
        // one message still unread.
        waitFor(() -> "3".equals(bar.getText().toString()));
    }

    @Test
    public void allReadMarksEveryAnnouncement() {
        signUp("13700073002", MainActivityTest.PASSWORD);
        MainActivity main = LaunchTest.launch();
        logIn("13700073002", MainActivityTest.PASSWORD);
        MessageActivity messages = open(main);
        TextView unread = messages.findViewById(R.id.tv_gmessange_num);
        waitFor(() -> "2".equals(unread.getText().toString()));
        // ll_success switches the screen to the announcements list, rl_finschool_video2.
        click(messages, R.id.ll_success);
        RecyclerView list = messages.findViewById(R.id.rl_finschool_video2);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("提现规则说明", text(HomeFragmentTest.row(list, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, HomeFragmentTest.row(list, 1).findViewById(R.id.imageView).getVisibility());

        click(messages, R.id.tv_title_right);
        // "All read" reloads the list, so the test waits for both the hidden counter and the two
        // reloaded rows before checking the dots.
        waitFor(() -> unread.getVisibility() == View.GONE && list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, HomeFragmentTest.row(list, i).findViewById(R.id.imageView).getVisibility());
        }
    }

    @Test
    public void moreMessagesLoadOnPullingUpAndARefreshStartsOver() {
        signUp("13700073003", MainActivityTest.PASSWORD);
        MainActivity main = LaunchTest.launch();
        logIn("13700073003", MainActivityTest.PASSWORD);
        approvedCards(12);
        MessageActivity messages = open(main);
        RecyclerView list = messages.findViewById(R.id.rl_finschool_video);
        // 12 approved cards but only 10 rows at first, so a page holds 10 messages.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The list must sit at its end before a pull-up counts as loading more.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(messages.findViewById(R.id.refreshlayout_video), -600);
        // The second page adds the remaining 2, giving 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("12", text(messages.getWindow().getDecorView(), R.id.tv_messange_num));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(messages.findViewById(R.id.refreshlayout_video), 600);
        // Pulling down from the top refreshes, so the list drops back to the first page of 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }
}
