/*
 * Builds Umeng share content (plain text, a network or local image, a web link, or a WeChat mini
 * program card) and sends it to the given SHARE_MEDIA platform, reporting the result through the
 * supplied UMShareListener. Every method casts the Context to Activity for ShareAction, so passing
 * a non-Activity context throws ClassCastException. shareMINApp is an instance method, unlike the
 * rest, and needs a ShareUtil object.
 */
package com.gallerel.cardcloud.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.gallerel.cardcloud.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

//第三方分享的工具类
public class ShareUtil {
    /*文本分享*/
    public static void shareText(Context context, SHARE_MEDIA share_media, String Content ,UMShareListener umShareListener){
        //设置分享的类型为文本
        new ShareAction((Activity) context)
                .withText(Content)//设置要分享的文本
                .setPlatform(share_media)//设置要分享的平台
                .setCallback(umShareListener)//设置友盟的分享回调，主要用于显示当前分享操作结果
                .share();//执行分享
    }
    /*图片分享，图片地址为网落链接*/
    public static void shareImageNet(Context context, String ImageUrl, SHARE_MEDIA share_media, UMShareListener umShareListener){
        //设置图片内容，网络图片
        UMImage image = new UMImage(context, ImageUrl);//网落图片地址
        //设置图片的缩略图
        image.setThumb(new UMImage(context, ImageUrl));
        // The thumbnail is a second UMImage built from the same URL, so the full picture also
        // serves as its own preview.
        new ShareAction((Activity) context)
                .withMedia(image)//图片
                .setPlatform(share_media)//平台
                .setCallback(umShareListener)//回调监听器
                .share();

    }
    /*图片分享，图片为本地Bitmap*/
    public static void shareImageLocal(Context context, Bitmap bitmap, SHARE_MEDIA share_media, UMShareListener umShareListener){
        //设置图片内容，本地图片
        UMImage image = new UMImage(context, bitmap);
        //设置图片的缩略图
        image.setThumb(new UMImage(context, bitmap));
        // As with the network version, the same bitmap is wrapped twice, once as content and once
        // as thumbnail.
        new ShareAction((Activity) context)
                .withMedia(image)//图片
                .setPlatform(share_media)//平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /*链接分享：title ，链接，描述内容*/
    public static void shareUrl(Context context,String url, String title, String content, SHARE_MEDIA share_media, UMShareListener umShareListener){
        UMWeb web = new UMWeb(url);//网页链接地址
        web.setTitle(title);//分享标题
        // The thumbnail is always the app's login_logo resource, whatever page url points to.
        web.setThumb(new UMImage(context, R.mipmap.login_logo));  //缩略图
        web.setDescription(content);//分享描述
        new ShareAction((Activity) context)
                .withMedia(web)//web链接
                .setPlatform(share_media)//平台
                .setCallback(umShareListener)//回调监听器
                .share();
    }


    /*分享微信小程序，url，title，description*/
    public void shareMINApp(Context context , String httpUrl,String title ,String des ,SHARE_MEDIA share_media,  UMShareListener umShareListener){
        UMMin umMin = new UMMin(httpUrl);
        // The card's thumbnail is always the launcher icon, not anything taken from httpUrl.
        umMin.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        //标题
        umMin.setTitle(title );
        //描述
        umMin.setDescription(des);
        //指定分享后跳转微小程序指定页面。
        umMin.setPath("pages/page10007/page10007");
        //小程序原始id,在微信小程序后台查看 在小程序配置选项里
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Because the path set above is fixed, every share from this method opens the same mini
        // program page; only the title, description and httpUrl vary per call.
        new ShareAction((Activity) context)
            .withMedia(umMin)//小程序
            .setPlatform(share_media)//平台
            .setCallback(umShareListener)//回调监听器
            .share();
    }
}
