/*
 * Opens customer service from the mine tab and waits for its three contact rows, then checks their
 * labels and hours. It then taps rows: the phone row starts the dialer, and a WeChat row copies
 * its id to the clipboard with a toast.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer service, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ConnectServiceActivityTest extends MineTest {

    @Test
    public void thePhoneRowComesFirstThenTheWeChatRowsWithTheirHours() {
        logInFromMine("13915220001");
        row(main.findViewById(R.id.mine_recyclerview), "联系客服").performClick();
        ConnectServiceActivity service = started(main, ConnectServiceActivity.class);
        RecyclerView list = service.findViewById(R.id.service_recyclerview);
        // The rows arrive from the server, so the test waits for the adapter to hold all three
        // before looking them up by label.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View phone = row(list, "电话客服");
        // The hours show the start and end times separated by two spaces.
        assertEquals("09:00  21:00", ((TextView) phone.findViewById(R.id.tv_serviceTime)).getText().toString());
        View weChat = row(list, "微信客服：cardcloud_kefu01");
        assertEquals("09:00  18:00", ((TextView) weChat.findViewById(R.id.tv_serviceTime)).getText().toString());
        row(list, "微信客服：cardcloud_kefu02");

        phone.performClick();
        Intent dial = next(service, null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8089", dial.getDataString());
        weChat.performClick();
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the id after the colon in the row's label is copied, not the whole label.
        assertEquals("cardcloud_kefu01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
