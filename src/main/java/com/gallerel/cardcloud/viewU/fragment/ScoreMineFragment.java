/*
 * Shows a paged list of score orders split across three tabs, and reloads from the server whenever
 * the tab, the refresh state or the visibility changes. Each request goes through getScoreOrder,
 * which sends the saved app token, the current type and the page to the presenter. The reply comes
 * back through PListener3, which resets the list on page 1, appends later pages and toggles the
 * empty view. The fields type and page are the shared state: tab clicks, pull-to-refresh and
 * onHiddenChanged reset page to 1, while load-more increments it.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.gallerel.cardcloud.adapter.ScoreOrderAdapter;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.ScoreOrderBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分订单
 */

public class ScoreMineFragment extends BaseFragment<MineFragmentPresenter> {


    @BindView(R.id.rl_scroelist)
    RecyclerView rlScroelist;
    @BindView(R.id.smfresh_score)
    SmartRefreshLayout smfreshScore;
    @BindView(R.id.score_tv_checking)
    TextView mTvChecking;
    @BindView(R.id.score_tv_checksuccess)
    TextView mTvCheckSuccess;
    @BindView(R.id.score_tv_checkfall)
    TextView mTvCheckFall;
    @BindView(R.id.score_bottom_view1)
    View mTvBottom1;
    @BindView(R.id.score_bottom_view2)
    View mTvBottom2;
    @BindView(R.id.score_bottom_view3)
    View mTvBottom3;
    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlempty;
    Unbinder unbinder;
    /**
     * Order status sent under the key statue. It is "0", "1" or "2", set by the matching tab in
     * onViewClicked, and starts as "0", the score_ll_checking tab's value.
     */
    String type = "0";

    ScoreOrderAdapter mAdapter;
    /**
     * Holds every page loaded so far for the current tab. The adapter gets each page through
     * setDatas, which appends it to its own list.
     */
    List<ScoreOrderBean.DataBeanX.DataBean> mArrayList = new ArrayList<>();
    /**
     * One-based page index. Only load-more raises it, and every other reload sets it back to 1,
     * which PListener3 reads as a signal to replace the list.
     */
    private int page=1;
    /**
     * Kept as a string because it goes straight into the request map.
     */
    private String pagesize="10";
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_score;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first because it builds mAdapter, which PListener3 uses on every
        // successful reply.
        init();
        getScoreOrder();
        initRefersh();
        // The presenter reports the score order reply through PListener3. The other two success
        // callbacks are left empty here.
        mPresenter.setListener(new MineFragmentPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {

            }

            @Override
            public void PListener2(String json) {

            }

            @Override
            public void PListener3(String json) {
                LogUtils.e("scoreMine",json);
                // Only replies whose raw text holds a code of "000" are parsed, and of those only
                // a status of "200" updates the list. Anything else leaves the rows and the empty
                // view unchanged.
                if (json.contains("\"code\":\"000\"")) {
                    ScoreOrderBean bean=GsonUtils.json2Bean(json,ScoreOrderBean.class);
                    if (bean.getStatus().equals("200")) {

                        // Page 1 means a fresh load, so the old rows are dropped from both
                        // mArrayList and the adapter before the new ones are added.
                        if (page==1) {
                            mArrayList.clear();
                            mAdapter.setNotif();
                        }
                        // A null or empty page adds nothing. For example, if page 2 comes back
                        // empty after a 10-row page 1, mArrayList stays at 10 rows and the empty
                        // view stays hidden.
                        if(bean.getData().getData()!=null&&bean.getData().getData().size()>0 ){

                            mArrayList.addAll(bean.getData().getData());
                            mAdapter.setDatas(bean.getData().getData());
                        }
                        // The empty view depends on the accumulated list, not the latest page, so
                        // a page-1 reply with no rows shows it.
                        if (mArrayList!=null&&mArrayList.size()>0) {
                            mLlempty.setVisibility(View.GONE);
                            // The adapter is given the current type on each update because all
                            // three tabs share one adapter.
                            mAdapter.setType(type);
                            mAdapter.notifyDataSetChanged();
                            LogUtils.e("mArrayList",mArrayList.size());
                        } else {
                            mLlempty.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void PListenerError(String json) {
                LogUtils.e("scorejson",json);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =super.onCreateView(inflater,container,savedInstanceState);
        // Binding right after the base class inflates the root fills the @BindView fields before
        // onViewCreated uses them. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind throws, so this must run once per onCreateView.
        unbinder.unbind();
    }

    private void init() {
        rlScroelist.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new ScoreOrderAdapter();
        rlScroelist.setAdapter(mAdapter);
    }
    /**
     * 初始化上磊刷新控件
     */
    private void initRefersh() {
        // Both callbacks below only send the request and close the indicator at once. The list
        // changes later, when PListener3 handles the reply.
        smfreshScore.setRefreshHeader(new ClassicsHeader(getContext()));
        smfreshScore.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 of the current type.
                page=1;
                mArrayList.clear();
                getScoreOrder();
                refreshlayout.finishRefresh();
            }
        });
        smfreshScore.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page. Because page is then above 1, PListener3
                // appends the reply to the rows already shown.
                page++;
                getScoreOrder();
                refreshlayout.finishLoadmore();
            }
        });
    }
    /**
     * 积分订单
     */
    private void getScoreOrder() {
        // The token is read from shared preferences on every call, so a newly saved token is used
        // by the next request.
        String token=SharedPreferenceUtil.getSharedStringData(getContext(),Constants.APPTOKEN);
        Map<String,String> map=new HashMap<>();
        map.put("apptoken",token);
        map.put("statue",type);
        map.put("page",String.valueOf(page));
        map.put("pagesize",pagesize);
        // The request uses whatever map encryptionParameter returns, so every key must be added
        // before this step.
        map=ParameterProcessing.encryptionParameter(map);
        mPresenter.getScoreOrder(map);
    }
    @OnClick({R.id.score_ll_checking, R.id.score_ll_checksuccess, R.id.score_ll_checkfall})
    public void onViewClicked(View view) {
        // Each tab darkens and bolds its own label and shows its underline. It also greys the
        // other two labels and hides their underlines, then reloads page 1 with its own type.
        switch (view.getId()) {
            case R.id.score_ll_checking:
                mTvChecking.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvChecking.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                mTvBottom1.setVisibility(View.VISIBLE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom2.setVisibility(View.GONE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom3.setVisibility(View.GONE);
                // Clearing the list and resetting page to 1 lets PListener3 replace the rows with
                // the new tab's orders.
                mArrayList.clear();
                type="0";
                page=1;
                getScoreOrder();
                break;
            case R.id.score_ll_checksuccess:
                mTvChecking.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom1.setVisibility(View.GONE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvCheckSuccess.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                mTvBottom2.setVisibility(View.VISIBLE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom3.setVisibility(View.GONE);
                mArrayList.clear();
                type="1";
                page=1;
                getScoreOrder();
                break;
            case R.id.score_ll_checkfall:
                mTvChecking.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom1.setVisibility(View.GONE);
                mTvCheckSuccess.setTextColor(getResources().getColor(R.color.color_a2a4a6));
                mTvBottom2.setVisibility(View.GONE);
                mTvCheckFall.setTextColor(getResources().getColor(R.color.dark_gray));
                mTvCheckFall.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                mTvBottom3.setVisibility(View.VISIBLE);
                mArrayList.clear();
                type="2";
                page=1;
                getScoreOrder();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This reloads on every hidden-state change, both hiding and showing, from page 1 of the
        // current type, so the reply replaces the list.
        page=1;
        getScoreOrder();//刷新订单列表
    }
}
