/*
 * Runs the app as a first run. launch builds the splash guide, pages to the last of its three
 * pages where the start button appears, taps it, and builds the main screen from the intent the
 * splash started. The test then waits for the bank list and checks that the main screen opened on
 * its home tab. Other tests call launch to reach a fresh main screen.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;
import com.gallerel.cardcloud.viewU.fragment.HomeFragment;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTest {

    /** A first run: the three guide pages, the start button, then the main screen on its home tab. */
    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTab() {
        MainActivity main = launch();
        final RecyclerView banks = main.findViewById(R.id.home_recyclerview);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertFalse(tabs.get(0).isHidden());
        // Tab 0 is the HomeFragment and is shown, while tabs 1 to 3 are all hidden.
        assertTrue(tabs.get(1).isHidden() && tabs.get(2).isHidden() && tabs.get(3).isHidden());
    }

    static MainActivity launch() {
        SpalashActivity splash = Robolectric.buildActivity(SpalashActivity.class).setup().get();
        GlideViewPager pager = splash.findViewById(R.id.splase_viewpager);
        Button start = splash.findViewById(R.id.splase_start_btn);
        assertEquals(3, pager.getAdapter().getCount());
        // The start button stays GONE until the pager reaches its last page, index 2.
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Idling the main looper runs work the tap posted, so the splash has started its next
        // screen before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
