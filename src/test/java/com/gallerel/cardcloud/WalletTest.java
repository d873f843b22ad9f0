package com.gallerel.cardcloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.adapter.NinePainAdpater;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A certified user paid commission on the withdrawal screen, and the prize draw. */
public abstract class WalletTest extends MineTest {
    static final String NAME = "张三", ID_NO = "110105199003071239", CARD = "6222020200112233445", PAY = "123456";
    protected ActivityController<WithDrawTwoActivity> two;

    /** Fills CertificationActivity and submits it. */
    protected static void fillCertification(Activity certification, String name, String idNo, String pw, String sure) {
        type(certification, R.id.certification_et_name, name);
        type(certification, R.id.certification_et_card, idNo);
        type(certification, R.id.certification_et_bankcard, CARD);
        type(certification, R.id.resetlogin_et_newpass, pw);
        type(certification, R.id.resetlogin_et_surenewpass, sure);
        click(certification, R.id.certification_next_btn);
    }

    /** The bank approves a card applied for through the user's link: 80 元 commission, 50 beans. */
    protected void earn() {
        assertTrue(server.approveCard(server.applyCard(userId(), "1", "李四", "13900000000")));
    }

    /** A user certified with PAY and paid 80 元, on WithDrawTwoActivity from 提现 on the mine tab. */
    protected WithDrawTwoActivity withdrawScreen(String phone) {
        logInFromMine(phone);
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        fillCertification(certification, NAME, ID_NO, PAY, PAY);
        waitFor(certification::isFinishing);
        earn();
        mineTab(() -> "80.0".equals(text(main, R.id.tv_leftMoney)));
        click(main, R.id.tv_deposit);
        two = Robolectric.buildActivity(WithDrawTwoActivity.class, next(main, WithDrawTwoActivity.class)).setup();
        return two.get();
    }

    /** Types the amount, taps 下一步 and enters the pay password in the popup. */
    protected static void withdraw(WithDrawTwoActivity two, String amount, String pw) {
        type(two, R.id.et_balance, amount);
        click(two, R.id.withdraw_two_next);
        ((TextView) latestPopup().getContentView().findViewById(R.id.passworded)).setText(pw);
    }

    /** 忘记密码 in the pay password popup of an amount. */
    protected static MessageConfirmActivity forgotPassword(WithDrawTwoActivity two) {
        type(two, R.id.et_balance, "20");
        click(two, R.id.withdraw_two_next);
        latestPopup().getContentView().findViewById(R.id.tv_forgetpw).performClick();
        return started(two, MessageConfirmActivity.class);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static boolean hasRow(ViewGroup list, String text) {
        try {
            row(list, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The first view at or under root that matches, or null. */
    static View find(View root, Predicate<View> p) {
        if (p.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), p);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Every prize draw on the server picks this number out of the cells' weights. */
    protected void dice(int pick) {
        server.prizeDice(new Random() {
            @Override
            public int nextInt(int bound) {
                return pick;
            }
        });
    }

    /** The centre cell of the board, once the board is loaded. */
    static View centre(NinePrizeActivity prize) {
        RecyclerView board = prize.findViewById(R.id.rl_ninepain);
        waitFor(() -> ((NinePainAdpater) board.getAdapter()).getImageList().size() > 8);
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 900, 900);
        return board.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_isCommand2);
    }

    /** Taps the centre of the board and waits for the spin to end on a new result popup. */
    protected static PopupWindow draw(NinePrizeActivity prize) {
        PopupWindow before = latestPopup();
        View centre = centre(prize);
        centre.performClick();
        centre.performClick();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return latestPopup() != before && latestPopup().isShowing();
        });
        return latestPopup();
    }
}
