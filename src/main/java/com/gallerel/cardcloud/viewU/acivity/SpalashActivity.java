/*
 * Runs the start screen, which also hosts login. onCreate binds the views, requests the button
 * action settings, registers the presenter callbacks, sets up the login form, and then picks a
 * route in inithere. On a launch with no FirstTime value of "1", it shows an image guide whose
 * start button saves that value and opens MainActivity. Later launches retry the last saved login
 * method (password, SMS code or WEIXIN), or go straight on when nothing is saved or there is no
 * network. Every request is passed through ParameterProcessing.encryptionParameter to a
 * SpalashPresenter call, and its reply arrives in one of the listener methods set up in restul.
 * That method stores the session and ends in startMain, whose flag records whether a login
 * succeeded.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gallerel.cardcloud.MainActivity;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.SpalashPresenter;
import com.gallerel.cardcloud.receiver.TagAliasOperatorHelper;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.ActionBean;
import com.gallerel.cardcloud.retrofit.bean.LoginPwdBean;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.retrofit.bean.WxCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 */
public class SpalashActivity extends BaseActivity<SpalashPresenter> {
    @BindView(R.id.rl_left)
    RelativeLayout mRlback;
    @BindView(R.id.tv_title_mid)
    TextView mTvtitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    /**
     * The checked state selects the SMS code form and the unchecked state selects the password
     * form; the listener set in initView keeps loginFlags in step with it.
     */
    @BindView(R.id.login_rbtn_login)
    CheckBox mBtnLogin;
    //底层框架布局
    @BindView(R.id.login_framelayout)
    FrameLayout frameLayout;
    //手机号登录
    @BindView(R.id.ll_phone_login)
    LinearLayout mLlphoneLogin;
    //密码登录
    @BindView(R.id.ll_login)
    LinearLayout mLlPassLogin;
    //密码登录中账号
    @BindView(R.id.login_et_username)
    EditText mEtUserName;
    //密码
    @BindView(R.id.login_et_passname)
    EditText mEtPassWord;
    //密码登录中的忘记密码
    @BindView(R.id.login_tv_forget)
    TextView mTvForgetPwd;
    //发送验证码
    @BindView(R.id.tv_getloginsmscode)
    TextView mTvSendCode;
    /**
     * Phone number for the SMS form, read by sendCode and LoginCode and saved by PListener3 for
     * the next automatic SMS login.
     */
    @BindView(R.id.login_et_phone_username)
    EditText mEtPhone;
    @BindView(R.id.login_et_smscode)
    EditText mEtCode;
    //是否记住密码
    @BindView(R.id.login_cbox_pass)
    CheckBox loginCboxPass;
    //登陆方式
    private String loginFlags = "1";
    /**
     * Created in initView and started by sendCode, so sendCode may only run after initView.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the "title" extra of the launching intent; only the value "MainActivity" lets the back
     * button close this screen.
     */
    String fromActivity;

    /**
     * Created in initView and shown only while WEIXIN authorization runs in authListener.
     */
    private ProgressDialog dialog;
    //首次启动标记
    private String firstTime;
    private String keyrandom;


    //指示器
    TransIndicator transIndicator;


    /**
     * Drawable ids of the first-launch guide pages, shown in this order.
     */
    private static final int[] RES = new int[]{R.mipmap.page1,
            R.mipmap.page2, R.mipmap.page3};



    private boolean isStart = true;
    @BindView(R.id.iv_spalash)
    ImageView ivSpalash;
    /**
     * The WEIXIN identity comes from saved preferences on auto login or from the platform profile
     * on manual login. PListener4 writes these fields back to preferences on success, so they must
     * hold the values of the request being answered.
     */
    private String wxID="";
    private String wxOpenId="";
    private String userName="";
    private String wxIcon="";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binder looks views up in the
        // inflated layout.
        setContentView(R.layout.activity_spalash);
        ButterKnife.bind(this);
        //极光推送 初始化
        JPushInterface.init(getApplicationContext());


        // Requests the button action settings that PListener5 stores under action1 to action4.
        getAction();

