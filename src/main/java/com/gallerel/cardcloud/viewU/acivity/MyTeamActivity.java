/*
 * Shows the user's team as a paged list with pull-to-refresh and load-more, fetching pages through
 * the injected presenter's link method. onCreate binds views, requests page 1, and sets up the
 * title bar, the list with its dial-on-tap adapter, the refresh handlers and finally the reply
 * listener. Each reply is parsed into MyTeamBean. A non-empty page updates the two member counts
 * and is added both to datas and to the adapter, while an empty one shows the empty layout.
 * isRefresh and page are shared between the refresh handlers and the reply listener.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.MyTeamAdapter;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;
import com.gallerel.cardcloud.retrofit.bean.MyTeamBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */

public class MyTeamActivity extends BaseActivity<QuestionsPresenter> {
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.tv_teamSize)
    TextView tv_teamSize;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rc_team)
    RecyclerView rc_team;
    @BindView(R.id.refreshlayout_MyTeam)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_allteamnum)
    TextView tvAllteamnum;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlempty;
    private MyTeamAdapter myTeamAdapter;

    /**
     * Set by pull-to-refresh so that the next reply first resets the adapter before its page is
     * added.
     */
    private boolean isRefresh = false;

    /**
     * One-based page number sent to the presenter. Each load more adds one and a refresh returns
     * it to 1, so two load mores from the start request page 3.
     */
    private int page = 1;
    private int PageSize = 10;

    /**
     * Holds every page received so far. The adapter, which appends, is handed each new page.
     */
    List<MyTeamBean.DataBeanX.DataBean> datas = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_layout);
        ButterKnife.bind(this);
        mPresenter.link(page);
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("我的团队");
        initMyTeam();
        initRefersh();
        initDataReturnListener();
    }

    @OnClick({R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }


    private void initMyTeam() {
        rc_team.setLayoutManager(new LinearLayoutManager(this));
        myTeamAdapter = new MyTeamAdapter(this);
        myTeamAdapter.setItemClickListener(new MyTeamAdapter.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // A tap opens the dialer, without placing a call, with the tapped member's agent
                // phone; a value of 12345 becomes the URI tel:12345.
                Uri data = Uri.parse("tel:" + myTeamAdapter.getDatas().get(position).getAgentTel());
                intent.setData(data);
                startActivity(intent);

            }
        });
        rc_team.setAdapter(myTeamAdapter);
    }

    private void initRefersh() {
        refreshlayout.setRefreshHeader(new ClassicsHeader(this));

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                // The refresh resets the page and the local list together so that page 1 starts a
                // new collection.
                page = 1;
                datas.clear(); //清除集合数据
                mPresenter.link(page);
                // The spinner is closed as soon as the request is issued; the reply listener also
                // closes both indicators.
                refreshlayout.finishRefresh();
            }
        });
        refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mPresenter.link(page);
                refreshlayout.finishLoadmore();
            }
        });
    }

    private void initDataReturnListener() {
        mPresenter.setListener(new QuestionsPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                Log.i("devtag", "我的团队列表=" + json);
                if (isRefresh) {
                    isRefresh = false;
                    myTeamAdapter.reSetDatas();
                }
                // Both indicators are closed on every reply, whichever gesture triggered the
                // request.
                refreshlayout.finishLoadmore();
                refreshlayout.finishRefresh();
                MyTeamBean mBean = GsonUtils.json2Bean(json, MyTeamBean.class);
                // A null or empty list takes the else branch and shows the empty layout without
                // touching the counts or the adapter.
                List<MyTeamBean.DataBeanX.DataBean> data = mBean.getData().getData();
                if (data != null && data.size() > 0) {
                    mLlempty.setVisibility(View.GONE);
                    // The direct count comes from the page's total, while the overall team count
                    // is read from the first member of the current page.
                    tv_teamSize.setText("直属成员：" + mBean.getData().getTotal() + "人");
                    tvAllteamnum.setText("总成员：" + mBean.getData().getData().get(0).getTeamnum() + "人");
                    datas.addAll(data);
                    myTeamAdapter.setDatas(data);
                    myTeamAdapter.notifyDataSetChanged();
                }else {
                    mLlempty.setVisibility(View.VISIBLE);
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
