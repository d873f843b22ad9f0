/*
 * Covers the FAQ reached from settings. It lists five questions with the loading and empty views
 * hidden, and tapping a question expands its answer. Two more cases open the FAQ directly: against
 * a server that has forgotten the login it shows the expiry dialog, and with no server the loading
 * view is still hidden.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.viewU.acivity.QuestionsActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The FAQ, opened from the settings. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest extends MineTest {

    @Test
    public void listsTheQuestionsAndOpensAnAnswer() {
        logInFromMine("13915210001");
        row(main.findViewById(R.id.mine_recyclerview), "系统设置").performClick();
        SystemSettingActivity settings = started(main, SystemSettingActivity.class);
        click(settings, R.id.ll_questions);
        QuestionsActivity faq = started(settings, QuestionsActivity.class);
        RecyclerView list = faq.findViewById(R.id.rl_questions);
        // Once the five questions arrive, neither the loading view nor the empty view remains
        // visible.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, faq.findViewById(R.id.loadingview).getVisibility());
        assertEquals(View.GONE, faq.findViewById(R.id.empty_ll_layout).getVisibility());
        View question = row(list, "佣金什么时候到账？");
        // Answers start collapsed.
        assertEquals(View.GONE, question.findViewById(R.id.tv_questiondetail).getVisibility());
        question.findViewById(R.id.rl_quesion).performClick();
        // After the tap, the answer text in the same row is visible.
        View answer = row(list, "银行审批通过后，佣金自动存入账户余额。").findViewById(R.id.tv_questiondetail);
        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    @Test
    public void anExpiredSessionOpensTheLoginExpiredDialog() throws Exception {
        logInFromMine("13915210002");
        server.stop();
        // The new server has no session for the logged-in user, so the FAQ request is refused as
        // expired.
        server = new CardCloudServer();
        server.start();
        Robolectric.buildActivity(QuestionsActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The cast picks the AlertDialog overload of shadowOf, whose message is read below.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(dialog).getMessage().toString());
    }

    /** A request that fails (no server) hides the loading view. */
    @Test
    public void aFailedRequestHidesTheLoadingView() {
        server.stop();
        QuestionsActivity faq = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        waitFor(() -> faq.findViewById(R.id.loadingview).getVisibility() == View.GONE);
    }
}
