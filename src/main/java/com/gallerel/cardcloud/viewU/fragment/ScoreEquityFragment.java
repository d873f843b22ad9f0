/*
 * Shows the user's score and level benefits, and starts a WeChat payment to recharge. When the
 * view is created, the fragment sends three token-only requests through CardRightPresenter,
 * registers one listener whose handlers parse the raw JSON replies, and sets up the list. One
 * handler fills the list. Another fills the level texts and stores the strings for both levels,
 * and locks the recharge button at level 1 or 2. A third stores the balance. The click handler
 * swaps between the two level panels using the stored strings. The recharge dialog's confirm
 * requests a pay order, and a fourth handler turns that order into a WeChat PayReq.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ScoreEquityAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.dialog.WxPayDialog;
import com.gallerel.cardcloud.prsenter.CardRightPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.ScoreEquityBean;
import com.gallerel.cardcloud.retrofit.bean.WxPayBean;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分权益界面
 */


public class ScoreEquityFragment extends BaseFragment<CardRightPresenter> {
    /**
     * These fields are written directly by the view binder in onCreateView and set to null in
     * onDestroyView. They are non-null only while the view exists.
     */
    @BindView(R.id.score_tv_shijifangshi)
    TextView mTvUpWay;
    @BindView(R.id.score_tv_dengjiquanyi)
    TextView mTvDengjiQuanYi;
    @BindView(R.id.score_ll_two)
    LinearLayout mLlHeightShow;
    @BindView(R.id.score_ll_chongzhi)
    LinearLayout mLlChongZhi;
    @BindView(R.id.score_tv_chongzhitishi)
    TextView mTvHeightTwo;
    @BindView(R.id.score_rl_lowdengji)
    RelativeLayout mRlLowLevel;
    @BindView(R.id.score_rl_heightdengji)
    RelativeLayout mRlHeightLevel;
    @BindView(R.id.score_tv_pay_text)
    TextView mTvPayText;
    @BindView(R.id.score_iv_twoway)
    ImageView mIvPayTwoWay;
    @BindView(R.id.score_tv_style)
    TextView mTvUpStyle;
    //显示还要多少积分
    @BindView(R.id.score_tv_show)
    TextView mTvShowScore;
    @BindView(R.id.imageView5)
    ImageView mIvLeft;
    @BindView(R.id.score_iv_right)
    ImageView mIvRight;
    @BindView(R.id.score_iv_right2)
    ImageView mIvHeightright;
    @BindView(R.id.rv_sheet)
    RecyclerView recyclerView;
    @BindView(R.id.equity_rl_jiantou2)
    RelativeLayout mRlHeightJiantou;
    @BindView(R.id.equity_rl_jiantou)
    RelativeLayout mRlLowJiantou;
    @BindView(R.id.imageView6)
    ImageView mIvHeightLeft;
    /**
     * Created in initrecycler. PListener2 gives it data and refreshes it.
     */
    ScoreEquityAdapter mAdapter;
    /**
     * Each successful score-equity response replaces the contents of this list (a recreated view
     * asks again), and the adapter is given this same list.
     */
    ArrayList<ScoreEquityBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Created in onViewCreated with Constants.APP_ID. PListener4 uses it to send the pay request.
     */
    private IWXAPI api;
    /**
     * Set by PListener5 and passed to the recharge dialog. Both stay null until a code-000 balance
     * reply has been handled.
     */
    String integral, money;
    /**
     * Taken from element 0 of the rules reply in PListener3. A level of "1" or "2" means already
     * upgraded and locks the recharge button.
     */
    String heightWayOne, heightWayTwo, heightDengJi, level;
    /**
     * Taken from element 1 of the rules reply. The low-level click branch puts them back into the
     * shared text views.
     */
    String lowWayOne, lowWayTwo;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_right_score;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The requests go out before result() registers the listener and before initrecycler
        // creates mAdapter. The handlers therefore depend on replies arriving after this method
        // returns.
        super.onViewCreated(view, savedInstanceState);
        api = WXAPIFactory.createWXAPI(getContext(), Constants.APP_ID);
        getServiceIntegral();
        getScoreEquity();//积分权益接口
        getRult();     //等级权益
        result();
        initrecycler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields before onViewCreated uses them. The returned
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. Reply handlers that run after this would
        // find null views.
        unbinder.unbind();
    }

    /**
     * Sets up a vertical list with a divider drawable between items. The adapter starts empty
     * until PListener2 gives it mArrayList.
     */
    private void initrecycler() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
        recyclerView.addItemDecoration(divider);
        mAdapter = new ScoreEquityAdapter();
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Like the other request methods, sends only the stored app token. The map is replaced by what
     * encryptionParameter returns, and only that result goes to the presenter.
     */
    private void getScoreEquity() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(getContext(), Constants.APPTOKEN));

        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getScoreEquite(map);
    }

    public void getRult() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(getContext(), Constants.APPTOKEN));

        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getrule(map);
    }

    /**
     * Asks for a WeChat pay order. It is called only from the recharge dialog's confirm button,
     * and the order data is handled by PListener4.
     */
    private void getWxPay() {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getWxPay(map);
    }

    /**
     * 获取积分余额
     */
    private void getServiceIntegral() {
        Map<String,String> map = new HashMap<>();
        map.put("apptoken",SharedPreferenceUtil.getSharedStringData(App.context,Constants.APPTOKEN));
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getServiceIntegral(map);
    }

    private void result() {
        // One listener object receives every presenter reply as a raw string. Each PListener
        // method parses its own reply shape.
        mPresenter.setListener(new CardRightPresenter.PresenterListener() {

            @Override
            public void PListener(String s) {
            }

            @Override
            public void PListener2(String s) {
                // This is a plain substring test, so it matches only "code":"000" written exactly
                // with no spaces. After parsing, the status must also be "200" before the list is
                // replaced.
                if (s.contains("\"code\":\"000\"")) {
                    ScoreEquityBean gsonbean = GsonUtils.json2Bean(s, ScoreEquityBean.class);
                    if ("200".equals(gsonbean.getStatus())) {
                        // Clearing before adding means a repeated reply replaces the rows instead
                        // of appending to them.
                        mArrayList.clear();
                        mArrayList.addAll(gsonbean.getData().getData());
                        mAdapter.setDatas(mArrayList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void PListener3(String s) {
                // Accepts the same substring test as PListener2, then checks that the JSON status
                // equals "200".
                if (s.contains("\"code\":\"000\"")) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String status = jsonObject.optString("status");
                        if (status.equals("200")) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String total = dataObject.optString("total");
                            // For example, a total of "120" shows "还需要120积分升级".
                            mTvShowScore.setText("还需要" + total + "积分升级");
                            JSONArray dataArray = dataObject.getJSONArray("data");
                            // Element 0 holds the high level and element 1 the low level.
                            // optJSONObject returns null when an element is missing.
                            JSONObject heightLevel = dataArray.optJSONObject(0);
                            JSONObject lowLevel = dataArray.optJSONObject(1);
                            // The shared text views start out showing the low level. The click
                            // handler later switches them between the two levels.
                            mTvUpWay.setText(lowLevel.optString("rule2"));
                            mTvDengjiQuanYi.setText(lowLevel.optString("rule1"));
                            // High level: rule3 is the upgrade way shown in mTvUpWay, rule2 is the
                            // extra line in mTvHeightTwo, rule1 is the benefit text, and rule5 is
                            // the user's level.
                            heightWayOne = heightLevel.optString("rule3");
                            heightWayTwo = heightLevel.optString("rule2");
                            heightDengJi = heightLevel.optString("rule1");
                            level = heightLevel.optString("rule5");
                            lowWayOne = lowLevel.optString("rule2");
                            lowWayTwo = lowLevel.optString("rule1");
                            // At level 1 or 2 the high panel and its arrow replace the low ones.
                            // Any other level leaves the layout as it is.
                            if ("1".equals(level) || "2".equals(level)) {
                                mRlHeightLevel.setVisibility(View.VISIBLE);
                                mRlLowLevel.setVisibility(View.GONE);
                                mRlLowJiantou.setVisibility(View.GONE);
                                mRlHeightJiantou.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(level) || "2".equals(level)) {
                                // Resizes the recharge view to 146 by 37 dp, converted to pixels.
                                // It then disables the view, shows the paid background, and hides
                                // the pay icon. The high-level click branch repeats these steps.
                                ViewGroup.LayoutParams params = mLlChongZhi.getLayoutParams();
                                params.width = DisplayUtil.dip2px(getContext(), 146);
                                params.height = DisplayUtil.dip2px(getContext(), 37);
                                mLlChongZhi.setLayoutParams(params);
                                mLlChongZhi.setBackgroundResource(R.mipmap.icon_payed_bg);
                                mLlChongZhi.setEnabled(false);
                                mTvPayText.setText("已升级，无需充值");
                                mIvPayTwoWay.setVisibility(View.GONE);
                            }
                            if ("1".equals(level)) {
                                mTvUpStyle.setText("方式：充值");
                            } else if ("2".equals(level)) {
                                mTvUpStyle.setText("方式：积分");
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged, and the views keep their earlier
                        // contents.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void PListener4(String s) {
                if (s.contains("\"code\":\"000\"")) {
                    // Each order field is copied into the PayReq as a string. Because of the "" +
                    // concatenation, a null field becomes the text "null".
                    WxPayBean wxPayBean = GsonUtils.json2Bean(s, WxPayBean.class);
                    PayReq request = new PayReq();
                    request.appId = "" + wxPayBean.getData().getData().getAppid();
                    request.partnerId = "" + wxPayBean.getData().getData().getPartnerid();
                    request.prepayId = "" + wxPayBean.getData().getData().getPrepayid();
                    request.packageValue = "" + wxPayBean.getData().getData().getPackages();
                    request.nonceStr = "" + wxPayBean.getData().getData().getNoncestr();
                    request.timeStamp = "" + wxPayBean.getData().getData().getTimestamp();
                    request.sign = "" + wxPayBean.getData().getData().getSign();
                    // Hands the request to WeChat through the api created in onViewCreated.
                    api.sendReq(request);

                }
            }

            @Override
            public void PListener5(String string) {
               LogUtils.e("scoreequity",string);
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Like the other handlers, only a reply with code "000" carries the
                        // balance; the values are kept only for showDialog.
                        if (!"000".equals(jsonObject.optString("code"))) {
                            return;
                        }
                        // The balance sits two levels down, under data and then data again.
                        // integral and money are read from there as strings.
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        JSONObject account =dataObject.optJSONObject("data");
                        integral = account.optString("integral");
                        money = account.optString("money");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }

            @Override
            public void PListenerError(String s) {
               // Errors are only logged, and no view changes.
               LogUtils.e("scoreequity",s);
            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The binder registers a listener for each of these ten ids, and every click arrives here.
     */
    @OnClick({R.id.equity_rl_chuiji, R.id.score_iv_chuji, R.id.score_iv_chuji2, R.id.score_iv_gaoji2, R.id.textView5, R.id.score_ll_heightdengji, R.id.score_iv_gaoji, R.id.score_rl_lowlayout, R.id.score_ll_chongzhi, R.id.score_height_goji_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Low-level branch: hides the high-only section and the recharge button, and shows the
            // left-side markers. It then restores the low texts, which are empty if PListener3 has
            // not stored them yet.
            case R.id.equity_rl_chuiji:
            case R.id.score_iv_chuji:        //低级权益
            case R.id.score_rl_lowlayout:
            case R.id.score_iv_chuji2:
                mLlHeightShow.setVisibility(View.GONE);
                mLlChongZhi.setVisibility(View.GONE);
                mIvRight.setVisibility(View.GONE);
                mIvLeft.setVisibility(View.VISIBLE);

                mIvHeightLeft.setVisibility(View.VISIBLE);
                mIvHeightright.setVisibility(View.GONE);

                mTvUpWay.setText(lowWayOne);
                mTvDengjiQuanYi.setText(lowWayTwo);

                break;
            // High-level branch: shows the recharge button and the high-only section, and switches
            // the texts to the high strings that PListener3 stored.
            case R.id.score_ll_heightdengji:
            case R.id.score_iv_gaoji:
            case R.id.textView5:
            case R.id.score_height_goji_layout:
            case R.id.score_iv_gaoji2:
                //高级权益
                mIvRight.setVisibility(View.VISIBLE);
                mIvLeft.setVisibility(View.GONE);

                mIvHeightright.setVisibility(View.VISIBLE);
                mIvHeightLeft.setVisibility(View.GONE);

                mLlChongZhi.setVisibility(View.VISIBLE);
                mLlHeightShow.setVisibility(View.VISIBLE);

                mTvUpWay.setText(heightWayOne);
                mTvDengjiQuanYi.setText(heightDengJi);
                mTvHeightTwo.setText(heightWayTwo);

                // 已升级（等级1或2）时充值按钮置为不可用
                if (!"0".equals(level) && ("1".equals(level) || "2".equals(level))) {
                    ViewGroup.LayoutParams params = mLlChongZhi.getLayoutParams();
                    params.width = DisplayUtil.dip2px(getContext(), 146);
                    params.height = DisplayUtil.dip2px(getContext(), 37);
                    mLlChongZhi.setLayoutParams(params);
                    mLlChongZhi.setEnabled(false);
                    mLlChongZhi.setBackgroundResource(R.mipmap.icon_payed_bg);
                    mTvPayText.setText("已升级，无需充值");
                    mIvPayTwoWay.setVisibility(View.GONE);

                }

                break;
            case R.id.score_ll_chongzhi:
                //充值弹窗
                if (mLlChongZhi.isClickable()) {
                    showDialog();
                }

                break;
        }
    }

    /**
     * Shows the dialog first, then gives it the money and integral from PListener5, which are null
     * if that reply has not arrived.
     */
    private void showDialog() {
        WxPayDialog dialog = new WxPayDialog(getContext());
        dialog.show();
        dialog.init(money,integral,new WxPayDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(WxPayDialog dialog, WxPayDialog.Type type) {
                switch (type) {
                    // Only DONW is handled: it requests a pay order and closes the dialog. Any
                    // other type leaves the dialog open.
                    case DONW:
                        getWxPay();
                        dialog.dismiss();
                        break;
                }
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates to the superclass. The fragment keeps no state from attaching.
        super.onAttach(context);
    }
}
