// Stand-in for PhotoView (com.bm.library): where the image and the view were on screen.
package com.bm.library;

import android.graphics.RectF;

public class Info {
    final RectF image;
    final RectF view;

    Info(RectF image, RectF view) {
        this.image = image;
        this.view = view;
    }
}
