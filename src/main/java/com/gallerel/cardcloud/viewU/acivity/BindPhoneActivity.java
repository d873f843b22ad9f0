/*
 * Binds a phone number to an account identified by ids passed in the starting Intent, then logs
 * in. onCreate reads those extras and prepares a 60-second resend timer. Clicks route through
 * onViewClicked to getSendCode, which requests an SMS code and starts the timer, or to
 * getBindLogin, which submits phone, code and ids. Both build a parameter map, pass it through
 * ParameterProcessing.encryptionParameter, call the presenter, then call result() to register
 * callbacks for the server's JSON. On a successful bind the returned credentials are saved to
 * shared preferences and the activity finishes with result code 2.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.BindPhonePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.BindPhoneBean;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.Examine;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> {


    @BindView(R.id.rl_left)
    RelativeLayout mRlback;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.login_et_phone_username)
    EditText mEtPhone;
    @BindView(R.id.login_phonelogin_title)
    TextView mTvTopTitle;
    @BindView(R.id.login_et_smscode)
    EditText mEtCode;
    @BindView(R.id.ll_phone_login)
    LinearLayout mLlayout;
    @BindView(R.id.tv_getloginsmscode)
    TextView mTvSendCode;
    /**
     * Built in onCreate and started by getSendCode once the phone number passes validation.
     */
    private CountDownTimer countDownTimer;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which yields null for any
     * extra the Intent lacks.
     */
    String wxID = "";
    String wxOpenId = "";
    String userName = "";
    String wxIcon = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        // Must follow setContentView so the ids it looks up exist in the layout; the bound fields
        // stay null until this call.
        ButterKnife.bind(this);
        mRlback.setVisibility(View.VISIBLE);
        mTvTitle.setText("登录");
        mTvTopTitle.setText("绑定手机号");
        mLlayout.setVisibility(View.VISIBLE);
        wxID = getIntent().getStringExtra("wxUnionId");
        wxOpenId = getIntent().getStringExtra("wxOpenId");
        userName = getIntent().getStringExtra("userName");
        wxIcon = getIntent().getStringExtra("wxIcon");
        LogUtils.e("wxID", wxID);
        // Counts down 60000 ms in 1000 ms steps. onTick shows whole seconds left, e.g. 45300 ms
        // gives "45", and keeps the send view unclickable until onFinish restores its label and
        // clickability.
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

    }

    @OnClick({R.id.tv_getloginsmscode, R.id.btn_login_phone, R.id.rl_left})
    public void onViewClicked(View view) {
        // Each case matches one of the three views given a click listener; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_getloginsmscode:
                getSendCode();
                break;
            case R.id.btn_login_phone:
                getBindLogin();
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * 手机登录
     */
    private void getBindLogin() {
        String phone = mEtPhone.getText().toString().trim();
        // Emptiness is checked first so Examine.isPhone only sees non-empty text; each failure
        // shows a toast and sends no request.
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        } else if (!Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        String code = mEtCode.getText().toString().trim();
        if (EmptyUtil.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The token goes out empty, and the WXID value comes from preferences rather than from the
        // Intent ids below.
        map.put(Constants.APPTOKEN, "");
        map.put(Constants.WXID, SharedPreferenceUtil.getSharedStringData(this, Constants.WXID));
        map.put("agentTel", phone);
        map.put("smsCode", code);
        map.put("wxUnionId", wxID);
        map.put("wxOpenId", wxOpenId);
        map.put("agentName", userName);
        map.put("wxIcon", wxIcon);
        // The map is replaced by what encryptionParameter returns, so the presenter receives the
        // processed parameters, not the raw ones.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getBindPhone(map);
        // result() runs after the request call on every tap, registering the same callback set
        // each time.
        result();
    }

    private void getSendCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        } else if (!Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "binding");
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getSendNote(map);
        // The countdown starts as soon as the request is issued, independent of the server's later
        // reply.
        countDownTimer.start();
        result();
    }

    private void result() {
        // PListener handles the send-code reply, PListener2 the bind reply, and PListener3 does
        // nothing.
        mPresenter.setListener(new BindPhonePresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // For the code request, a reply whose status is not "200" produces no message.
                if (bean.getStatus().equals("200")) {
                    ToastUtil.showlongToast(bean.getMessage());
                }
            }

            @Override
            public void PListener2(String json) {
                BindPhoneBean bean = GsonUtils.json2Bean(json, BindPhoneBean.class);
                // Both status "200" and code "000" are required; otherwise only the server message
                // is shown and the screen stays open.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    ToastUtil.showToast(bean.getMessage());
                    // The token is written through both SPUtils and SharedPreferenceUtil under
                    // APPTOKEN; the other fields and ISLOGIN "1" go through SharedPreferenceUtil
                    // only.
                    SPUtils.put(BindPhoneActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                    SharedPreferenceUtil.setSharedStringData(BindPhoneActivity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getUserid());
                    SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                    Intent intent = new Intent();
                    // The caller receives result code 2 with an empty Intent, and the login data
                    // is read from the stored preferences.
                    setResult(2, intent);
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void PListener3(String json) {

            }
        });
    }
}
