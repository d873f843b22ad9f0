/*
 * Checks what personal info shows for a newly logged-in user and which screens its rows open. The
 * name and phone editors receive the current values as extras, and the header's photo dialog
 * starts the camera.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import com.gallerel.cardcloud.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Personal info, opened from the mine tab's header. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInforActivityTest extends MineTest {

    @Test
    public void showsWhatTheMineTabPassesAndOpensTheScreensThatChangeIt() {
        logInFromMine("13915160001");
        PersonalInforActivity info = personalInfo();
        // The name row shows the phone masked as its first three and last four digits.
        assertEquals("139****0001", text(info, R.id.personal_tv_name));
        assertEquals("13915160001", text(info, R.id.personal_tv_phone));
        assertEquals("未绑定", text(info, R.id.personal_tv_wx));
        assertEquals("去认证", text(info, R.id.personal_tv_auto));
        click(info, R.id.personal_rl_name);
        assertEquals("139****0001", next(info, ModifyUserNameActivity.class).getStringExtra("username"));
        click(info, R.id.personal_rl_phone);
        assertEquals("13915160001", next(info, ModifyPhoneActivity.class).getStringExtra("phone"));
        // Camera permission is granted before the photo dialog's camera choice is tapped.
        allowCamera();
        click(info, R.id.personal_rl_header);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent is started for a result with request code 10001.
        assertEquals(10001, camera.requestCode);
    }
}
