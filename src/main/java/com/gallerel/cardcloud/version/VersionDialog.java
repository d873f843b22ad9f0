/*
 * Shows an upgrade prompt built from a version response and, on confirm, downloads the package and
 * hands it to the system installer. The constructor fills in the title, the description and the
 * forced-update state. onClick either reuses a matching package already on disk or starts a worker
 * thread that runs downloadFile. That thread reports progress, success and failure to mHandler as
 * messages 0, 1 and 2, and their handling updates the views on the thread that built the dialog.
 * The flags mIsDownloading, mIsCancled and mIsForceUpdate are shared between the click handlers,
 * the worker loop and mHandler.
 */
package com.gallerel.cardcloud.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.bean.VersonBean;
import com.gallerel.cardcloud.utils.AppInstallUtils;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.FileUtil;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionDialog extends Dialog implements View.OnClickListener{

    private Button mBtnSure;
    private TextView mTvCancel;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvBottom;
    private LinearLayout mLayoutProgress;
    private NumberProgressBar mPbBar;


    protected RxPermissions rxPermissions;


    /**
     * Set on the worker thread when a download starts and cleared in mHandler on success or
     * failure; the cancel click reads it to decide whether to delete a partial file.
     */
    private boolean mIsDownloading = false;
    private boolean mIsForceUpdate = true;
    /**
     * Read by the download loop before each chunk; once true, the loop closes its streams and
     * returns false, and the failure message then leaves the views untouched.
     */
    private boolean mIsCancled = false;



    public enum Type{UP,DOWN}

    private OnCustomDialogClickListener mListener;

    private VersonBean versionInfoBean;

    /**
     * Callback type stored by init; it receives the dialog and a Type value.
     */
    public interface OnCustomDialogClickListener{
        void onClick(VersionDialog customDialog, VersionDialog.Type type);
    }

    public VersionDialog(@NonNull Context context,VersonBean versoninfo) {

        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot dismiss the dialog, so only the cancel text or a
        // finished download closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_version);
        versionInfoBean = versoninfo;

        Window dialogWindow =getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the screen width less 80dp, as converted by DisplayUtil.dip2px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels-DisplayUtil.dip2px(context,80);
        dialogWindow.setAttributes(lp);
        mBtnSure =  (Button) findViewById(R.id.dialog_btn_sure);
        mTvCancel =  (TextView) findViewById(R.id.dialogtrundown);
        mTvTitle =  (TextView) findViewById(R.id.textView);
        mTvContent =  (TextView) findViewById(R.id.version_content);
        mTvBottom =  (TextView) findViewById(R.id.version_bottom);
        mLayoutProgress =  (LinearLayout) findViewById(R.id.dialog_version_layout_progress);
        mPbBar =  (NumberProgressBar) findViewById(R.id.dialog_progress_pb_progressbar);
        mPbBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);

        mBtnSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

        // The cast requires the context passed in to be an Activity; any other Context throws
        // ClassCastException here.
        rxPermissions = new RxPermissions((Activity) context);

        // An empty title falls back to a generated one, e.g. appversioncode "3" yields a title
        // containing "V 3.0".
        if (!EmptyUtil.isEmpty(versionInfoBean.getData().getData().getTitle())){
            mTvTitle.setText(versionInfoBean.getData().getData().getTitle());
        }else {
            mTvTitle.setText("新版本V "+versionInfoBean.getData().getData().getAppversioncode()+".0来啦，快去体验吧！");
        }

        // Each space in the description becomes a line break, so "fix bugs" shows as two lines.
        String content = versionInfoBean.getData().getData().getUpgradedes();
        if (!content.isEmpty()){
            content = content.replace(" ","\n");
        }
        mTvContent.setText(content);

        // Only the exact string "1" marks a forced update; any other value, including null, makes
        // it optional and shows the cancel text.
        if ("1".equals(versionInfoBean.getData().getData().getIsforced())){
            //必须更新
            mIsForceUpdate = true;
            mTvBottom.setVisibility(View.VISIBLE);
        }else {
            //非必须更新
            mIsForceUpdate = false;
            mTvBottom.setVisibility(View.GONE);

        }
        mTvCancel.setVisibility(mIsForceUpdate ? View.GONE: View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_btn_sure:
            // The whole download flow runs inside the callback handed to getDwonPermissions.
            ToolUtis.getDwonPermissions(VersionDialog.this.rxPermissions, new ToolUtis.DealEvent() {
                @Override
                public void deal() {
                    // The buttons are hidden and the progress bar is reset to 0 before any work,
                    // so confirm cannot be pressed again during a download.
                    mBtnSure.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.GONE);
                    mLayoutProgress.setVisibility(View.VISIBLE);
                    mPbBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
                    mPbBar.setProgress(0);

                    String path = Constants.DOWNLOAD_APK_PATH;
                    // The file name comes from the app key with dots turned to underscores, e.g.
                    // key "a.b" gives the fixed prefix plus "a_b.apk"; the cancel branch rebuilds
                    // the same name.
                    String name = "daonerfamily_"+versionInfoBean.getData().getData().getAppkey().replace(".", "_")+".apk";

                    final File file = new File(path+name);
                    // An existing file whose package versionCode matches the target is installed
                    // directly and the buttons are restored; a mismatched file is deleted and
                    // downloaded again.
                    if (file.exists()){
                        if (VersionDialog.this.same(path+name,versionInfoBean.getData().getData().getAppversioncode())){

                            //启用更新
                            VersionDialog.this.installApk(getContext(),file);
                            mBtnSure.setVisibility(View.VISIBLE);
                            mTvCancel.setVisibility(mIsForceUpdate ? View.GONE : View.VISIBLE);
                            mLayoutProgress.setVisibility(View.GONE);
                            return;
                        }else {
                            //删除老文件
                            FileUtil.deleteFile(path+name);
                        }
                    }

                    // Network and disk work run off the calling thread; results return only
                    // through mHandler, as message 1 carrying the File or message 2 carrying the
                    // path string.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mIsDownloading = true;
                            boolean result = downloadFile(getContext(),versionInfoBean.getData().getData().getApkname(),path,name,mHandler);
                            if (result) {
                                Message message = mHandler.obtainMessage(1,file);
                                message.sendToTarget();
                            } else {
                                Message message = mHandler.obtainMessage(2,path+name);
                                message.sendToTarget();
                            }
                        }
                    }).start();
                }

            });
                break;
            case R.id.dialogtrundown:
                // The target file is deleted only while a download is in progress.
                if (mIsDownloading){
                    //删除新文件
                    String path = Constants.DOWNLOAD_APK_PATH;
                    String name = "daonerfamily_"+versionInfoBean.getData().getData().getAppkey().replace(".", "_")+".apk";
                    FileUtil.deleteFile(path+name);
                }
                // mIsCancled is set only for an optional update; it stops the worker loop and
                // suppresses the failure toast.
                if (!mIsForceUpdate) {
                    mIsCancled = true;
                }
                dismiss();
                break;
        }
    }
    /**
     * Created with no Looper argument, so it handles messages on the thread that constructed the
     * dialog.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Message 0 carries an Integer percentage from downloadFile.
                case 0:
                    int progress = (Integer) msg.obj;
                    mPbBar.setProgress(progress);
                    break;
                // On success, installs the File carried in the message, restores the buttons and
                // closes the dialog.
                case 1:
                    mIsDownloading = false;
                    installApk(getContext(), (File) msg.obj);

                    mBtnSure.setEnabled(true);
                    mBtnSure.setText("立即更新");
                    mBtnSure.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.VISIBLE);
                    mLayoutProgress.setVisibility(View.GONE);

                    VersionDialog.this.dismiss();
                    break;
                case 2:
                    mIsDownloading = false;

                    // After a user cancel the dialog is already dismissed, so the views and the
                    // toast are skipped; otherwise the partial file is deleted and the confirm
                    // button is offered again.
                    if (!mIsCancled){
                        mBtnSure.setEnabled(true);
                        mBtnSure.setText("立即更新");
                        mBtnSure.setVisibility(View.VISIBLE);
                        mLayoutProgress.setVisibility(View.GONE);

                        //删除下载文件
                        FileUtil.deleteFile(msg.obj.toString());

                        mTvCancel.setVisibility(mIsForceUpdate ? View.GONE : View.VISIBLE);
                        Toast.makeText(getContext(), "更新失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private boolean downloadFile(Context context,String urlPath, String fileDir, String fileName, Handler handler) {
        // Returns false without connecting when the URL, directory or name is empty, or when
        // FileUtil reports no SD card or no permission for it.
        if (urlPath.isEmpty() || !FileUtil.isSDCardExist() || !FileUtil.isHasSDCardPermission(context) || fileDir.isEmpty() || fileName.isEmpty()) {
            return false;
        }
        try {
            URL url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Times out after 10 seconds to connect and after 20 seconds between reads; a timeout
            // or any other exception is caught and yields false.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(20 * 1000);
            conn.connect();

            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();

            File filesDir = FileUtil.createDirFile(context, fileDir);
            File downloadFile = new File(filesDir, fileName);
            // A leftover file of the same name is removed before writing starts.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(downloadFile);
            int count = 0;
            int progress = 0;
            byte[] buf = new byte[1024];
            while (true) {
                if(!mIsCancled){
                    int numread = is.read(buf);
                    count += numread;
                    // The percentage is bytes read so far over the content length, e.g. 512000 of
                    // 2048000 bytes gives 25.
                    int curProgress = (int) (((float) count / length) * 100);

                    // A read of zero or fewer bytes ends the stream and counts as success.
                    if (numread <= 0) {
                        fos.close();
                        is.close();
                        conn.disconnect();
                        return true;
                    }
                    fos.write(buf, 0, numread);
                    // A message is sent only when the whole percentage rises, so there is about
                    // one per percentage point rather than one per 1 KB chunk.
                    if (handler != null && curProgress>progress) {
                        progress = curProgress;
                        Message message = handler.obtainMessage(0, progress);
                        handler.sendMessage(message);
                    }
                }else {
                    fos.close();
                    is.close();
                    conn.disconnect();
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断已下载的安装包版本号是否与指定版本一致
     *
     * @param path 文件路径
     * @param version 目标版本号
     */
    private boolean same(String path,String version) {
        PackageManager pm = getContext().getPackageManager();
        // getPackageArchiveInfo returns null for an unreadable or non-package file, which counts
        // as a mismatch.
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            // Compares as strings, so version "12" matches versionCode 12 but "12.0" does not.
            if (version.equals(String.valueOf(info.versionCode))){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the title and content set by the constructor, stores the listener and returns this
     * for chaining.
     */
    public VersionDialog init(String title, String content, VersionDialog.OnCustomDialogClickListener listener) {
        mListener = listener;
        mTvTitle.setText(title);
        mTvContent.setText(content);
        return this;
    }


    /**
     * 安装指定的安装包文件
     *
     * @param context 上下文
     * @param file    安装包文件
     */
    public void installApk(Context context, File file) {
        // On Android 8.0 and later, the getbig8Permissions callback opens the unknown-sources
        // settings screen for the current activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            RxUtil.getbig8Permissions(rxPermissions, new RxUtil.DealEvent() {
                @Override
                public void deal() {
                    Activity activity = App.instance.getCurrentActivity();
                    startInstallPermissionSettingActivity(activity);
                }
            });
        }

        // Reached on every API level once getbig8Permissions returns.
        AppInstallUtils.installApk(context, file);

    }

    /**
     * 通过隐式意图调用系统安装权限设置界面
     */
    public static void startInstallPermissionSettingActivity(Context context) {

        // A null context does nothing; a non-null one must be an Activity because of the cast
        // below.
        if (null != context) {
            //注意这个是8.0新API
            Intent intent = new Intent();
            // The package: URI points the settings screen at this app; below 8.0 the general
            // security settings open instead, and request code 12 is what onActivityResult
            // receives.
            Uri packageURI = Uri.parse("package:" + context.getPackageName());
            intent.setData(packageURI);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            } else {
                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
            }
            ((Activity) context).startActivityForResult(intent, 12);

            ToastUtil.showToast("请开启未知应用安装权限");
        }
    }


}
