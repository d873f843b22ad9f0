/*
 * Wraps Glide image loading for ImageViews. Most methods build RequestOptions with a placeholder
 * and a RoundedCornersTransform that rounds all four corners, then load the source as a bitmap
 * into the view. Corner radii are given in dp and converted to pixels by dp2px using App.context's
 * display density. App.context must therefore be ready before any call except loadRound.
 */
package com.gallerel.cardcloud.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;

public class GlideUtils {

    /**
     * Despite its name, this applies no transform or placeholder: url is loaded as-is, and the
     * caller's context is used rather than App.context.
     */
    public static void loadRound(Context context, String url, ImageView imageView){

        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundHeader(Context context, String url, ImageView imageView){
        // Radius is 10 dp, so on a screen with density 3.0 dp2px returns 30 px.
        RoundedCornersTransform transform = new RoundedCornersTransform(App.context,dp2px(10));
        transform.setNeedCorner(true,true,true,true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_default_header)
                .transform(transform);
        Glide.with(App.context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void LoadIcon(ImageView iv){
        Glide.with(App.context).load(R.mipmap.punch_beangif).into(iv);
    }

    /**
     * url is an Object, so a string, Uri or resource id can be handed straight to Glide's load.
     */
    public static void LoadRoundBanner(Object url, ImageView iv){
        RoundedCornersTransform transform = new RoundedCornersTransform(App.context,dp2px(5));
        transform.setNeedCorner(true,true,true,true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.viewconer_orange)
                .transform(transform);
        Glide.with(App.context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(iv);

    }


    private static int dp2px(int dp) {
        float density = App.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8.0, so 8 px rather than 7.
        return (int)(dp * density + 0.5f);
    }

    public static void LoadGlideImage(Object url, ImageView iv,int width,int height) {
        RoundedCornersTransform transform = new RoundedCornersTransform(App.context,dp2px(5));
        transform.setNeedCorner(true,true,true,true);
        // override makes Glide decode the image at width by height pixels; the corner transform
        // then runs on that size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.viewconer_orange).override(width, height)
                .transform(transform);
        Glide.with(App.context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(iv);

    }
}
