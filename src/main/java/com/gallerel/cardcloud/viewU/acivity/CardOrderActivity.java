/*
 * Shows the user's card orders as a paged list with two tabs: pending (suType "0") and successful
 * (suType "1"). Pull-to-refresh, load-more and the tab clicks all go through getOrderList. They
 * share page, suType and datas, and each either appends the next page or clears datas and starts
 * again at page 1. The presenter's success callback parses the response, appends its rows to
 * datas, hands the list to the adapter, and toggles the empty view. Tapping a row copies that
 * order's trade number to the clipboard.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.CardOrderAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.CardOrderPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.CardOrderBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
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
 * 用户订单信息
 */
public class CardOrderActivity extends BaseActivity<CardOrderPresenter> {

    /**
     * These annotated fields are filled by the view binder, matched by resource id.
     */
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;

    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.ll_waitConfirm)
    LinearLayout ll_waitConfirm;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.view_waitConfirm)
    View view_waitConfirm;

    @BindView(R.id.ll_success)
    LinearLayout ll_success;

    @BindView(R.id.tv_success)
    TextView tv_success;

    @BindView(R.id.view_success)
    View view_success;

    @BindView(R.id.rl_container)
    RecyclerView rl_container;

    @BindView(R.id.refreshlayout_CardWait)
    SmartRefreshLayout refreshlayout_CardWait;

    @BindView(R.id.tv_tishi)
    TextView mTvTishi;

    /**
     * Created in intRecycleview. It receives the same datas list on every successful page.
     */
    CardOrderAdapter cardOrderAdapter;
    /**
     * Holds the rows from every page loaded so far. A refresh or a tab switch clears it.
     */
    private List<CardOrderBean.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * The page number is one-based and is sent as a string.
     */
    int page = 1;
    /**
     * Sent with every request. The tab handlers set it to "0" for pending and "1" for success.
     */
    String suType = "0";
    String StrTitle;

    @BindView(R.id.empty_ll_layout)
    LinearLayout mLlEmpty;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_order_layout);
        // Binding must come before the view fields are used on the lines below.
        ButterKnife.bind(this);
        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("我的订单");
        // A stored "0" drops the explanation of the three levels. Any other value keeps it in
        // front of the note.
        String action3 = SharedPreferenceUtil.getSharedStringData(CardOrderActivity.this,"action3");
        if ("0".equals(action3)){
            StrTitle = "";
        }else {
            StrTitle = "显示一级（本人）、二级(直推下级)、三级(间推下下级)的申请记录,";
        }
        // Html.fromHtml renders the font tag, so the "pending" note shows in orange after the
        // optional prefix.
        mTvTishi.setText(Html.fromHtml(StrTitle+"<font color=\"#FD912E\">“待确认”是用户进入申请页面的记录，并不代表订单成功</font>"));
        // The adapter must exist before the first response reaches the callback, so the list is
        // set up first.
        intRecycleview();
        initRefresh();
        initHttpend();
    }

    private void initRefresh() {
        refreshlayout_CardWait.setRefreshHeader(new ClassicsHeader(this));
        refreshlayout_CardWait.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page and clearing datas makes the response fill an empty list instead
                // of appending to the old rows.
                page=1;
                datas.clear();
                getOrderList(""+1);
                // The spinner is stopped right away, not when the response arrives.
                refreshlayout_CardWait.finishRefresh();
            }
        });
        refreshlayout_CardWait.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout_CardWait.finishLoadmore();
                // Each load-more asks for the next page. After pages 1 and 2, the next request
                // sends "3", and its rows are appended to datas.
                page++;
                getOrderList(""+page);
            }
        });
    }

    private void initHttpend() {
        // The first request uses the starting page 1 and the default suType "0".
        getOrderList(""+page);
        mPresenter.setListener(new CardOrderPresenter.PresenterListener() {
            @Override
            public void PListenerSuccess(String json) {
                LogUtils.e("cardorder",json);
                // Only a response whose raw text contains code "000" is parsed, and only one with
                // status "200" is used. Any other response changes nothing on screen.
                if (json.contains("\"code\":\"000\"")) {
                    CardOrderBean mBean = GsonUtils.json2Bean(json, CardOrderBean.class);
                    if (mBean.getStatus().equals("200")){
                        // Appending the new rows keeps earlier pages in place when loading more.
                        datas.addAll(mBean.getData().getData());
                        if (datas.size() > 0 && datas != null) {
                            // The empty layout shows only when no rows have been collected across
                            // all loaded pages.
                            mLlEmpty.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.VISIBLE);
                        }
                        // An empty page counts as the end of the list and shows a toast. The
                        // adapter is still told, as a refresh or tab switch has just emptied datas.
                        if (mBean.getData().getData().size()>0) {
                            // The adapter is given the shared datas list itself, not a copy made
                            // here.
                            cardOrderAdapter.setData(datas);
                            cardOrderAdapter.notifyDataSetChanged();
                        }else {
                            cardOrderAdapter.notifyDataSetChanged();
                            ToastUtil.showToast("没有更多数据了!");
                        }
                    }
                }
            }

            @Override
            public void PListenerError() {

            }
        });
    }

    private void intRecycleview(){
        // A vertical, non-reversed list.
        RecyclerView.LayoutManager layoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_container.setLayoutManager(layoutManager);
        cardOrderAdapter =new CardOrderAdapter(App.context);
        rl_container.setAdapter(cardOrderAdapter);
        cardOrderAdapter.setOnItemClickListener(new CardOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // copy the order's trade number to the clipboard
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // position indexes the adapter's data, which is the same list as datas.
                ClipData mClipData = ClipData.newPlainText("Label", cardOrderAdapter.getData().get(position).getTradeNo());
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("已复制："+cardOrderAdapter.getData().get(position).getTradeNo());
            }
        });
    }

    /**
     * One handler serves all three clickable views. It tells them apart by id.
     */
    @OnClick({R.id.ll_waitConfirm, R.id.ll_success, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_waitConfirm:
                // The chosen tab is drawn at 20dip in dark gray with fake bold, and the other at
                // 16dip in weak gray. setFlags replaces all of the paint's flags.
                tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_confirm.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                view_waitConfirm.setVisibility(View.VISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                view_success.setVisibility(View.INVISIBLE);
                // Switching tabs changes the order type and restarts from page 1 with an empty
                // list, the same way a refresh does.
                suType = "0";
                page = 1;
                datas.clear();
                getOrderList(""+1);
                break;
            case R.id.ll_success:
                tv_confirm.setTextColor(getResources().getColor(R.color.weak_gray));
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                view_waitConfirm.setVisibility(View.INVISIBLE);
                tv_success.setTextColor(getResources().getColor(R.color.dark_gray));
                tv_success.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_success.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                view_success.setVisibility(View.VISIBLE);
                suType = "1";
                page = 1;
                datas.clear();
                getOrderList(""+1);
                break;
            default:
                break;
        }
    }

    public void getOrderList(String page) {
        // The request carries the stored app token (empty if unset), the page, a fixed page size
        // of 10, and the current suType. The map is passed through encryptionParameter before the
        // presenter sends it. The result comes back through the listener set in initHttpend.
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
        map.put("page", page);
        map.put("pageSize", "10");
        map.put("suType", suType);
        Map<String, String> map2 = ParameterProcessing.encryptionParameter(map);
        mPresenter.getCardOrder(map2);
    }
}
