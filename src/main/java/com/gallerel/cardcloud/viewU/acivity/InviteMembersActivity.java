/*
 * Shows the user's invitation posters in a ViewPager and lets the user share a link, or save or
 * share a poster image. onCreate fills a card with shared-preference values and a QR bitmap, sets
 * up the pager, then asks the presenter for posters. The reply listener keeps entries tagged "2"
 * that have a non-empty image URL, hands them to the adapter, builds one dot per poster and moves
 * to item 1. Saving fetches the current poster with Glide, draws the card over its bottom and
 * writes a PNG on a worker thread. The handler then registers the file, hides the card, reloads
 * the image and shows the share dialog if a share started it.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.InviteMembersAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.ShareDialog;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.InviteMembersBean;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.FileUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.QRCodeUtil;
import com.gallerel.cardcloud.utils.ShareUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.gallerel.cardcloud.view.ZoomIntPageTransformer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own page-change listener, registered in initviewpagers(), so onPageSelected
 * keeps mCurrentPosition and the dots in step with the page shown.
 */
public class InviteMembersActivity extends BaseActivity<InviteMembersPresenter> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_right)
    TextView mTvright;
    @BindView(R.id.invitemembers_gv_listview)
    RecyclerView recyclerView;

    @BindView(R.id.invitemermbers_iv_bigpicture)
    ImageView mIvPosters;
    InviteMembersAdapter mAdapter;
    List<HashMap<String, Object>> data = new ArrayList<>();
    /**
     * Every entry has tag "2" and a non-empty getPhone() value, which is used as the poster image
     * URL. The adapter and the dots are both built from this list, so dot i matches poster i.
     */
    private List<InviteMembersBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();

    @BindView(R.id.me_ci_header)
    ImageViewPlus mIvHeader;
    @BindView(R.id.invitemembers_name)
    TextView mtvUser;
    @BindView(R.id.invitemembers_phone)
    TextView mTvPhone;
    @BindView(R.id.invite_rl_haibao)
    RelativeLayout mRlLayout;
    @BindView(R.id.invite_iv_qr)
    ImageView mIvZxing;
    /**
     * Set only by the save button, so the handler shows the success toast for that save and then
     * clears it.
     */
    boolean isSave = false;
    /**
     * Read in init(); when empty, all three save and share actions show a toast and stop.
     */
    String userId = "";
    @BindView(R.id.invitemembers_id)
    TextView mTvId;
    @BindView(R.id.inviteviewpager)
    ViewPager mViewPager;

    @BindView(R.id.invitePagerContainer)
    RelativeLayout mViewPagerContainer;
    @BindView(R.id.main_linear)
    LinearLayout mLayoutdot;
    @BindView(R.id.login_register_btn)
    Button loginRegisterBtn;
    /**
     * Reloaded by the handler from the saved file; the image-share targets send whatever this
     * holds when they are tapped.
     */
    Bitmap bitmapImage;
    ShareDialog shareDialog;
    /**
     * Set by the share-image button; the handler shows shareDialog
     * once that save has filled bitmapImage.
     */
    boolean isShare = false;
    private List<ImageView> mIvDotList;
    private ImageView mIvDots;
    /**
     * A raw pager position, not a list index; readers reduce it modulo mArrayList.size(). It stays
     * 0 until a page is selected.
     */
    private int mCurrentPosition;
    private String pictureUrl = "";
    /**
     * Stays true until the first save or until the pager reports a page. While it is true and
     * mCurrentPosition is 0, savePicture() reads item 1, the page the pager opens on.
     */
    private boolean isCurrentItem = true;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitemembers);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout, and must come before init(), which writes to those views.
        ButterKnife.bind(this);
        init();
        initviewpagers();
        // Runs last because the reply fills mAdapter and moves mViewPager, and both are set up by
        // initviewpagers().
        getPoster();
    }

    private void init() {
        mTvTitle.setText("邀请会员");
        mRlBack.setVisibility(View.VISIBLE);
        mTvright.setVisibility(View.VISIBLE);
        mTvright.setText("保存");
        // The photo is loaded only when a non-empty URL is stored; missing text values fall back
        // to a placeholder, but userId falls back to empty.
        String headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        mTvPhone.setText("电话:" + SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无"));
        mTvId.setText("ID:" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无"));
        mtvUser.setText(SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无"));
        if (!EmptyUtil.isEmpty(headerUrl))
            new ImageManagerLoader().displayImage(this, headerUrl, mIvHeader);
        //根据URL生成二维码
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_POSTER + "userid=" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, ""), DisplayUtil.dip2px(App.context, 63), DisplayUtil.dip2px(App.context, 63));
        // The QR bitmap, 63 dp square in pixels, encodes the poster share URL with a userid
        // parameter; the link-share button sends the same URL.
        mIvZxing.setImageBitmap(bitmap);
        isCurrentItem = true;
    }

    private void initviewpagers() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Multiplying before dividing keeps the fraction: on a 1080 px wide screen, 1080 * 6 / 9 =
        // 720 px. The height is 425 dp converted to pixels.
        int width = dm.widthPixels * 6 / 9;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DisplayUtil.dip2px(App.context, 425));
        mAdapter = new InviteMembersAdapter();
        // Turning off child clipping on both the pager and its container lets neighbouring pages
        // draw outside the narrowed pager, so the edges of the next posters show.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());
        // Keeps up to six pages on each side attached, so transformed pages are not rebuilt while
        // swiping; the 18 page margin is in pixels.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setPageMargin(18);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 填充数据后初始化指示点
     */

    private void initDot() {
        // Each call starts a new dot list and appends the dot views to mLayoutdot.
        mIvDotList = new ArrayList<>();
        if (mIvDotList != null) {
            mIvDotList.clear();
        }
        for (int i = 0; i < mArrayList.size(); i++) {
            mIvDots = new ImageView(this);
            // Because mArrayList is already filtered, both checks pass for every entry, so there
            // is one dot per poster.
            if ("2".equals(mArrayList.get(i).getTag())) {
                if (!EmptyUtil.isEmpty(mArrayList.get(i).getPhone())) {
                    // On the first reply mCurrentPosition is still 0, so dot 0 starts enabled
                    // until onPageSelected moves the mark.
                    if (mCurrentPosition % mArrayList.size() == i) {
                        mIvDots.setImageResource(R.drawable.enable);
                    } else {
                        mIvDots.setImageResource(R.drawable.disable);
                    }
                    // Each dot is 20 by 20 pixels with 10 pixels on each side.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                    params.setMargins(10, 0, 10, 0);
                    mLayoutdot.addView(mIvDots, params);
                    mIvDotList.add(mIvDots);
                }

            }

        }
    }

    private void getPoster() {
        Map<String, String> map = new HashMap<>();
        map.put("tag", "2");
        // The map returned by encryptionParameter replaces the plain one and is the one sent with
        // link().
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map);
        // PListener handles the poster reply; PListener2 only logs and PListener3 does nothing.
        mPresenter.setListener(new InviteMembersPresenter.PresenterListener() {

            @Override
            public void PListener(String json) {
                LogUtils.e("poster", json);
                InviteMembersBean bean = GsonUtils.json2Bean(json, InviteMembersBean.class);
                // Matching entries are appended to mArrayList, so each reply adds to what earlier
                // replies stored.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("2".equals(bean.getData().getData().get(i).getTag())) {
                        if (!EmptyUtil.isEmpty(bean.getData().getData().get(i).getPhone())) {
                            mArrayList.add(bean.getData().getData().get(i));
                        }
                    }
                }
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();
                // The dots come first, so moving the pager to item 1 marks its dot and sets
                // mCurrentPosition to the page shown.
                initDot();
                mViewPager.setCurrentItem(1);
            }

            @Override
            public void PListener2(String json) {
                LogUtils.e("brouseposter", json);
            }

            @Override
            public void PListener3(String json) {
            }
        });

    }

    @OnClick({R.id.login_register_btn, R.id.invite_btn_next, R.id.tv_title_right, R.id.rl_left})
    public void onViewClicked(View view) {
        // All four bound views share this handler and are told apart by ID.
        switch (view.getId()) {
            case R.id.login_register_btn:
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                } else {
                    // The link dialog sends the share URL with userid to the chosen target through
                    // shareListener and then dismisses; CANCEL only dismisses.
                    shareDialog = new ShareDialog(InviteMembersActivity.this, new ShareDialog.OnShareDialogClickListener() {
                        @Override
                        public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                            switch (type) {
                                case WX:
                                    ShareUtil.shareUrl(InviteMembersActivity.this, Constants.SHARE_POSTER + "userid=" + userId, "邀你加入,办信用卡赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN
                                            , shareListener
                                    );
                                    shareDialog.dismiss();
                                    break;
                                case WXCIRCLE:
                                    ShareUtil.shareUrl(InviteMembersActivity.this, Constants.SHARE_POSTER + "userid=" + userId, "邀你加入,办信用卡赚钱", "-你的好友已成功办理，速邀你加入！", SHARE_MEDIA.WEIXIN_CIRCLE,
                                            shareListener);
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
                break;
            case R.id.invite_btn_next:
                // The card is made visible before saving so createViewBitmap can draw it; the
                // handler hides it again.
                mRlLayout.setVisibility(View.VISIBLE);
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                } else {
                    savePicture();
                    // savePicture() finishes later on another thread, so the handler shows this
                    // dialog once the save has put the poster shown in bitmapImage.
                    isShare = true;
                    // Built here but shown by the handler. Its WX and WXCIRCLE cases read
                    // bitmapImage at tap time, and by then the handler has reloaded it from the
                    // saved file.
                    shareDialog = new ShareDialog(InviteMembersActivity.this, new ShareDialog.OnShareDialogClickListener() {
                        @Override
                        public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                            switch (type) {
                                case WX:
                                    ShareUtil.shareImageLocal(InviteMembersActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                                    shareDialog.dismiss();
                                    break;
                                case WXCIRCLE:
                                    ShareUtil.shareImageLocal(InviteMembersActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                                    shareDialog.dismiss();
                                    break;
                                case CANCEL:
                                    shareDialog.dismiss();
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.tv_title_right:
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                } else {
                    // Makes the handler show the success toast for this save.
                    isSave = true;
                    mRlLayout.setVisibility(View.VISIBLE);
                    savePicture();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * The work runs inside the DealEvent passed to ToolUtis.getDwonPermissions with rxPermissions,
     * so the poster is fetched only when that helper calls deal().
     */
    private void savePicture() {
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            @Override
            public void deal() {
                // Example: with no page event yet and mCurrentPosition 0, poster 1 is used.
                // Otherwise position 7 with 3 posters gives 7 % 3 = 1, which is also poster 1.
                if (isCurrentItem && mCurrentPosition == 0) {
                    pictureUrl = mArrayList.get(mCurrentPosition + 1).getPhone();
                    isCurrentItem = false;
                } else {
                    pictureUrl = mArrayList.get(mCurrentPosition % mArrayList.size()).getPhone();
                }
                // The card is captured when Glide delivers the poster, so mRlLayout must still be
                // laid out then. The merged image is saved under the fixed name "inviteposters".
                Glide.with(InviteMembersActivity.this)
                        .asBitmap()
                        .load(pictureUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                //处理成功
                                saveMyBitmap("inviteposters", mergeBitmap(resource, createViewBitmap(mRlLayout)));
                            }
                        });
            }
        });

    }


    //合并bitmap
    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The output has the poster's size and config, and the poster is drawn first, unscaled, at
        // the origin.
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        // The card is stretched to the poster's width and to 1.6 times its own height. Example: a
        // 1000x1500 poster and a 600x200 card give a 1000x320 card drawn at y = 1500 - 320 = 1180,
        // covering the bottom 320 rows.
        Bitmap secondBit = Bitmap.createScaledBitmap(secondBitmap, firstBitmap.getWidth(), (int) (secondBitmap.getHeight() * 1.6), true);
        canvas.drawBitmap(secondBit, 0, firstBitmap.getHeight() - (int) (secondBitmap.getHeight() * 1.6), null);
        return bitmap;
    }

    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePath = Environment.getExternalStorageDirectory().getPath();
                // The name is fixed, so each save writes the same DCIM/Camera file;
                // FileOutputStream truncates any earlier content.
                File f = new File(filePath + "/DCIM/Camera/" + bitName + ".png");
                try {
                    f.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    // The path goes to handler, which was created on the main thread, so the
                    // MediaStore and view work runs there.
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // This code runs on a worker thread, so the failure toast is posted to the UI
                    // thread; no message is sent, so the handler does not run for this save.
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
     * Created on the main thread, so messages are handled there. It registers the file with
     * MediaStore, hides the card layout and reloads bitmapImage for image sharing; after a share
     * tap it then shows the share dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            // The last path segment becomes the MediaStore title: for example
            // ".../DCIM/Camera/inviteposters.png" gives "inviteposters.png".
            String[] split = picFile.split("/");
            String fileName = split[split.length - 1];
            try {
                try {
                    // If the file is missing, the exception is printed and the handler goes on to
                    // hide the card and reload the image.
                    MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), picFile, fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (isSave) {
                ToastUtil.showToast("保存成功");
                isSave = false;
            }
            mRlLayout.setVisibility(View.GONE);
            // bitmapImage is read back through a content URI from FileUtil; on IOException it
            // keeps its earlier value.
            Uri uri = FileUtil.getUriFromFile(InviteMembersActivity.this, picFile);
            ContentResolver cr = InviteMembersActivity.this.getContentResolver();
            try {
                bitmapImage = MediaStore.Images.Media.getBitmap(cr, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Makes the title-bar save text clickable again once a save has finished.
            mTvright.setClickable(true);
            if (isShare) {
                isShare = false;
                shareDialog.show();
            }
        }
    };

    public Bitmap createViewBitmap(View v) {
        // Uses the view's current laid-out size; a view with zero width or height makes
        // Bitmap.createBitmap throw. ARGB_8888 keeps transparency, and draw() renders the view
        // with its children.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Shared by both dialogs; it shows a toast for success, error and cancel, and does nothing on
     * start.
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Does nothing until initDot() has built the dots. After that, the dot at position modulo
        // size is marked active, mCurrentPosition and pictureUrl follow it, and isCurrentItem is
        // cleared.
        if (mIvDotList != null) {
            // Example: with 3 dots and position 4, 4 % 3 = 1, so dot 1 is enabled, dots 0 and 2
            // are disabled, and pictureUrl becomes poster 1's URL.
            for (int i = 0; i < mIvDotList.size(); i++) {
                if ("2".equals(mArrayList.get(position % mArrayList.size()).getTag())) {
                    if (position % mArrayList.size() == i) {
                        // Stores the raw position, not the index, so savePicture() reduces it
                        // again with the same modulo.
                        mCurrentPosition = position;
                        isCurrentItem = false;
                        mIvDotList.get(i).setImageResource(R.drawable.enable);
                        pictureUrl = mArrayList.get(i).getPhone();
                    } else {
                        mIvDotList.get(i).setImageResource(R.drawable.disable);
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
