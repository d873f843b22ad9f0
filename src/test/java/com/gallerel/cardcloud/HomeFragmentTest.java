/*
 * Checks the home tab once launch has loaded it: the bank rows and their title parts, the reward
 * dialog a row's commission opens, the banner, and where each entry leads. The static row, text
 * and banks helpers read rows straight from the RecyclerView's adapter rather than from laid-out
 * children, so any row can be checked whatever the screen shows. Tests that need a member sign up
 * and log in against the test server first, using the shared test password.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.adapter.CreditCardListAdpater;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.HomeDialog;
import com.gallerel.cardcloud.retrofit.bean.BankListBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerTest {
    private static final String PW = MainActivityTest.PASSWORD;

    /** The row at position as the list's adapter makes and binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a holder of the view type the adapter reports for that position and binds it
        // directly, so off-screen rows can be read; each call builds a fresh view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static RecyclerView banks(MainActivity main) {
        // The list fills from the server asynchronously, so callers get it only once all five
        // banks are there, making row indexes 0 to 4 valid.
        RecyclerView banks = main.findViewById(R.id.home_recyclerview);
        waitFor(() -> banks.getAdapter().getItemCount() == 5);
        return banks;
    }

    @Test
    public void showsTheBanksAndTheBanner() {
        MainActivity main = LaunchTest.launch();
        View cmb = row(banks(main), 0);
        // Once the first rows have loaded, the server's unknownCalls must be empty.
        assertEquals("[]", server.unknownCalls().toString());
        // Bank 0 stores its title parts as 额度高$审批快$免年费: the first part goes to tv_jisuan, the
        // second to tv_zhouqi, and the reward dialog shows the third.
        assertEquals("80+20", text(cmb, R.id.creditcard_tv_yongjin));
        assertEquals("招商银行", text(cmb, R.id.itemlist_tv_title));
        assertEquals("新户首刷礼，境外消费返现", text(cmb, R.id.itemlist_tv_content));
        assertEquals("额度高", text(cmb, R.id.tv_jisuan));
        assertEquals("审批快", text(cmb, R.id.tv_zhouqi));
        // Bank 0 carries the recommended mark, while bank 2 hides it with INVISIBLE, which keeps
        // its space, rather than GONE.
        assertEquals(View.VISIBLE, cmb.findViewById(R.id.iv_isCommand).getVisibility());
        assertEquals(View.INVISIBLE, row(banks(main), 2).findViewById(R.id.iv_isCommand).getVisibility());

        // The pager is the banner view's first child; its adapter appears only after the banner
        // data loads.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        ((View) banner.getAdapter().instantiateItem(banner, 1)).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("积分兑换高价回收", page.getStringExtra("title"));
        assertEquals(Constants.HOST + "h5/score.html", page.getStringExtra("webUrl"));
    }

    /** A row bound again to a title of one part shows that part alone, "$" at its end or not. */
    @Test
    public void aTitleOfOnePartReplacesTheRowsTitleParts() {
        RecyclerView list = banks(LaunchTest.launch());
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created and bound first, then rebound after each change to the bank list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        List<BankListBean.DataBeanX.DataBean> banks = ((CreditCardListAdpater) adapter).getBankList();
        String cmb = GsonUtils.bean2Json(banks.get(0));
        for (String title : new String[]{"新户专享", "新户专享$"}) {
            // The bank is round-tripped through JSON so only its title string changes. A bare part
            // and one with a trailing $ must both give that part first and an empty second part.
            banks.set(0, GsonUtils.json2Bean(cmb.replace("额度高$审批快$免年费", title), BankListBean.DataBeanX.DataBean.class));
            adapter.bindViewHolder(holder, 0);
            assertEquals("新户专享", text(holder.itemView, R.id.tv_jisuan));
            assertEquals("", text(holder.itemView, R.id.tv_zhouqi));
        }
    }

    @Test
    public void theCommissionOpensTheRewardNotes() {
        MainActivity main = LaunchTest.launch();
        row(banks(main), 0).findViewById(R.id.creditcard_ll).performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes instanceof HomeDialog);
        assertEquals("奖励说明", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_title));
        assertEquals("奖励金额", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_left_title1));
        assertEquals("奖励条件", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_left_title3));
        // The notes dialog hides its right button, and its left button closes it.
        assertEquals(View.GONE, notes.findViewById(R.id.dialog_custom_btn_right).getVisibility());
        assertEquals("招商银行", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_content));
        assertEquals("80+20", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_right_content1));
        assertEquals("额度高", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_right_content2));
        assertEquals("免年费", text(notes.getWindow().getDecorView(), R.id.dialog_custom_tv_left_content3));
        notes.findViewById(R.id.dialog_custom_btn_left).performClick();
        assertFalse(notes.isShowing());
    }

    @Test
    public void aRowOpensTheChannelsPosterOnceLoggedIn() {
        signUp("13700072001", PW);
        MainActivity main = LaunchTest.launch();
        row(banks(main), 1).performClick();
        // Logged out, the row starts the login with title homef instead of the poster.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginTwoActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("homef", login.getStringExtra("title"));

        logIn("13700072001", PW);
        row(banks(main), 1).performClick();
        Intent poster = shadowOf(main).getNextStartedActivity();
        assertEquals(SharePostersActivity.class.getName(), poster.getComponent().getClassName());
        // Bank 1 is channel 2 with code CGB, and the poster screen built from this intent shows
        // 广发银行 in its title bar.
        assertEquals("2", poster.getStringExtra(Constants.CHANNELID));
        assertEquals(Constants.HOST + "img/bank/cgb-poster.png", poster.getStringExtra("imageUrl"));
        assertEquals("CGB", poster.getStringExtra("bankcode"));
        assertEquals("周三五折美食，积分永久有效", poster.getStringExtra("desc"));
        assertEquals("1", poster.getStringExtra("type"));
        SharePostersActivity screen = Robolectric.buildActivity(SharePostersActivity.class, poster).setup().get();
        assertEquals("广发银行", text(screen.getWindow().getDecorView(), R.id.tv_title_mid));
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        signUp("13700072002", PW);
        MainActivity main = LaunchTest.launch();
        logIn("13700072002", PW);
        // entries and screens are parallel arrays: tapping entries[i] must start screens[i].
        int[] entries = {R.id.home_tv_invite, R.id.home_tv_allbank, R.id.home_tv_score,
                R.id.home_tv_prize, R.id.home_tv_bean, R.id.home_tv_message};
        Class<?>[] screens = {InviteMembersActivity.class, AllBankActivity.class, ScoreActivity.class,
                NinePrizeActivity.class, BeanActivity.class, MessageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
