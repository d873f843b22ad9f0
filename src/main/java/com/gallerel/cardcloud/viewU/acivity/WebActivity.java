/*
 * Hosts a web page in a WebView, lets the page upload one image from the camera or an album
 * picker, and shares the page to WeChat. A page file input reaches the chrome client, which stores
 * the WebView callback in uploadMessage or uploadMessageAboveL and opens uploadPicture. The chosen
 * route starts an activity for a result. onActivityResult then answers whichever callback is
 * pending and clears it. A successful share posts the article id to the server through
 * shareScuess.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.ShareDialog;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.ShareUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.base.fileprovider.FileProvider7;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

public class WebActivity extends AppCompatActivity {
    /**
     * Request codes that tell album results from camera results in onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Callback from the older openFileChooser path; it takes a single Uri and is nulled once
     * answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser; it takes a Uri array and is nulled once answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Set just before the camera starts; read when REQUEST_CODE_CAMERA returns.
     */
    private String mCurrentPhotoPath;
    private String packageName;
    private String authority;
    /**
     * Worker thread that deletes the previous camera photo before a new capture.
     */
    private Thread mThread;
    /**
     * Path of the last photo handed to the page; set in onActivityResult and deleted the next time
     * the camera is chosen.
     */
    private String mLastPhothPath;

    private ProgressBar progressBar;
    private WebView webView;
    private String title;
    RxPermissions rxPermissions;
    ShareDialog shareDialog;

    /**
     * 自定义的handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 arrives after the old photo is deleted; the camera permission is
                    // requested and the camera opened from the main thread.
                    RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            takePhoto();
                        }
                    });
                    break;
            }
        }
    };
    private TextView web_tv_title;
    /**
     * Link passed to ShareUtil; read from the "wxurl" extra and not from the loaded page.
     */
    public String shareUrl="";

    /**
     * Sent as contentsid once a share succeeds.
     */
    private String articleid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webchanges);
        rxPermissions=new RxPermissions(this);
         // Title, url, share link and article id all come from intent extras; a missing extra
         // leaves the field null.
         title = getIntent().getStringExtra("arttitle");
        String url = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("wxurl");
        articleid = getIntent().getStringExtra("articleid");
        progressBar = (ProgressBar)findViewById(R.id.web_progress);
        webView = (WebView)findViewById(R.id.webview);
        web_tv_title=(TextView)findViewById(R.id.web_tv_title);
        web_tv_title.setText("详情");
        this.packageName = this.getApplicationContext().getPackageName();
        // Derived from the package name, e.g. "a.b" gives "a.b.provider".
        this.authority = new StringBuilder(this.packageName).append(".provider").toString();
        // Settings and clients are installed before loadUrl so the first load already uses them.
        initWebview();
        webView.loadUrl(url);
        TextView tv_title_right=(TextView)findViewById(R.id.tv_title_right);
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        ImageView web_iv_back=(ImageView)findViewById(R.id.web_iv_back);
        web_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back behaviour as onBackPressed: step back through page history before
                // closing.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }



    private void initWebview() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every link is loaded again in this same WebView, and returning true marks the navigation
        // as handled here rather than by an outside browser.
        this.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again before setting the
                // progress, so a new load brings it back.
                if(newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if(View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }

            // Returning true promises the page that filePathCallback will be answered later,
            // either by the cancel listener or by onActivityResult.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
               WebActivity.this.uploadMessageAboveL = filePathCallback;
                WebActivity.this.uploadPicture();
                return true;
            }

            // Older WebView versions call this method by name instead of onShowFileChooser; it has
            // no return value.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
               WebActivity.this.uploadMessage = valueCallback;
                WebActivity.this.uploadPicture();
            }
        });
    }

    public void uploadPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择上传方式");
        // Item 0 takes a photo; any other item opens the album picker.
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0) {
                    // When an earlier photo exists, it is deleted off the main thread, and the
                    // camera starts only after the handler receives message 1.
                    if(!TextUtils.isEmpty(WebActivity.this.mLastPhothPath)) {
                        WebActivity.this.mThread = new Thread(new Runnable() {
                            public void run() {
                                File file = new File(WebActivity.this.mLastPhothPath);
                                if(file != null) {
                                    file.delete();
                                }

                                WebActivity.this.mHandler.sendEmptyMessage(1);
                            }
                        });
                        WebActivity.this.mThread.start();
                    } else {
                        RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                            @Override
                            public void deal() {
                                takePhoto();
                            }
                        });

                    }
                } else {
                    // The album route passes through the same permission helper as the camera
                    // route before the picker opens.
                    RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            chooseAlbumPic();
                        }
                    });
                }

            }
        });
        // Cancelling the dialog answers any pending callback with null so the page's file input is
        // not left waiting.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if(WebActivity.this.uploadMessage != null) {
                    WebActivity.this.uploadMessage.onReceiveValue(null);
                    WebActivity.this.uploadMessage = null;
                }

                if(WebActivity.this.uploadMessageAboveL != null) {
                    WebActivity.this.uploadMessageAboveL.onReceiveValue(null);
                    WebActivity.this.uploadMessageAboveL = null;
                }

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 打开相机
     */
    private void takePhoto() {
        try {
            StringBuilder fileName = new StringBuilder();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A random UUID name, "<uuid>_upload.png", keeps each capture from overwriting another
            // in the app's external Pictures directory.
            fileName.append(UUID.randomUUID()).append("_upload.png");
            File tempFile = new File(this.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
            Uri uri;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The URI is built with the activity App reports as current, not with this.
                uri = FileProvider7.getUriForFile(App.getInstance().getCurrentActivity(), tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                uri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

            // The camera writes to the EXTRA_OUTPUT URI and its result intent carries no path, so
            // onActivityResult rebuilds the file from this field.
            this.mCurrentPhotoPath = tempFile.getAbsolutePath();
            this.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (Exception e) {
            Log.i("brouse", e.toString());
            // No camera: the pending page callback is answered as a cancel.
            onActivityResult(REQUEST_CODE_CAMERA, RESULT_CANCELED, null);
        }

    }

    /**
     * 打开图库选照片
     */
    private void chooseAlbumPic() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The chosen image returns in onActivityResult.
        this.startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album or camera results are handled, and only while a page callback is pending.
        if((requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) && (this.uploadMessage != null || this.uploadMessageAboveL != null)) {
            // Any code other than RESULT_OK, such as a cancel, answers with null.
            if(resultCode != RESULT_OK) {
                if(this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(null);
                    this.uploadMessage = null;
                }

                if(this.uploadMessageAboveL != null) {
                    this.uploadMessageAboveL.onReceiveValue(null);
                    this.uploadMessageAboveL = null;
                }
            }

            if(resultCode == RESULT_OK) {
                // Result stays null when the album returns no data or no photo path was recorded;
                // the callbacks then receive null.
                Uri result = null;
                switch (requestCode) {
                    case REQUEST_CODE_ALBUM:
                        if (data != null) {
                            result = data.getData();
                        }
                        break;
                    case REQUEST_CODE_CAMERA:
                        // The file URI is sent to the media scanner so the photo appears in the
                        // gallery, handed to the page, and remembered so the next capture deletes
                        // it.
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File f = new File(mCurrentPhotoPath);
                            Uri contentUri = Uri.fromFile(f);
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                            sendBroadcast(mediaScanIntent);
                            result = Uri.fromFile(f);
                            mLastPhothPath = mCurrentPhotoPath;
                        }
                        break;
                }
                // Only the callback that was stored is non-null, so only that style of callback is
                // answered.
                if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(result);
                    this.uploadMessage = null;
                }

                if (this.uploadMessageAboveL != null) {
                    // The newer callback gets a one-element array, or null when there is no result.
                    this.uploadMessageAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                    this.uploadMessageAboveL = null;
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Hardware back walks the WebView history first and closes the activity only when no
        // earlier page is left.
        if(this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.finish();
        }

    }
    /**
     * Both share targets send shareUrl with the article title; every choice dismisses the dialog.
     */
    private void share() {
        // The listener reads shareDialog, so the field must be assigned before any button is
        // tapped; construction and show happen together here.
        shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
            @Override
            public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                switch (type) {
                    case WX:
                        ShareUtil.shareUrl(WebActivity.this, shareUrl, title, "-精选文章",SHARE_MEDIA.WEIXIN, shareListener);
                        shareDialog.dismiss();
                        break;
                    case WXCIRCLE:
                        ShareUtil.shareUrl(WebActivity.this, shareUrl, title, "-精选文章", SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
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
     * Start events are ignored. Success shows a toast and reports the share. Failure and cancel
     * only show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享成功");
            shareScuess(articleid);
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
    /**
     * The app token and contentsid are encrypted by ParameterProcessing into obj1 and obj2, which
     * are posted as the only form fields.
     */
    public void shareScuess(String contentsid){

        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        // String concatenation turns a null id into the text "null".
        map.put("contentsid", ""+contentsid);
        map = ParameterProcessing.encryptionParameter(map);
        // The post is asynchronous; errors are ignored and the response is only logged.
        OkHttpUtils.post()
                .url(Constants.TOPICLIST + "updateTopicAndTopicdetail")
                .addParams("obj1", map.get("obj1"))
                .addParams("obj2", map.get("obj2"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("share", response);

                    }
                });
    }
}
