/*
 * Lets the user replace the stored bank card number. onCreate shows the number kept under
 * "bankcode", or "未设置" when there is none, and registers the presenter listener. The confirm
 * button sends the trimmed input through mPresenter.link. On a success reply the input is saved to
 * "bankcode" and the screen closes.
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
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.ChangeBankCardPresenter;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

/**
 * 更换银行卡: the new card is kept under "bankcode", which WithDrawTwoActivity shows on return.
 */
public class ChangeBankCardActivity extends BaseActivity<ChangeBankCardPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.changecard_tv_oldcard)
    TextView mTvOldCard;
    @BindView(R.id.changecard_et_cardno)
    EditText mEtCardNo;
    @BindView(R.id.changecard_btn_sure)
    Button mBtnSure;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changebankcard);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("更换银行卡");
        // SharedPreferenceUtil is read through App.context, the same store the success branch
        // writes to.
        mTvOldCard.setText("当前银行卡：" + SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置"));
        mPresenter.setListener(new ChangeBankCardPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                // Each raw reply is logged under the tag "updateCardNo" before parsing.
                LogUtils.e("updateCardNo", json);
                SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
                if (bean == null) {
                    return;
                }
                // Success needs status "200" and code "000". Code "101" opens
                // ToolUtis.showLogtimepassDialog, and any other reply toasts the message and
                // leaves the screen open.
                if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
                    // The field is read again when the reply arrives, so an edit made while the
                    // request runs is what gets saved, not the number sent.
                    SharedPreferenceUtil.setSharedStringData(App.context, "bankcode", mEtCardNo.getText().toString().trim());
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

    @OnClick({R.id.rl_left, R.id.changecard_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.changecard_btn_sure:
                String cardNo = mEtCardNo.getText().toString().trim();
                // Only emptiness is checked here; a non-empty trimmed string goes to the presenter
                // as typed.
                if (EmptyUtil.isEmpty(cardNo)) {
                    ToastUtil.showToast("请输入银行卡号");
                } else {
                    mPresenter.link(cardNo);
                }
                break;
        }
    }
}
