/*
 * Exercises the invite-poster screen for a logged-in member: the pager contents, the masked member
 * details, the QR code, sharing to WeChat and saving posters to the camera folder. Other tests
 * reuse the static helpers. member prepares a launched, logged-in main screen with storage ready,
 * and open and started build the screen a tap starts. qr decodes the bitmap an ImageView holds,
 * and savesTheShownPoster checks a saved file by its colour. Native graphics mode gives the
 * bitmaps real pixels for ZXing and ImageIO.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Saving a poster decodes pictures (MediaStore), which needs the native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteMembersActivityTest extends ServerTest {

    /** Launches, signs up and logs in, loads the profile on the mine tab and returns to home. */
    static MainActivity member(ServerTest test, String phone) {
        MainActivity main = LaunchTest.launch();
        test.signUp(phone, "abc12345");
        test.logIn(phone, "abc12345");
        // Showing the mine tab starts the profile load, and the wait on agentName shows it arrived
        // before the test goes back to home.
        main.showDetails(3);
        waitFor(() -> !SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "").isEmpty());
        main.showDetails(0);
        // The camera folder and both storage permissions are set up before any save writes its PNG
        // there.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return main;
    }

    /** Taps a view and sets up the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return started(from, type);
    }

    /** Sets up the screen the activity started last. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the last started screen is not the expected class, then builds it through setup
        // with that same intent, so its extras reach the screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The text of the QR code an ImageView shows. */
    static String qr(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, width times height in all, which is
        // the layout RGBLuminanceSource takes.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // A decode failure becomes an AssertionError that keeps the cause, so the test fails
            // with ZXing's reason.
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** 保存 saves the poster shown (item 1, where the pager opens): the server's pictures are one colour each. */
    static void savesTheShownPoster(Activity screen, String file, String poster) {
        ViewPager pager = screen.findViewById(R.id.inviteviewpager);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + file + ".png");
        // The file is deleted and the toasts cleared first, so neither an earlier save nor an
        // earlier 保存成功 can satisfy the waits.
        saved.delete();
        ShadowToast.reset();
        click(screen, R.id.tv_title_right);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The expected colour is opaque alpha plus the low 24 bits of the poster path's String
        // hashCode; for example, a hash of 0x12345678 gives 0xff345678.
        int colour = 0xff000000 | (("/img/poster/" + poster + ".png").hashCode() & 0xffffff);
        waitFor(() -> {
            try {
                BufferedImage b = ImageIO.read(saved);
                return b != null && b.getRGB(0, 0) == colour;
            } catch (IOException notYetWritten) {
                return false;
            }
        });
    }

    @Test
    public void showsTheInvitePostersSavesAndSharesOne() {
        MainActivity main = member(this, "13700041001");
        InviteMembersActivity invite = open(main, R.id.home_tv_invite, InviteMembersActivity.class);
        ViewPager pager = invite.findViewById(R.id.inviteviewpager);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // The adapter reports 27 pages, 3 times 9, and main_linear holds 3 children.
        assertEquals(3 * 9, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) invite.findViewById(R.id.main_linear)).getChildCount());
        String id = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        // The name is the phone with digits 4 to 7 masked, so 13700041001 becomes 137****1001.
        assertEquals("137****1001", text(invite, R.id.invitemembers_name));
        assertEquals("电话:13700041001", text(invite, R.id.invitemembers_phone));
        assertEquals("ID:" + id, text(invite, R.id.invitemembers_id));
        // The QR code encodes the share address, then userid= and the member's id.
        assertEquals(Constants.SHARE_POSTER + "userid=" + id, qr(invite.findViewById(R.id.invite_iv_qr)));
        ShareDialogTest.weChat();
        click(invite, R.id.invite_btn_next);
        ShareDialogTest.choose(R.id.share_ll_wx);
        assertEquals("image/png", shadowOf(invite).getNextStartedActivity().getType());
        savesTheShownPoster(invite, "inviteposters", "invite-2");
        // A second save in a row must again write the file and toast 保存成功.
        savesTheShownPoster(invite, "inviteposters", "invite-2");
        ShareDialogTest.weChat();
        click(invite, R.id.invite_btn_next);
        ShareDialogTest.choose(R.id.share_ll_wx);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("image/png", shadowOf(invite).getNextStartedActivity().getType());
        invite.finish();
        // A reopened screen again shows invite-2 first, at item 1, while item 0 shows invite-1.
        InviteMembersActivity again = open(main, R.id.home_tv_invite, InviteMembersActivity.class);
        savesTheShownPoster(again, "inviteposters", "invite-2");
        ((ViewPager) again.findViewById(R.id.inviteviewpager)).setCurrentItem(0);
        savesTheShownPoster(again, "inviteposters", "invite-1");
    }
}
