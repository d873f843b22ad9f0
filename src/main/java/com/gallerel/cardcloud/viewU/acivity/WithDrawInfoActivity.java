/*
 * Lets the user reset the pay password by sending a bank card number and a new password to
 * WithDrawInfoPresenter, after checking the input on the screen. onCreate binds the views, sets
 * the title and registers the presenter listener; the confirm click validates the input and calls
 * mPresenter.link; the server's JSON reply then comes back through PListener, which closes the
 * screen only on success.
 */
package com.gallerel.cardcloud.viewU.acivity;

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
import com.gallerel.cardcloud.prsenter.WithDrawInfoPresenter;
import com.gallerel.cardcloud.retrofit.bean.SetPayPWBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

/**
 * 重置支付密码: the certified bank card and a new six-digit pay password, twice.
 */
public class WithDrawInfoActivity extends BaseActivity<WithDrawInfoPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.withdrawinfo_et_bankcard)
    EditText mEtBankCard;
    @BindView(R.id.withdrawinfo_et_newpass)
    EditText mEtNewPass;
    @BindView(R.id.withdrawinfo_et_surepass)
    EditText mEtSurePass;
    @BindView(R.id.withdrawinfo_btn_sure)
    Button mBtnSure;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawinfo);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("重置支付密码");
        // The listener has to be in place before any link call, because the reply reaches this
        // screen only through it; a reply that GsonUtils cannot turn into a bean is dropped
        // without any message.
        mPresenter.setListener(new WithDrawInfoPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("updateMoneyPWD", json);
                SetPayPWBean bean = GsonUtils.json2Bean(json, SetPayPWBean.class);
                if (bean == null) {
                    return;
                }
                // Success needs both status "200" and code "000"; code "101" is passed to
                // ToolUtis.showLogtimepassDialog, and every other reply shows the server's message
                // and leaves the screen open.
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    ToastUtil.showToast(bean.getMessage());
                    finish();
                } else if ("101".equals(bean.getCode())) {
                    ToolUtis.showLogtimepassDialog(mContext);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.withdrawinfo_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.withdrawinfo_btn_sure:
                String bankCard = mEtBankCard.getText().toString().trim();
                String pass = mEtNewPass.getText().toString().trim();
                // The checks run in order and the first one that fails shows its toast and ends
                // the click; only when all pass is a request sent.
                if (EmptyUtil.isEmpty(bankCard)) {
                    ToastUtil.showToast("请输入银行卡号");
                } else if (pass.length() != 6) {
                    ToastUtil.showToast("请输入6位数字支付密码");
                } else if (!pass.equals(mEtSurePass.getText().toString().trim())) {
                    ToastUtil.showToast("两次输入的密码不一致");
                } else {
                    mPresenter.link(bankCard, pass);
                }
                break;
        }
    }
}
