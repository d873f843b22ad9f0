/*
 * Runs one phone-plus-code form in two modes: registration, or a login password reset when the
 * "activity" extra equals "忘记密码". The mode is fixed in onCreate and chooses the titles, the code
 * type that sendCode sends, and whether submit calls getRegister or getForgetPasswd on
 * RegisterPresenter. Replies come back through the listener set in onCreate. PListener logs under
 * "register", PListener5 logs under "forgetPasswd", PListener3 only toasts replies with status
 * "200", and PListener2 logs errors. A 60-second CountDownTimer locks the send-code text after
 * each code request and is cancelled in onDestroy.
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
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.RegisterPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.Examine;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册; with extra activity="忘记密码" the same form resets the login password.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.register_et_username)
    EditText mEtPhone;
    @BindView(R.id.register_et_smscode)
    EditText mEtCode;
    @BindView(R.id.tv_getloginsmscode)
    TextView mTvSendCode;
    @BindView(R.id.register_et_pass)
    EditText mEtPass;
    @BindView(R.id.register_et_surepass)
    EditText mEtSurePass;
    @BindView(R.id.register_btn_sure)
    Button mBtnSure;

    private CountDownTimer countDownTimer;
    /**
     * Set once in onCreate from the "activity" extra; any other value, or no extra, means
     * registration.
     */
    boolean isForget;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        isForget = "忘记密码".equals(getIntent().getStringExtra("activity"));
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(isForget ? "忘记密码" : "注册");
        mBtnSure.setText(isForget ? "确定" : "注册");
        // 60000 ms counted in 1000 ms steps: 30500 ms left shows "30秒后重新获取". The label only
        // becomes clickable again in onFinish.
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
        mPresenter.setListener(new RegisterPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("register", json);
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (bean == null) {
                    return;
                }
                // The server message is shown for every parsed reply, success or not; only status
                // "200" with code "000" closes the screen.
                ToastUtil.showToast(bean.getMessage());
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    // LoginTwoActivity and SpalashActivity close on 3 after a registration.
                    setResult(3, new Intent());
                    finish();
                }
            }

            @Override
            public void PListener2(String error) {
                LogUtils.e("register", error);
            }

            @Override
            public void PListener3(String json) {
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (bean != null && "200".equals(bean.getStatus())) {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener4(String json) {
            }

            @Override
            public void PListener5(String json) {
                LogUtils.e("forgetPasswd", json);
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (bean == null) {
                    return;
                }
                ToastUtil.showToast(bean.getMessage());
                // A successful reset just finishes without a result, unlike registration, which
                // reports 3 to its caller.
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.tv_getloginsmscode, R.id.register_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_getloginsmscode:
                sendCode();
                break;
            case R.id.register_btn_sure:
                submit();
                break;
        }
    }

    /**
     * Returns false with a toast for an empty or malformed number.
     */
    private boolean checkPhone(String phone) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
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
        // The code type follows the mode: "forget" for a reset, "register" otherwise.
        map.put("type", isForget ? "forget" : "register");
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getSendNote(map);
        // Started when the request is handed off, before any reply arrives.
        countDownTimer.start();
    }

    /**
     * Checks run in the order phone, code, password, confirmation; the first failure shows its
     * toast and nothing is sent.
     */
    private void submit() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String pass = mEtPass.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (EmptyUtil.isEmpty(pass)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // The confirmation is trimmed the same way as the password, so "abc " and "abc" match.
        if (!pass.equals(mEtSurePass.getText().toString().trim())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("note", code);
        // Only the MD5 of the password goes into the map. Both modes send the same three fields.
        map.put("passwd", MD5Utils.md5(pass));
        map = ParameterProcessing.encryptionParameter(map);
        if (isForget) {
            mPresenter.getForgetPasswd(map);
        } else {
            mPresenter.getRegister(map);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so that no pending tick writes to the label after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
