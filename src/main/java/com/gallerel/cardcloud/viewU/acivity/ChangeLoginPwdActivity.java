/*
 * Screen for changing the login password with an SMS verification code. onCreate binds the views,
 * sets the title and shows the phone number stored in shared preferences. It also installs
 * watchers that keep the confirm button enabled only while all three input fields have text.
 * onClick runs the flow: the send-code buttons request a code through the presenter and start a
 * 60-second countdown that swaps which button is visible. Confirm checks that the two passwords
 * match, then sends an encrypted parameter map and handles the JSON reply through a presenter
 * listener. The countdown timer is shared state that finish cancels.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.gallerel.cardcloud.prsenter.LoginPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**修改登录密码*/
public class ChangeLoginPwdActivity extends BaseActivity<LoginPresenter> {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and nulled on unbind, so they must
     * stay non-private and are only usable between those calls.
     */
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_sendCode)
    TextView tv_sendCode;
    @BindView(R.id.tv_timeCountDown)
    TextView tv_timeCountDown;
    @BindView(R.id.tv_sendCodeAgain)
    TextView tv_sendCodeAgain;
    @BindView(R.id.edt_newPwd)
    EditText edt_newPwd;
    @BindView(R.id.edt_newPwdAgain)
    EditText edt_newPwdAgain;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Null until the first code request; each request replaces it with a new timer, and finish
     * cancels whichever one is current.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for member injection; onClick relies on
        // mPresenter being available.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd_layout);
        // Binding has to follow setContentView so the ids resolve, and it has to come before any
        // field use below.
        ButterKnife.bind(this);
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("系统设置");
        // Reads the "phone" key with an empty default; onClick reads the same key for both
        // requests.
        tv_phoneNum.setText(SharedPreferenceUtil.getSharedStringData(ChangeLoginPwdActivity.this,"phone",""));
        edt_newPwd.setTextColor(getResources().getColor(R.color.textgraycolor));
        edt_code.setTextColor(getResources().getColor(R.color.textgraycolor));
        edt_newPwdAgain.setTextColor(getResources().getColor(R.color.textgraycolor));
        initListener();
    }

    /**
     * The three watchers are identical: each re-reads all three fields rather than only the edited
     * text s, so the button state stays consistent whichever field changed.
     */
    private void initListener(){
        edt_code.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                    initBtnStatus(edt_code.getText().toString(),edt_newPwd.getText().toString(),edt_newPwdAgain.getText().toString());
                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable s) {

                                                            }
                                                        }
        );
        edt_newPwd.addTextChangedListener(new TextWatcher() {
                                              @Override
                                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                              }

                                              @Override
                                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                  initBtnStatus(edt_code.getText().toString(),edt_newPwd.getText().toString(),edt_newPwdAgain.getText().toString());
                                              }

                                              @Override
                                              public void afterTextChanged(Editable s) {

                                              }
                                          }
        );
         edt_newPwdAgain.addTextChangedListener(new TextWatcher() {
                                              @Override
                                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                              }

                                              @Override
                                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                  initBtnStatus(edt_code.getText().toString(),edt_newPwd.getText().toString(),edt_newPwdAgain.getText().toString());
                                              }

                                              @Override
                                              public void afterTextChanged(Editable s) {

                                              }
                                          }
        );
    }

    /**
     * Enables confirm only when every argument is non-empty; for example code "1234", pwd "abc",
     * newPwd "" leaves it disabled until the last field gets a character.
     */
    private void initBtnStatus(String code,String pwd ,String newPwd){
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) ||TextUtils.isEmpty(newPwd)){
            tv_confirm.setEnabled(false);
        }else {
            tv_confirm.setEnabled(true);
        }
    }

    /**
     * One handler for four ids; the binder routes clicks on each of these views here.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_sendCode, R.id.tv_sendCodeAgain, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                 /*修改密码*/
                if (edt_newPwd.getText().toString().equals(edt_newPwdAgain.getText().toString())){
                    Map<String, String> map = new HashMap<>();
                    // Concatenating with an empty string turns whatever SPUtils.get returns into a
                    // String for the map.
                    map.put("apptoken", ""+SPUtils.get(App.context, Constants.APPTOKEN,""));
                    map.put("passtype", "uppasswd");
                    map.put("phonenum", SharedPreferenceUtil.getSharedStringData(ChangeLoginPwdActivity.this, "phone", ""));
                    map.put("phonecode", edt_code.getText().toString().trim());
                    // The new password is trimmed and hashed with MD5Utils.md5 before it goes into
                    // the map.
                    map.put("newpasswd", MD5Utils.md5(edt_newPwd.getText().toString().trim()));
                    // The whole map is replaced by the result of encryptionParameter, so the
                    // presenter receives only the processed form.
                    map = ParameterProcessing.encryptionParameter(map);
                    mPresenter.ChangeLoginPwd(map);
                    // PListener handles the reply to the change request; the other callbacks only
                    // log or do nothing.
                    mPresenter.setListener(new LoginPresenter.PresenterListener() {
                        @Override
                        public void PListener(String json) {
                            Log.i("cjl", "修改登录密码="+json);
                            try {
                                JSONObject object = new JSONObject(json);
                                String code = object.optString("code");
                                // Only a "000" code is acted on: it shows a toast, closes the
                                // settings screen if its static instance exists, and then calls
                                // ToolUtis.exit(). Any other code is logged above and otherwise
                                // ignored.
                                if ("000".equals(code)){
                                    ToastUtil.showToast("密码修改成功！");
                                    // sysInstance may be null when the settings screen was never
                                    // opened or has been cleared, so it is checked first.
                                    if (SystemSettingActivity.sysInstance != null){
                                        SystemSettingActivity.sysInstance.finish();
                                    }
                                    ToolUtis.exit();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void PListener2(String json) {
                           Log.i("cjl","修改登录密码 - 获取验证码="+json);
                        }

                        @Override
                        public void PListener3(String json) {

                        }

                        @Override
                        public void PListener4(String json) {

                        }

                        @Override
                        public void PListenerError(String json) {
                            Log.i("cjl", "修改登录密码 - 请求失败=" + json);
                        }
                    });
                }else {
                    ToastUtil.showToast("两次输入的密码不一致");
                }

               break;
            case R.id.tv_sendCode:
            // The first send and the resend share one path: the same request and the same
            // countdown.
            case R.id.tv_sendCodeAgain:
                 /*获取短信验证码*/
                Map<String, String> map = new HashMap<>();
                map.put("phone", SharedPreferenceUtil.getSharedStringData(ChangeLoginPwdActivity.this,"phone",""));
                map.put("type", "uppasswd");
                map = ParameterProcessing.encryptionParameter(map);
                // The offline check only shows a warning; execution continues to the request
                // either way.
                if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
                    ToastUtil.showlongToast("无网络");
                }
                mPresenter.getSendNote(map);
                /*获取验证码*/
                tv_sendCode.setVisibility(View.GONE);
                tv_timeCountDown.setVisibility(View.VISIBLE);
                tv_sendCodeAgain.setVisibility(View.GONE);
                startCountDown();
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

        /**
         * 绑定倒计时
         */
        private void startCountDown () {
            // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds by
            // integer division, so 42700 ms remaining displays 42.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_timeCountDown.setText(millisUntilFinished / 1000 + "秒后重新获取");
                }

                @Override
                public void onFinish() {
                    // At the end only the resend button is visible; tv_sendCode stays hidden after
                    // the first request.
                    tv_sendCode.setVisibility(View.GONE);
                    tv_timeCountDown.setVisibility(View.GONE);
                    tv_sendCodeAgain.setVisibility(View.VISIBLE);
                }
            };
            countDownTimer.start();
        }

        @Override
        public void finish () {
            super.finish();
            // Cancelling stops pending onTick and onFinish calls from updating views after the
            // screen closes; the timer is null if no code was ever requested.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
