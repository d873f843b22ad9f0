/*
 * Shows a swipeable carousel of poster images and lets the user save or share the chosen poster
 * with a card carrying their photo, name, phone, id and a QR code for a link with their user id.
 * onCreate fills the card from shared preferences, sets up the pager, then requests the poster
 * list. The presenter callback keeps items tagged "3", feeds the adapter, builds indicator dots
 * and selects page 1. Saving and image sharing both load the current poster with Glide, draw the
 * card over its bottom and write a PNG on a worker thread. The handler then stores it and can open
 * the share dialog.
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
import com.gallerel.cardcloud.adapter.AllbankAdapter;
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

public class AllBankActivity extends BaseActivity<InviteMembersPresenter> implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_right)
    TextView mTvright;
    @BindView(R.id.invitemembers_gv_listview)
    RecyclerView recyclerView;
    /**
     * Pager adapter created in initviewpagers; getPoster's callback passes it mArrayList.
     */
    AllbankAdapter mAdapter;
    List<HashMap<String, Object>> data = new ArrayList<>();
    @BindView(R.id.invitemermbers_iv_bigpicture)
    ImageView mIvPosters;
    @BindView(R.id.invite_rl_haibao)
    RelativeLayout mRlLayout;
    @BindView(R.id.invite_iv_qr)
    ImageView mIvZxing;
    @BindView(R.id.me_ci_header)
    ImageViewPlus mIvHeader;
    @BindView(R.id.invitemembers_name)
    TextView mtvUser;
    @BindView(R.id.invitemembers_phone)
    TextView mTvPhone;
    @BindView(R.id.invitemembers_id)
    TextView mTvId;
    @BindView(R.id.inviteviewpager)
    ViewPager mViewPager;
    @BindView(R.id.invitePagerContainer)
    RelativeLayout mViewPagerContainer;
    private ImageView mIvDots;
    @BindView(R.id.main_linear)
    LinearLayout mLayoutdot;
    /**
     * Holds one dot per kept poster that has a non-empty image link, in list order; onPageSelected
     * recolours them.
     */
    private List<ImageView> mIvDotList;
    /**
     * Holds the raw pager position last selected, which can run past the list size; readers reduce
     * it modulo mArrayList.size().
     */
    private int mCurrentPosition;
    @BindView(R.id.invite_btn_next)
    Button inviteBtnNext;
    @BindView(R.id.login_register_btn)
    Button loginRegisterBtn;
    ShareDialog shareDialog;
    /**
     * Holds the posters tagged "3" from the server response; each poster callback appends to it.
     */
    private List<InviteMembersBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    /**
     * Set only by the save button; the handler shows the "saved" toast when it is set, then resets
     * it.
     */
    boolean isSave = false;
    /**
     * Set by the share-poster button; the handler shows shareDialog
     * once that save has filled bitmapImage.
     */
    boolean isShare = false;
    /**
     * Read once in init. When it is empty, every action button except back shows a re-login toast
     * and does nothing.
     */
    String userId = "";
    /**
     * Image link of the poster to load, written by savePicture and onPageSelected.
     */
    private String pictureUrl = "";
    /**
     * Stays true until the pager reports a selection or a first save at position 0 clears it.
     */
    private boolean isCurrentItem = true;
    /**
     * Decoded copy of the last PNG written; the WX and WXCIRCLE share options send this bitmap.
     */
    Bitmap bitmapImage;
    /**
     * Gives a toast for success, failure and cancel; the start event does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before init and initviewpagers use them. The adapter must exist
        // before getPoster's callback calls mAdapter.setData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitemembers);
        ButterKnife.bind(this);
        init();
        initviewpagers();
        getPoster();
    }

    private void init() {
        mTvTitle.setText("全部银行");
        inviteBtnNext.setText("分享海报");
        mRlBack.setVisibility(View.VISIBLE);
        mTvright.setVisibility(View.VISIBLE);
        mTvright.setText("保存");
        // When no photo link is stored, image loading is skipped and the header keeps its layout
        // image.
        String headerUrl = SharedPreferenceUtil.getSharedStringData(App.context, "agentPhoto", "");
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "");
        mTvPhone.setText("电话:" + SharedPreferenceUtil.getSharedStringData(App.context, "phone", "无"));
        // The id text reads the same key as userId but falls back to "无", so it can show that
        // while userId is "".
        mTvId.setText("ID:" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "无"));
        mtvUser.setText(SharedPreferenceUtil.getSharedStringData(App.context, "agentName", "无"));
        if (!EmptyUtil.isEmpty(headerUrl))
            new ImageManagerLoader().displayImage(AllBankActivity.this, headerUrl, mIvHeader);
        // The QR code, 500 by 500 px, encodes the share link with userId appended. This is the
        // same URL the link-share button sends.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(Constants.SHARE_CREDITCARDList_URL + "userId=" + userId, 500, 500);
        mIvZxing.setImageBitmap(bitmap);
        isCurrentItem = true;
    }

    private void initviewpagers() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The pager is two thirds of the screen width; for example, a 1080 px screen gives 720 px.
        // With clipping off on the pager and its container, neighbouring pages show at the sides.
        int width = dm.widthPixels * 6 / 9;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DisplayUtil.dip2px(App.context, 425));
        mAdapter = new AllbankAdapter();
        mAdapter.setTAg("3");
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomIntPageTransformer());
        // Keeps up to six pages on each side of the current one alive, so the scaled neighbours
        // stay drawn.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setPageMargin(18);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 初始化点的位置
     */
    private void initDot() {
        mIvDotList = new ArrayList<>();
        if (mIvDotList != null) {
            mIvDotList.clear();
        }
        //创建相应个数的图片
        for (int i = 0; i < mArrayList.size(); i++) {
            mIvDots = new ImageView(AllBankActivity.this);
            // A dot is made only for an item tagged "3" with a non-empty image link. If some items
            // fail this, dot indices no longer line up with item indices.
            if ("3".equals(mArrayList.get(i).getTag()) && !EmptyUtil.isEmpty(mArrayList.get(i).getPhone())) {
                // Before any page is selected, mCurrentPosition is 0. For example, with 4 items
                // dot 0 starts enabled and the rest disabled.
                if (mCurrentPosition % mArrayList.size() == i)
                    mIvDots.setImageResource(R.drawable.enable);
                else
                    mIvDots.setImageResource(R.drawable.disable);
                // Each dot is 20 by 20 px with 10 px margins on the left and right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                params.setMargins(10, 0, 10, 0);
                mLayoutdot.addView(mIvDots, params);
                mIvDotList.add(mIvDots);
            }
        }
    }

    private void getPoster() {
        Map<String, String> map = new HashMap<>();
        // The request asks with tag "2"; the parameters go through encryptionParameter before the
        // presenter call.
        map.put("tag", "2");
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map);
        // PListener receives the poster list JSON; the other two callbacks only log or do nothing.
        mPresenter.setListener(new InviteMembersPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("poster", json);
                InviteMembersBean bean = GsonUtils.json2Bean(json, InviteMembersBean.class);
                // Keeps only items tagged "3", in response order, appending to whatever mArrayList
                // already holds.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("3".equals(bean.getData().getData().get(i).getTag())) {
                        mArrayList.add(bean.getData().getData().get(i));
                    }
                }
                mAdapter.setData(mArrayList);
                mAdapter.notifyDataSetChanged();
                // The dots come first, so selecting page 1 marks its dot and sets mCurrentPosition
                // to the page shown.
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

    @OnClick({R.id.rl_left, R.id.tv_title_right, R.id.invite_btn_next, R.id.login_register_btn})
    public void onViewClicked(View view) {
        // Every branch except back first checks userId.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_title_right:
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                    return;
                }
                // Only the save button sets isSave, so only that path shows the "saved" toast.
                // Saving as part of sharing stays silent.
                isSave = true;
                // The card must be visible so createViewBitmap can draw it; the handler hides it
                // again after saving.
                mRlLayout.setVisibility(View.VISIBLE);
                savePicture();
                break;
            case R.id.invite_btn_next:
                mRlLayout.setVisibility(View.VISIBLE);
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                    return;
                }
                savePicture();
                // The handler shows this dialog once this save has put the poster shown in
                // bitmapImage.
                isShare = true;
                // The dialog is only built here; the handler shows it once the saved poster is in
                // bitmapImage.
                shareDialog = new ShareDialog(AllBankActivity.this, new ShareDialog.OnShareDialogClickListener() {
                    @Override
                    public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                        switch (type) {
                            case WX:
                                ShareUtil.shareImageLocal(AllBankActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN, shareListener);
                                shareDialog.dismiss();
                                break;
                            case WXCIRCLE:
                                ShareUtil.shareImageLocal(AllBankActivity.this, bitmapImage, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
                                shareDialog.dismiss();
                                break;
                            case CANCEL:
                                shareDialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.login_register_btn:
                if (EmptyUtil.isEmpty(userId)) {
                    ToastUtil.showToast("连接异常,请尝试重新登录");
                    return;
                }
                // This branch shares the link itself, with a title and a description. It shows the
                // dialog at once because no image has to be saved first.
                shareDialog = new ShareDialog(AllBankActivity.this, new ShareDialog.OnShareDialogClickListener() {
                    @Override
                    public void onClick(ShareDialog dialog, ShareDialog.Type type) {
                        switch (type) {
                            case WX:
                                ShareUtil.shareUrl(AllBankActivity.this, Constants.SHARE_CREDITCARDList_URL + "userId=" + userId, "直审通道汇总", "- 权威平台、轻松办理、快速结算", SHARE_MEDIA.WEIXIN, shareListener);
                                shareDialog.dismiss();
                                break;
                            case WXCIRCLE:
                                ShareUtil.shareUrl(AllBankActivity.this, Constants.SHARE_CREDITCARDList_URL + "userId=" + userId, "直审通道汇总", "- 权威平台、轻松办理、快速结算", SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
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
        }
    }

    private void savePicture() {
        // deal holds the save work that follows the storage permission request made through
        // rxPermissions.
        ToolUtis.getDwonPermissions(rxPermissions, new ToolUtis.DealEvent() {
            @Override
            public void deal() {
                // mCurrentPosition is the page shown (see getPoster). Only a first save made at
                // position 0 before the pager has reported a page takes index 1, the page it opens
                // on; isCurrentItem is then cleared and later saves follow mCurrentPosition.
                if (isCurrentItem && mCurrentPosition == 0) {
                    // For example, with 5 posters, a first save at position 0 loads the poster at
                    // index 1.
                    pictureUrl = mArrayList.get(mCurrentPosition + 1).getPhone();
                    isCurrentItem = false;
                } else {
                    // The modulo keeps the index inside the list; for example, position 7 with 5
                    // posters gives index 2.
                    pictureUrl = mArrayList.get(mCurrentPosition % mArrayList.size()).getPhone();
                }
                // Glide decodes the poster asynchronously and delivers the full bitmap to
                // onResourceReady.
                Glide.with(AllBankActivity.this)
                        .asBitmap()
                        .load(pictureUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                                // The card is captured when the poster arrives. The output name is
                                // fixed, so each save writes to the same file path.
                                saveMyBitmap("allbankposters", mergeBitmap(resource, createViewBitmap(mRlLayout)));
                            }
                        });
            }
        });
    }

    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The result takes the poster's size and pixel config, and the poster is drawn unscaled at
        // the origin.
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        //把第二个位图缩放到第一个位图的宽度、1.6倍高度，画在底部
        Bitmap secondBit = Bitmap.createScaledBitmap(secondBitmap, firstBitmap.getWidth(), (int) (secondBitmap.getHeight() * 1.6), true);
        // Top offset is the poster height minus the scaled card height. For example, a 1000 px
        // poster with a 300 px card gives a 480 px card drawn at y=520, ending at the bottom edge.
        // The card's width is stretched separately, so its aspect ratio is not kept.
        canvas.drawBitmap(secondBit, 0, firstBitmap.getHeight() - (int) (secondBitmap.getHeight() * 1.6), null);
        return bitmap;
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can touch views. saveMyBitmap posts to it from its worker thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String picFile = (String) msg.obj;
            String[] split = picFile.split("/");
            // Takes the last path segment; for example, ".../Camera/allbankposters.png" gives
            // "allbankposters.png", used as the media title.
            String fileName = split[split.length - 1];
            try {
                //保存图片
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), picFile, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (isSave) {
                ToastUtil.showToast("保存成功");
                isSave = false;
            }
            mRlLayout.setVisibility(View.GONE);
            //获取到本地图片的Uri
            Uri uri = FileUtil.getUriFromFile(AllBankActivity.this, picFile);
            ContentResolver resolver = getContentResolver();
            try {
                bitmapImage = MediaStore.Images.Media.getBitmap(resolver, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mTvright.setClickable(true);
            // Only the share path sets isShare. It is cleared before showing the dialog, so a
            // later plain save does not open it again.
            if (isShare) {
                isShare = false;
                shareDialog.show();
            }
        }
    };

    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file goes under external storage at DCIM/Camera. createNewFile returns false
                // rather than failing when the file exists, and the stream then overwrites it.
                String filePath = Environment.getExternalStorageDirectory().getPath();
                File file = new File(filePath + "/DCIM/Camera/" + bitName + ".png");
                try {
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message msg = Message.obtain();
                    // The handler receives the file path and does the media-store, toast and share
                    // steps on the main thread.
                    msg.obj = file.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure toast is posted to the UI thread because this code runs on the
                    // worker thread.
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

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out with non-zero width and height, because
        // Bitmap.createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // mIvDotList is null until the first poster callback runs initDot, so selections before
        // then are ignored.
        if (mIvDotList != null) {
            for (int i = 0; i < mIvDotList.size(); i++) {
                // getPoster keeps only items tagged "3", so for loaded data this check passes for
                // every page.
                if ("3".equals(mArrayList.get(position % mArrayList.size()).getTag())) {
                    // For example, with 4 items, position 6 maps to index 2. Dot 2 is enabled and
                    // the rest disabled, mCurrentPosition becomes 6, and pictureUrl comes from
                    // item 2.
                    if (position % mArrayList.size() == i) {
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
