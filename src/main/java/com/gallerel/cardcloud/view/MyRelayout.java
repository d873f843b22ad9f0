package com.gallerel.cardcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 加载中遮罩, shown and hidden by its screen while a request runs.
 */
public class MyRelayout extends RelativeLayout {

    public MyRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
