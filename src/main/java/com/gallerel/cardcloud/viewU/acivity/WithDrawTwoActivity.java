/*
 * Second step of the withdrawal flow: shows the stored balance and bank card, lets the user type
 * an amount with at most one decimal place, and submits it through the presenter after a password
 * popup. init wires the presenter's three callbacks, and the amount field's watcher and filter
 * keep the next button enabled only for a non-empty amount that does not exceed the balance.
 * Clicking next calls tixian, which opens PasswordPopupwindow; a password entry calls
 * mPresenter.link once per tixianlock token, and PListener either moves on to
 * WithDrawThreeActivity with the JSON result or reopens the lock and shows the server message.
 * Constants.TrimMoney carries the chosen amount as shared static state.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.WithDrawTwoPresenter;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.view.MyRelayout;
import com.gallerel.cardcloud.view.PasswordPopupwindow;

import org.json.JSONObject;

public class WithDrawTwoActivity extends BaseActivity<WithDrawTwoPresenter> {
    private static final int DECIMAL_DIGITS = 1;
    @BindView(R.id.withdraw_two_next)
    Button withdrawTwoNext;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.loadingview)
    MyRelayout loadingview;
    @BindView(R.id.pubheader_text)
    TextView pubheaderText;
    @BindView(R.id.rl_updownorder)
    RelativeLayout rlUpdownorder;

    @BindView(R.id.tv_moneybalance)
    TextView tvMoneybalance;
    @BindView(R.id.tv_accesscardno)
    TextView tvAccesscardno;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.withdraw_rl_deal)
    RelativeLayout mRlDeal;
    @BindView(R.id.withdraw_tv_tishi)
    TextView mTvTishi;
    /**
     * Created in tixian; PListener and PListener3 dereference it, which works because link is only
     * reached from this popup's listener.
     */
    private PasswordPopupwindow pop;
    private int beforeDot;
    private int afterDot;
    /**
     * Stored balance string, read once in init and compared as a float against the typed amount;
     * it is not re-read afterwards.
     */
    String balance;
    @BindView(R.id.withdraw_rl_showbalance)
    RelativeLayout mRlShowBalance;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Agreement page address, passed in by the caller as the "url" extra and forwarded to
     * WebActivity.
     */
    private String url;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawtwo);
        // Binding must come before init, which touches the bound views at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        url = getIntent().getStringExtra("url");
        pubheaderText.setText("余额提现");
        tvDetail.setText(Html.fromHtml("<tr>\n" +
                "\n" +
                "        <td>1.税费代扣8%</td><br/>\n" +
                "        <td>2.单笔限额:最低10元</td><br/>\n" +
                "        <td>3.到账时间:2个工作日内</td><br/>\n" +
                "\n" +
                "    </tr>"));

        // The order-list entry is hidden, and the next button stays disabled until the watcher
        // sees text.
        rlUpdownorder.setVisibility(View.GONE);
        withdrawTwoNext.setEnabled(false);
        EditTextSet();
        // The balance defaults to "0" when nothing is stored, so any positive amount, e.g. "5",
        // then exceeds it and keeps next disabled.
        balance = SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0");
        tvMoneybalance.setText("可提现" + SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0"));
        tvAccesscardno.setText(SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置"));

        mPresenter.setListener(new WithDrawTwoPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                loadingview.setVisibility(View.GONE);
                pop.getLoadingview().setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setClass(App.context, WithDrawThreeActivity.class);
                intent.putExtra("result", json);

                // Success is found by a plain substring match on the raw JSON, so the reply must
                // contain exactly "code":"000" with no spaces.
                if (json.contains("\"code\":\"000\"")) {
                    startActivity(intent);
                    finish();
                } else {
                    // Reopening the lock lets the user retry from the same popup; on success the
                    // activity finishes, so the lock is left at zero.
                    tixianlock = 1;
                    try {
                        // If the reply cannot be parsed or has no message field, the exception is
                        // swallowed and no toast is shown.
                        JSONObject obj = new JSONObject(json);
                        String message = obj.getString("message");
                        ToastUtil.showToast(message);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void PListener2(String json) {
                // Hides only the page spinner; the popup spinner and the lock are left as they
                // are.
                loadingview.setVisibility(View.GONE);
            }

            @Override
            public void PListener3(String json) {
                loadingview.setVisibility(View.GONE);
                pop.getLoadingview().setVisibility(View.GONE);
                // Same cleanup as a failed result, without the message toast.
                tixianlock = 1;
            }
        });
    }


    /**
     * Routes every bound click by view id; tv_takeallmoney also reaches the empty no-argument
     * overload below.
     */
    @OnClick({R.id.withdraw_two_next, R.id.tv_takeallmoney, R.id.tv_daohejiaxieyi, R.id.rl_pubheader_back, R.id.rl_updownorder, R.id.ll_changecardno})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_changecardno:
                startActivity(new Intent(WithDrawTwoActivity.this, ChangeBankCardActivity.class));
                break;
            case R.id.tv_takeallmoney://提取全部金额
                // Fills the field with the stored balance; setText fires the watcher, so the
                // button state and the over-balance check update just as if the user had typed it.
                Constants.TrimMoney = SharedPreferenceUtil.getSharedStringData(App.context, "balance");
                etBalance.setText(Constants.TrimMoney);
                break;
            case R.id.tv_daohejiaxieyi:
                startActivity(new Intent(WithDrawTwoActivity.this, WebActivity.class).putExtra("url", url)
                        .putExtra("title", "《云账户》费用结算服务协议"));
                break;
            case R.id.withdraw_two_next:
                // The trimmed text is both submitted and kept in the shared static TrimMoney; an
                // empty string is rejected in tixian.
                String amount = etBalance.getText().toString().trim();
                Constants.TrimMoney = etBalance.getText().toString().trim();
                tixian(amount);
                break;
            case R.id.rl_pubheader_back:
                finish();
                break;
            case R.id.rl_updownorder:
                startActivity(new Intent(WithDrawTwoActivity.this, WithDrawListActivity.class));
                break;
        }
    }

    private void EditTextSet() {
        etBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // judge may edit s, and editing an Editable inside afterTextChanged calls this
                // watcher again with the corrected text, so the checks below then see e.g. "0.5"
                // rather than ".5".
                judge(s);
                if (s.length() == 0) {
                    etBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    withdrawTwoNext.setBackgroundResource(R.drawable.viewconer_gray);
                    withdrawTwoNext.setEnabled(false);
                } else {
                    etBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                    withdrawTwoNext.setBackgroundResource(R.drawable.bg_shap_yeji);
                    withdrawTwoNext.setEnabled(true);
                }
                // The balance check overrides the state set by length: with balance "100", typing
                // "150" hides the fee row, shows the hint and disables next, while "80" restores
                // the rows and enables it.
                if (!EmptyUtil.isEmpty(etBalance.getText().toString().trim())) {
                    if (Float.valueOf(balance) < Float.valueOf(etBalance.getText().toString().trim())) {
                        mRlDeal.setVisibility(View.GONE);
                        mTvTishi.setVisibility(View.VISIBLE);
                        mRlShowBalance.setVisibility(View.GONE);
                        withdrawTwoNext.setBackgroundResource(R.drawable.viewconer_gray);
                        withdrawTwoNext.setEnabled(false);
                    } else {
                        mRlDeal.setVisibility(View.VISIBLE);
                        mTvTishi.setVisibility(View.GONE);
                        mRlShowBalance.setVisibility(View.VISIBLE);
                        withdrawTwoNext.setBackgroundResource(R.drawable.bg_shap_yeji);
                        withdrawTwoNext.setEnabled(true);
                    }
                }
            }
        });

        // Returning "" drops the inserted characters and null keeps them. For dest "12.3" the dot
        // is at index 2, and an insert at dend 4 gives 4 - 2 = 2, so it is refused; on "12." dend
        // 3 gives 1 and is accepted, allowing one digit after the point.
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 小数点后只允许输入一位
                String lastInputContent = dest.toString().trim();
                if (lastInputContent.contains(".")) {
                    int index = lastInputContent.indexOf(".");
                    if (dend - index >= 2) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so this becomes its only input
        // filter.
        etBalance.setFilters(new InputFilter[]{lengthfilter});
    }

    /**
     * Normalises leading zeros: ".5" becomes "0.5", "00" becomes "0" and "05" becomes "5", while
     * "0.5" is kept because its dot is at index 1.
     */
    private void judge(Editable s) {
        String temp = s.toString().trim();
        int posDot = temp.indexOf(".");//获取小数点的位置
        if (posDot == 0) {//如果在最前面输入小数点则在最前面添0
            s.insert(0, "0");
        } else if (temp.equals("00")) {
            s.delete(1, 2);//如果连续输入两个0，则删除一个0
        } else if (temp.startsWith("0") && temp.length() > 1 && (posDot == -1 || posDot > 1)) {
            s.delete(0, 1);//如果第一个字符是0且第二个字符不是点，则删除第一个零
        }
    }

    /**
     * Submission token: 1 allows one link call, and 0 blocks further password entries until
     * PListener on failure or PListener3 resets it.
     */
    int tixianlock = 1;

    public void tixian(final String amount) {

        // Empty input only shows a toast; no popup is created.
        if (amount.equals("")) {
            ToastUtil.showToast("提现金额不能为空");
            return;
        } else {
            // Each click builds a new popup and listener, and the callbacks use whichever popup
            // was created last.
            pop = new PasswordPopupwindow(WithDrawTwoActivity.this);
            pop.showPopupWindow(root);

            pop.setPasswordInputListener(new PasswordPopupwindow.OnPasswordInputListener() {
                @Override
                public void onItemClick(String password) {
                    // The spinner shows on every entry, even when the lock blocks a new request.
                    loadingview.setVisibility(View.VISIBLE);
                    if (tixianlock > 0) {
                        tixianlock--;
                        mPresenter.link(password, amount, SharedPreferenceUtil.getSharedStringData(App.context, "balance", "0"));
                    }
                }

                @Override
                public void onItemClick2(String jump) {
                    // The popup's second action opens MessageConfirmActivity without submitting
                    // anything.
                    startActivity(new Intent(WithDrawTwoActivity.this, MessageConfirmActivity.class));
                }
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads the stored bank code each time the screen becomes visible, e.g. after returning
        // from the card-change screen opened by ll_changecardno.
        tvAccesscardno.setText(SharedPreferenceUtil.getSharedStringData(App.context, "bankcode", "未设置"));
    }

    /**
     * Also bound to tv_takeallmoney; the view binder calls it right after onViewClicked(View), and
     * it does nothing.
     */
    @OnClick(R.id.tv_takeallmoney)
    public void onViewClicked() {
    }
}
