/*
 * Tests the activity screen reached from a bank's activity list. category() uses
 * ScorebankDetailActivityTest.detail to open the bank, then ScoreActivityTest.tap on a row's
 * tv_scoredetai9 button. The first test covers an activity reported in the app: the category block
 * collapses to 60dp and toggles to wrap content, the description loads into a WebView, and the
 * buttons open the order and customer-service screens. The second covers a mailed activity: its
 * address popup copies the shown address and switches to another one, and its submit button leads
 * to customer service.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScorebankCategoryActivityTest extends ServerTest {

    /** Row position of the bank's detail screen (strip or grid bank). */
    static ScorebankCategoryActivity category(ScoreActivity score, int list, int bank, int row) {
        // row picks the activity; with this data row 0 reports in the app and row 1 is mailed.
        return ScoreActivityTest.tap(ScorebankDetailActivityTest.detail(score, list, bank),
                R.id.rl_giftlist, row, R.id.tv_scoredetai9, ScorebankCategoryActivity.class);
    }

    @Test
    public void showsTheActivityAndItsCategoriesAndReportsAnOrder() throws Exception {
        ScorebankDetailActivity detail = ScorebankDetailActivityTest.detail(ScoreActivityTest.score(this, "13700049001").get(), R.id.rl_3w, 0);
        // 更多 before the categories have come (the server is down) collapses to two rows.
        server.stop();
        // The detail screen was loaded while the server ran, so its rows are still there to tap.
        ScorebankCategoryActivity early = ScoreActivityTest.tap(detail, R.id.rl_giftlist, 0, R.id.tv_scoredetai9, ScorebankCategoryActivity.class);
        click(early, R.id.tv_morelist);
        // The collapsed height is 60dp converted to pixels at the test display's density.
        assertEquals(DisplayUtil.dip2px(App.context, 60), early.findViewById(R.id.ll_category).getLayoutParams().height);
        // The same server object restarts, so the second open loads the categories normally.
        server.start();
        ScorebankCategoryActivity category = ScoreActivityTest.tap(detail, R.id.rl_giftlist, 0, R.id.tv_scoredetai9, ScorebankCategoryActivity.class);
        assertEquals("立即报单", InviteMembersActivityTest.text(category, R.id.tv_tijiao));
        assertEquals(View.VISIBLE, category.findViewById(R.id.tv_kefu).getVisibility());
        assertEquals(View.GONE, category.findViewById(R.id.tv_address).getVisibility());
        // The description is HTML loaded with loadDataWithBaseURL, and the shadow keeps the last
        // such call.
        assertTrue(shadowOf((WebView) category.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data
                .contains("<p>在掌上生活兑换后提交兑换码</p>"));
        RecyclerView rows = category.findViewById(R.id.rl_giftlist);
        // This activity's categories come from a reply, so the two rows are awaited.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("视频月卡", ScorebankDetailActivityTest.row(rows, 0, R.id.tv_categoryl2));
        assertEquals("2", ScorebankDetailActivityTest.row(rows, 1, R.id.tv_categoryl3));
        assertEquals(DisplayUtil.dip2px(App.context, 60), category.findViewById(R.id.ll_category).getLayoutParams().height);
        click(category, R.id.tv_morelist);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the block grows to fit every category; a
        // second tap collapses it again.
        assertEquals(-2, category.findViewById(R.id.ll_category).getLayoutParams().height);
        click(category, R.id.tv_morelist);
        assertEquals(DisplayUtil.dip2px(App.context, 60), category.findViewById(R.id.ll_category).getLayoutParams().height);
        // The order screen carries the same bank title as the detail screen it came from.
        ScorebankOrderActivity order = InviteMembersActivityTest.open(category, R.id.tv_tijiao, ScorebankOrderActivity.class);
        assertEquals("招商银行", InviteMembersActivityTest.text(order, R.id.tv_title_mid));
        CommonWebViewActivity kefu = InviteMembersActivityTest.open(category, R.id.tv_kefu, CommonWebViewActivity.class);
        // The customer-service button opens a web screen with the kefu page under Constants.HOST.
        assertEquals(Constants.HOST + "h5/kefu.html", kefu.getIntent().getStringExtra("webUrl"));
    }

    @Test
    public void aMailedActivityShowsItsAddressesAndSendsToCustomerService() {
        ScorebankCategoryActivity category = category(ScoreActivityTest.score(this, "13700049002").get(), R.id.rl_3w, 0, 1);
        assertEquals("联系客服报单", InviteMembersActivityTest.text(category, R.id.tv_tijiao));
        assertEquals(View.GONE, category.findViewById(R.id.tv_kefu).getVisibility());
        click(category, R.id.tv_address);
        // The address popup is shown through the application, so the test waits until its shadow
        // has recorded one.
        waitFor(() -> shadowOf(App.instance).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(App.instance).getLatestPopupWindow();
        String first = InviteMembersActivityTest.text(pop.getContentView(), R.id.tv_scroeaddress);
        assertTrue(first.contains("518000"));
        pop.getContentView().findViewById(R.id.tv_copyaddr).performClick();
        assertEquals("已复制地址", ShadowToast.getTextOfLatestToast());
        // The clipboard holds the shown address without its surrounding whitespace.
        assertEquals(first.trim(), ((ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        pop.getContentView().findViewById(R.id.tv_getnaddr).performClick();
        // The switch button reuses the same popup with the next address, and the condition checks
        // that it stays open.
        waitFor(() -> pop.isShowing() && InviteMembersActivityTest.text(pop.getContentView(), R.id.tv_scroeaddress).contains("200120"));
        // For a mailed activity, the submit button opens a web screen titled for customer service
        // instead of the order screen.
        CommonWebViewActivity kefu = InviteMembersActivityTest.open(category, R.id.tv_tijiao, CommonWebViewActivity.class);
        assertEquals("联系客服", kefu.getIntent().getStringExtra("title"));
    }
}
