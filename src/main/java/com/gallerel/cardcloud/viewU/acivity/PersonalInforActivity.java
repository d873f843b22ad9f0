/*
 * Shows the user's profile from intent extras and sends each row tap to a screen that edits one
 * value. onViewClicked starts those screens with request codes 1 (name), 2 (phone) and 3
 * (certification), or starts a photo pick for the avatar. onActivityResult ignores anything that
 * is not RESULT_OK and updates only the matching view. An avatar change takes two steps: a camera
 * capture (10001) or an album pick goes to cropPhoto, whose crop screen answers under 1001 with
 * the new image url. phone and isauto are fields because later taps and results both read and
 * replace them.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.PersonalInfoPresenter;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.btmap.AbsolutePathUtil;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.utils.btmap.ImageChoose;

/**
 * 个人信息: shows what MineFragment passes (headerUrl, userName, trueName, phone, bindwx, isauto)
 * and opens the screens that change it.
 */
public class PersonalInforActivity extends BaseActivity<PersonalInfoPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.personal_iv_header)
    ImageView mIvHeader;
    @BindView(R.id.personal_tv_name)
    TextView mTvName;
    @BindView(R.id.personal_tv_truename)
    TextView mTvTrueName;
    @BindView(R.id.personal_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.personal_tv_wx)
    TextView mTvWx;
    @BindView(R.id.personal_tv_auto)
    TextView mTvAuto;

    /**
     * Sent to ModifyPhoneActivity as its current number and replaced by the number that screen
     * returns.
     */
    String phone;
    /**
     * Kept raw, not passed through text(). Only "1" counts as certified, so null or any other
     * value leaves the certification row active.
     */
    String isauto;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfor);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("个人信息");
        Intent intent = getIntent();
        // An absent or "null" url falls back to the bundled default avatar and skips Glide.
        String headerUrl = text(intent.getStringExtra("headerUrl"));
        if (EmptyUtil.isEmpty(headerUrl)) {
            mIvHeader.setImageResource(R.mipmap.icon_default_header);
        } else {
            GlideUtils.loadRoundHeader(this, headerUrl, mIvHeader);
        }
        phone = text(intent.getStringExtra("phone"));
        isauto = intent.getStringExtra("isauto");
        mTvName.setText(text(intent.getStringExtra("userName")));
        mTvTrueName.setText(text(intent.getStringExtra("trueName")));
        mTvPhone.setText(phone);
        // Only "1" means bound, so a missing extra shows 未绑定.
        mTvWx.setText("1".equals(intent.getStringExtra("bindwx")) ? "已绑定" : "未绑定");
        mTvAuto.setText("1".equals(isauto) ? "已认证" : "去认证");
    }

    /** MineFragment passes "null" for a value it never loaded. */
    private String text(String s) {
        // For example, null and "null" both become "", while "" and "abc" are returned unchanged.
        return s == null || "null".equals(s) ? "" : s;
    }

    @OnClick({R.id.rl_left, R.id.personal_rl_header, R.id.personal_rl_name, R.id.personal_rl_phone, R.id.personal_rl_auto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.personal_rl_header:
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        // Request 10001 and the PNG path for "header" pair with the 10001 case of
                        // onActivityResult, which crops the file at that same path.
                        ImageChoose.selectPhotoget(PersonalInforActivity.this, ApiString.getAbsolutePathPNG("header"), 10001);
                    }
                });
                break;
            case R.id.personal_rl_name:
                // Passes the displayed name rather than the original extra, so a second edit
                // starts from the last accepted value.
                startActivityForResult(new Intent(this, ModifyUserNameActivity.class)
                        .putExtra("username", mTvName.getText().toString()), 1);
                break;
            case R.id.personal_rl_phone:
                startActivityForResult(new Intent(this, ModifyPhoneActivity.class).putExtra("phone", phone), 2);
                break;
            case R.id.personal_rl_auto:
                // Once certified, tapping the row does nothing.
                if (!"1".equals(isauto)) {
                    startActivityForResult(new Intent(this, CertificationActivity.class), 3);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case below assumes a confirmed result, so a cancelled pick, crop or edit leaves
        // the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // ALBUM_CODE must differ from the other case labels or the switch will not compile.
            // The picked content Uri is turned into a file path, and any exception there ends in a
            // toast instead of a crop.
            case ImageChoose.ALBUM_CODE:
                try {
                    cropPhoto(AbsolutePathUtil.getAbsolutePath(this, data.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片选取失败，请拍照");
                }
                break;
            case 10001:
                cropPhoto(ApiString.getAbsolutePathPNG("header"));
                break;
            // The crop screen answers here with the uploaded image's "url", which replaces the
            // avatar on screen.
            case 1001:
                if (data != null) {
                    GlideUtils.loadRoundHeader(this, data.getStringExtra("url"), mIvHeader);
                }
                break;
            case 1:
                if (data != null) {
                    mTvName.setText(data.getStringExtra("username"));
                }
                break;
            case 2:
                if (data != null) {
                    phone = data.getStringExtra("phone");
                    mTvPhone.setText(phone);
                }
                break;
            case 3:
                // Certification is marked done from RESULT_OK alone; no extra is read.
                isauto = "1";
                mTvAuto.setText("已认证");
                break;
        }
    }

    /** The crop screen uploads the picture as the new avatar (type "head"). */
    private void cropPhoto(String path) {
        Intent intent = new Intent(this, CropPhotoActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", "head");
        // Request 1001 routes the crop screen's answer to the avatar case of onActivityResult.
        startActivityForResult(intent, 1001);
    }
}
