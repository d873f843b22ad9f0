/*
 * Shows two paged lists in one RecyclerView, withdrawals ("out") and income ("in"), switched by
 * two tabs and optionally filtered by a picked day. getTiXian and getShouru store the list type in
 * the static Constants.OrderListType and the day in choosetime. They then build a
 * token/day/pageSize/page map, encrypt it and pass it to the presenter. Both lists' responses
 * arrive through the one presenter listener set in getWithDrawList, which replaces the rows on
 * page 1 and appends them otherwise. Pull-to-refresh resets page to 1 and load-more increments it,
 * both re-requesting the stored type and day; a failed request steps page back.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.WithDrawListAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.WithDrawListBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;
import com.gallerel.cardcloud.view.DayPickPopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OutInListActivity extends BaseActivity<WithDrawListActivityPresenter> {


    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.rl_updownorder)
    RelativeLayout rlUpdownorder;
    @BindView(R.id.withdrawlist_recycler)
    RecyclerView recyclerView;
    /**
     * Created in init; it is handed mArrayList again after every successful response.
     */
    WithDrawListAdapter mAdapter;
    @BindView(R.id.tv_updownorder)
    TextView mTvRight;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.view_waitConfirm)
    View view_waitConfirm;
    @BindView(R.id.ll_waitConfirm)
    LinearLayout ll_waitConfirm;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.view_success)
    View view_success;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.empty_tv_text)
    TextView emptyTvText;
    @BindView(R.id.mLLayout)
    RelativeLayout mLLayout;
    @BindView(R.id.fl_time)
    RelativeLayout frameLayout;
    @BindView(R.id.withdrawlist_smartlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;



    /**
     * Sent unchanged with every request as the page size.
     */
    private int pageSize = 10;
    /**
     * One-based page number sent with the next request. Example: after the first load and two
     * load-mores it is 3.
     */
    private int page = 1;
    /**
     * The day the list is filtered by ("" for none), kept from the last request so refresh and
     * load-more stay on it.
     */
    private String choosetime = "";


    /**
     * Rows from every page loaded so far; cleared only when a successful response arrives while
     * page is 1.
     */
    ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outinlist);
        // Binding must come before init, which reads the bound views and starts the first request.
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void setListener() {

        //setup refresh layout
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refresh data
                page = 1;
                // getTiXian and getShouru set OrderListType and choosetime before each request, so
                // refresh reloads whichever list and day were requested last.
                if(Constants.OrderListType.equals("out")){
                    getTiXian(choosetime);
                }else {
                    getShouru(choosetime);
                }

                // Closes any load-more footer; the refresh indicator itself is stopped by
                // finishRefresh in the presenter listener.
                smartRefreshLayout.finishLoadmore();

            }
        });

        //load more
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with page 2 shown, load-more asks for page 3; if that fails,
                // PListenerError steps back to 2.
                page++;
                if(Constants.OrderListType.equals("out")){
                    getTiXian(choosetime);
                }else {
                    getShouru(choosetime);
                }
                // Called right after the request is sent, not on the response, so the footer
                // closes before the new rows arrive.
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    private void init() {
        pubheaderText.setText("提现明细");
        mTvRight.setText("时间筛选");
        // The day filter button is hidden here; its case in onViewClicked opens the day picker.
        mTvRight.setVisibility(View.GONE);
        rlUpdownorder.setVisibility(View.VISIBLE);

        mAdapter = new WithDrawListAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new WithDrawListAdapter.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, String orderid) {
                // Only withdrawal rows react to taps, opening the details screen with the row's
                // order id; income rows do nothing.
                if(Constants.OrderListType.equals("out")){
                    Intent intent = new Intent();
                    intent.setClass(App.context,WithDrawThreeActivity.class);
                    intent.putExtra("orderid",orderid);
                    startActivity(intent);
                }
            }
        });
        getWithDrawList();
    }

    private void getWithDrawList() {
        // The first request is the income list, page 1, with no day filter.
        getShouru("");
        mPresenter.setListener(new WithDrawListActivityPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("outinlist", json);
                // Every response, successful or not, stops the refresh indicator; a bean that
                // fails to parse does nothing further.
                smartRefreshLayout.finishRefresh();
                WithDrawListBean bean = GsonUtils.json2Bean(json, WithDrawListBean.class);
                if (bean != null) {
                    // Success needs code "000" with status "200"; code "101" with status "200"
                    // shows the session-expired dialog; any other combination toasts the server's
                    // message.
                    if ("000".equals(bean.getCode()) && "200".equals(bean.getStatus())) {
                    // Page 1 replaces the rows and later pages append. Example: 10 rows on page 1
                    // and 4 on page 2 leave 14 rows.
                    if(page==1){
                        mArrayList.clear();
                    }
                        mArrayList.addAll(bean.getData().getData());
                        // The list is never null at this point; the empty view shows only when no
                        // rows are held at all, for example when page 1 returns none.
                        if(mArrayList != null && mArrayList.size()>0){
                            mLlEmpty.setVisibility(View.GONE);
                        }else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setmArrayList(mArrayList);
                        mAdapter.notifyDataSetChanged();
                    } else if ("101".equals(bean.getCode()) && "200".equals(bean.getStatus())) {//未登录
                        ToolUtis.showLogtimepassDialog(OutInListActivity.this);
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                }
            }

            @Override
            public void PListener2(String json) {
                // Opens the details screen with the raw response text under "result", not an order
                // id.
                Intent intent = new Intent();
                intent.putExtra("result", json);
                intent.setClass(App.context, WithDrawThreeActivity.class);
                startActivity(intent);
            }

            @Override
            public void PListener3(String json) {
                // This response is only logged.
                LogUtils.e("shourulisg", json);
            }

            @Override
            public void PListenerError(String json) {
                LogUtils.e("outinlisterror", json);
                // The failed page was not loaded: the next load-more asks for it again.
                smartRefreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        });

    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.ll_waitConfirm, R.id.ll_success, R.id.rl_pubheader_back,R.id.tv_updownorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_waitConfirm:
                // Withdrawal tab: it is enlarged, darkened and bolded while the income tab is
                // shrunk and dimmed, then the first page is loaded with no day filter.
                tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                TextPaint tp = tv_confirm.getPaint();
                // setFlags replaces the paint's whole flag set with only fake bold.
                tp.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);//加粗
                view_waitConfirm.setVisibility(View.VISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                view_success.setVisibility(View.INVISIBLE);
                // Reset first, so the response clears the old tab's rows instead of appending to
                // them.
                page = 1;
                getTiXian("");
                break;
            case R.id.ll_success:
                tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                view_waitConfirm.setVisibility(View.INVISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                TextPaint tp2 = tv_success.getPaint();
                tp2.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);//加粗
                view_success.setVisibility(View.VISIBLE);
                // Same reset for the income tab, which also drops any day filter by sending an
                // empty day.
                page = 1;
                getShouru("");
                break;
            case R.id.rl_pubheader_back:
                finish();
                break;


            case R.id.tv_updownorder:
                ToastUtil.showlongToast("时间赛选");
                // The chosen text is sent as choosetime, from page 1 on, so it replaces the list.
                DayPickPopwindow pop = new DayPickPopwindow(this);
                pop.showPopupWindow(mLLayout);
                pop.setMonthListChoiceListener(new DayPickPopwindow.OnCustomerMonthListChoiceListener() {
                    @Override
                    public void onItemClick(View v, String txt) {
                        Log.i("customeractive", txt);
                        // Page 1 makes the response replace the list; the picked text is sent to
                        // whichever list type was requested last.
                        page = 1;
                        if(Constants.OrderListType.equals("out")){
                            getTiXian(txt);
                        }else {
                            getShouru(txt);
                        }
                    }
                });
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats a date as four-digit year, month and day joined by hyphens, using the default locale
     * and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //提现明细
    public void getTiXian(String datachoice) {
        // Set first, so refresh, load-more and item clicks follow this list and day. An empty
        // datachoice sends an empty choosetime.
        Constants.OrderListType = "out";
        choosetime = datachoice;
        // Every request carries the app token read from shared preferences under the
        // Constants.APPTOKEN key.
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN));
        // Concatenating with "" turns a null datachoice into the text "null".
        map.put("choosetime", "" + datachoice);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        // The map is swapped for the encrypted one returned, so the presenter receives only that.
        map = ParameterProcessing.encryptionParameter(map);
        // The result arrives in PListener, or in PListenerError on failure.
        mPresenter.intoTiXianList(map);
    }

    //收入明细
    public void getShouru(String datachoice) {
        // Set first, so refresh, load-more and the shared response listener follow the income
        // list and day.
        Constants.OrderListType = "in";
        choosetime = datachoice;
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN));
        map.put("choosetime", "" + datachoice);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        map = ParameterProcessing.encryptionParameter(map);
        // The result comes back through the same listener as withdrawals; only OrderListType tells
        // the two lists apart.
        mPresenter.intoShouruList(map);
    }
}
