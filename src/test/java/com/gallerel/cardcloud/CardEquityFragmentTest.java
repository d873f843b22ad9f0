/*
 * Opens the main screen's second bottom tab, taken to be fragment index 1, and checks its title.
 * It then waits until the tab's WebView has last loaded the card-rights page under Constants.HOST.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.gallerel.cardcloud.base.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardEquityFragmentTest extends ServerTest {

    @Test
    public void theTabShowsThePageTheServerNames() {
        MainActivity main = LaunchTest.launch();
        click(main, R.id.btn_item_two);
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("卡权益", HomeFragmentTest.text(tab, R.id.tv_title_mid));
        WebView web = tab.findViewById(R.id.cardequity_webview);
        waitFor(() -> (Constants.HOST + "h5/cardright.html").equals(shadowOf(web).getLastLoadedUrl()));
    }
}
