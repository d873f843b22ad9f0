/*
 * Shows a share poster with a background image from an intent URL, the agent's stored photo, name,
 * phone and ID, and a QR code of a share link built from the intent's type. onCreate binds the
 * views and then calls initInfo, which reads the intent and preferences, builds creditUrl and
 * draws the QR code. Clicks go through onViewClicked: the link button opens a dialog that shares
 * creditUrl, while the save and share-poster buttons both render mRlLayout to a bitmap and write
 * it as a PNG on a worker thread. The worker posts the file path to handler, which registers the
 * image, reloads it into bitmapImage and, when isShare is set, calls share to send that bitmap.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ContentResolver;
import android.content.Intent;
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
import com.gallerel.cardcloud.prsenter.SharePostersPresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.FileUtil;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.QRCodeUtil;
import com.gallerel.cardcloud.utils.ShareUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//分享海报
public class SharePostersActivity extends BaseActivity<SharePostersPresenter> {

    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.login_register_btn)
    Button loginRegisterBtn;
    @BindView(R.id.invite_btn_next)
    Button inviteBtnNext;
    @BindView(R.id.shareposters_rl)
    ImageView mIvPoster;
    @BindView(R.id.shareposters_rl_main)
    RelativeLayout mRlLayout;
    @BindView(R.id.me_ci_header)
    ImageViewPlus meCiHeader;
    @BindView(R.id.invitemembers_name)
    TextView invitemembersName;
    @BindView(R.id.invitemembers_phone)
    TextView invitemembersPhone;
    @BindView(R.id.invite_iv_qr)
    ImageView mIvQR;
    @BindView(R.id.invitemembers_id)
    TextView invitemembersId;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private Intent intent;
    private String froms;
    String channelIdstr;
    String imageUrl;
    /**
     * Link encoded in the QR code and sent by the link-share dialog; initInfo sets it according to
     * fromtype.
     */
    String creditUrl = "";
    String namestr;
    String userid;
    String fromtype;
    /**
     * These defaults are overwritten in initInfo with the intent extras.
     */
    String banktype = "";
    String bankDes = "";
    ShareDialog shareDialog;
    /**
     * Poster read back from the saved file by handler; it stays null until a save succeeds, and
     * share then sends nothing.
     */
    Bitmap bitmapImage;
    /**
     * Set by the save button; handler shows the success toast once and clears it.
     */
    boolean isSave = false;
    /**
     * Set by the share-poster button; the handler opens the share dialog
     * once that save has filled bitmapImage.
     */
    boolean isShare = false;

    @Override
    protected void initInject() {
        // Passes this activity to the activity component so its presenter is injected.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareposters);
        // Must run before initInfo and every view access below, since the view fields are null
        // until bound.
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        // initInfo may replace namestr, with the all-banks label for type "all", so the title is
        // set after it.
        initInfo();
        mTvTitle.setText(namestr + "");
        loginRegisterBtn.setText("分享链接");
        mIvPoster.setImageResource(R.mipmap.default_acmebg);
        inviteBtnNext.setText("分享海报");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        // The default image set above stays when imageUrl is empty; otherwise the loader replaces
        // it.
        if (!(EmptyUtil.isEmpty(imageUrl))) {
            new ImageManagerLoader().displayImage(SharePostersActivity.this, imageUrl, mIvPoster);
        }
    }

    /**
     * Reads the launch intent and stored preferences, builds creditUrl and fills the agent card
     * and QR code; it needs the views already bound.
     */
    private void initInfo() {
        intent = getIntent();
        channelIdstr = intent.getStringExtra(Constants.CHANNELID);
        imageUrl = intent.getStringExtra("imageUrl");
        fromtype = intent.getStringExtra("type");
        banktype = intent.getStringExtra("bankcode");
        bankDes = intent.getStringExtra("desc");
        namestr = intent.getStringExtra("name");
        SharedPreferenceUtil.getSharedStringData(SharePostersActivity.this, "UserDistributionType");
        userid = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        // The intent must carry a "type" extra. Three URL shapes: "all" gives the list URL with
        // userId, the promotion type gives the poster URL with userid, and any other type gives
        // the card URL; for example type "X", userid "7" and channel "3" give SHARE_CREDITCARD_URL
        // + "uId=7&cId=3&type=X".
        if (fromtype.equals("all")) {
            namestr = "全部银行";
            creditUrl = Constants.SHARE_CREDITCARDList_URL + "userId=" + userid;
        } else if (fromtype.equals("积分推广")) {
            creditUrl = Constants.SHARE_POSTER + "userid=" + userid;
        } else {
            creditUrl = Constants.SHARE_CREDITCARD_URL + "uId=" + userid + "&cId=" +
                    channelIdstr + "&type=" + fromtype;
        }
        //初始化个人信息
        GlideUtils.loadRound(App.context, SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", ""), meCiHeader);
        // Each preference falls back to the placeholder 无 when it is unset.
        invitemembersName.setText(
                SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无"));
        invitemembersPhone.setText("电话:" + SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无"));
        // Reads the same USERID preference as userid but with a different default, so the ID line
        // shows the placeholder where userid holds "".
        invitemembersId.setText("ID:" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无"));
        // The QR code is 500 by 500 pixels and encodes creditUrl exactly as built above.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(
                creditUrl, 500, 500);
        mIvQR.setImageBitmap(bitmap);
    }

    /**
     * One handler for all four bound views, dispatched by view id.
     */
    @OnClick({R.id.login_register_btn, R.id.invite_btn_next, R.id.rl_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_register_btn:
                //分享微信链接
                shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
                    @Override
                    public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                        switch (type) {
                            case WX:
                                // The promotion type uses a fixed title and description. Otherwise
                                // the title is namestr in quotes followed by banktype, and the
                                // description is namestr-bankDes: namestr "A", banktype "B" and
                                // bankDes "C" give “A”B and "A-C".
                                if (fromtype.equals("积分推广")) {
                                    ShareUtil.shareUrl(SharePostersActivity.this,
                                            creditUrl, "邀你加入,办信用卡赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN,
                                            shareListener);
                                } else {
                                    ShareUtil.shareUrl(SharePostersActivity.this,
                                            creditUrl, "“" + namestr + "”" + banktype, namestr + "-" + bankDes, SHARE_MEDIA.WEIXIN,
                                            shareListener);
                                }

                                shareDialog.dismiss();
                                break;
                            case WXCIRCLE:
                                if (fromtype.equals("积分推广")) {
                                    ShareUtil.shareUrl(SharePostersActivity.this,
                                            creditUrl, "邀你加入,办信用卡赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN_CIRCLE,
                                            shareListener);
                                } else {
                                    ShareUtil.shareUrl(SharePostersActivity.this,
                                            creditUrl, "“" + namestr + "”" + banktype, namestr + "-" + bankDes, SHARE_MEDIA.WEIXIN_CIRCLE,
                                            shareListener);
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
                break;
            case R.id.invite_btn_next:
                //分享海报
                isShare = true;
                savePicture();
                break;
            case R.id.tv_title_right:
                // Leads only to a success toast; no dialog follows.
                isSave = true;
                savePicture();
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    //保存图片到相册
    private void savePicture() {
        // The capture happens inside deal, so the view is rendered only when ToolUtis calls back,
        // not at tap time.
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            public void deal() {
                // The fixed name means each save overwrites the same file.
                saveMyBitmap("poster_share", createViewBitmap(mRlLayout));
            }
        });
    }

    /**
     * Writes bitmap as a PNG to DCIM/Camera/<bitName>.png under external storage on a new thread,
     * then posts the path to handler. An IOException is reported through runOnUiThread, because
     * the worker thread cannot show UI.
     */
    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = Environment.getExternalStorageDirectory().getPath();
                File file = new File(filePath + "/DCIM/Camera/" + bitName + ".png");
                try {
                    // Returns false when the file already exists; the result is not checked, and
                    // the stream below truncates the file.
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    // The message carries only the path, and handler reads the image back from
                    // disk.
                    Message msg = Message.obtain();
                    msg.obj = file.getPath();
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
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs on the UI thread. It
     * adds the saved file to the gallery and reloads it as bitmapImage for sharing; after a
     * share tap it then opens the share dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            // The last path segment becomes the gallery title; for example
            // ".../DCIM/Camera/poster_share.png" gives "poster_share.png".
            String[] list = picFile.split("/");
            String fileName = list[list.length - 1];
            try {
                // A FileNotFoundException is only logged, and the reload and share steps below
                // still run.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
                        picFile, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (isSave) {
                ToastUtil.showToast("保存成功");
                // Cleared here so a later share-only save shows no toast.
                isSave = false;
            }
            //读取已保存的图片，供分享使用
            Uri uri = FileUtil.getUriFromFile(SharePostersActivity.this, picFile);
            ContentResolver contentResolver = getContentResolver();
            try {
                // On an IOException, bitmapImage keeps its previous value, which is null before
                // the first success.
                bitmapImage = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isShare) {
                // Cleared before share so one tap opens one dialog.
                isShare = false;
                share();
            }
        }
    };

    /**
     * 创建bitmap->创建画布->调用view的draw方法
     */
    public Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current laid-out size; createBitmap rejects a zero width or
        // height, so mRlLayout must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints the view and its children into the bitmap, giving what the poster area shows.
        v.draw(canvas);
        return bitmap;
    }

    //分享
    private void share() {
        // Instead of opening the dialog, shows a re-login toast when the stored userid is empty or
        // the text "null".
        if (userid.equals("") || userid == null || userid.equals("null")) {
            ToastUtil.showlongToast("状态异常,请重新登录");
        } else {
            shareDialog = new ShareDialog(this, new ShareDialog.OnShareDialogClickListener() {
                @Override
                public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                    switch (type) {
                        case WX:
                            // With no bitmap loaded, the tap only closes the dialog.
                            if (bitmapImage != null) {
                                // The current activity from App is passed as the context, not
                                // this.
                                ShareUtil.shareImageLocal(
                                        App.getInstance().getCurrentActivity(),
                                        bitmapImage,
                                        SHARE_MEDIA.WEIXIN,
                                        shareListener);
                            }
                            shareDialog.dismiss();
                            break;
                        case WXCIRCLE:
                            if (bitmapImage != null) {
                                ShareUtil.shareImageLocal(
                                        App.getInstance().getCurrentActivity(),
                                        bitmapImage,
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        shareListener);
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
     * Shared by both dialogs; it reports success, error and cancel as toasts, and onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };
}
