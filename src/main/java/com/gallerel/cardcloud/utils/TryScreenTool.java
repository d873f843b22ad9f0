package com.gallerel.cardcloud.utils;

import android.view.View;
import android.view.ViewGroup;

public class TryScreenTool {

    /** Sizes the view to width x height pixels (screenWidth/screenHeight are the screen's). */
    public static void TopPopWScreen(int screenWidth, int screenHeight, int width, int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
