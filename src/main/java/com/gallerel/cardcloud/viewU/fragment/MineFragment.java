/*
 * Builds the user's personal page: a header with name, masked phone and balance, a performance
 * ring and level line, and a grid of menu entries that lead to other screens. onCreateView binds
 * the views, sets the ring to its starting state, gives the grid a four-column layout, and then
 * init fills the grid from flags stored in shared preferences. onResume and onHiddenChanged read
 * the stored login flag. When it is "1" they call getMine, which sends the encrypted token through
 * the presenter. On success getMine fills the views, keeps the web URLs and profile values the
 * click handlers pass on, and writes profile values back to preferences. Every navigation checks
 * the login flag at click time and otherwise calls PubUtils.startLogin.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.RecyclerViewGridAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.MineBean;
import com.gallerel.cardcloud.retrofit.bean.MineInfoBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.PubUtils;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.gallerel.cardcloud.view.Exam_Bing_view;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.gallerel.cardcloud.view.LevelLineView;
import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Views are found by the ViewBinder in this package, which writes the fields directly and sends
 * the listed clicks to onClick.
 */
public class MineFragment extends BaseFragment<MineFragmentPresenter> {


    /**
     * The bound fields are package-private rather than private because the binder assigns and
     * clears them from outside the class.
     */
    @BindView(R.id.ll_personInfo)
    LinearLayout ll_personInfo;//个人信息
    @BindView(R.id.ll_depositDetail)
    LinearLayout ll_depositDetail;//出入金明细
    @BindView(R.id.ll_morePerformance)
    LinearLayout ll_morePerformance;//更多业绩详情
    @BindView(R.id.ll_myTeam)
    LinearLayout ll_myTeam;//我的团队
    @BindView(R.id.ll_order)
    LinearLayout ll_order;//我的订单
    @BindView(R.id.ll_settlementRules)
    LinearLayout ll_settlementRules;//结算规则
    @BindView(R.id.ll_revenueModel)
    LinearLayout ll_revenueModel;//收益模式
    @BindView(R.id.ll_connectService)
    LinearLayout ll_connectService;//联系客服
    @BindView(R.id.ll_progressSearch)
    LinearLayout ll_progressSearch;//进度查询
    @BindView(R.id.ll_systemSetting)
    LinearLayout ll_systemSetting;//系统设置

