/*
 * Lets the user replace their phone number: the current number from the "phone" extra is shown, a
 * verification code is requested for the number typed in, and that number plus the code are
 * submitted through ModifyPhonePresenter. Both requests go out as maps passed through
 * ParameterProcessing.encryptionParameter. Replies come back through the listener set in onCreate:
 * PListener, which logs under "updatePhone", and PListener2. A 60-second CountDownTimer locks the
 * send-code text after each code request and is cancelled in onDestroy. On success the new number
 * is saved to shared preferences and returned to the caller with RESULT_OK.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ModifyPhonePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.Examine;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号: extra "phone" is the current one; returns RESULT_OK with the new "phone".
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.modifyphone_tv_oldphone)
    TextView mTvOldPhone;
    @BindView(R.id.modifyphone_et_phone)
    EditText mEtPhone;
    @BindView(R.id.modifyphone_et_code)
    EditText mEtCode;
    @BindView(R.id.modifyphone_tv_sendcode)
    TextView mTvSendCode;
    @BindView(R.id.modifyphone_btn_sure)
    Button mBtnSure;

    /**
     * Created in onCreate and started by sendCode, so it must exist before any click can reach
     * sendCode; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyphone);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("修改手机号");
        mTvOldPhone.setText("当前手机号：" + getIntent().getStringExtra("phone"));
        // Counts down 60000 ms in 1000 ms steps, and the label shows whole seconds by integer
        // division: 45300 ms left reads "45秒后重新获取". The label only becomes clickable again in
        // onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                mTvSendCode.setClickable(true);
            }
        };
        // Set in onCreate before any click can happen, because sendCode and modifyPhone get their
        // replies only through these callbacks.
        mPresenter.setListener(new ModifyPhonePresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("updatePhone", json);
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // A reply that does not parse into SendCodeBean is dropped without any message.
                if (bean == null) {
                    return;
                }
                // Only status "200" together with code "000" counts as success. The number that is
                // stored and returned is read again from the field when the reply arrives, not
                // taken from the request map.
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    String phone = mEtPhone.getText().toString().trim();
                    SharedPreferenceUtil.setSharedStringData(App.context, "phone", phone);
                    ToastUtil.showToast(bean.getMessage());
                    // PersonalInforActivity reads the "phone" extra only when the result is
                    // RESULT_OK.
                    setResult(RESULT_OK, new Intent().putExtra("phone", phone));
                    finish();
                } else if ("101".equals(bean.getCode())) {
                    ToolUtis.showLogtimepassDialog(mContext);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener2(String json) {
                // The reply to the code request, or the error text when it failed.
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // Nothing is shown unless the reply parses and has status "200", so error text
                // that is not such JSON stays silent.
                if (bean != null && "200".equals(bean.getStatus())) {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener3(String content) {
            }

            @Override
            public void PListener4(String content) {
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.modifyphone_tv_sendcode, R.id.modifyphone_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.modifyphone_tv_sendcode:
                sendCode();
                break;
            case R.id.modifyphone_btn_sure:
                modifyPhone();
                break;
        }
    }

    /**
     * Empty input and badly formed input get different toasts. Returns true only when
     * Examine.isPhone accepts the trimmed number.
     */
    private boolean checkPhone(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showToast("请输入新手机号");
            return false;
        } else if (!Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入正确手机号");
            return false;
        }
        return true;
    }

    private void sendCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "upphone");
        // The plain map is replaced by whatever encryptionParameter returns, and only that result
        // reaches the presenter.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getSendNote(map);
        // The countdown starts as soon as the request is handed to the presenter, whatever the
        // reply turns out to be.
        countDownTimer.start();
    }

    /**
     * Checks the number first, then that a code was entered; either failure shows one toast and
     * sends nothing.
     */
    private void modifyPhone() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The stored app token travels with the new number, and "note" carries the code the user
        // typed.
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("phone", phone);
        map.put("note", code);
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getModifyPhone(map);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no onTick or onFinish writes to the label of a
        // finished screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
