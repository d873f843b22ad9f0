/*
 * Shows the outcome of one withdrawal order: a status icon and title, the expected arrival time,
 * the amounts, the tax share and the card ending. onCreate takes the order id from an orderid
 * extra or, when that extra is missing, from the result JSON that WithDrawListActivity passes. It
 * then calls the presenter's link with that id. The reply reaches PListener, which fills the
 * views, and the failure help text prepared in onCreate is shown only for type "0".
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.WithDrawThreePresenter;
import com.gallerel.cardcloud.retrofit.bean.TiXianEndBean;
import com.gallerel.cardcloud.retrofit.bean.TixanOrderBean;
import com.gallerel.cardcloud.utils.GsonUtils;

/**
 * 提现结果页
 */
public class WithDrawThreeActivity extends BaseActivity<WithDrawThreePresenter> {

    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.iv_tixian)
    ImageView ivTixian;
    @BindView(R.id.tv_titletixian)
    TextView tvTitletixian;
    @BindView(R.id.tv_contnttixian)
    TextView tvContnttixian;
    @BindView(R.id.tv_tixiannum)
    TextView tvTixiannum;
    @BindView(R.id.tv_accessnotixian)
    TextView tvAccessnotixian;
    @BindView(R.id.tv_daozhangnum)
    TextView tvDaozhangnum;
    @BindView(R.id.tv_taxpercent)
    TextView tvTaxpercent;
    @BindView(R.id.tv_tixianfail)
    TextView tvTixianfail;



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawthree);
        ButterKnife.bind(this);
        // The help text is built once here, but its view is shown or hidden later in PListener.
        tvTixianfail.setText(Html.fromHtml(" <h4>处理办法</h4>\n" +
                "    <tr>\n" +
                "\n" +
                "        <td>1.请检查您的到账银行卡是否可用,更换新的银行卡</td><br/>\n" +
                "        <td>2.仍有疑问,联系客服</td><br/>\n" +
                "        <td></td><br/>"));
        //获取订单id
        String orderid=getIntent().getStringExtra("orderid")+"";
        if (!orderid.equals("")&&!orderid.equals("null")) {
            pubheaderText.setText("提现结果");
            //交易详情
            mPresenter.link(orderid);
        } else {
            init();
        }
        initPresenter();
    }

    private void initPresenter() {
        // Only PListener does any work. The other two callbacks leave the screen unchanged.
        mPresenter.setListener(new WithDrawThreePresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                // A plain text match on the code "000" decides whether the reply is parsed at all.
                // Any other reply is ignored without a message.
                if (json.contains("\"code\":\"000\"")) {
                    TixanOrderBean orderBean = GsonUtils.json2Bean(json, TixanOrderBean.class);
                    if (orderBean.getStatus().equals("200")) {
                        // Type "0" shows the failed icon and the help text, and "1" shows the
                        // waiting icon with the expected arrival time. Any other value shows the
                        // success icon.
                        switch (orderBean.getData().getData().getType()){
                            case "0":
                                ivTixian.setImageResource(R.mipmap.withdraw_failed);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType()+"");
                                tvContnttixian.setText("");
                                tvTixianfail.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                ivTixian.setImageResource(R.mipmap.withdraw_wait);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType()+"");
                                tvContnttixian.setText("预计"+orderBean.getData().getData().getDaotime()+"前到账");
                                tvTixianfail.setVisibility(View.GONE);
                                break;

                            default: ivTixian.setImageResource(R.mipmap.withdraw_success);
                                tvTitletixian.setText(orderBean.getData().getData().getMoneyType()+"");
                                tvContnttixian.setText("");
                                tvTixianfail.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // taxpay is a fraction held as text. For example, "0.1" gives 0.1*100 = 10.0,
                    // and the label shows 10.0%. These amount fields are filled even when the
                    // status is not "200".
                    tvTaxpercent.setText("到账金额(税费代扣"+ Double.parseDouble(orderBean.getData().getData().getTaxpay())*100+"%)");
                    tvDaozhangnum.setText(orderBean.getData().getData().getDaopay()+"元");
                    tvTixiannum.setText(orderBean.getData().getData().getPay()+"元");
                    tvAccessnotixian.setText(orderBean.getData().getData().getCardend()+"");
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

    /**
     * Used when no orderid extra exists. The order id is read from the result JSON that the list
     * screen passed in.
     */
    private void init() {
        pubheaderText.setText("提现结果");
        String result = getIntent().getStringExtra("result");
        TiXianEndBean endBean = GsonUtils.json2Bean(result, TiXianEndBean.class);
        mPresenter.link(endBean.getData().getData().getOrder_id());
    }


    @OnClick({R.id.rl_pubheader_back, R.id.login_register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back row and the bottom button both just close this screen.
            case R.id.login_register_btn:
            case R.id.rl_pubheader_back:
                finish();
                break;
        }
    }
}
