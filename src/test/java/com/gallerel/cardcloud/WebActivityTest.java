/*
 * Robolectric tests for the article page that WebActivity shows. The article helper signs up, logs
 * in, opens the first classroom article and builds WebActivity from the intent the app started.
 * Sharing is tested twice: once with a fake WeChat activity registered, where the share succeeds
 * and is counted in the list, and once without it, where the share fails. A third test drives the
 * page's file input through the chooser dialog, covering a picture, a photo and a cancelled pick.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.ShareDialog;
import com.gallerel.cardcloud.viewU.acivity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends ServerTest {

    /** Logs in, opens the classroom's first article and returns its page. */
    WebActivity article(MainActivity main, String phone) {
        // Each test passes its own phone number, so each one signs up a new account on the test
        // server before logging in.
        signUp(phone, MainActivityTest.PASSWORD);
        logIn(phone, MainActivityTest.PASSWORD);
        View tab = ClassroomFragmentTest.classroom(main, true);
        // Tapping row 0's layout makes the app start WebActivity; the intent it started is read
        // back from the application's shadow.
        HomeFragmentTest.row(tab.findViewById(R.id.rl_finschool), 0).findViewById(R.id.finschool_ll_layout).performClick();
        Intent open = shadowOf(App.instance).getNextStartedActivity();
        // Building the page from that intent gives it the extras the app put in; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(WebActivity.class, open).setup().get();
    }

    static void shareToWeChat(WebActivity page) {
        // The title bar's right-hand button opens the share dialog, which must be a ShareDialog
        // before its WeChat entry is tapped.
        click(page, R.id.tv_title_right);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.share_ll_wx).performClick();
    }

    @Test
    public void aSharedArticleIsCountedAndTheListShowsIt() throws Exception {
        // A fake WeChat activity that accepts a default-category ACTION_SEND of text/plain is
        // registered so the share intent resolves; withoutWeChatTheShareFails skips this step and
        // gets 分享失败 instead.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(App.context.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(App.context.getPackageManager()).addIntentFilterForActivity(weChat, send);
        MainActivity main = LaunchTest.launch();
        WebActivity page = article(main, "13700076001");
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Constants.HOST + "h5/article.html?userId="));
        assertEquals("详情", HomeFragmentTest.text(page.getWindow().getDecorView(), R.id.web_tv_title));

        shareToWeChat(page);
        Intent toWeChat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        String text = toWeChat.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the article title, a -精选文章 line and a wxarticle link that carries a
        // state parameter.
        assertTrue(text.startsWith("信用卡提额的五个小技巧\n-精选文章\n" + Constants.HOST + "h5/wxarticle.html?state="));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Fragment 2 holds rl_finschool, the list the article was opened from; pulling its refresh
        // layout by 600 reloads it from the server.
        View tab = main.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = tab.findViewById(R.id.rl_finschool);
        MessageActivityTest.pull(tab.findViewById(R.id.refreshlayout), 600);
        // The list is polled until its 5 rows are back, and only then is the first row's 转发
        // counter read.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("1转发", HomeFragmentTest.text(HomeFragmentTest.row(list, 0), R.id.finschool_tv_zhuanfa));
    }

    @Test
    public void withoutWeChatTheShareFails() {
        MainActivity main = LaunchTest.launch();
        WebActivity page = article(main, "13700076002");
        shareToWeChat(page);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // With nothing able to take ACTION_SEND, no activity is started at all.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aFileInputOnThePageGetsAPhotoOrAPicture() {
        VersionDialogTest.freshFileRoots();
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This page is built directly from an intent with a url extra, with no login.
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", Constants.HOST + "h5/article.html?userId=1&Id=1")).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The lambda can only capture effectively final locals, so a one-element array holds the
        // last Uri[] the page hands back.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> answer[0] = uris;

        // onShowFileChooser is called directly, as the WebView would call it for a file input.
        // Item 1 of the dialog starts an ACTION_CHOOSER, and an OK result with a data Uri gives
        // back exactly that Uri.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择上传方式", shadowOf(chooser).getTitle().toString());
        shadowOf(chooser).clickOnItem(1);
        Intent album = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, album.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, answer[0]);

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null);
        // Item 0 starts IMAGE_CAPTURE. An OK result with no intent still yields a file Uri ending
        // in _upload.png, so the page picks the photo path itself.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("file", answer[0][0].getScheme());
        assertTrue(answer[0][0].getPath().endsWith("_upload.png"));

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // An OK album result with no data gives null to the callback, so the input gets an empty
        // answer.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertNull(answer[0]);
        VersionDialogTest.freshFileRoots();
    }
}
