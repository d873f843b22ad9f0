/*
 * Shows a shareable poster built from a background image and title passed in the intent, the
 * user's avatar, name, phone and ID read from shared preferences, and a QR code generated from the
 * intent's link. Both the title-bar save text and the bottom button set a flag and then call
 * savePicture. savePicture renders the whole poster layout to a bitmap and writes it as a PNG on a
 * background thread, which posts the path to handler. handler adds the file to the media store,
 * reloads it into bitmapImage, and reads isSave and isShare to choose between a toast and the
 * share dialog. Sharing goes through ShareDialog and ShareUtil, with shareListener reporting the
 * result as a toast.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.ShareDialog;
import com.gallerel.cardcloud.prsenter.PostersTwoPresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.FileUtil;
import com.gallerel.cardcloud.utils.QRCodeUtil;
import com.gallerel.cardcloud.utils.ShareUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述：海报
 */

public class PostersTwoActivity extends BaseActivity<PostersTwoPresenter> {


    String imageUrl = "";             //大图路径
    String title = "";                //中间标题
    String headerUrl = "";           //头像路径
    String Truename = "";             //会员姓名
    String phone = "";                //手机号
    String id = "";                   //id号
    String creditUrl = "";             //二维码链接

    @BindView(R.id.invite_rl_haibao)
    RelativeLayout mRlMain;
    @BindView(R.id.invitemermbers_iv_bigpicture)
    ImageView mIvBig;
    @BindView(R.id.me_ci_header)
    ImageView mIvHeader;
    @BindView(R.id.invitemembers_name)
    TextView mTvName;
    @BindView(R.id.invitemembers_phone)
    TextView mTvPhone;
    @BindView(R.id.invitemembers_id)
    TextView mTvId;
    @BindView(R.id.invite_iv_qr)
    ImageView mIvQR;
    @BindView(R.id.invite_btn_next)
    Button mButSure;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Created anew on each share() call; the dialog's click callback dismisses whichever instance
     * this field currently holds.
     */
    ShareDialog shareDialog;
    /**
     * The saved poster as reloaded from the media store by handler; until a reload succeeds it
     * stays null, and the share choices then only close the dialog.
     */
    Bitmap bitmapImage;
    String userId; //用户id
    /**
     * Set only by the title-bar save button. The handler shows the success toast when this is
     * true and then clears it, so saving from the next button shows no toast.
     */
    boolean isSave =false;
    /**
     * Set by the share button; the handler opens the share dialog
     * once that save has filled bitmapImage.
     */
    boolean isShare = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posterstwo);
        ButterKnife.bind(this);

        mRlBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // The right-hand title text becomes the save button; its click reaches onViewClicked
        // through the generated binder, not through a listener set here.
        tvTitleRight.setText("保存");

        // Each value read here is put on screen below only when EmptyUtil.isEmpty rejects it, so a
        // missing value leaves that view as the layout defines it.
        imageUrl = getIntent().getStringExtra("imageUrl");
        title = getIntent().getStringExtra("bankName");
        headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "headerUrl");
        // Truename is filled from the "UserDistributionType" preference key and shown in mTvName.
        Truename = SharedPreferenceUtil.getSharedStringData(App.context, "UserDistributionType");
        phone = SharedPreferenceUtil.getSharedStringData(App.context, "phone");
        creditUrl = getIntent().getStringExtra("creditUrl");
        userId= SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID);
        id=SharedPreferenceUtil.getSharedStringData(App.context,"id");

        if (!EmptyUtil.isEmpty(title))
            mTvTitle.setText(title);
        if (!EmptyUtil.isEmpty(imageUrl))
            new ImageManagerLoader().displayImage(this,imageUrl,mIvBig);
        if (!EmptyUtil.isEmpty(headerUrl))
            new ImageManagerLoader().displayImage(this,headerUrl,mIvHeader);
        if (!EmptyUtil.isEmpty(Truename))
            mTvName.setText(Truename);
        if (!EmptyUtil.isEmpty(phone))
            mTvPhone.setText("电话:" + phone);
        if (!EmptyUtil.isEmpty(id))
        mTvId.setText("ID:"+(Integer.valueOf(id)+1000000));
        //二维码
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(creditUrl, 500, 500);
        mIvQR.setImageBitmap(bitmap);

        // The bottom button saves and then shares: isShare is set before the save so that handler
        // calls share() once the file has been reloaded.
        mButSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtil.isEmpty(userId)){
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                }else {
                    isShare = true;
                    savePicture();
                }
            }
        });
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