    @BindView(R.id.mine_iv_head)
    ImageViewPlus mIvHeader;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_leftMoney)
    TextView mTvBalance;
    @BindView(R.id.tv_startlogin)
    TextView tvStartlogin;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Container next to the header. It is visible only when logged in, and a click on it is
     * handled in the same case as the header image.
     */
    @BindView(R.id.iv_arrowRight)
    LinearLayout mIvRight;
    @BindView(R.id.mine_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.mine_ll_yeji)
    LinearLayout mLlYeJi;
    @BindView(R.id.tv_yeji_personal)
    TextView tv_yeji_personal;//个人当前业绩
    @BindView(R.id.tv_yeji_team)
    TextView tv_yeji_team;//团队当前业绩
    @BindView(R.id.tv_total)
    TextView tvTotal;//总业绩
    @BindView(R.id.tv_moneyUpgrade)
    TextView tv_moneyUpgrade;//等级提升

    @BindView(R.id.llineview)
    LevelLineView llineview;

    @BindView(R.id.cricle_yeji_all)
    Exam_Bing_view cricle_yeji_all;

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Profile values filled by getMine's success callback and passed as extras to
     * PersonalInforActivity. They stay null until the first successful response.
     */
    String headerUrl, userName,trueName,phone,bindwx;
    /**
     * Read in onCreateView under Constants.USERID, with an empty default.
     */
    private String userId="";
    /**
     * Flag read in init: "0" leaves the team entry out of the grid.
     */
    String action2 = "";
    /**
     * Refreshed by isAuto on every onResume and onHiddenChanged. "1" sends the withdraw tap to
     * WithDrawTwoActivity; any other value sends it to CertificationActivity.
     */
    String isauto = "0";

    /**
     * These four URLs are empty until getMine succeeds. The entries that open
     * CommonWebViewActivity pass them as webUrl, so a tap before the first response passes an
     * empty string.
     */
    private String cardRoleUrl = "";
    private String incomeUrl = "";
    private String queryUrl = "";
    private String serviceUrl = "";
    /**
     * Strings taken from the response. personGrade is parsed as an int for the level line; the
     * other two are joined into the upgrade text.
     */
    private String personGrade = "";
    private String disparityInfor = "";
    private String nextLevel = "";
    /**
     * Backs the grid adapter. The item click callback indexes it by position to get back the
     * tapped entry's title.
     */
    private ArrayList<MineBean> mArrayList = new ArrayList<MineBean>();
    private RecyclerViewGridAdapter gridAdapter;
    /**
     * title and images are set together in init with matching lengths, so index i pairs a title
     * with its icon.
     */
    String[] title;
    int[] images;

    /**
     * Set by getMine with + "", so after a success it is never null; a null field becomes the text
     * null.
     */
    String tixianh5url;

    /**
     * action1 "0" hides the performance block and "1" shows it; any other value leaves the
     * layout's own visibility. action4 "0" leaves the revenue-model entry out of the grid.
     */
    String action1="";
    String action4="";
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against rootView, and keeps the returned unbinder so onDestroyView can release the
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        userId = SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID,"");

        // Starting ring state: setPercent gets 1 and setPercen1 gets 0, both in yellow. getMine or
        // the logged-out branch of onHiddenChanged replace it later.
        cricle_yeji_all.setPercent(1d,"#FBD215");
        cricle_yeji_all.setPercen1(0d, "#FBD215");

        // The layout manager is attached before init sets the adapter.
        initViewRecycler();

        init();


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Builds the grid from two preference flags and installs the click callback that dispatches on
     * the tapped entry's title.
     */
    private void init(){
        // action1 and action4 are read through getContext(), action2 through App.context. Each
        // defaults to "0" when no value is stored.
        action1=SharedPreferenceUtil.getSharedStringData(getContext(),"action1","0");//0 不显示 1 显示
        action2=SharedPreferenceUtil.getSharedStringData(App.context,"action2","0");
        action4=SharedPreferenceUtil.getSharedStringData(getContext(),"action4","0");//0不显示 1显示

        if ("0".equals(action1)){
            mLlYeJi.setVisibility(View.GONE);
        }else if("1".equals(action1)){
            mLlYeJi.setVisibility(View.VISIBLE);
        }
        // action2 not "0" puts the team entry first, and action4 not "0" puts revenue model after
        // settlement rules. For example, action2 "1" with action4 "0" takes the third branch: six
        // entries starting with the team entry. The last branch needs both flags to be exactly
        // "1".
        if ("0".equals(action2) && "0".equals(action4) ){//mine_td mine_dd mine_js mine_sy mine_kf mine_cx mine_sz
            title = new String[]{"我的订单","结算规则","联系客服","进度查询","系统设置"};
            images = new int[]{R.mipmap.mine_dd,R.mipmap.mine_js,R.mipmap.mine_kf,R.mipmap.mine_cx,R.mipmap.mine_sz};
        }else if ("0".equals(action2) && !"0".equals(action4)){
            title = new String[]{"我的订单","结算规则","收益模式","联系客服","进度查询","系统设置"};
            images = new int[]{R.mipmap.mine_dd,R.mipmap.mine_js,R.mipmap.mine_sy,R.mipmap.mine_kf,R.mipmap.mine_cx,R.mipmap.mine_sz};
        }else if (!"0".equals(action2) && "0".equals(action4)){
            title = new String[]{"我的团队","我的订单","结算规则","联系客服","进度查询","系统设置"};
            images = new int[]{R.mipmap.mine_td,R.mipmap.mine_dd,R.mipmap.mine_js,R.mipmap.mine_kf,R.mipmap.mine_cx,R.mipmap.mine_sz};
        }else if ("1".equals(action2) && "1".equals(action4)){
            title = new String[]{"我的团队","我的订单","结算规则","收益模式","联系客服","进度查询","系统设置"};
            images = new int[]{R.mipmap.mine_td,R.mipmap.mine_dd,R.mipmap.mine_js,R.mipmap.mine_sy,R.mipmap.mine_kf,R.mipmap.mine_cx,R.mipmap.mine_sz};
        }

        // Entries are appended in array order, so grid position i shows title[i] with images[i].
        // A recreated view starts from an empty list.
        mArrayList.clear();
        for (int i=0;i<title.length;i++){
            MineBean bean = new MineBean();
            bean.setImage(images[i]);
            bean.setTitle(title[i]);
            mArrayList.add(i,bean);
        }

        // A new adapter is made on each init, so a recreated view does not reuse the old one.
        gridAdapter = new RecyclerViewGridAdapter(getContext(),mArrayList);
        recyclerView.setAdapter(gridAdapter);

        // onItemClick gets the position as id. It does not navigate by itself: it installs a click
        // listener on the item view, and the navigation below runs when that listener's onClick
        // fires.
        gridAdapter.setClickListener(new RecyclerViewGridAdapter.OnListClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                // Dispatch goes by title text, so every comparison below must match the strings in
                // the title arrays exactly; an entry with no matching branch does nothing.
                final String title = mArrayList.get(id).getTitle();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login flag is read again on every click, so logging in or out after
                        // init takes effect without rebuilding the grid.
                        if (title.equals("我的团队")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                startActivity(new Intent(getActivity(), MyTeamActivity.class));
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("我的订单")){

                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                startActivity(new Intent(getActivity(), CardOrderActivity.class));
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("结算规则")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                Intent intent3 = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent3.putExtra("title", "结算规则");
                                intent3.putExtra("webUrl", cardRoleUrl);
                                startActivity(intent3);
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("收益模式")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent.putExtra("title", "收益模式");
                                intent.putExtra("webUrl", incomeUrl);
                                startActivity(intent);
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("联系客服")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                startActivity(new Intent(getActivity(), ConnectServiceActivity.class));
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("进度查询")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                                Intent intent2 = new Intent(getActivity(), CommonWebViewActivity.class);
                                intent2.putExtra("title", "进度查询");
                                intent2.putExtra("webUrl", queryUrl);
                                startActivity(intent2);
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }else  if (title.equals("系统设置")){
                            if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {

                                // Uses mActivity instead of getActivity() and starts with request
                                // code 2, matching the system-setting case in onClick.
                                Intent intent4 = new Intent(mActivity, SystemSettingActivity.class);
                                intent4.putExtra("webUrl", serviceUrl);
                            startActivityForResult(intent4, 2);//系统设置返回标识
                            }else {
                                PubUtils.startLogin( "");
                            }
                        }
                    }
                });
            }
        });


    }
    /**
     * One handler for all thirteen clickable ids. Each case repeats the login check at click time,
     * and the cases for the grid's menu names mirror the grid listener above.
     */
    @OnClick({R.id.mine_iv_head, R.id.tv_startlogin, R.id.ll_depositDetail,
            R.id.tv_deposit, R.id.ll_morePerformance, R.id.ll_myTeam, R.id.ll_order,
            R.id.ll_settlementRules, R.id.ll_revenueModel, R.id.ll_connectService,
            R.id.ll_progressSearch, R.id.ll_systemSetting,R.id.iv_arrowRight})
    public void onClick(View view) {
        switch (view.getId()) {
            // The arrow and the header share one case. Both open personal info for result code
            // 1001, with the cached profile extras, which are null if getMine has not succeeded
            // yet.
            case R.id.iv_arrowRight:
            case R.id.mine_iv_head:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    startActivityForResult(new Intent(getContext(), PersonalInforActivity.class)
                            .putExtra("headerUrl", headerUrl)
                            .putExtra("userName", userName)
                            .putExtra("trueName", trueName)
                            .putExtra("phone", phone)
                            .putExtra("bindwx", bindwx)
                            .putExtra("isauto", isauto), 1001);
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.tv_startlogin:
                // Unlike the other cases, a logged-out tap here opens LoginTwoActivity directly,
                // with title "mine", rather than calling PubUtils.startLogin. A logged-in tap only
                // shows a toast.
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    ToastUtil.showlongToast("已登录");
                } else {
                    startActivity(new Intent(getActivity(), LoginTwoActivity.class)
                            .putExtra("title", "mine"));
                }
                break;
            case R.id.ll_depositDetail:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    startActivity(new Intent(getActivity(), OutInListActivity.class));
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.tv_deposit:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    // isauto is the value isAuto last read from preferences, not the value at tap
                    // time.
                    if (isauto.equals("1")){
                        startActivity(new Intent(getActivity(),
                                WithDrawTwoActivity.class).putExtra("url",tixianh5url));
                    }else {
                        startActivity(new Intent(getContext(), CertificationActivity.class));
                    }
                }else {
                    PubUtils.startLogin( "");
                }

                break;
            case R.id.ll_morePerformance:
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))){
                    startActivity(new Intent(getActivity(), PerformanceDetailActivity.class));
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_myTeam:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    startActivity(new Intent(getActivity(), MyTeamActivity.class));
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_order:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    startActivity(new Intent(getActivity(), CardOrderActivity.class));
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_settlementRules:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    Intent intent3 = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent3.putExtra("title","结算规则");
                    intent3.putExtra("webUrl", cardRoleUrl);
                    startActivity(intent3);
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_revenueModel:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent.putExtra("title","收益模式");
                    intent.putExtra("webUrl", incomeUrl);
                    startActivity(intent);
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_connectService:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    startActivity(new Intent(getActivity(), ConnectServiceActivity.class));
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_progressSearch:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {
                    Intent intent2 = new Intent(getActivity(), CommonWebViewActivity.class);
                    intent2.putExtra("title","进度查询");
                    intent2.putExtra("webUrl", queryUrl);
                    startActivity(intent2);
                }else {
                    PubUtils.startLogin( "");
                }
                break;
            case R.id.ll_systemSetting:
                if("1" .equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)) ) {

                    Intent intent4 = new Intent(mActivity, SystemSettingActivity.class);
                    intent4.putExtra("webUrl", serviceUrl);
                    startActivityForResult(intent4, 2);//系统设置返回标识
                }else {
                    PubUtils.startLogin( "");
                }
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN)))

        {
            // When logged in, the views keep their current values until getMine's callback
            // replaces them.
            getMine();

            tvStartlogin.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);

        } else

        {
            // The logged-out branch resets every profile and performance view to placeholders and
            // recolors both ring arcs blue.
            mTvUserName.setText("未登录");
            tv_phoneNum.setText("去登录享受更多服务");
            mIvHeader.setImageResource(R.mipmap.icon_default_header);
            mTvBalance.setText("0.00");
            tvStartlogin.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.GONE);

            tvTotal.setText("0");
            tv_yeji_personal.setText("0");
            tv_yeji_team.setText("0");
            cricle_yeji_all.setPercent(1d,"#869CF7");
            cricle_yeji_all.setPercen1(0d, "#869CF7");
            tv_moneyUpgrade.setText("0"+"元");
        }
        isAuto();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, the logged-out path here only switches visibility; it does not
        // reset the texts or the ring.
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            getMine();
            tvStartlogin.setVisibility(View.GONE);
            mIvRight.setVisibility(View.VISIBLE);

        } else {
            tvStartlogin.setVisibility(View.VISIBLE);
            mIvRight.setVisibility(View.GONE);
        }
        isAuto();
    }
    private void isAuto(){
        // Defaults to "0" when nothing is stored, so only a stored "1" counts as authenticated for
        // the withdraw tap.
        isauto = SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISAUTO,"0");
    }
    private void initViewRecycler() {
        // Four columns, scrolling vertically; the grid's rows follow the number of entries init
        // adds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Sends a single token parameter and handles the reply in the listener registered below.
     * getMyInfo is called before setListener, and each getMine call registers a new listener.
     */
    private void getMine() {
        Map<String, String> map = new HashMap<>();
        String token = SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, "");
        map.put(Constants.APPTOKEN, token);
        // map is reassigned because encryptionParameter returns the map that is actually sent.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getMyInfo(map);
        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("getMine minefragment", json);
                MineInfoBean bean = GsonUtils.json2Bean(json, MineInfoBean.class);

                // Success is status "200" with code "000". Status "200" with code "101" shows the
                // dialog below. Any other reply is only logged above, and the views keep their
                // earlier values.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    //查询成功
                    cardRoleUrl = bean.getData().getData().getCardRoleUrl();
                    incomeUrl = bean.getData().getData().getIncomeUrl();
                    queryUrl = bean.getData().getData().getQueryUrl();
                    serviceUrl = bean.getData().getData().getServiceUrl();

                    personGrade = bean.getData().getData().getPersonGrade();
                    disparityInfor = bean.getData().getData().getDisparityInfor();
                    nextLevel = bean.getData().getData().getNextLevel();

                    tixianh5url = bean.getData().getData().getTixianh5() + "";

                    tv_moneyUpgrade.setText(disparityInfor+"元"+nextLevel);

                    // personGrade must be an integer string, because it is parsed directly into
                    // the level passed to llineview.
                    llineview.setLevel(Integer.parseInt(personGrade));

                    // substring(4,6) takes the characters at index 4 and 5, so for a value like
                    // XXXX07 the label starts with 07.
                    tvMonth.setText(bean.getData().getData().getDayMonth().substring(4,6)+"月总业绩 : ");
                    // The shares are set only when total performance is nonzero, which avoids
                    // dividing by zero. The inner arc gets personal/total in yellow and the outer
                    // arc team/total in blue; with a zero total the ring keeps its earlier state.
                    if (bean.getData().getData().getAllyeji() != 0){
                        cricle_yeji_all.setPercen1(bean.getData().getData().getPersonalMoney() / bean.getData().getData().getAllyeji(),"#FBD215");
                        cricle_yeji_all.setPercent(bean.getData().getData().getTeamMoney() / bean.getData().getData().getAllyeji(),"#869CF7");
                    }
                    // A non-empty photo URL is loaded as a round header; otherwise the default
                    // icon is shown.
                    if (!EmptyUtil.isEmpty(bean.getData().getData().getAgentPhoto())) {
                        GlideUtils.loadRoundHeader(getContext(), bean.getData().getData().getAgentPhoto(), mIvHeader);
                    }else {
                        mIvHeader.setImageResource(R.mipmap.icon_default_header);
                    }

                    // + "" turns null fields into the text null. These values become the extras
                    // for PersonalInforActivity.
                    headerUrl = bean.getData().getData().getAgentPhoto()+"";
                    userName = bean.getData().getData().getAgentName()+"";
                    trueName = bean.getData().getData().getTrueName()+"";
                    phone = bean.getData().getData().getAgentTel()+"";
                    bindwx = bean.getData().getData().getBangWX()+"";

                    mTvUserName.setText(bean.getData().getData().getAgentName()+"");
                    //隐藏手机号中间四位
                    String startPhone=bean.getData().getData().getAgentTel().substring(0,3);
                    String endPhone=bean.getData().getData().getAgentTel().substring(7,11);
                    String maskedPhone=startPhone+"****"+endPhone;
                    tv_phoneNum.setText(maskedPhone);
                    tv_phoneNum.setTextColor(getResources().getColor(R.color.color_22262c));
                    mTvBalance.setText(bean.getData().getData().getAccountBalance()+"");
                    tvTotal.setText(bean.getData().getData().getAllyeji()+"");
                    tv_yeji_personal.setText(bean.getData().getData().getPersonalMoney()+"");
                    tv_yeji_team.setText(bean.getData().getData().getTeamMoney()+"");
                    // Writes profile values to preferences under fixed keys for other screens to
                    // read. The agent name is stored under both agentName and
                    // UserDistributionType.
                    SharedPreferenceUtil.setSharedStringData(App.context, "agentName", bean.getData().getData().getAgentName()+"");
                    SharedPreferenceUtil.setSharedStringData(App.context, "truename", bean.getData().getData().getTrueName()+"");
                    SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", bean.getData().getData().getUnCardNo()+"");
                    SharedPreferenceUtil.setSharedStringData(App.context, "idno", bean.getData().getData().getUnAgentNo()+"");
                    SharedPreferenceUtil.setSharedStringData(App.context, "balance", bean.getData().getData().getAccountBalance()+"");
                    SharedPreferenceUtil.setSharedStringData(App.context, "phone", bean.getData().getData().getAgentTel());
                    SharedPreferenceUtil.setSharedStringData(App.context,"agentPhoto",bean.getData().getData().getAgentPhoto());
                    // PostersTwoActivity reads the same profile under these keys.
                    SharedPreferenceUtil.setSharedStringData(App.context, "headerUrl", bean.getData().getData().getAgentPhoto());
                    SharedPreferenceUtil.setSharedStringData(App.context, "UserDistributionType", bean.getData().getData().getAgentName() + "");
                    // Copies the user id already stored under Constants.USERID to the key id.
                    SharedPreferenceUtil.setSharedStringData(App.context, "id", SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID));

                    mTvBalance.setTextColor(getResources().getColor(R.color.white));

                } else if (bean.getStatus().equals("200") && bean.getCode().equals("101")) {
                    // Code "101" with status "200" only shows this dialog; no view or cached field
                    // is changed.
                    ToolUtis.showLogtimepassDialog(getContext());

                }
            }

            @Override
            public void PListener2(String json) {

            }

            @Override
            public void PListenerError(String json) {
                LogUtils.e("cardright", json);
            }

            @Override
            public void PListener3(String json) {

            }
        });

    }

}
