/*
 * Tests the redemption order screen. order() reaches it by opening a bank, then that bank's first
 * activity, then the report button. submit() types a coupon code, taps submit and waits until a
 * popup is showing, then returns it so the caller can continue or jump to the orders. The tests
 * cover a repeated code being refused, opening the orders tab from the success popup, and the
 * empty-code and missing-screenshot checks. They also cover a screenshot taken through the camera
 * and crop screens before a successful submit.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScorebankOrderActivityTest extends ServerTest {

    /** The order screen of the first activity of a points bank (strip rl_3w or grid scorehome_listview). */
    static ScorebankOrderActivity order(ScoreActivity score, int list, int bank) {
        return InviteMembersActivityTest.open(ScorebankCategoryActivityTest.category(score, list, bank, 0),
                R.id.tv_tijiao, ScorebankOrderActivity.class);
    }

    /** Submits a coupon; returns the success popup once shown. */
    static PopupWindow submit(ScorebankOrderActivity order, String coupon) {
        type(order, R.id.et_score_tradecode, coupon);
        click(order, R.id.tv_submitorder);
        // Both checks are needed: the latest popup stays recorded after it closes, so without
        // isShowing a second submit could return the previous popup.
        waitFor(() -> shadowOf(App.instance).getLatestPopupWindow() != null && shadowOf(App.instance).getLatestPopupWindow().isShowing());
        return shadowOf(App.instance).getLatestPopupWindow();
    }

    @Test
    public void submitsRedemptionsAndOpensTheOrders() {
        ScorebankOrderActivity order = order(ScoreActivityTest.score(this, "13700050001").get(), R.id.scorehome_listview, 0);
        RecyclerView categories = order.findViewById(R.id.rl_scoreorder);
        waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        assertEquals("100元加油卡", ScorebankDetailActivityTest.row(categories, 0, R.id.tv_fybtext));
        PopupWindow done = submit(order, "GF0001");
        done.getContentView().findViewById(R.id.tv_continuesub).performClick();
        // Continuing closes the popup and keeps the order screen for another code.
        assertFalse(done.isShowing());
        click(order, R.id.tv_submitorder);
        // Resubmitting the same code is refused by the server's reply, so the toast is awaited
        // rather than read at once.
        waitFor(() -> "该兑换码已提交过".equals(ShadowToast.getTextOfLatestToast()));
        // The check-orders button opens ScoreActivity on its orders tab, which lists both
        // submitted orders.
        submit(order, "GF0002").getContentView().findViewById(R.id.tv_checkorder).performClick();
        ScoreActivity orders = InviteMembersActivityTest.started(order, ScoreActivity.class);
        assertEquals("订单", InviteMembersActivityTest.text(orders, R.id.tv_title_mid));
        RecyclerView rows = orders.findViewById(R.id.rl_scroelist);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void refusesAnEmptyCouponAndAMissingScreenshotThenTakesOne() throws Exception {
        ScorebankOrderActivity order = order(ScoreActivityTest.score(this, "13700050002").get(), R.id.rl_3w, 0);
        click(order, R.id.tv_submitorder);
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_score_tradecode, "CMB0001");
        click(order, R.id.tv_submitorder);
        assertEquals("截图不能为空", ShadowToast.getTextOfLatestToast());
        // With CAMERA granted beforehand, the camera choice starts its capture intent without a
        // permission prompt.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA);
        click(order, R.id.iv_upcodepic);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_camera).performClick();
        Intent camera = shadowOf(order).getNextStartedActivity();
        // No camera runs, so the test writes a 400x300 PNG to the file ApiString names for
        // "avatar" before reporting the capture as done.
        try (FileOutputStream out = new FileOutputStream(ApiString.getAbsolutePathPNG("avatar"))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(order).receiveResult(camera, Activity.RESULT_OK, null);
        // peek leaves the crop intent queued for started() below; the kept copy is used to report
        // the crop result later.
        Intent cropIntent = shadowOf(order).peekNextStartedActivity();
        CropPhotoActivity crop = InviteMembersActivityTest.started(order, CropPhotoActivity.class);
        click(crop, R.id.tv_title_right);
        // Saving in the crop screen sets its result and finishes it.
        waitFor(crop::isFinishing);
        // The crop result goes back to the order screen, and idling applies it so the screenshot
        // is set before the final submit.
        shadowOf(order).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        submit(order, "CMB0001");
    }
}
