/*
 * Drives the bean screen end to end: a user logged in from the mine tab opens it from the home tab
 * and sees the daily sign-in message. The reading task is claimed through its reward dialog. Each
 * of the four task rows and the two header links is then tapped to check which toast or screen
 * follows. The static task helper presses the button of one row for the test. Reopening the screen
 * at the end checks that the sign-in is not paid twice on the same day.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gallerel.cardcloud.dialog.BeanDialog;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.VenosaDetailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in and the bean tasks. */
@RunWith(RobolectricTestRunner.class)
public class BeanActivityTest extends WalletTest {

    /** The button of task row i. */
    static void task(BeanActivity bean, int i) {
        RecyclerView rows = bean.findViewById(R.id.bean_recyclerview);
        // The reading row is looked up first so the rows are present before getChildAt indexes
        // them; getChildAt counts attached child views, not adapter positions, so i assumes all
        // four rows are laid out.
        row(rows, "每日阅读");
        rows.getChildAt(i).findViewById(R.id.but_gogetyou).performClick();
    }

    @Test
    public void signsInOnceADayAndClaimsTheReading() {
        logInFromMine("13800003333");
        click(main, R.id.btn_item_one);
        click(main, R.id.home_tv_bean);
        BeanActivity bean = started(main, BeanActivity.class);
        waitFor(() -> "签到成功，获得10金豆".equals(text(bean, R.id.bean_tv_message)));
        RecyclerView rows = bean.findViewById(R.id.bean_recyclerview);
        // The taps below show the row order: share (0), reading (1), invite (2), bank (3).
        assertEquals(4, rows.getAdapter().getItemCount());
        row(rows, "去阅读");
        task(bean, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        BeanDialog read = (BeanDialog) ShadowDialog.getLatestDialog();
        assertEquals(" + 5", ((TextView) read.findViewById(R.id.tv_goldnum)).getText().toString());
        // initother rewrites the dialog's texts so that the left button carries the label checked
        // next; pressing it must close the dialog.
        read.initother("阅读奖励", "", "", "", "", "", "", "", "好的", "", null);
        assertEquals("好的", ((TextView) read.findViewById(R.id.dialog_custom_btn_left)).getText().toString());
        read.findViewById(R.id.dialog_custom_btn_left).performClick();
        assertFalse(read.isShowing());
        waitFor(() -> "今日已签到".equals(text(bean, R.id.bean_tv_message)));
        row(rows, "已完成");
        // After the claim only the reading button is disabled; the share button stays enabled.
        assertFalse(rows.getChildAt(1).findViewById(R.id.but_gogetyou).isEnabled());
        assertTrue(rows.getChildAt(0).findViewById(R.id.but_gogetyou).isEnabled());
        // performClick ignores the enabled flag, so the handler still runs and answers with the
        // already-claimed toast.
        task(bean, 1);
        waitFor(() -> "今日阅读奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        task(bean, 0);
        assertEquals("去卡课堂分享一篇文章即可领取", ShadowToast.getTextOfLatestToast());
        task(bean, 2);
        next(bean, InviteMembersActivity.class);
        task(bean, 3);
        next(bean, AllBankActivity.class);
        click(bean, R.id.tv_title_right);
        next(bean, VenosaDetailListActivity.class);
        click(bean, R.id.bean_tv_prize);
        next(bean, NinePrizeActivity.class);

        // Reopening from home must show the already-signed-in message, not a second reward.
        click(main, R.id.home_tv_bean);
        BeanActivity again = started(main, BeanActivity.class);
        waitFor(() -> "今日已签到".equals(text(again, R.id.bean_tv_message)));
    }
}
