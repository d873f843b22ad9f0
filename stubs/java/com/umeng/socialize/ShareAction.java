// Stand-in for the UMeng share SDK (com.umeng.socialize): hands the content to WeChat with a share
// intent and reports onResult when WeChat took it, onError when it can't (e.g. WeChat not installed).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.io.FileOutputStream;

public class ShareAction {
    static final String WECHAT = "com.tencent.mm";

    private final Activity activity;
    private String text;
    private UMImage image;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            // Both platforms open one send intent, unlike the UMeng SDK, which shares through
            // WeChat's SDK to a chat or to Moments according to the platform.
            Intent send = new Intent(Intent.ACTION_SEND).setPackage(WECHAT);
            Bitmap bitmap = image == null ? null : image.asBitmap();
            if (bitmap != null) {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                send.setType("image/png")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider7.getUriForFile(activity, file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                String content = web != null ? web.toText() : image != null ? image.getUrl() : text;
                send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
            }
            if (send.resolveActivity(activity.getPackageManager()) == null) {
                throw new ActivityNotFoundException("未安装微信");
            }
            activity.startActivity(send);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        // Reported as soon as the intent starts, not when WeChat confirms the share as in the
        // UMeng SDK.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
