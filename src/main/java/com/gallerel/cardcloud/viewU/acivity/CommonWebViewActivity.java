/*
 * Shows a page whose address and title arrive as intent extras, inside a WebView with a back
 * control and a share button in the title bar. onCreate binds views, reads the extras, configures
 * the WebView and its clients, and only then loads the address, so the settings and clients cover
 * the first load. The address stored in webUrl is shared by three paths: the initial load, the
 * geolocation check and the share actions. Sharing builds a new dialog per click whose choices
 * send webUrl with fixed text and report the outcome as a toast.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.dialog.ShareDialog;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;
import com.gallerel.cardcloud.utils.ShareUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CommonWebViewActivity extends BaseActivity<QuestionsPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Both come from intent extras and stay null when the starter omits them.
     */
    private String webUrl;
    private String title;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its presenter field is filled through
        // the members injector below.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview_layout);
        // Must precede any field use; before this call every bound view field is still null.
        ButterKnife.bind(this);
        initIntentData();
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText(title);
        tvTitleRight.setText("分享");
        // Settings and clients are set before loadUrl so the first request already uses them.
        initWebview();
        webView.loadUrl(webUrl);

    }

    private void initIntentData() {
        title = getIntent().getStringExtra("title");
        webUrl = getIntent().getStringExtra("webUrl");
    }

    @OnClick(R.id.rl_left)
    public void onClick(View view) {
        // Only the back area is routed here; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }


    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        //5.0以上禁止混合内容加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, plain-http resources inside an https page are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //硬件渲染
        App.getInstance().getCurrentActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );

        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //隐藏缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);

        // Geolocation data lives in a private app directory, readable only by this app.
        String dir = App.getInstance().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView this method has handled the navigation itself.
                boolean flag = true;
                if (null == url) {
                    // With no URL, false leaves the WebView to handle the request on its own.
                    flag = false;
                } else {
                    try {
                        if (url.startsWith("weixin://")//微信
                                || url.startsWith("alipays://") //支付宝
                                || url.startsWith("mailto://") //邮件
                                || url.startsWith("tel://")  //电话
                                || url.startsWith("bilibili://")//bilibili
                                ) {
                            // For the listed app schemes an ACTION_VIEW intent hands the link to
                            // an installed app; the page itself stays where it is.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return flag;
                        }
                    } catch (Exception e) {
                        // no app can handle the scheme: swallow the navigation
                        return flag;
                    }
                    // Every other URL is loaded into the same WebView, so links stay in this
                    // screen instead of opening a browser.
                    webView.loadUrl(url);
                }
                return flag;
            }

            //页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            //页面加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so pages with invalid certificates never
                // display.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //只为打开的页面启用地理定位，不保留
                callback.invoke(origin, webUrl.startsWith(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

    }

    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // A new dialog is built on every click and stored in shareDialog, which the choice handler
        // uses to dismiss it.
        shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                switch (type) {
                    case WX:
                        // Both share choices send webUrl with fixed title and description text and
                        // close the dialog at once; the result is reported later through
                        // shareListener.
                        ShareUtil.shareUrl(CommonWebViewActivity.this, webUrl, "“hah”信用卡申请直审通道", "hah-极简办卡、快速下卡、大额轻松拿、银行优惠多", SHARE_MEDIA.WEIXIN, shareListener);
                        shareDialog.dismiss();
                        break;
                    case WXCIRCLE:
                        ShareUtil.shareUrl(CommonWebViewActivity.this, webUrl, "“haha”信用卡申请直审通道", "haha-极简办卡、快速下卡、大额轻松拿、银行优惠多", SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                        shareDialog.dismiss();
                        break;
                    case CANCEL:
                        shareDialog.dismiss();
                        break;
                }
            }
        });
        shareDialog.show();
    }

    /**
     * Set when the activity is constructed, so it is already non-null when any share choice passes
     * it on.
     */
    private UMShareListener shareListener = new UMShareListener() {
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
    };
    ShareDialog shareDialog;
}
