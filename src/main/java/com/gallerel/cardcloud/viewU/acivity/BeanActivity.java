/*
 * The daily check-in screen. onCreate binds the views, sets up the task list and registers a
 * presenter listener, then calls mPresenter.link() to load the page. PListener fills the message
 * and the task adapter from the reply. Tapping the reading row stores its bean count and calls
 * mPresenter.getArticle(). A success in PListener3 shows a BeanDialog with that count and calls
 * link() again to refresh. The other rows and the header buttons only open further screens.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.SignMissionVAdpater;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.dialog.BeanDialog;
import com.gallerel.cardcloud.prsenter.SignMissionActivityPresenter;
import com.gallerel.cardcloud.retrofit.bean.BeanMesBean;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

/**
 * 每日签到: opening the page signs in for the day (clockaction) and lists the bean tasks; 每日阅读
 * claims its beans (dailyreadaction). Leads to 金豆明细 and 金豆抽奖.
 */
public class BeanActivity extends BaseActivity<SignMissionActivityPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.bean_iv_punch)
    ImageView mIvPunch;
    @BindView(R.id.bean_tv_message)
    TextView mTvMessage;
    @BindView(R.id.bean_recyclerview)
    RecyclerView mRecyclerView;

    SignMissionVAdpater adapter;
    /**
     * The bean count of the reading task. It is set when that row is tapped and shown later by the
     * dialog in PListener3; it stays empty until then.
     */
    String readBeans = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bean);
        // bind must follow setContentView so the views exist when the fields are assigned.
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("每日签到");
        mTvRight.setText("金豆明细");
        mTvRight.setVisibility(View.VISIBLE);
        GlideUtils.LoadIcon(mIvPunch);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignMissionVAdpater();
        adapter.setItemClickListener(new SignMissionVAdpater.OnMyClickListener() {
            @Override
            public void onItemClick(View view, int position, String type) {
                // Rows in task order: share an article, read, invite, card promotion.
                switch (position) {
                    case 0:
                        ToastUtil.showToast("去卡课堂分享一篇文章即可领取");
                        break;
                    case 1:
                        // The count is read from the tapped row before the request is sent, so it
                        // is ready when a success reply opens the dialog.
                        readBeans = adapter.getDatas().get(position).getGoldbean();
                        mPresenter.getArticle();
                        break;
                    case 2:
                        startActivity(new Intent(BeanActivity.this, InviteMembersActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(BeanActivity.this, AllBankActivity.class));
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The listener is registered before the link() call at the end of onCreate, so the first
        // reply has a handler.
        mPresenter.setListener(new SignMissionActivityPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                SendCodeBean result = GsonUtils.json2Bean(json, SendCodeBean.class);
                // A reply that does not parse is dropped without any message.
                if (result == null) {
                    return;
                }
                // Success needs both status "200" and code "000". Code "101" opens
                // ToolUtis.showLogtimepassDialog, and any other reply toasts the server message.
                if ("200".equals(result.getStatus()) && "000".equals(result.getCode())) {
                    mTvMessage.setText(result.getMessage());
                    // The same JSON is parsed a second time, as BeanMesBean, to reach the nested
                    // task list.
                    adapter.setDatas(GsonUtils.json2Bean(json, BeanMesBean.class).getData().getData());
                    adapter.notifyDataSetChanged();
                } else if ("101".equals(result.getCode())) {
                    ToolUtis.showLogtimepassDialog(mContext);
                } else {
                    ToastUtil.showToast(result.getMessage());
                }
            }

            // This callback and PListenerError are left empty, so those events change nothing on
            // screen.
            @Override
            public void PListener2(String information) {
            }

            @Override
            public void PListener3(String json) {
                SendCodeBean result = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (result == null) {
                    return;
                }
                if ("200".equals(result.getStatus()) && "000".equals(result.getCode())) {
                    BeanDialog dialog = new BeanDialog(mContext, readBeans);
                    // The dialog is its own click handler for its left button.
                    dialog.findViewById(R.id.dialog_custom_btn_left).setOnClickListener(dialog);
                    dialog.show();
                    // Loading again after a successful claim refreshes the message and the task
                    // list.
                    mPresenter.link();
                } else {
                    ToastUtil.showToast(result.getMessage());
                }
            }

            @Override
            public void PListenerError() {
            }
        });
        mPresenter.link();
    }

    @OnClick({R.id.rl_left, R.id.tv_title_right, R.id.bean_tv_prize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, VenosaDetailListActivity.class));
                break;
            case R.id.bean_tv_prize:
                startActivity(new Intent(this, NinePrizeActivity.class));
                break;
        }
    }
}
