/*
 * Collects a real name, ID number, bank card number and a password typed twice, checks them, and
 * posts them through the injected CertificationPresenter. The two card-photo areas start a photo
 * chooser after the camera-permission step, and onActivityResult chains capture or album pick into
 * CropPhotoActivity, then posts to the handler, which shows the cropped picture. The next button
 * runs isInputValid, copies the checked values into certificationBean and sends them through
 * goCertificateion. The presenter listener reads the reply and, on success, stores a flag and
 * finishes with RESULT_OK.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.gallerel.cardcloud.prsenter.CertificationPresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.CertificationBean;
import com.gallerel.cardcloud.retrofit.bean.SetPayPWBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.IDCardUtil;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.btmap.AbsolutePathUtil;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.utils.btmap.ImageChoose;
import com.gallerel.cardcloud.view.XCRoundRectImageView;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class CertificationActivity extends BaseActivity<CertificationPresenter> {
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.certification_et_name)
    EditText mEtName;
    @BindView(R.id.certification_et_card)
    EditText mEtCard;
    @BindView(R.id.certification_et_bankcard)
    EditText mEtBankCard;
    @BindView(R.id.certification_iv_front_identitycard)
    XCRoundRectImageView mIvUpIdentityCardPhoto;
    @BindView(R.id.certification_iv_back_identitycard)
    XCRoundRectImageView mIvBackIdentityCardPhoto;
    @BindView(R.id.certification_next_btn)
    Button mBtnNext;
    @BindView(R.id.certification_iv_1)
    ImageView mIvDefaultFront;
    @BindView(R.id.certification_iv_default_back)
    ImageView mIvDefaultBack;
    @BindView(R.id.resetlogin_et_newpass)
    EditText mEnewpass;
    @BindView(R.id.resetlogin_et_surenewpass)
    EditText mEsurepass;
    /**
     * Paths of the cropped front and back pictures, set in onActivityResult just before the
     * handler message that displays them; empty until a crop returns.
     */
    private String str_img_id_card_up_url = "";
    private String str_img_id_card_down_url = "";
    /**
     * Refilled by isInputValid on each press of the next button and read by the click handler
     * right after it.
     */
    String name, card, bankCard, pwdnew, pwdsure;
    /**
     * Set to "1" by the front area's permission callback and to "2" by the back area's; only the
     * album crop result (1001) reads it to pick a side.
     */
    String flag = "";
    CertificationBean certificationBean = new CertificationBean();
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 100 shows the front picture and hides its placeholder, 101 does the same for
            // the back; the toast is shown for either.
            if (msg.what == 100) {
                mIvDefaultFront.setVisibility(View.GONE);
                mIvUpIdentityCardPhoto.setImageDrawable(null);
                new ImageManagerLoader().displayImage(App.context, str_img_id_card_up_url, mIvUpIdentityCardPhoto);
            } else if (msg.what == 101) {
                mIvDefaultBack.setVisibility(View.GONE);
                mIvBackIdentityCardPhoto.setImageDrawable(null);
                new ImageManagerLoader().displayImage(App.context, str_img_id_card_down_url, mIvBackIdentityCardPhoto);
            }

            ToastUtil.showToast("图片上传成功");
        }
    };
    @Override
    protected void initInject() {
        // mPresenter, which init uses, is filled through CertificationActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since binding looks up views inside it.
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        mTvTitle.setText("实名认证");
        mRlBack.setVisibility(View.VISIBLE);
        //监听
        mPresenter.setListener(new CertificationPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("setPay", json);
                SetPayPWBean bean = GsonUtils.json2Bean(json, SetPayPWBean.class);
                // Success needs both status "200" and code "000"; any other reply only shows the
                // server message and leaves the screen open.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    // Stores "1" under Constants.ISAUTO, then returns RESULT_OK to the caller and
                    // closes.
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISAUTO, "1");
                    ToastUtil.showToast(bean.getMessage());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener2(String json) {
            }

            @Override
            public void PListener3(String json) {

            }
        });

    }

    @OnClick({R.id.certification_rl_frontcard_layout, R.id.certification_rl_backcard_layout,
            R.id.certification_next_btn, R.id.rl_left})
    public void onViewClicked(View view) {
        // One handler serves all four bound views, chosen by view id.
        switch (view.getId()) {
            case R.id.certification_rl_frontcard_layout:
                //点击上传身份证正面照片
                RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        // The file name verified_one is reused in onActivityResult case 10001 to
                        // find the captured picture.
                        ImageChoose.selectPhotoget(CertificationActivity.this, ApiString.getAbsolutePathPNG("verified_one"), 10001);
                        flag = "1";
                    }
                });
                break;
            case R.id.certification_rl_backcard_layout:
                RxUtil.getCameraPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        flag = "2";
                        ImageChoose.selectPhotoget(CertificationActivity.this, ApiString.getAbsolutePathPNG("verified_two"), 10002);
                    }
                });
                break;
            case R.id.certification_next_btn:
                // isInputValid also fills the name, card, bankCard and pwdnew fields read below.
                if (isInputValid()) {
                    // The password goes into the bean only after passing through MD5Utils.md5.
                    String passWord = MD5Utils.md5(pwdnew);
                    certificationBean.setTruename(name);
                    certificationBean.setPaper_code(card);
                    certificationBean.setBank_code(bankCard);
                    // The phone is always sent as an empty string.
                    certificationBean.setPhone("");
                    certificationBean.setPay_password(passWord);
                    goCertificateion();
                }
                break;
            case R.id.rl_left:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped, so the placeholders stay and flag keeps its last value.
        if (resultCode != RESULT_OK)
            return;
        String str_file_absolute_path = "";
        Intent intent = null;
        // Request codes chain: 10001 and 10002 (capture front and back) lead to crop codes 1002
        // and 1003, the album pick leads to crop code 1001, and each crop result hands its url to
        // the handler.
        switch (requestCode) {
            case ImageChoose.ALBUM_CODE://相册
                try {
                    // If the picked uri cannot be turned into a file path, the catch asks the user
                    // to take a photo instead.
                    Uri uri = data.getData();
                    str_file_absolute_path = AbsolutePathUtil.getAbsolutePath(ContextUtil.getContext(), uri);
                    intent = new Intent();
                    intent.setClass(App.context, CropPhotoActivity.class);
                    intent.putExtra("path", str_file_absolute_path);//临时的源文件
                    intent.putExtra("type", "paper");//裁剪框的形状
                    startActivityForResult(intent, 1001);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片选取失败，请拍照");
                }
                break;
            case 10001://拍照返回
                //去裁剪拍照返回的图片
                str_file_absolute_path = ApiString.getAbsolutePathPNG("verified_one");
                intent = new Intent();
                intent.setClass(App.context, CropPhotoActivity.class);
                intent.putExtra("path", str_file_absolute_path);//临时的源文件
                intent.putExtra("type", "paper");//裁剪框的形状
                startActivityForResult(intent, 1002);
                break;
            case 10002://拍照返回
                //去裁剪拍照返回的图片
                str_file_absolute_path = ApiString.getAbsolutePathPNG("verified_two");
                intent = new Intent();
                intent.setClass(App.context, CropPhotoActivity.class);
                intent.putExtra("path", str_file_absolute_path);//临时的源文件
                intent.putExtra("type", "paper");//裁剪框的形状
                startActivityForResult(intent, 1003);
                break;
            case 1001://从相册裁剪返回
                if (data != null) {
                    str_file_absolute_path = data.getStringExtra("url");//最终裁剪后的图片URL
                    // The album crop does not know the side, so flag decides: "1" goes to the
                    // front, and anything else, such as "2" or "", goes to the back.
                    if ("1".equals(flag)) {
                        str_img_id_card_up_url = str_file_absolute_path;
                        handler.sendEmptyMessage(100);
                    } else {
                        str_img_id_card_down_url = str_file_absolute_path;
                        handler.sendEmptyMessage(101);
                    }
                }
                break;
            case 1002://正面拍照完成裁剪后返回
                if (data != null) {
                    str_file_absolute_path = data.getStringExtra("url");//最终裁剪后的图片URL
                    str_img_id_card_up_url = str_file_absolute_path;
                    handler.sendEmptyMessage(100);
                }
                break;
            case 1003://反面拍照完成裁剪后返回
                if (data != null) {
                    str_file_absolute_path = data.getStringExtra("url");//最终裁剪后的图片URL
                    str_img_id_card_down_url = str_file_absolute_path;
                    handler.sendEmptyMessage(101);
                }
                break;
            // Result code 1005 just closes the screen.
            case 1005:
                finish();
                break;

        }
    }

    /**
     * Reads and trims all five inputs into fields, then reports only the first failed check in
     * this order: empty name, empty ID number, empty bank card, empty password, ID number rejected
     * by IDCardUtil, and confirmation differing from the password. Example: with the name "Li" and
     * both the ID and bank card blank, only the ID prompt shows and false is returned. An empty
     * confirmation has no check of its own and fails at the equality test.
     */
    private boolean isInputValid() {
        boolean valid = false;
        name = mEtName.getText().toString().trim();
        card = mEtCard.getText().toString().trim();
        bankCard = mEtBankCard.getText().toString().trim();
        pwdnew = mEnewpass.getText().toString().trim();
        pwdsure = mEsurepass.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请填写真实姓名");
        } else if (TextUtils.isEmpty(card)) {
            ToastUtil.showToast("请填写身份证号");
        } else if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showToast("请填写银行卡号");
        } else if (TextUtils.isEmpty(pwdnew)) {
            ToastUtil.showToast("请设置提现密码");
        } else if (!IDCardUtil.IDCardValidate(card)) {
            ToastUtil.showToast("请填写正确的身份证号");
        } else if (!pwdnew.equals(pwdsure)) {
            ToastUtil.showToast("两次输入的密码不同");

        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Builds the request from certificationBean rather than from the input fields, adds the stored
     * app token under Constants.APPTOKEN, and posts the map returned by
     * ParameterProcessing.encryptionParameter instead of the plain one.
     */
    public void goCertificateion() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("truename", certificationBean.getTruename());
        map.put("paper_code", certificationBean.getPaper_code());
        map.put("bank_code", certificationBean.getBank_code());
        map.put("phone", certificationBean.getPhone());
        map.put("pay_password", certificationBean.getPay_password());
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.postCertification(map);
    }
}
