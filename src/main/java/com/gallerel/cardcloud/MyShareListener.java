/*
 * Reacts to the outcome of a Umeng share by showing a short toast for success, failure or
 * cancellation. The start of a share is ignored.
 */
package com.gallerel.cardcloud;

import com.gallerel.cardcloud.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyShareListener implements UMShareListener {
    /**
     * Nothing is shown when a share begins, so the user sees one toast per share.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showToast("分享取消");
    }
}