        // Must run before inithere, because the automatic logins started there report their
        // results through the listeners registered here.
        restul();
        // initView creates the toggle listener and the countdown timer that later clicks rely on.
        initView();
        // Appending "" turns a missing (null) name into the text "null", which the check below
        // treats as no saved name.
        String name_back = SharedPreferenceUtil.getSharedStringData(this, "login_name") + "";
        if (!name_back.equals("null")) {
            mEtUserName.setText(name_back);
        }
        inithere();
    }

    /**
     * Picks one route per launch. The guide is shown on a first launch. Otherwise the app either
     * goes to main with no network, makes one automatic login attempt, or goes to main when no
     * login method is saved.
     */
    private void inithere() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // SPUtils.get falls back to "0", so every launch before the guide's start button is
        // pressed takes the guide branch below.
        firstTime = (String) SPUtils.get(mContext, "FirstTime", "0");
        if (firstTime.equals("1")) {
            ivSpalash.setVisibility(View.VISIBLE);
            //有网络？
            if (NetWorkUtil.getConnectState(this).equals(NetWorkUtil.NetWorkState.NONE)) {
                //无网络直接进入主页
                startMain(false);
            } else {
                // Saved methods are tried in the order password, SMS, then WEIXIN, and the first
                // flag that is set wins. The password method also needs a stored user name, and
                // the SMS method needs a stored phone.
                if (SharedPreferenceUtil.getSharedBooleanData(this, "login_check") && SharedPreferenceUtil.contains(this, Constants.USERNAME + "")) {
                    //免密自动登录
                    String name = SharedPreferenceUtil.getSharedStringData(this, Constants.USERNAME + "");
                    String pwd = SharedPreferenceUtil.getSharedStringData(this, Constants.PassWrod + "");
                    // The saved values go into the form fields because link reads its input from
                    // the EditTexts, not from preferences.
                    mEtUserName.setText(name);
                    mEtPassWord.setText(pwd);
                    loginCboxPass.setChecked(true);
                    //手机号密码登陆
                    link();
                } else if (SharedPreferenceUtil.getSharedBooleanData(this, "loginby_sms") && SharedPreferenceUtil.contains(this, Constants.PhoneLogin + "")) {
                    //验证码登录
                    String phone = SharedPreferenceUtil.getSharedStringData(this, Constants.PhoneLogin + "");
                    String code = SharedPreferenceUtil.getSharedStringData(this, Constants.CodeLogin + "");
                    // As with the password path, LoginCode reads the phone and code from these
                    // fields, so they are filled first.
                    mEtPhone.setText(phone);
                    mEtCode.setText(code);
                    //手机号和验证码登录
                    LoginCode();
                } else if (SharedPreferenceUtil.getSharedBooleanData(this, "loginby_wex")){
                    //微信登陆
                    wxID = SharedPreferenceUtil.getSharedStringData(App.context, "wxUnionId", "");
                    wxOpenId = SharedPreferenceUtil.getSharedStringData(App.context, "wxOpenId", "");
                    userName = SharedPreferenceUtil.getSharedStringData(App.context, "wxUserName", "");
                    wxIcon = SharedPreferenceUtil.getSharedStringData(App.context, "wxIcon", "");
                    // The automatic request sends the union id under wxUnionId with no apptoken
                    // entry. The manual path in authListener sends it under wxID with an empty
                    // apptoken.
                    Map<String, String> map = new HashMap<>();
                    map.put("wxUnionId", wxID);
                    map.put("wxOpenId", wxOpenId);
                    map.put("wxUserName", userName);
                    map.put("wxIcon", wxIcon);
                    // The processed map replaces the plain one, and only the processed map is
                    // passed to the presenter.
                    map = ParameterProcessing.encryptionParameter(map);
                    mPresenter.getWxCode(map);
                }else {
                    //进入卡片页面
                    startMain(false);
                }
            }


        } else {
            //引导页
            ivSpalash.setVisibility(View.GONE);
            // Guide branch: the pager, indicator and start button come from the same layout as the
            // login form but are looked up by hand, not bound.
            GlideViewPager viewPager = (GlideViewPager) findViewById(R.id.splase_viewpager);

            transIndicator = (TransIndicator) findViewById(R.id.splase_bottom_layout);
            Button button = (Button) findViewById(R.id.splase_start_btn);

            //需要添加资源,泛型范围 Integer，String ，View 和 自定义Model
            List<Integer> images = new ArrayList<Integer>();
            // Boxes each drawable id from RES into the list that the page builder takes.
            for (int i = 0; i < RES.length; i++) {
                images.add(RES[i]);
            }
            // The builder ties the page data, the indicator and the start button into one
            // configuration for the pager.
            PageBean pagebean = new PageBean.Builder<Integer>()
                    .setDataObjects(images)   //集合数据
                    .setIndicator(transIndicator)//指示器，这里是默认的transIndicator也支持自定义

                    .setOpenView(button)
                    .builder();
            // Each page is inflated from image_layout and receives its element of images as data.
            // The cast to Integer holds because the list contains only Integer ids.
            viewPager.setPageListener(pagebean, R.layout.image_layout, new PageHelperListener() {
                @Override
                public void getItemView(View view, Object data) {
                    //可以根据业务需求进行灵活设置 view 和 data (泛型) getItemView
                    ImageView imageview = (ImageView) view.findViewById(R.id.icon);
                    int resid = (Integer) data;
                    imageview.setImageResource(resid);
                }

            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before leaving so that later launches skip the guide and take the
                    // login branch above.
                    SPUtils.put(mContext, "FirstTime", "1");
                    // Leaves with no delay, unlike startMain, and passes false because no login
                    // took place.
                    startMainwithoutDelay(false);
                }
            });
        }
    }

    /**
     * Sets the title bar texts and creates the progress dialog, the login-mode toggle and the
     * 60-second code countdown.
     */
    private void initView() {
        mTvtitle.setText("登录");
        mTvRight.setText("注册");
        mTvRight.setVisibility(View.VISIBLE);
        dialog = new ProgressDialog(this);

        mRlback.setVisibility(View.VISIBLE);
        fromActivity = getIntent().getStringExtra("title");
        // The toggle swaps which form is visible and sets loginFlags, which the btn_login click
        // reads: "2" runs LoginCode and "1" runs link.
        mBtnLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLlPassLogin.setVisibility(View.GONE);
                    mLlphoneLogin.setVisibility(View.VISIBLE);
                    // The forgot-password link only applies to password login, so it is hidden
                    // whenever the code form is shown.
                    mTvForgetPwd.setVisibility(View.GONE); //验证码登录没有 忘记密码
                    mBtnLogin.setText("密码登录");
                    //验证码登陆
                    loginFlags = "2";
                } else {
                    mLlphoneLogin.setVisibility(View.GONE);
                    mLlPassLogin.setVisibility(View.VISIBLE);
                    mTvForgetPwd.setVisibility(View.VISIBLE);
                    mBtnLogin.setText("验证码登录");
                    //密码登陆
                    loginFlags = "1";
                }

            }

        });
        //验证码倒数
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so with 59,400 ms left the label shows 59
                // seconds.
                mTvSendCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
                // Stays unclickable on every tick, so another code request cannot start while the
                // count runs.
                mTvSendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTvSendCode.setText("发送验证码");
                // After 60 seconds the label and clickability return to the state before sendCode.
                mTvSendCode.setClickable(true);
            }
        };
    }



    /*
     *手机号和密码登录
     * */
    private void link() {
        // The fields are trimmed but not checked for emptiness, unlike sendCode, so empty values
        // are sent and the server's reply decides the outcome.
        String userName = mEtUserName.getText().toString().trim();
        String passWord = mEtPassWord.getText().toString().trim();
        //MD5加密
        String md5Pw = MD5Utils.md5(passWord);

        // Only the MD5 hash of the password is put in the request; apptoken is empty because no
        // session token exists at this point.
        Map<String, String> map = new HashMap<>();
        map.put("phone", userName);
        map.put("passwd", md5Pw);
        map.put("apptoken", "");
        map = ParameterProcessing.encryptionParameter(map);
        // The reply comes back to PListener, or to PListenerError if the request fails.
        mPresenter.getLogin(map);
    }

    /*
    * 获取验证码
    * */
    private void sendCode() {
        // An empty phone only shows a toast: no request is sent and the countdown does not start.
        String phone = mEtPhone.getText().toString().trim();
        if (EmptyUtil.isEmpty(phone)) {
            //为空
            ToastUtil.showlongToast("请输入手机号");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // The type "login" marks this code request as being for login.
            map.put("type", "login");
            map = ParameterProcessing.encryptionParameter(map);
            mPresenter.getSendNote(map);
            // The countdown starts as soon as the request is issued and does not wait for
            // PListener2.
            countDownTimer.start();
        }

    }

    /*
    * 手机号和验证码登录
    * */
    private void LoginCode() {
        // Reads the phone and code from the form, which inithere fills first for automatic SMS
        // login; the reply goes to PListener3.
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("note", code);
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getLoginCode(map);
    }

    /*
    * 按钮动作按钮
    * */
    public void getAction() {
        // The request carries no parameters except apptoken, which is added after
        // encryptionParameter has processed the empty map.
        Map<String, String> map = new HashMap<>();
        map = ParameterProcessing.encryptionParameter(map);
        map.put("apptoken", "");
        mPresenter.getAction(map);
    }


    private void restul() {
        // Registers one listener object for all replies. Each method handles one request type, and
        // every login outcome except PListener2 and PListener5 replies ends in startMain.
        mPresenter.setListener(new SpalashPresenter.PresenterListener() {

            //登陆之后返回
            @Override
            public void PListener(String json) {
                LogUtils.d("loginpwd", "login response received");
                // A null bean fails the check below, so the callback then ends without toasting or
                // navigating.
                LoginPwdBean loginPwdBean = GsonUtils.json2Bean(json, LoginPwdBean.class);
                if (loginPwdBean != null) {
                    // Success needs both status "200" and code "000"; any other pair counts as a
                    // rejected login.
                    if (loginPwdBean.getStatus().equals("200") && loginPwdBean.getCode().equals("000")) {
                        //status:200 , code:000
                        // 登陆成功
                        SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        // The app token is written through both SPUtils and SharedPreferenceUtil.
                        // Together with the random value, caller phone, auto flag, user id and
                        // login marker, it makes up the stored session.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.AES_KEY_RANDOM, loginPwdBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, loginPwdBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, loginPwdBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginPwdBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERNAME, mEtUserName.getText().toString().trim());
                        // The password is kept only when the remember box is checked; otherwise an
                        // empty string overwrites any earlier saved password.
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PassWrod, loginCboxPass.isChecked() ? mEtPassWord.getText().toString().trim() : "");
                        // The method flags change only when the password is remembered. An
                        // unchecked box leaves the previous method's flags as they were.
                        if (loginCboxPass.isChecked()) {
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", true);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", false);
                        }

                        // Sets the user id as the push alias. "brouse" is only the fallback for a
                        // missing USERID, which was just written above.
                        TagAliasOperatorHelper.TagAliasBean aliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        aliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        aliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        aliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),2, aliasBean);
                        startMain(true);
                    } else {
                        // A rejected login shows the server's message and still opens the main
                        // screen, flagged as not logged in.
                        ToastUtil.showlongToast(loginPwdBean.getMessage());
                        startMain(false);
                    }
                }
            }

            //发送验证码返回
            @Override
            public void PListener2(String json) {
                // Only a success reply produces feedback, a toast of the server message; the
                // countdown already started in sendCode either way.
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    ToastUtil.showlongToast(bean.getMessage());
                }
            }

            //验证码登录返回
            @Override
            public void PListener3(String json) {
                // Uses the same success rule as PListener. It saves the phone and code so the next
                // launch can repeat the SMS login, and it sets the flags to SMS only.
                LoginPwdBean loginPwdBean = GsonUtils.json2Bean(json, LoginPwdBean.class);
                if (loginPwdBean != null) {
                    if (loginPwdBean.getStatus().equals("200") && loginPwdBean.getCode().equals("000")) {
                        //status:200 , code:000
                        // 登陆成功
                        SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.APPTOKEN, loginPwdBean.getData().getData().getApptoken());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AES_KEY_RANDOM, loginPwdBean.getData().getData().getRandom());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, loginPwdBean.getData().getData().getCallphone());
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, loginPwdBean.getData().getData().getIsauto());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, loginPwdBean.getData().getData().getAgentid() + "");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.PhoneLogin, mEtPhone.getText().toString().trim());
                        SharedPreferenceUtil.setSharedStringData(App.context, Constants.CodeLogin, mEtCode.getText().toString().trim());
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", false);
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", true);
                        SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", false);
                        TagAliasOperatorHelper.TagAliasBean aliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        aliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                        aliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                        aliasBean.setAliasAction(true);
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),2, aliasBean);
                        startMain(true);
                    } else {
                        // An SMS login failure opens the main screen without a toast, unlike the
                        // password path.
                        startMain(false);
                    }

                }
            }

            //微信登陆返回
            @Override
            public void PListener4(String json) {
                // Handles both the manual and the automatic WEIXIN login replies.
                Log.e("brousewx", "wx login response received");
                JSONObject jsonObject = null;
                try {
                    // A reply that is not valid JSON ends on the main screen flagged as not logged
                    // in.
                    jsonObject = new JSONObject(json);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    startMain(false);
                    return;
                }
                // optJSONObject returns null for a missing key, so the first test skips this
                // branch when there is no outer data. A check value of "000" means the WEIXIN
                // account is not bound, so the app leaves without storing anything.
                if (jsonObject.optJSONObject("data") != null && "000".equals(jsonObject.optJSONObject("data").optJSONObject("data").optString("check"))) {
                    //该微信号未绑定
                    startMain(false);
                }else {
                    WxCodeBean bean = GsonUtils.json2Bean(json, WxCodeBean.class);
                    if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                        //success

                        //微信已绑定

                        if (bean.getData().getData().getCheck().equals("999")) {
                            // The session is stored only when check is "999". A success reply with
                            // any other check value leaves the user on this screen.
                            SPUtils.put(SpalashActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.APPTOKEN, bean.getData().getData().getApptoken());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.AES_KEY_RANDOM, bean.getData().getData().getRandom());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.CALLPHONE, bean.getData().getData().getCallphone());
                            SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.ISAUTO, bean.getData().getData().getIsauto());
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.USERID, bean.getData().getData().getAgentid() + "");
                            SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "1");
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "login_check", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_sms", false);
                            SharedPreferenceUtil.setSharedBooleanData(SpalashActivity.this, "loginby_wex", true);
                            // These are the keys inithere reads, so the next launch can repeat
                            // this WEIXIN login automatically.
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxUnionId", wxID);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxOpenId", wxOpenId);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxUserName", userName);
                            SharedPreferenceUtil.setSharedStringData(App.context, "wxIcon", wxIcon);



                            TagAliasOperatorHelper.TagAliasBean aliasBean = new TagAliasOperatorHelper.TagAliasBean();
                            aliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                            aliasBean.setAlias(SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID, "brouse"));
                            aliasBean.setAliasAction(true);
                            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),2, aliasBean);

                            startMain(true);
                        }
                    } else {
                        //failure
                        ToastUtil.showlongToast(bean.getMessage());
                        startMain(false);
                    }
                }
            }


            //按钮动作获取返回
            @Override
            public void PListener5(String json) {
                // On success, stores the four action values; any other reply leaves earlier stored
                // values in place.
                ActionBean bean = GsonUtils.json2Bean(json, ActionBean.class);
                if (bean.getCode().equals("000") && bean.getStatus().equals("200")) {
                    SharedPreferenceUtil.setSharedStringData(App.context, "action1", bean.getData().getData().getAction1());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action2", bean.getData().getData().getAction2());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action3", bean.getData().getData().getAction3());
                    SharedPreferenceUtil.setSharedStringData(App.context, "action4", bean.getData().getData().getAction4());
                }
            }

            // Any failed request sends the user to the main screen flagged as not logged in.
            @Override
            public void PListenerError() {
                startMain(false);
            }
        });
    }

    /**
     * One handler serves all six bound click targets and dispatches on the view id.
     */
    @OnClick({R.id.tv_getloginsmscode, R.id.btn_login, R.id.login_tv_forget, R.id.wxlogin, R.id.tv_title_right, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Back closes the screen with result code 2 only when it was opened from
                // MainActivity; otherwise the tap does nothing.
                if ("MainActivity".equals(fromActivity)) {
                    Intent intent = new Intent();
                    setResult(2, intent);
                    finish();
                }
                break;
            case R.id.tv_title_right:
                // Request code 3 opens registration; its result is handled in onActivityResult by
                // result code.
                startActivityForResult(new Intent(this, RegisterActivity.class), 3);
                break;
            case R.id.tv_getloginsmscode:
                sendCode();
                break;
            case R.id.btn_login:
                // loginFlags is "1" until the toggle is checked, so the password login is the
                // default.
                if (loginFlags.equals("1")) {
                    link();

                } else {
                    LoginCode();
                }
                break;
            // Opens the same RegisterActivity, with the "activity" extra switching it to
            // forgot-password mode.
            case R.id.login_tv_forget:
                //忘记密码
                startActivity(new Intent(this, RegisterActivity.class).putExtra("activity", "忘记密码"));
                break;
            case R.id.wxlogin:
                // Starts WEIXIN authorization, which reports to authListener. For that to
                // complete, onActivityResult must forward results to UMShareAPI.
                UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    /**
     * Authorization callbacks. A successful authorization leads to a second platform call for the
     * profile, and that profile data starts the server login.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The progress dialog covers the time until one of the three outcome callbacks closes
            // it.
            SocializeUtils.safeShowDialog(dialog);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者不用管
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "成功了" , Toast.LENGTH_LONG).show();
            // The profile callback's map supplies the uid, openid, name and iconurl values used
            // below.
            UMShareAPI.get(mContext).getPlatformInfo(SpalashActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                    // The openid is stored under WXID only when it is non-empty.
                    if (!EmptyUtil.isEmpty(data.get("openid"))) {
                        SharedPreferenceUtil.setSharedStringData(SpalashActivity.this, Constants.WXID, data.get("openid"));
                    }
                    // Fills the shared identity fields that PListener4 saves once the server
                    // confirms the binding.
                    wxID = data.get("uid");
                    wxOpenId = data.get("openid");
                    userName = data.get("name");
                    wxIcon = data.get("iconurl");


                    Map<String, String> map = new HashMap<>();
                    // The app token is empty because no session exists before this login.
                    map.put(Constants.APPTOKEN, "");
                    map.put("wxID", wxID);
                    map.put("wxOpenId", wxOpenId);
                    map.put("wxUserName", userName);
                    map.put("wxIcon", wxIcon);
                    map = ParameterProcessing.encryptionParameter(map);

                    mPresenter.getWxCode(map);

                }

                // Profile errors and cancels are ignored, so the user stays on this screen with no
                // login request sent.
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者不用管
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Closes the dialog and shows the platform's error message.
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者不用管
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sharing API's hold on this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the sharing API keep its own state across activity recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first, so the sharing API gets every result, whether or not the code below
        // handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the result code.
        if (data != null) {
            switch (resultCode) {
                // Result code 2 passes the child's "result" bundle up under the same key with code
                // 1, then closes this screen.
                case 2:
                    Intent intent = new Intent();
                    Bundle b = data.getBundleExtra("result");
                    intent.putExtra("result", b);
                    setResult(1, intent);
                    finish();
                    break;
                // Result code 3 closes this screen with code 1 and no extras.
                case 3:
                    Intent intent2 = new Intent();
                    setResult(1, intent2);
                    finish();
                    break;
            }

        }
    }


    /**
     * Stores the login outcome in Constants.IsFlag and schedules MainActivity through
     * RxUtil.performMethodsAfter with 1, against 0 in startMainwithoutDelay. finish removes this
     * screen so back does not return to it.
     */
    public void startMain(boolean isflag){
        Constants.IsFlag = isflag;
        final Intent intent=new Intent();
        // App.context is only used to name the target class; startActivity is still called on the
        // activity, so no new-task flag is needed.
        intent.setClass(App.context, MainActivity.class);
        RxUtil.performMethodsAfter(1, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                startActivity(intent);
                finish();
            }
        });
    }

    public void startMainwithoutDelay(boolean isflag){
        // Same as startMain except for the 0 passed to RxUtil; used only by the guide's start
        // button.
        Constants.IsFlag = isflag;
        final Intent intent=new Intent();
        intent.setClass(App.context, MainActivity.class);
        RxUtil.performMethodsAfter(0, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                startActivity(intent);
                finish();
            }
        });
    }
}
