/*
 * Full-screen image viewer that loads the URL from the "picurl" extra with Glide into a zoomable
 * PhotoView, titled as image details, with the back area closing the activity.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.LogUtils;

//图片大图
public class ShowScoreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showscore);
        // The extra is used unchecked for both logging and loading.
        String url = getIntent().getStringExtra("picurl");
        LogUtils.e("showscore", url);
        TextView textView = (TextView) findViewById(R.id.tv_title_mid);
        textView.setText("图片详情");
        // Tapping the title bar's back area finishes the activity without setting a result.
        RelativeLayout rlleft = (RelativeLayout) findViewById(R.id.rl_left);
        rlleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's view must be a PhotoView for this cast and the zoom calls below.
        PhotoView img = (PhotoView) findViewById(R.id.iv_showscorepic);
        // Glide loads asynchronously, so the setup calls below run before the image is shown.
        Glide.with(this).load(url).into(img);
        // 启用图片缩放功能
        img.enable();
        // 获取图片信息
        Info info = img.getInfo();
        // 从哪里开始
        img.animaFrom(info);
        // 动画变换到哪里去
        img.animaTo(info, new Runnable() {
            // 动画结束之后回调的接口
            @Override
            public void run() {
            }
        });
        // 设置动画的时长
        img.setAnimaDuring(1);
        // 获取动画的时长
        img.getAnimaDuring();
        // 设置最大的缩放倍数
        img.setMaxScale(3.0f);
        // 获取最大的缩放倍数
        img.getMaxScale();
    }
}
