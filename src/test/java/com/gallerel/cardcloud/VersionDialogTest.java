/*
 * Covers the update dialog shown at launch when the test server publishes a release. The before
 * and after hooks mount external storage under the download path and clear the support
 * FileProvider's root cache each time. Without that, roots from an earlier test would be reused.
 * One test grants storage through a simulated permission reply, and the download then ends in an
 * install intent. Another stops the server, so a forced update's download fails and the dialog
 * stays up. A third places a matching APK in advance and installs it without touching the network.
 * offered() and started() wait for the dialog and pick out the install intent.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.version.VersionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VersionDialogTest extends ServerTest {
    /**
     * The two storage permissions the dialog requests before downloading.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String APK = "application/vnd.android.package-archive";

    /** Mounted storage where Constants, loaded once per sandbox, put the download path. */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounts storage two levels above the download folder. For a path such as
        // <root>/cardcloud/download/, the first getParentFile gives <root>/cardcloud and the
        // second gives <root>, so the APK lands inside the mounted storage.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.DOWNLOAD_APK_PATH).getParentFile().getParentFile().toPath());
        freshFileRoots();
    }

    @After
    public void forgetRoots() {
        freshFileRoots();
    }

    /** The support FileProvider keeps the storage roots of the test that used it first. */
    static void freshFileRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    static Dialog offered() {
        // Waits until the latest dialog is a VersionDialog, since other dialogs may appear first
        // during launch.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return HomeFragmentTest.text(dialog.getWindow().getDecorView(), id);
    }

    /** The next started activity with this action, skipping the others. */
    static Intent started(Activity activity, String action) {
        // Consumes started intents until one has the action or none remain. Any skipped intents
        // are gone afterwards, and null means none matched.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() {
        // Publishes version 2 as a non-forced release. The words of its content are expected one
        // per line in the dialog.
        server.release(2, "卡云 2.0", "新增消息中心 修复已知问题", false);
        MainActivity main = LaunchTest.launch();
        Dialog dialog = offered();
        assertEquals("卡云 2.0", text(dialog, R.id.textView));
        assertEquals("新增消息中心\n修复已知问题", text(dialog, R.id.version_content));
        // In a non-forced release, dialogtrundown shows and version_bottom is hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogtrundown).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.version_bottom).getVisibility());

        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        // Without storage permission, tapping sure starts the system permission request, which is
        // recorded as an activity started for a result.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        assertArrayEquals(STORAGE, ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        shadowOf(App.instance).grantPermissions(STORAGE);
        // Grants both permissions and delivers the reply the framework would send, using the names
        // and results extras the request uses.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));

        // The dialog closes once the download completes, and only then is an install intent
        // expected.
        waitFor(() -> !dialog.isShowing());
        Intent install = started(main, Intent.ACTION_VIEW);
        assertEquals(APK, install.getType());
        // The file name carries the version as 2_0, and the file must be at least 64 KiB.
        File apk = new File(Constants.DOWNLOAD_APK_PATH + "daonerfamily_cardcloud_2_0.apk");
        assertTrue(apk.length() >= 64 * 1024);
        assertTrue(install.getData().toString().endsWith("/cardcloud/download/daonerfamily_cardcloud_2_0.apk"));
        // After handing off the install, the app asks for the unknown-sources permission by toast.
        assertEquals("请开启未知应用安装权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadOfAForcedUpdateSaysSo() {
        // A forced release with an empty title falls back to a built-in title that names V 3.0.
        server.release(3, "", "重要更新", true);
        shadowOf(App.instance).grantPermissions(STORAGE);
        MainActivity main = LaunchTest.launch();
        Dialog dialog = offered();
        assertEquals("新版本V 3.0来啦，快去体验吧！", text(dialog, R.id.textView));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogtrundown).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.version_bottom).getVisibility());

        // With the server stopped, the download must fail with 更新失败. The dialog then stays with
        // sure visible, no APK is left behind and no install intent is started.
        server.stop();
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_btn_sure).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogtrundown).getVisibility());
        assertFalse(new File(Constants.DOWNLOAD_APK_PATH + "daonerfamily_cardcloud_3_0.apk").exists());
        assertNull(started(main, Intent.ACTION_VIEW));
    }

    @Test
    public void theSameVersionAlreadyDownloadedIsInstalledWithoutDownloading() throws Exception {
        server.release(2, "卡云 2.0", "修复已知问题", false);
        shadowOf(App.instance).grantPermissions(STORAGE);
        // Writes a 1024-byte file at the expected APK path and registers package info with
        // versionCode 2. This matches the release, so the app treats the file as already
        // downloaded.
        String path = Constants.DOWNLOAD_APK_PATH + "daonerfamily_cardcloud_2_0.apk";
        new File(Constants.DOWNLOAD_APK_PATH).mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[1024]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.gallerel.cardcloud";
        info.versionCode = 2;
        shadowOf(App.instance.getPackageManager()).setPackageArchiveInfo(path, info);
        MainActivity main = LaunchTest.launch();
        Dialog dialog = offered();

        // The server is stopped, so any attempt to download would fail. The unchanged length of
        // 1024 confirms the existing file was installed as is.
        server.stop();
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        Intent install = started(main, Intent.ACTION_VIEW);
        assertEquals(APK, install.getType());
        assertEquals(1024, new File(path).length());
        assertNotEquals("更新失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_btn_sure).getVisibility());
        // No download ran, so the progress layout stays hidden and the dialog remains showing.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogtrundown).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_version_layout_progress).getVisibility());
    }
}
