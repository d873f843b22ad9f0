/*
 * Runs a login screen with three modes on one layout: password, SMS code and WeChat authorization.
 * The two label views toggle between the mode panels and set loginType, which gates the two submit
 * buttons. Requests go through mPresenter with maps passed through
 * ParameterProcessing.encryptionParameter. Replies come back to the listener that restul
 * registers, and on success it stores the session data, sets a result code chosen from
 * fromActivity, and finishes. WeChat login first passes through the UMShareAPI callbacks in
 * authListener, which fill the wx fields that the WeChat reply handler reads. onCreate's call
 * order matters: binding, then presenter callbacks, then the remembered credentials, then the text
 * watchers.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.LoginPresenter;
import com.gallerel.cardcloud.receiver.TagAliasOperatorHelper;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.LoginPwdBean;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.retrofit.bean.WxCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.Examine;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆界面
 */

public class LoginTwoActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlback;
    @BindView(R.id.tv_title_mid)
    TextView mTvtitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.ll_login_2)
    LinearLayout mLlPwLogin;
    @BindView(R.id.ll_wx_login)
    LinearLayout mLlWxLogin;
    @BindView(R.id.ll_phone_login)
    LinearLayout mLlPhoneLogin;
    @BindView(R.id.login2_tv_1)
    TextView mTvLeft;
    @BindView(R.id.login2_tv_2)
    TextView mTvRightLogin;
    @BindView(R.id.btn_login_2)
    Button mBtnSure;
    @BindView(R.id.login_et_username)
    EditText mEtUserName;
    @BindView(R.id.login_et_passname)
    EditText mEtPassWord;
    @BindView(R.id.login_et_phone_username)
    EditText mEtPhone;
    @BindView(R.id.login_et_smscode)
    EditText mEtCode;
    @BindView(R.id.login_cbox_pass)
    CheckBox loginCboxPass;
    @BindView(R.id.tv_getloginsmscode)
    TextView mTvSendCode;
    @BindView(R.id.login2_wx_login_ll)
    LinearLayout mLlWxSure;
    @BindView(R.id.btn_login_3)
    Button mBtnSure3;
    /**
     * Progress dialog shown only while WeChat authorization is running; authListener opens and
     * closes it.
     */
    private ProgressDialog dialog;
    private CountDownTimer countDownTimer;
    /**
     * The four wx fields are filled by the platform-info callback. PListener4 reads them either to
     * hand them to BindPhoneActivity or to persist them after a WeChat login succeeds.
     */
    private String wxID = "";
    private String wxOpenId = "";
    private String userName = "";
    private String wxIcon = "";


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Binding must come first, because init and every later step use the bound fields.
        ButterKnife.bind(this);
        init();
        // Registers the presenter callbacks before anything can send a request, so no reply
        // arrives without a handler.
        restul();
        // This runs before initListener, so its setText calls do not trigger the watchers. That is
        // why it enables the password button itself.
        initshownamepwd();
        initListener();
    }


    private void init() {
        // The "title" extra selects the result code used on back and after login. Each comparison
        // is written as constant.equals(fromActivity), so a missing extra, which gives null,
        // simply falls through to the default branches.
        fromActivity = getIntent().getStringExtra("title");
        mRlback.setVisibility(View.VISIBLE);
        // A view keeps a single click listener, so this replaces the one the binder installed. A
        // back tap runs the rl_left case and then finishes here, which also closes the screen with
        // no result when fromActivity matches none of the cases.
        mRlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                finish();
            }
        });
        dialog = new ProgressDialog(this);
        // Sixty-second countdown with one-second ticks. For example, 59400 ms remaining gives
        // 59400/1000 = 59 in the label, and integer division drops the fraction. While it runs the
        // view is not clickable, so repeat taps cannot request another code. onFinish restores the
        // label and clickability.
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

    /**
     * 账户密码是否显示
     */
    private void initshownamepwd() {
        // These are the SPUtils values that PListener writes when the remember box is checked. The
        // fields are prefilled only when both the name and the password are non-empty.
        String name_back = (String) SPUtils.get(App.context, Constants.USERNAME, "");
        String pwd_back = (String) SPUtils.get(App.context, Constants.PassWrod, "");
        if (!name_back.equals("") && !pwd_back.equals("")) {
            mEtUserName.setText(name_back);
            mEtPassWord.setText(pwd_back);
            loginCboxPass.setChecked(true);
            mBtnSure.setEnabled(true);
        } else {
            mEtUserName.setText("");
            mEtPassWord.setText("");
            loginCboxPass.setChecked(false);
        }
    }

    /**
     * 添加输入框监听
     */
    private void initListener() {
        // Every edit re-reads the trimmed text of both fields, so changing either one re-evaluates
        // the button.
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(mEtUserName.getText().toString().trim(), mEtPassWord.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus(mEtUserName.getText().toString().trim(), mEtPassWord.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus2(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initBtnStatus2(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 判断密码登陆按钮是否可点
     */
    private void initBtnStatus(String userName, String passWord) {
        // Callers pass trimmed text, so input made only of spaces counts as empty and keeps the
        // button disabled.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            mBtnSure.setEnabled(true);
        } else {
            mBtnSure.setEnabled(false);
        }
    }

    /**
     * 判断验证码登陆按钮是否可点
     */
    private void initBtnStatus2(String phone, String code) {
        // Each edit in the phone or code field also hides the password button. The SMS button is
        // then enabled only when both values are present.
        mBtnSure.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            mBtnSure3.setEnabled(true);
        } else {
            mBtnSure3.setEnabled(false);

        }
    }

    /**
     * Both labels are read each time a mode toggle is tapped. The left label decides the left
     * toggle and the right label decides the right toggle.
     */
    String loginLeft, loginRight;

    @OnClick({R.id.tv_getloginsmscode, R.id.rl_left, R.id.tv_title_right, R.id.btn_login_2, R.id.login2_tv_1, R.id.login2_tv_2,
            R.id.login2_iv_image, R.id.login2_wx_login_ll, R.id.login2_tv_forgetpw, R.id.login2_btn_sure_wx, R.id.btn_login_3})
    public void onViewClicked(View view) {
        // Clicks reach this switch by resource id. Most come through the binder's listeners, but
        // rl_left comes through the listener that init installs.
        switch (view.getId()) {
            case R.id.login2_iv_image:
            case R.id.login2_wx_login_ll:
            case R.id.login2_btn_sure_wx:
                //微信授权登陆
                UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);

                break;
            case R.id.login2_tv_forgetpw:
                //忘记密码
                startActivity(new Intent(this, RegisterActivity.class).putExtra("activity", "忘记密码"));
                break;
            case R.id.tv_title_right:
                //注册
                startActivityForResult(new Intent(this, RegisterActivity.class), 3);
                break;
            case R.id.btn_login_2://账号密码 登陆
                // loginType starts as "", so neither submit button does anything until one of the
                // mode toggles sets it to "1" or "2".
                if ("1".equals(loginType)) {
                    link();
                }
                break;
            case R.id.btn_login_3://验证码登陆
                if ("2".equals(loginType)) {
                    LoginCode();
                }
                break;
            case R.id.tv_getloginsmscode://获取验证码
                sendCode();
                break;
            // Mode switching is driven by the label text. From password mode (left "微信登录") a tap
            // here shows WeChat mode and sets the left label to "密码登录". A further tap then returns
            // to password mode and sets loginType to "1".
            case R.id.login2_tv_1:
                loginLeft = mTvLeft.getText().toString().trim();
                loginRight = mTvRightLogin.getText().toString().trim();
                if ("密码登录".equals(loginLeft)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvLeft.setText("微信登录");
                    mTvRightLogin.setText("验证码登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    loginType = "1";
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);

                } else if ("微信登录".equals(loginLeft)) {
                    mLlWxLogin.setVisibility(View.VISIBLE);
                    mLlPwLogin.setVisibility(View.GONE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvLeft.setText("密码登录");
                    mTvRightLogin.setText("验证码登录");
                    mLlWxSure.setVisibility(View.VISIBLE);
                    mBtnSure.setVisibility(View.GONE);
                    mBtnSure3.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.GONE);
                }

                break;
            case R.id.login2_tv_2:
                loginLeft = mTvLeft.getText().toString().trim();
                loginRight = mTvRightLogin.getText().toString().trim();
                if ("验证码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.GONE);
                    mLlPhoneLogin.setVisibility(View.VISIBLE);
                    // The trailing spaces are removed by trim() on the next read, so this label
                    // still matches the "密码登录" branch below.
                    mTvRightLogin.setText("密码登录   ");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.GONE);
                    mBtnSure3.setVisibility(View.VISIBLE);
                    loginType = "2";
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);

                } else if ("密码登录".equals(loginRight)) {
                    mLlWxLogin.setVisibility(View.GONE);
                    mLlPwLogin.setVisibility(View.VISIBLE);
                    mLlPhoneLogin.setVisibility(View.GONE);
                    mTvRightLogin.setText("验证码登录");
                    mTvLeft.setText("微信登录");
                    mLlWxSure.setVisibility(View.GONE);
                    mBtnSure.setVisibility(View.VISIBLE);
                    mBtnSure3.setVisibility(View.GONE);
                    mTvRight.setText("注册");
                    mTvRight.setVisibility(View.VISIBLE);
                    loginType = "1";
                }
                break;
            // On back, fromActivity "MainActivity" or "exit" returns code 2, "ArticleListActivity"
            // returns RESULT_OK, and "BusinessSchoolFragment" returns 3. For any other value
            // nothing is set here. The case then runs on into the empty default.
            case R.id.rl_left:
                if ("MainActivity".equals(fromActivity) || "exit".equals(fromActivity)) {
                    Intent intent2 = new Intent();
                    setResult(2, intent2);
                    finish();
                } else if ("ArticleListActivity".equals(fromActivity)) {
                    Intent intent2 = new Intent();
                    setResult(RESULT_OK, intent2);
                    finish();
                } else if ("BusinessSchoolFragment".equals(fromActivity)) {
                    Intent intent2 = new Intent();
                    setResult(3, intent2);
                    finish();

                }

            default:
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String phone = mEtPhone.getText().toString().trim();
        // An empty phone number or one that Examine.isPhone rejects only shows a toast. The timer
        // does not start and nothing is sent.
        if (EmptyUtil.isEmpty(phone)||!Examine.isPhone(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else {

            // The timer starts before the request is built, so the send-code view is locked for 60
            // seconds whatever the request's outcome.
            countDownTimer.start();//计时器

            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", "login");
            // Every request map in this class is replaced by the map that encryptionParameter
            // returns before it goes to the presenter.
            map = ParameterProcessing.encryptionParameter(map);

            if (NetWorkUtil.getConnectState(LoginTwoActivity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                ToastUtil.showlongToast("无网络");
            }
            mPresenter.getSendNote(map);

        }
    }

    /**
     * 密码登陆接口
     */
    private void link() {
        String userName = mEtUserName.getText().toString().trim();
        String passWord = mEtPassWord.getText().toString().trim();
        if (EmptyUtil.isEmpty(userName)) {
            ToastUtil.showToast("请输入手机号");
        } else if (EmptyUtil.isEmpty(passWord)) {
            ToastUtil.showToast("请输入密码");
        } else {
            // Only the MD5 digest is sent as "passwd". The field keeps the typed text, and that
            // text is what PListener saves when the box is checked.
            passWord = MD5Utils.md5(passWord);//md5

            Map<String, String> map = new HashMap<>();
            map.put("phone", userName);
            map.put("passwd", passWord);
            map.put("apptoken", "");
            map = ParameterProcessing.encryptionParameter(map);
            if (NetWorkUtil.getConnectState(LoginTwoActivity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                ToastUtil.showlongToast("无网络");
            }
            mPresenter.getLogin(map);


        }
    }

    /**
     * 验证码登陆接口
     */
    private void LoginCode() {
        // Unlike sendCode, this path checks only that the phone is non-empty and does not call
        // Examine.isPhone.
        String phone = mEtPhone.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else {
            String code = mEtCode.getText().toString().trim();
            if (EmptyUtil.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
            } else {
                //请求网络
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("note", code);
                map = ParameterProcessing.encryptionParameter(map);
                if (NetWorkUtil.getConnectState(LoginTwoActivity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                    ToastUtil.showlongToast("无网络");
                }
                mPresenter.getLoginCode(map);

            }
        }
    }

    /**
     * 登陆规则Presenter
     */
    private void restul() {
        // One listener receives every presenter reply. PListener handles password login,
        // PListener2 the code request, PListener3 SMS login, PListener4 WeChat login, and
        // PListenerError any failure.
        mPresenter.setListener(new LoginPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                //账号密码登陆
                LoginPwdBean loginPwdBean = GsonUtils.json2Bean(json, LoginPwdBean.class);

                // json2Bean can return null, in which case the reply is dropped without a message.
                if (loginPwdBean != null) {
                    // Success needs both status "200" and code "000". Any other combination shows
                    // the server's message and leaves the screen open.
                    if (loginPwdBean.getStatus().equals("200") && loginPwdBean.getCode().equals("000")) {
                        // The token goes into both preference stores. agentid is concatenated with
                        // "" so that a numeric id is stored as a string.
                        SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, loginPwdBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, loginPwdBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, loginPwdBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginPwdBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                        // The password is kept only when the remember box is checked; otherwise an
                        // empty string is stored.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod, loginCboxPass.isChecked() ? mEtPassWord.getText().toString().trim() : "");

                        // Registers a push alias equal to the USERID that was just stored, using
                        // sequence number 2. The SMS and WeChat handlers repeat the same steps.
                        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
                        bean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        bean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        bean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, bean);

                        // The SPUtils copies written here are what initshownamepwd reads on the
                        // next launch. Clearing them when the box is unchecked stops the fields
                        // from being prefilled.
                        if (loginCboxPass.isChecked()) {
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", true);
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", false);
                            SPUtils.put(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                            SPUtils.put(App.context, Constants.PassWrod, mEtPassWord.getText().toString().trim());
                        } else {
                            SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", false);
                            SPUtils.put(App.context, Constants.USERNAME, "");
                            SPUtils.put(App.context, Constants.PassWrod, "");
                        }

                        // The success result codes use different fromActivity names from the back
                        // path: 2 for "homef" or "exit", 3 for "shcoolf", and 1 for anything else,
                        // including null.
                        if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                            Intent intent2 = new Intent();
                            setResult(2, intent2);
                            finish();
                        } else if ("shcoolf".equals(fromActivity)) {
                            Intent intent2 = new Intent();
                            setResult(3, intent2);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            setResult(1, intent);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(loginPwdBean.getMessage());
                    }
                }
            }

            @Override
            public void PListener2(String json) {
                //发送验证码
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // Only a successful request shows a toast. A failure reply is ignored here, and
                // the countdown keeps running.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    ToastUtil.showToast("验证码发送成功");
                }
            }

            @Override
            public void PListener3(String json) {
                //验证码登陆
                LoginPwdBean loginPwdBean = GsonUtils.json2Bean(json, LoginPwdBean.class);
                if (loginPwdBean != null) {
                    if (loginPwdBean.getStatus().equals("200") && loginPwdBean.getCode().equals("000")) {
                        SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.AES_KEY_RANDOM, loginPwdBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, loginPwdBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, loginPwdBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginPwdBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        // SMS login stores the phone and code instead of a name and password. Its
                        // flags mark the sms mode as the one used.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PhoneLogin, mEtPhone.getText().toString().trim());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.CodeLogin, mEtCode.getText().toString().trim());

                        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
                        bean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        bean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        bean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, bean);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", false);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", true);
                        SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", false);
                        if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                            Intent intent2 = new Intent();
                            setResult(2, intent2);
                            finish();
                        } else if ("shcoolf".equals(fromActivity)) {
                            Intent intent2 = new Intent();
                            setResult(3, intent2);
                            finish();
                        } else if ("mine".equals(fromActivity)) {
                            Intent intent2 = new Intent();
                            setResult(2, intent2);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            setResult(1, intent);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(loginPwdBean.getMessage());
                    }
                }
            }

            @Override
            public void PListener4(String json) {
                //微信登陆
                try {
                    // This raw-string test runs before parsing. A reply containing check "000"
                    // means the WeChat account needs a phone number, so the wx fields go to
                    // BindPhoneActivity with request code 2.
                    if (json.contains("\"check\":\"000\"")) {
                        //绑定手机号
                        startActivityForResult(new Intent(LoginTwoActivity.this, BindPhoneActivity.class)
                                .putExtra("wxUnionId", wxID)
                                .putExtra("wxOpenId", wxOpenId)
                                .putExtra("userName", userName)
                                .putExtra("wxIcon", wxIcon), 2);
                    } else {
                        WxCodeBean bean = GsonUtils.json2Bean(json, WxCodeBean.class);
                        if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                            // Only check "999" completes the login. A successful reply with any
                            // other check value does nothing and leaves the screen open.
                            if (bean.getData().getData().getCheck().equals("999")) {
                                SPUtils.put(LoginTwoActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                                SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getAgentid() + "");
                                SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                                LogUtils.e("Userid", bean.getData().getData().getAgentid() + "");

                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "login_check", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_sms", false);
                                SharedPreferenceUtil.setSharedBooleanData(LoginTwoActivity.this, "loginby_wex", true);

                                TagAliasOperatorHelper.TagAliasBean aliasbean = new TagAliasOperatorHelper.TagAliasBean();
                                aliasbean.setAction(TagAliasOperatorHelper.ACTION_SET);
                                aliasbean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                                aliasbean.setAliasAction(true);
                                TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 2, aliasbean);

                                // Keeps the WeChat identity in preferences in addition to the
                                // session data stored by all three login paths.
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUnionId", wxID);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxOpenId", wxOpenId);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxUserName", userName);
                                SharedPreferenceUtil.setSharedStringData(App.context, "wxIcon", wxIcon);

                                if ("homef".equals(fromActivity) || "exit".equals(fromActivity)) {
                                    Intent intent2 = new Intent();
                                    setResult(2, intent2);
                                    finish();
                                } else if ("shcoolf".equals(fromActivity)) {
                                    Intent intent2 = new Intent();
                                    setResult(3, intent2);
                                    finish();
                                } else {
                                    Intent intent = new Intent();
                                    setResult(1, intent);
                                    finish();
                                }
                            }
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void PListenerError(String json) {
                // Failures are only logged, and the user sees no message from this callback.
                LogUtils.e("login", json);
            }
        });
    }


    String fromActivity;
    /**
     * "1" selects password login and "2" selects SMS login. Only the mode toggles set it.
     */
    String loginType = "";

    /**
     * Handles authorization first. On success it asks for the WeChat profile, and that profile
     * becomes the getWxCode request whose reply reaches PListener4.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The dialog closes before the profile request, so nothing is shown while the profile
            // loads.
            SocializeUtils.safeCloseDialog(dialog);

            UMShareAPI.get(mContext).getPlatformInfo(LoginTwoActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                    //获取用户信息完成
                    if (!EmptyUtil.isEmpty(data.get("openid"))) {
                        // openid is saved under WXID only when non-empty, so an empty value does
                        // not overwrite an earlier one.
                        SharedPreferenceUtil.setSharedStringData(LoginTwoActivity.this, Constants.WXID, data.get("openid"));
                    }
                    // These fields are set before the request so that PListener4 can forward or
                    // store them once the reply arrives.
                    wxID = data.get("uid");
                    wxOpenId = data.get("openid");
                    userName = data.get("name");
                    wxIcon = data.get("iconurl");

                    Map<String, String> map = new HashMap<>();
                    map.put("wxUnionId", wxID);
                    map.put("wxOpenId", wxOpenId);
                    map.put("wxUserName", userName);
                    map.put("wxIcon", wxIcon);
                    map = ParameterProcessing.encryptionParameter(map);
                    if (NetWorkUtil.getConnectState(LoginTwoActivity.this).equals(NetWorkUtil.NetWorkState.NONE)) {
                        ToastUtil.showlongToast("无网络");
                    }
                    mPresenter.getWxCode(map);


                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);

            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);

            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources tied to this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the saved state to UMShareAPI so its pending authorization can be restored.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The SDK forward above runs for every result. When data is null, the switch is skipped
        // and the screen stays open.
        if (data != null) {
            switch (resultCode) {
                // Result code 2 repackages the returned "result" bundle and passes it on, as code
                // 2 to MainActivity or code 1 otherwise. Result code 3 passes on code 1. Other
                // codes are ignored.
                case 2:
                    Intent intent = new Intent();
                    Bundle bundle = data.getBundleExtra("result");
                    intent.putExtra("result", bundle);
                    if ("MainActivity".equals(fromActivity)) {
                        setResult(2, intent);// 设置返回数据，回传给上一个Activity

                    } else {
                        setResult(1, intent);
                    }

                    finish();
                    break;
                case 3:
                    Intent intent1 = new Intent();
                    setResult(1, intent1);// 设置返回数据，回传给上一个Activity
                    finish();

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so under Android's default the caller receives
        // RESULT_CANCELED.
        finish();
    }

}
