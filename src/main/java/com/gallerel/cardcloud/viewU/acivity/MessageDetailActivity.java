/*
 * Shows one message from the "title", "time" and "content" intent extras, formatting the time
 * through TimeUtils. It extends AppCompatActivity directly, so it has no presenter or injection,
 * and the back row simply finishes it.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.TimeUtils;

/**
 * 消息详情: extras title, time and content from MessageActivity.
 */
public class MessageDetailActivity extends AppCompatActivity {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.tv_messagedetail_title)
    TextView tvTitle;
    @BindView(R.id.tv_messagedetail_time)
    TextView tvTime;
    @BindView(R.id.tv_messagedetail_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagedetail);
        ButterKnife.bind(this);
        rl_left.setVisibility(View.VISIBLE);
        tv_title_mid.setText("消息详情");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The "time" extra must be a numeric string. If it is missing or not numeric, parseLong
        // throws and the screen fails to open.
        tvTime.setText(TimeUtils.getTime(Long.parseLong(getIntent().getStringExtra("time"))));
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick(R.id.rl_left)
    public void onClick(View view) {
        finish();
    }
}
