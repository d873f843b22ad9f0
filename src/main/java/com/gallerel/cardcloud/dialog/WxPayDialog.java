/*
 * Shows a modal payment confirmation with a fee amount and a score message. The constructor
 * inflates and sizes the dialog and wires the close icon and the pay button; init() then formats
 * the amount, builds the message and stores the listener. The pay button reports DONW to the
 * listener, and the close icon dismisses the dialog. Both actions happen only after a listener is
 * stored.
 */
package com.gallerel.cardcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.DisplayUtil;

public class WxPayDialog extends Dialog implements View.OnClickListener {
    TextView mTvShow;
    TextView mTvMoney;
    Button mBtnPay;
    Context mContext;

    private OnCustomDialogClickListener mListener;
    ImageView mIvCancle;

    public WxPayDialog(@NonNull Context context) {
        super(context, R.style.dialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_wxpay);
        mContext = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width in pixels minus 80dp converted to pixels by
        // DisplayUtil.dip2px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 80);
        window.setAttributes(layoutParams);

        mTvMoney = (TextView) findViewById(R.id.wxpay_tv_money);
        mTvShow = (TextView) findViewById(R.id.wxpay_tv_score);
        mBtnPay = (Button) findViewById(R.id.wxpay_btn_sure);
        mIvCancle = (ImageView) findViewById(R.id.wxpay_iv_cancel);

        mIvCancle.setOnClickListener(this);
        mBtnPay.setOnClickListener(this);
    }

    public WxPayDialog init(String money, String score, OnCustomDialogClickListener listener) {
        // The value is parsed as a double, floored to a multiple of 10, then divided by 100, e.g.
        // "1234" gives 123.4, then 123, then 1230, then 12.3. Text that is not a number makes
        // Double.valueOf throw.
        double mMoney = (Math.floor(Double.valueOf(money)/10))*10/100;
        // Concatenating a double prints its Java form, so "1000" shows as "10.0".
        mTvMoney.setText(""+mMoney);
        // Html.fromHtml renders the score inside a font tag, so it appears in the given highlight
        // color.
        mTvShow.setText(Html.fromHtml("服务费将在累计兑换<font color=\"#FF2742\">"+score+"</font>积分后退回"));

          mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.wxpay_iv_cancel:
                    dismiss();
                    break;

                case R.id.wxpay_btn_sure:
                    // Pay does not dismiss the dialog; the listener decides whether to close it.
                    mListener.onClick(this, Type.DONW);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
    public interface OnCustomDialogClickListener {
        void onClick(WxPayDialog dialog, Type type);
    }

    public enum Type {
        UP,
        DONW,
    }
}
