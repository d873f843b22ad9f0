/*
 * Opens the large view of an order's example image, reached by chaining the score and order test
 * helpers from a logged-in score screen. It checks the URL passed in the picurl extra and the
 * title. It then waits for the image to load and checks that the PhotoView allows zooming up to
 * 3x.
 */
package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.viewU.acivity.ShowScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowScoreActivityTest extends ServerTest {

    @Test
    public void theOrderExampleOpensLarge() {
        // Starts from score(), opens the order for row rl_3w at index 0, then taps the demo image,
        // which starts ShowScoreActivity.
        ShowScoreActivity show = InviteMembersActivityTest.open(
                ScorebankOrderActivityTest.order(ScoreActivityTest.score(this, "13700054001").get(), R.id.rl_3w, 0),
                R.id.iv_demoimage, ShowScoreActivity.class);
        assertEquals(Constants.HOST + "img/score/example-1.png", show.getIntent().getStringExtra("picurl"));
        assertEquals("图片详情", InviteMembersActivityTest.text(show, R.id.tv_title_mid));
        ImageView picture = show.findViewById(R.id.iv_showscorepic);
        // The picture loads asynchronously, so the test waits for a drawable before reading the
        // zoom limit.
        waitFor(() -> picture.getDrawable() != null);
        assertEquals(3.0f, ((PhotoView) picture).getMaxScale(), 0);
    }
}
