/*
 * Tests real-name certification, which also sets the withdrawal password. A successful form
 * finishes the screen, stores the certified flag, and makes the deposit button open the withdrawal
 * screen. A table of bad inputs checks each field's refusal message in turn, followed by an empty
 * and a malformed card number. The photo test grants camera and storage permission, writes a PNG
 * itself, and routes the camera and crop results back into the screen by hand.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Certification and its pay password. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest extends WalletTest {

    @Test
    public void certifiedUserThenWithdraws() {
        logInFromMine("13811110001");
        click(main, R.id.tv_deposit);
        CertificationActivity certification = started(main, CertificationActivity.class);
        fillCertification(certification, NAME, ID_NO, PAY, PAY);
        waitFor(certification::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISAUTO));
        mineTab(() -> true);
        click(main, R.id.tv_deposit);
        started(main, WithDrawTwoActivity.class);
    }

    @Test
    public void refusesEmptyFieldsBadIdDifferentPasswordsAndBadCard() {
        signUp("13811110002", PW);
        logIn("13811110002", PW);
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Each row holds name, ID number, password, confirmation and the expected toast; exactly
        // one field is bad per row, and the fourth uses an ID number the screen rejects.
        String[][] cases = {{"", ID_NO, PAY, PAY, "请填写真实姓名"}, {NAME, "", PAY, PAY, "请填写身份证号"},
                {NAME, ID_NO, "", "", "请设置提现密码"}, {NAME, "110105199003071238", PAY, PAY, "请填写正确的身份证号"},
                {NAME, ID_NO, PAY, "654321", "两次输入的密码不同"}};
        // The same screen is reused, so each case overwrites all four fields before submitting.
        for (String[] testCase : cases) {
            fillCertification(certification, testCase[0], testCase[1], testCase[2], testCase[3]);
            assertEquals(testCase[4], ShadowToast.getTextOfLatestToast());
        }
        // The empty card is refused even though the confirmation still holds the last case's
        // differing password.
        type(certification, R.id.certification_et_bankcard, "");
        click(certification, R.id.certification_next_btn);
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        type(certification, R.id.certification_et_bankcard, "1234");
        // The confirmation is reset to PAY so that only the card number can fail; the format
        // refusal arrives asynchronously.
        type(certification, R.id.resetlogin_et_surenewpass, PAY);
        click(certification, R.id.certification_next_btn);
        waitFor(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(certification.isFinishing());
    }

    @Test
    public void idPhotoFromTheCameraIsCroppedAndShown() throws Exception {
        signUp("13811110003", PW);
        logIn("13811110003", PW);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        click(certification, R.id.certification_rl_frontcard_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_camera).performClick();
        Intent camera = shadowOf(certification).getNextStartedActivity();
        // The camera never runs: the test writes a 400 by 300 PNG to the verified_one path before
        // delivering the camera result.
        try (FileOutputStream out = new FileOutputStream(ApiString.getAbsolutePathPNG("verified_one"))) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(certification).receiveResult(camera, Activity.RESULT_OK, null);
        // The crop intent is only peeked, so started can still build the crop screen from it, and
        // it is kept to send the crop result back.
        Intent cropIntent = shadowOf(certification).peekNextStartedActivity();
        CropPhotoActivity crop = started(certification, CropPhotoActivity.class);
        click(crop, R.id.tv_title_right);
        waitFor(crop::isFinishing);
        shadowOf(certification).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Idling the main looper lets the upload finish and post its toast.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, certification.findViewById(R.id.certification_iv_1).getVisibility());
    }
}
