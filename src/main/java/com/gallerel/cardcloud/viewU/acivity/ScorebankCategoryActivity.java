/*
 * Shows one points-exchange item passed in by the launching screen: its HTML body in a WebView, a
 * list of its categories, and buttons chosen by the item's sign type. onCreate binds the views and
 * calls initdata. initdata reads the item from the intent, sends the category and share-picture
 * requests, and registers one listener on the injected presenter. Of that listener's callbacks,
 * one loads the categories and sizes the collapsible list, one fills and shows the address popup,
 * and one scans invite-member data for the share image. onViewClicked handles every tap and reads
 * scoredetailBean, which initdata assigns during onCreate.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ScoreCategoryAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.InviteMembersBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreAddressBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreCategoryBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreDetailBean;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.view.ScoreAddressPopupwindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mPresenter is inherited from BaseActivity, is filled through initInject, and carries every
 * request this screen makes.
 */
public class ScorebankCategoryActivity extends BaseActivity<ScorePresenter> {


    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    @BindView(R.id.rl_giftlist)
    RecyclerView rlGiftlist;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.rl_score_root)
    RelativeLayout rlScoreRoot;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;


    /**
     * Kept from the category reply so the submit button can pass it to the order screen. It stays
     * null until a successful reply arrives.
     */
    private ScoreCategoryBean categoryBean;
    /**
     * linearParams is the collapsed height of the category list and linearParams2 its full
     * wrap-content height. The "more" toggle swaps between the two.
     */
    private LinearLayout.LayoutParams linearParams, linearParams2;
    /**
     * The item this screen shows, read from the intent extra in initdata.
     */
    private ScoreDetailBean.DataBeanX.DataBean scoredetailBean;
    ScoreAddressPopupwindow pop;
    /**
     * Share image URL taken from the invite-member reply. It stays null until a matching entry is
     * found.
     */
    String imageUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorebank_category);
        ButterKnife.bind(this);
        initdata();

    }

    //展示更多按钮
    boolean showmore = true;
    /**
     * Number of 30dp rows the collapsed list shows: 1 for a one-item reply, 2 for two or more
     * items, 0 for none.
     */
    int linehigher = 2;

    private void initdata() {
        // The popup is reused across calls. Its listener reads scoredetailBean only on click,
        // after the lines below have assigned it.
        if (pop==null){
            pop = new ScoreAddressPopupwindow(this);
        }
        pop.setAddressListener(new ScoreAddressPopupwindow.OnAddressInputListener() {
            @Override
            public void onItemClick(){
                getaddress(scoredetailBean.getActivityId()+"");
            }
        });
        rlLeft.setVisibility(View.VISIBLE);
        // Precondition: the intent carries this extra under scorecategorybean, because the switch,
        // the WebView and the requests below all read it directly.
        scoredetailBean = (ScoreDetailBean.DataBeanX.DataBean) getIntent().getSerializableExtra("scorecategorybean");
        tvTitleMid.setText("积分详情");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        //兑换方式
        switch (scoredetailBean.getSignType()) {
            // A sign type other than 1, 2 or 3 leaves the three button views as the layout defines
            // them. Only type 1 shows the customer-service view, and only type 3 shows the address
            // view.
            case 1://直接报单
                tvKefu.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("立即报单");
                break;
            case 2:
                tvKefu.setVisibility(View.GONE);
                tvAddress.setVisibility(View.GONE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("联系客服报单");
                break;
            case 3:
                tvKefu.setVisibility(View.GONE);
                tvAddress.setVisibility(View.VISIBLE);
                tvTijiao.setVisibility(View.VISIBLE);
                tvTijiao.setText("联系客服报单");
                break;
        }
        linearParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//创建一个LinearLayout.LayoutParams布局
        // Two rows until the category response sets its own, so "more" works before it comes.
        linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(App.context, linehigher * 30));

        //加载html详情

        String bodycontent = scoredetailBean.getContent() + "";
        // The concatenation above turns a null body into the text null. The content is loaded with
        // no base URL, so relative links in it have nothing to resolve against.
        webContent.loadDataWithBaseURL(null, getHtmlData(bodycontent), "text/html", "utf-8", null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlGiftlist.setLayoutManager(layoutManager);
        // 创建适配器对象
        final ScoreCategoryAdapter adatpter = new ScoreCategoryAdapter();
        //为RecyClerView添加适配器
        rlGiftlist.setAdapter(adatpter);

        //网络请求分类
        getbankcategory(scoredetailBean.getActivityId() + "");
        // The replies to both requests come back through the listener registered next.
        this.getPicture();
        //回调
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            // Only three callbacks act. The other three success callbacks and the error callback
            // ignore their input.
            @Override
            public void PListenerSuccess(String json) {
            }

            @Override
            public void PListenerSuccess1(String json) {
            }

            @Override
            public void PListenerSuccess3(String json) {
            }

            @Override
            public void PListenerSuccess4(String json) {
                LogUtils.e("address", json);
                // Every address reply replaces the popup's data and shows the popup anchored on
                // the root layout, so the popup opens once per reply.
                ScoreAddressBean scoreAddressBean = GsonUtils.json2Bean(json, ScoreAddressBean.class);
                pop.setScoreAddressBean(scoreAddressBean);
                pop.showPopupWindow(rlScoreRoot);
            }

            @Override
            public void PListenerSuccess5(String json) {
                InviteMembersBean bean = GsonUtils.json2Bean(json, InviteMembersBean.class);
                // Scans every entry. An entry tagged "6" with a non-empty phone value supplies the
                // share URL, and a later match overwrites an earlier one.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("6".equals(bean.getData().getData().get(i).getTag())) {
                        if (!EmptyUtil.isEmpty(bean.getData().getData().get(i).getPhone())) {
                            imageUrl = bean.getData().getData().get(i).getPhone();
                        }
                    }
                }
            }

            @Override
            public void PListenerSuccess2(String json) {
                // Only a reply containing the code "000" is parsed. Any other reply leaves the
                // list, its height and the toggle state unchanged.
                if (json.contains("\"code\":\"000\"")) {
                    categoryBean = GsonUtils.json2Bean(json, ScoreCategoryBean.class);
                    //加载数据
                    List<ScoreCategoryBean.DataBeanX.DataBean> data = categoryBean.getData().getData();
                    // Example: three items give linehigher 2, so the collapsed height is 60dp
                    // converted to pixels. One item gives 30dp. An empty list gives 0, so no rows
                    // show until the list is expanded.
                    if (data.size() == 1) {
                        linehigher = 1;
                    } else if (data.size() > 2 || data.size() == 2) {
                        linehigher = 2;
                    } else {
                        linehigher = 0;
                    }
                    // Collapsed state for the "more" toggle, sized to this response. The list
                    // starts collapsed, so the next tap expands it.
                    linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(App.context, linehigher * 30));//创建一个LinearLayout.LayoutParams布局
                    llCategory.setLayoutParams(linearParams);
                    showmore = false;
                    // This is the adapter attached in initdata, captured as a final local, so the
                    // new data appears in the visible list.
                    adatpter.setDatas(data);
                    adatpter.notifyDataSetChanged();

                }
            }

            @Override
            public void PListenerError() {

            }
        });
    }


    //dagger2注入
    @Override
    protected void initInject() {
        // initdata calls mPresenter directly, so it relies on this injection having filled
        // mPresenter first.
        getActivityComponent().inject(this);
    }

    /**
     * 获取积分分类
     */
    public void getbankcategory(String catid) {
        // Keys must be added before ParameterProcessing encrypts the map. The no-network toast
        // only warns; the request is sent either way.
        Map<String, String> map = new HashMap<String, String>();
        map.put("apptoken", "");
        map.put("catid", catid);
        map = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getjfbankCategory(map);
    }

    /**
     * 获取收货地址
     */
    public void getaddress(String catid) {
        // Same request shape as getbankcategory, with the item's activity id as catid, sent
        // through a different presenter call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("apptoken", "");
        map.put("catid", catid);
        map = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getAddress(map);
    }


    /**
     * 获取分享图片
     */
    private void getPicture() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends only a tag parameter, encrypted the same way as the other requests.
        map.put("tag", "2");
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport turns off zoom. The img rule caps images at page width and lets height
        // follow, so wide pictures in the body fit the screen.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    /**
     * These ids match the six views the view binder wires, so each tap on them arrives here
     * debounced.
     */
    @OnClick({R.id.tv_address, R.id.tv_morelist, R.id.tv_kefu, R.id.tv_tijiao, R.id.tv_title_right, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Sends the same request that the popup's listener sends.
                getaddress(scoredetailBean.getActivityId() + "");
                break;
            case R.id.tv_morelist:
                // Toggles between the collapsed height (from the category response once it has
                // come) and full wrap-content height.
                if (showmore) {
                    llCategory.setLayoutParams(linearParams);
                    showmore = false;
                } else {
                    llCategory.setLayoutParams(linearParams2);//重新赋值
                    showmore = true;
                }
                break;
            case R.id.tv_kefu:
                // Opens the item's support URL in the shared web view screen.
                startActivity(new Intent(App.getInstance(), CommonWebViewActivity.class)
                        .putExtra("title", "联系客服")
                        .putExtra("webUrl", scoredetailBean.getKefuUrl())
                );
                break;
            case R.id.tv_tijiao:
                // categoryBean is passed as it stands and is null until a successful category
                // reply has arrived. The order screen is started from whichever activity App
                // reports as current.
                if (scoredetailBean.getSignType() == 1) {//立即报单
                    App.getInstance().getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankOrderActivity.class)
                            .putExtra("category", categoryBean)
                            .putExtra("detail", scoredetailBean));
                } else {
                    startActivity(new Intent(App.getInstance(), CommonWebViewActivity.class)
                            .putExtra("title", "联系客服")
                            .putExtra("webUrl", scoredetailBean.getKefuUrl())
                    );
                }
                break;
            case R.id.tv_title_right:
                // Opens the poster screen with the stored share image URL.
                startActivity(new Intent(this, SharePostersActivity.class)
                        .putExtra("name", "积分推广")
                        .putExtra("imageUrl", imageUrl+"")
                        .putExtra("type", "积分推广"));
                break;
            case R.id.rl_left:
                // The back button closes this screen.
                finish();
                break;
        }
    }
}
