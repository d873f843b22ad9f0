/*
 * Shows a large square QR code. onCreate builds the encoded text from Constants.SHARE_POSTER,
 * "userid=" and the intent's userid extra, then renders it at nearly the screen's width.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.BigQRCodePresenter;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.QRCodeUtil;

/**
 * 我的二维码: the invitation QR of the poster pages (extra "userid"), screen-wide.
 */
public class BigQRCodeActivity extends BaseActivity<BigQRCodePresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.bigqr_iv_qr)
    ImageView mIvQr;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigqrcode);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("我的二维码");
        // The side is the screen width minus 64dp, converted to pixels, so the bitmap is made at
        // the size it is shown.
        int size = DisplayUtil.getWidth(this) - DisplayUtil.dip2px(this, 64);
        // A missing userid extra is concatenated as the text "null".
        mIvQr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(
                Constants.SHARE_POSTER + "userid=" + getIntent().getStringExtra("userid"), size, size));
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked(View view) {
        // Back is the only click bound here, so no id check is needed.
        finish();
    }
}
