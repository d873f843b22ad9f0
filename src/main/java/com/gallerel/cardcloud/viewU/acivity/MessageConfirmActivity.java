/*
 * Collects the user's real name and ID number and sends them through the presenter's link call.
 * Tapping next trims both inputs and checks that they are not empty before making the request. The
 * reply decides the outcome: status "200" with code "000" opens WithDrawInfoActivity and closes
 * this screen. Code "101" shows ToolUtis' showLogtimepassDialog, and any other reply shows the
 * server's message.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.MessageConfirmPresenter;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

/**
 * 忘记支付密码, first step: the certified name and ID number, then WithDrawInfoActivity.
 */
public class MessageConfirmActivity extends BaseActivity<MessageConfirmPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.messageconfirm_et_name)
    EditText mEtName;
    @BindView(R.id.messageconfirm_et_idno)
    EditText mEtIdNo;
    @BindView(R.id.messageconfirm_btn_next)
    Button mBtnNext;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messageconfirm);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("身份验证");
        mPresenter.setListener(new MessageConfirmPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                // Also called with the error text of a failed request, which parses to nothing.
                LogUtils.e("defaultAgentInformation", json);
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                // With no envelope or no status there is nothing to show, so the reply is dropped
                // without a toast.
                if (bean == null || bean.getStatus() == null) {
                    return;
                }
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    // Finishing here means going back from the next screen skips this one.
                    startActivity(new Intent(MessageConfirmActivity.this, WithDrawInfoActivity.class));
                    finish();
                } else if ("101".equals(bean.getCode())) {
                    ToolUtis.showLogtimepassDialog(mContext);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.messageconfirm_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.messageconfirm_btn_next:
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String name = mEtName.getText().toString().trim();
                String idNo = mEtIdNo.getText().toString().trim();
                // The name is checked before the ID number, so only one hint shows at a time.
                if (EmptyUtil.isEmpty(name)) {
                    ToastUtil.showToast("请输入真实姓名");
                } else if (EmptyUtil.isEmpty(idNo)) {
                    ToastUtil.showToast("请输入身份证号");
                } else {
                    // Only emptiness is checked here; the ID number's format is not.
                    mPresenter.link(name, idNo);
                }
                break;
        }
    }
}
