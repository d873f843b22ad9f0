/*
 * Shows a paged, pull-to-refresh list of detail records fetched through the presenter, ten per
 * page. onCreate sets up the RecyclerView and adapter, requests page 1, and then wires the refresh
 * and load-more gestures, which change page and call getList again. getList processes the paging
 * parameters and token, sends them to the presenter, and registers the callback that parses the
 * JSON reply. That callback fills mArrayList: a page-1 reply replaces its contents, later pages
 * append, and the list goes to the adapter after each accepted reply.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.VenosaListAdapter;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.VenosaDetailsListPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.VenosaDetailBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VenosaDetailListActivity extends BaseActivity<VenosaDetailsListPresenter> {

    @BindView(R.id.tv_title_mid)
    TextView mTvtitle;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.venosadetailliso_listview)
    RecyclerView myListView;
    @BindView(R.id.venosadetailliso_smartlayout)
    SmartRefreshLayout smartlayout;
    @BindView(R.id.loadingview)
    RelativeLayout loadingview;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;

    VenosaListAdapter mAdapter;
    /**
     * page is 1-based and shared between the gestures and the callback. The callback reads it when
     * the reply arrives, to decide whether to clear the list or append to it.
     */
    private int pageSize = 10;
    private int page = 1;
    ArrayList<VenosaDetailBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_venosadetaillist);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myListView.setLayoutManager(layoutManager);
        mAdapter = new VenosaListAdapter();
        myListView.setAdapter(mAdapter);
        mTvtitle.setText("金豆明细");
        mRlBack.setVisibility(View.VISIBLE);
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first request goes out before the refresh and load-more listeners are attached.
        getList();
        setListener();
    }

    private void setListener() {
        smartlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes the next reply clear mArrayList instead of appending
                // to it. The refresh indicator is closed here at once, and again by the reply
                // callback.
                page = 1;
                getList();
                mAdapter.notifyDataSetChanged();
                smartlayout.finishRefresh();
            }
        });
        smartlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After the initial request, the first load-more asks for page 2 with pageSize 10.
                page++;
                getList();
                mAdapter.notifyDataSetChanged();
                smartlayout.finishLoadmore();
            }
        });
    }

    private void getList() {
        // The loading overlay stays visible until a reply reaches PListener, which hides it
        // whatever the status.
        loadingview.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN));
        // The processed map returned by encryptionParameter replaces the plain one before it
        // reaches the presenter.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getVenosaList(map);
        mPresenter.setListener(new VenosaDetailsListPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                smartlayout.finishRefresh();
                loadingview.setVisibility(View.GONE);
                VenosaDetailBean bean = GsonUtils.json2Bean(json, VenosaDetailBean.class);
                // Rows are used only when status is "200" and code is "000"; any other reply
                // leaves the list and the empty view unchanged.
                if (bean.getStatus().equals("200") && bean.getCode().equals("000")) {
                    if (page == 1) {
                        mArrayList.clear();
                    }
                    mArrayList.addAll(bean.getData().getData());
                    // The empty view shows only when nothing has been accumulated, for example
                    // when page 1 returns no rows. An empty later page keeps the earlier rows
                    // visible.
                    if (mArrayList != null && mArrayList.size() > 0) {
                        mLlEmpty.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setmArrayList(mArrayList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void PListener2(String json) {

            }

            @Override
            public void PListener3(String json) {

            }
        });
    }
}
