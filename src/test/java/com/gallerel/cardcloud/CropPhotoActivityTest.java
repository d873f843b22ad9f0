/*
 * Runs the photo path twice through takeAndCrop: once for the avatar from personal info, and once
 * for the front of an ID card from certification. That helper writes a PNG where the screen
 * expects the camera's capture and feeds the camera result back. It then drives the crop screen to
 * upload and hands the crop screen's result to the screen that asked. assertImage then fetches the
 * returned url to prove the server stores and serves the picture.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Taking a picture, cropping it and uploading it: as the avatar, and as an ID-card photo. */
@RunWith(RobolectricTestRunner.class)
public class CropPhotoActivityTest extends MineTest {

    @Test
    public void aCroppedPhotoBecomesTheAvatar() throws Exception {
        logInFromMine("13915190001");
        Activity info = personalInfo();
        String url = takeAndCrop(info, R.id.personal_rl_header, "header", "head");
        assertImage(url);
        info.finish();
        // The avatar test ends only once the saved agentPhoto preference equals the uploaded url.
        backToMain(() -> url.equals(SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto")));
    }

    @Test
    public void anIdCardPhotoIsUploadedForCertification() throws Exception {
        logInFromMine("13915190002");
        click(main, R.id.tv_deposit);
        Activity certification = started(main, CertificationActivity.class);
        assertImage(takeAndCrop(certification, R.id.certification_rl_frontcard_layout, "verified_one", "paper"));
        // An ID-card upload must leave the saved avatar preference empty.
        backToMain(() -> "".equals(SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto")));
    }

    /** Taps the picture row, takes a photo with the camera, crops it; returns the url the crop screen gives back. */
    private String takeAndCrop(Activity from, int row, String file, String type) throws Exception {
        // The camera permission is granted before the tap, so the dialog's camera option can start
        // the capture.
        allowCamera();
        click(from, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(from).getNextStartedActivityForResult();
        // The 600 by 400 picture must exist at the capture path before the result arrives, because
        // the screen reads that file when it handles RESULT_OK.
        ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", new File(ApiString.getAbsolutePathPNG(file)));
        shadowOf(from).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent open = next(from, CropPhotoActivity.class);
        // The type extra says what the picture is for: head for the avatar, paper for the ID card.
        assertEquals(type, open.getStringExtra("type"));
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, open).setup().get();
        click(crop, R.id.tv_title_right);
        // The upload runs in the background, so the crop screen finishes only after the server
        // answers.
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String url = shadowOf(crop).getResultIntent().getStringExtra("url");
        // The crop screen's result intent, carrying the url, is delivered to the first screen as
        // its activity result.
        shadowOf(from).receiveResult(open, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        return url;
    }

    /** The server serves the uploaded picture at its url. */
    private static void assertImage(String url) throws Exception {
        assertTrue(url, url.startsWith(Constants.HOST + "img/upload/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("image/jpeg", connection.getContentType());
        // At least one byte of body shows the stored file is not empty.
        assertTrue(connection.getInputStream().read() >= 0);
    }
}
