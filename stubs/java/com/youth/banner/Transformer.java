// Stand-in for the Banner 1.x library (com.youth.banner): page animations.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    /** The page grows in as it comes to the centre and shrinks as it leaves. */
    public static final ViewPager.PageTransformer ZoomIn = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float scale = Math.max(0f, 1f - Math.abs(position));
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        }
    };
}
