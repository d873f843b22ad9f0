/*
 * Drives the in-app page opened from the 进度查询 row on the mine tab. It checks the title bar and the
 * url the WebView loads, and fetches that url to check the body the server returns. It then calls
 * the WebViewClient and WebChromeClient the activity installed directly, so link routing, the
 * mixed-content setting and the geolocation answers are checked without a real browser engine.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page, here 进度查询 from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest extends MineTest {

    @Test
    public void loadsThePageTheServerServesAndSendsAppLinksOut() throws Exception {
        logInFromMine("13915230001");
        row(main.findViewById(R.id.mine_recyclerview), "进度查询").performClick();
        CommonWebViewActivity page = started(main, CommonWebViewActivity.class);
        assertEquals("进度查询", text(page, R.id.tv_title_mid));
        assertEquals(View.GONE, page.findViewById(R.id.tv_title_right).getVisibility());
        WebView web = page.findViewById(R.id.webView);
        String url = Constants.HOST + "h5/query.html";
        // The page url is the server host plus h5/query.html, and the same string is then fetched
        // over HTTP.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("text/html;charset=UTF-8", connection.getContentType());
        assertTrue(read(connection.getInputStream()).contains("<a href=\"tel://400-800-8089\">"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        for (String out : new String[]{"tel://400-800-8089", "weixin://dl/chat", "mailto://kefu@example.com"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, out));
            Intent view = next(page, null);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(out, view.getDataString());
        }
        // A page on the app's own host is not sent out but is loaded in the same WebView, so it
        // becomes the last loaded url.
        client.shouldOverrideUrlLoading(web, Constants.HOST + "h5/income.html");
        assertEquals(Constants.HOST + "h5/income.html", shadowOf(web).getLastLoadedUrl());

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        String[] located = new String[1];
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // The callback records allow and retain as one string. A foreign origin gets false/false,
        // and the app's own host below gets true/false.
        chrome.onGeolocationPermissionsShowPrompt("http://example.com/", (origin, allow, retain) -> located[0] = allow + "/" + retain);
        assertEquals("false/false", located[0]);
        chrome.onGeolocationPermissionsShowPrompt(Constants.HOST, (origin, allow, retain) -> located[0] = allow + "/" + retain);
        assertEquals("true/false", located[0]);
    }

    /**
     * Collects every byte until read returns -1 and decodes only at the end, so a multibyte UTF-8
     * character split across reads is still decoded whole.
     */
    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toString("UTF-8");
    }
}
