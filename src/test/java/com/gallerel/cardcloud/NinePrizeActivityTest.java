/*
 * Tests the prize draw paid in gold beans. board() logs in through the mine tab, earns beans when
 * asked, and opens the draw from the home tab. The first test fixes each outcome with dice()
 * before drawing, then follows the bean balance, the winners ticker and the reloaded board. The
 * second checks the refusal for too few beans, and that a draw refused for an expired login leaves
 * the next tap working.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.adapter.NinePainAdpater;
import com.gallerel.cardcloud.server.CardCloudServer;
import com.gallerel.cardcloud.viewU.acivity.GiftAddressActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prize draw paid with gold beans. */
@RunWith(RobolectricTestRunner.class)
public class NinePrizeActivityTest extends WalletTest {

    /** Logs in, with 50 beans if earned, and opens the draw from the home tab. */
    NinePrizeActivity board(String phone, boolean earned) {
        logInFromMine(phone);
        if (earned) {
            earn();
        }
        click(main, R.id.btn_item_one);
        click(main, R.id.home_tv_prize);
        return started(main, NinePrizeActivity.class);
    }

    static String text(PopupWindow pop, int id) {
        // Popup views are not in the activity's hierarchy, so they are looked up in the popup's
        // own content view.
        return ((TextView) pop.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void drawsGoodsThenBeansAndReloadsTheBoardWithEachWinnerOnce() {
        NinePrizeActivity prize = board("13899990001", true);
        waitFor(() -> "50".equals(text(prize, R.id.tv_bean_num)));
        // Each draw costs 20 beans.
        assertEquals("20", text(prize, R.id.tv_howbean));
        // dice(0) makes the first draw land on the goods prize, whose popup offers the address
        // screen.
        dice(0);
        PopupWindow pop = draw(prize);
        assertEquals("恭喜您", text(pop, R.id.tv_prize_title));
        assertEquals("X 1", text(pop, R.id.tv_prizenum));
        assertEquals("去填写地址", text(pop, R.id.passworded));
        pop.getContentView().findViewById(R.id.passworded).performClick();
        assertFalse(pop.isShowing());
        next(prize, GiftAddressActivity.class);
        // Balance after the goods draw: 50 - 20 = 30.
        waitFor(() -> "30".equals(text(prize, R.id.tv_bean_num)));
        assertTrue(text(prize, R.id.tv_name).contains("蓝牙耳机"));
        dice(1);
        pop = draw(prize);
        assertEquals("X 10", text(pop, R.id.tv_prizenum));
        pop.getContentView().findViewById(R.id.passworded).performClick();
        // The second prize is 10 beans, so the balance becomes 30 - 20 + 10 = 20.
        waitFor(() -> "20".equals(text(prize, R.id.tv_bean_num)));
        String ticker = text(prize, R.id.tv_name);
        assertTrue(ticker.startsWith("中奖名单  :  138****0001:"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often "138****0001:" appears: once per win, twice here.
        assertEquals(2, ticker.split("138\\*\\*\\*\\*0001:", -1).length - 1);
        // The reloaded board holds nine images.
        assertEquals(9, ((NinePainAdpater) ((RecyclerView) prize.findViewById(R.id.rl_ninepain)).getAdapter()).getImageList().size());
    }

    @Test
    public void tooFewBeansAreRefusedWithoutASpin() throws Exception {
        NinePrizeActivity prize = board("13899990002", false);
        // Without earn() the balance is below the 20 a draw costs, so the centre tap is refused
        // before any spin.
        centre(prize).performClick();
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("金豆不足", text(latestPopup(), R.id.tv_prize_title));
        assertEquals("知道了", text(latestPopup(), R.id.passworded));
        latestPopup().getContentView().findViewById(R.id.passworded).performClick();
        assertFalse(latestPopup().isShowing());

        // A draw refused for an expired login leaves the board free for the next one.
        server.stop();
        // A fresh server has no record of the login, so the next tap is refused as expired.
        server = new CardCloudServer();
        server.start();
        centre(prize).performClick();
        // The user registers again and logs in on the new server. The following tap must reach the
        // bean check, which shows the expired refusal did not block the board.
        signUp("13899990002", PW);
        logIn("13899990002", PW);
        centre(prize).performClick();
        waitFor(() -> latestPopup().isShowing());
        assertEquals("金豆不足", text(latestPopup(), R.id.tv_prize_title));
    }
}
