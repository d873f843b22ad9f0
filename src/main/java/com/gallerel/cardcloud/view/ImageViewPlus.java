/*
 * Adds nothing to ImageView; it only provides the two-argument constructor that layout inflation
 * calls.
 */
package com.gallerel.cardcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 头像与海报占位图所用的 ImageView.
 */
public class ImageViewPlus extends ImageView {

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
