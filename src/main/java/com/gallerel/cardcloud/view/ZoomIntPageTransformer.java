/*
 * Scales and fades ViewPager pages by their offset from the centered slot. A page at position 0 is
 * drawn at 0.95 scale with full alpha, and pages at ±1 shrink to 0.8. Pages further out stay at
 * 0.8 scale with half alpha.
 */
package com.gallerel.cardcloud.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomIntPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MAX_SCALE = 0.95f;
    private static final float Min_Alpha = 0.5f;
    private static final float Max_Alpha = 1.0f;


    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(Min_Alpha);
        } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
            // Linear blend between the two scales by distance from center, e.g. position 0.5 gives
            // 0.8 + 0.5 × 0.15 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

            page.setScaleX(scaleFactor);
            if (position > 0) {
                // A page right of center (position > 0) is nudged left by about 1.6 to 1.9 pixels;
                // the branch below nudges a left page right.
                page.setTranslationX(-scaleFactor * 2);

            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
            page.setAlpha(Max_Alpha);

        } else { // (1,+Infinity)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(Min_Alpha);
        }
    }

}
