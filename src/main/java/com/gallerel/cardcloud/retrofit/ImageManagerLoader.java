/*
 * Adapts the banner library's ImageLoader so each banner image is drawn through
 * GlideUtils.LoadRoundBanner, passing the path object on unchanged and ignoring the context.
 */
package com.gallerel.cardcloud.retrofit;

import android.content.Context;
import android.widget.ImageView;

import com.gallerel.cardcloud.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class ImageManagerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.LoadRoundBanner(path, imageView);
    }
}