//分享
    private void share() {
        if (userId.equals("")||userId==null|| userId.equals("null")){
            ToastUtil.showlongToast("状态异常,请重新登录");
        }else {
            // Both WeChat choices share bitmapImage only when the reload in handler produced one,
            // and every choice closes the dialog.
            shareDialog = new ShareDialog(PostersTwoActivity.this, new ShareDialog.OnShareDialogClickListener() {
                @Override
                public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                    switch (type) {
                        case WX:
                            if (bitmapImage != null) {
                                ShareUtil.shareImageLocal(PostersTwoActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                            }
                            shareDialog.dismiss();
                            break;
                        case WXCIRCLE:
                            if (bitmapImage != null) {
                                ShareUtil.shareImageLocal(PostersTwoActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                            }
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
    }

    /**
     * The layout is captured inside the getDwonPermissions callback, so the poster is drawn as it
     * looks when that callback runs; the millisecond time in the name keeps successive saves in
     * distinct files.
     */
    private void savePicture() {
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            @Override
            public void deal() {
                saveMyBitmap("poster_share" + System.currentTimeMillis(), createViewBitmap(mRlMain));
            }
        });
    }

   //保存图片
   public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        // File work runs off the main thread; the result reaches the UI only through handler on
        // success or through runOnUiThread on failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = Environment.getExternalStorageDirectory().getPath();
                // The file goes under DCIM/Camera in primary external storage; createNewFile
                // returns false without error when the file exists, and the stream then overwrites
                // it.
                File f = new File(filePath+"/DCIM/Camera/" + bitName + ".png");

                try {
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    // For PNG, which is lossless, the quality value of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message msg = Message.obtain();
                    // The message carries only the absolute path in obj; handler derives the
                    // display name and the content URI from it.
                    msg.obj = f.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("保存失败");
                        }
                    });
                }
            }
        }).start();
    };

    Handler handler = new Handler() {
        // Runs on the thread that created the activity. It adds the file to MediaStore under its
        // own file name, then reloads it into bitmapImage for sharing (and, after a share tap,
        // opens the share dialog). Failures are only printed, and bitmapImage keeps its previous
        // value.
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            // The name is the last path segment, so ".../DCIM/Camera/poster_share123.png" gives
            // "poster_share123.png".
            String[] split = picFile.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), picFile, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (isSave){
                ToastUtil.showlongToast("保存海报成功");
                isSave=false;
            }
            // The bitmap to share is read back through a content URI built by FileUtil rather than
            // taken from the bitmap that was captured.
            Uri uri = FileUtil.getUriFromFile(PostersTwoActivity.this, picFile);
            ContentResolver cr = PostersTwoActivity.this.getContentResolver();

            try {
                bitmapImage = MediaStore.Images.Media.getBitmap(cr, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // isShare is cleared before share() so that a later save from the title bar does not
            // open the dialog again.
            if (isShare) {
                isShare = false;
                share();
            }
        }
    };


    //=================================== 分享监听===================================================
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Each callback only shows a toast, and onStart does nothing.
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

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap at 4 bytes per
     * pixel, so a 1080 by 1920 poster takes 8,294,400 bytes; a width or height of zero makes
     * createBitmap throw IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    /**
     * Title-bar "保存": sets isSave so the save toast appears, and does not open the share dialog.
     */
    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // An empty userId ends the click here with the re-login toast, so no file is written and
        // isSave stays unset.
        if (EmptyUtil.isEmpty(userId)){
            ToastUtil.showToast("连接异常,请尝试重新登录");
        }else {
            isSave=true;
            savePicture();
        }
    }
}
