/*
 * Shows a paged list of withdrawal records, with pull-to-refresh, load-more and a year-month-day
 * filter. Each page request sends the stored app token, the chosen date, pageSize and page through
 * ParameterProcessing.encryptionParameter to the presenter. The PListener callback parses the
 * reply, clears mArrayList when page is 1, appends the new rows and hands the list to the adapter.
 * Refresh and a picked date reset page to 1, and load-more raises it, so page and createTime are
 * the state every request reads. Tapping a row asks the presenter for that order, and PListener2
 * opens WithDrawThreeActivity with the reply as the result extra.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现明细页
 */
public class WithDrawListActivity extends BaseActivity<WithDrawListActivityPresenter> {


    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.rl_updownorder)
    RelativeLayout rlUpdownorder;
    @BindView(R.id.withdrawlist_recycler)
    RecyclerView recyclerView;
    WithDrawListAdapter mAdapter;
    private int year;
    private int month;
    private int day;
    private String[] startTime;
    /**
     * Empty until a date is picked, and then a yyyy-MM-dd string. It is sent as choosetime on
     * every page request, including load-more.
     */
    private String createTime = "";
    @BindView(R.id.tv_updownorder)
    TextView mTvRight;
    @BindView(R.id.fl_time)
    RelativeLayout frameLayout;
    @BindView(R.id.withdrawlist_smartlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * page is 1-based. With pageSize 10, page 3 asks for the third block of ten rows.
     */
    private int pageSize = 10;
    private int page = 1;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;

    /**
     * Accumulates rows across pages. The same list instance is passed to the adapter after each
     * successful reply.
     */
    ArrayList<WithDrawListBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();

    TimePickerView pvTime;//时间选择器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawlist);
        // Binding must come before init and setListener because both use the bound views at once.
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void init() {
        pubheaderText.setText("提现明细");
        mTvRight.setText("时间筛选");
        rlUpdownorder.setVisibility(View.VISIBLE);
        mAdapter = new WithDrawListAdapter();
        mAdapter.setListener(new WithDrawListAdapter.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, String orderid) {
                Map<String, String> map = new HashMap<>();
                map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
                map.put("order_id", orderid);
                map = ParameterProcessing.encryptionParameter(map);
                mPresenter.intoOrderlist(map);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Loads page 1 with an empty date filter. The call also registers the presenter listener
        // that handles every later reply.
        getWithDrawList();
        initTimePicker();//时间筛选器
    }
    private void setListener() {
        //============刷新控制========
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the reply replaces the list instead of extending
                // it.
                page = 1;
                getWithDrawList();
                // finishLoadmore runs as soon as the request is sent, not when the reply comes
                // back. The refresh header is finished later, in PListener or PListenerError.
                smartRefreshLayout.finishLoadmore();

            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page. Because page is then above 1, PListener appends the rows
                // instead of clearing the list.
                page = page + 1;
                getWithDrawList();
                smartRefreshLayout.finishLoadmore();

            }
        });
    }



    /**
     * Sends one page request and registers a new presenter listener on every call. The listener
     * reads page when the reply arrives, so page's value at that moment decides whether the list
     * is cleared.
     */
    private void getWithDrawList() {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN));
        map.put("choosetime", createTime);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        // The map is replaced by what encryptionParameter returns, and that returned map is what
        // the presenter receives.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.intoTiXianList(map);
        mPresenter.setListener(new WithDrawListActivityPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                // The refresh header is stopped for every reply, before the bean is checked.
                smartRefreshLayout.finishRefresh();
                WithDrawListBean bean = GsonUtils.json2Bean(json, WithDrawListBean.class);
                // If the JSON cannot be parsed into a bean, nothing else changes: the list, the
                // empty view and page all stay as they were.
                if (bean != null) {
                    // Success is code "000" with status "200". Code "101" with status "200" means
                    // the login expired. Any other response shows the server message.
                    if ("000".equals(bean.getCode()) && "200".equals(bean.getStatus())) {
                        // With page 1 the old rows are dropped first. For example, after pages 1
                        // and 2 (20 rows), a refresh leaves only the new first page.
                        if (page == 1) {
                            mArrayList.clear();
                        }
                        mArrayList.addAll(bean.getData().getData());
                        // The empty view follows the whole accumulated list. An empty later page
                        // therefore keeps the rows already shown and the empty view hidden.
                        if (mArrayList != null && mArrayList.size() > 0) {
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setmArrayList(mArrayList);
                        mAdapter.notifyDataSetChanged();
                    } else if("101".equals(bean.getCode()) && "200".equals(bean.getStatus())) {
                        //登录过期
                        ToolUtis.showLogtimepassDialog(WithDrawListActivity.this);
                    }else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                }
            }

            @Override
            public void PListener2(String json) {
                // Reply to a row's order request: the raw JSON is passed on as the result extra,
                // and WithDrawThreeActivity parses it.
                Intent intent = new Intent();
                intent.putExtra("result", json);
                intent.setClass(App.context, WithDrawThreeActivity.class);
                startActivity(intent);
            }

            @Override
            public void PListener3(String json) {
                ToastUtil.showlongToast("操作失败");
            }

            @Override
            public void PListenerError(String json) {
                // On error, only the refresh animation stops, and the list and page keep their
                // values.
                smartRefreshLayout.finishRefresh();
                LogUtils.e("outinlisterror", json);
            }
        });
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.rl_pubheader_back, R.id.tv_updownorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.tv_updownorder:
                // pvTime is built during init, so it exists before any click can arrive. show is
                // skipped if the picker is already open.
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the picker if it is still open when the activity is destroyed.
        if(pvTime.isShowing()){
            pvTime.dismiss();
        }
    }
    /*选择时间*/
    public void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar.MONTH is zero-based, and set takes the same zero-based month, so selectedDate
        // stays on today's date.
        year = selectedDate.get(Calendar.YEAR);
        month = selectedDate.get(Calendar.MONTH);
        day = selectedDate.get(Calendar.DAY_OF_MONTH);
        selectedDate.set(year, month, day);
        Calendar startDate = Calendar.getInstance();
        // The earliest day that can be picked is 1 January 2019 (month 0 is January). endDate
        // keeps the current time, so future days cannot be picked.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(App.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked date such as 5 March 2020 becomes "2020-03-05". page is reset to 1 so
                // the filtered reply replaces the list.
                createTime = getTime(date);
                page = 1;
                getWithDrawList();
                LogUtils.e("time", getTime(date));
            }
        })
                .setLayoutRes(R.layout.select_time_item, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker deliver its current wheel value to
                                // onTimeSelect, and dismiss then closes it. Cancel below closes
                                // the picker without a callback, so createTime stays unchanged.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(frameLayout)
                .setBackgroundId(0)
                .setOutSideCancelable(false)
                .build();
        // With back-key and outside-tap cancelling turned off, the picker closes only through its
        // finish and cancel buttons or onDestroy.
        pvTime.setKeyBackCancelable(false);
    }
    private String getTime(Date date) {//格式化为 yyyy-MM-dd
        // A new formatter is made on each call, using the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
