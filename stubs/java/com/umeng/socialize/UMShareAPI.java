// Stand-in for the UMeng share SDK (com.umeng.socialize): sign-in completes with the WeChat account
// set in `account` (uid, openid, name, iconurl) and reports onError while none is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The WeChat account signed in on this device; null when WeChat can't sign in here. */
    public static Map<String, String> account;

    /** Called once at start-up: records the application context for ContextUtil. */
    public static void init(Context context) {
        ContextUtil.setContext(context);
    }

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, listener);
    }

    private void signIn(SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (account == null) {
            listener.onError(platform, 0, new UnsupportedOperationException("此环境无法使用微信登录"));
        } else {
            listener.onComplete(platform, 0, new HashMap<>(account));
        }
    }

    public void release() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
