/*
 * Shows a full-screen popup anchored to the bottom of a parent view, offering three choices.
 * tv_continuesub and tv_cancel both just dismiss. tv_checkorder starts ScoreActivity from the
 * app's current activity with the extra "fwxpay" set to "2". A ScoreAddressBean can be stored, but
 * none of its contents are displayed. showPopupWindow shows the popup or, if it is already
 * showing, dismisses it.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreAddressBean;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;

public class ScoresubPopupwindow extends PopupWindow {

    private final View conentView;
    private TextView tv_continuesub;
    private TextView tv_checkorder;
    private TextView tv_cancel;
    ScoreAddressBean scoreAddressBean;

    public ScoreAddressBean getScoreAddressBean() {
        return scoreAddressBean;
    }

    /**
     * Only stores the bean. The chained getData() call still requires the bean and its first data
     * level to be non-null, or it throws.
     */
    public void setScoreAddressBean(ScoreAddressBean scoreAddressBean) {
        this.scoreAddressBean = scoreAddressBean;
        scoreAddressBean.getData().getData();
    }

    public ScoresubPopupwindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_scoresumbit, null);

        // 继续提交按钮
        tv_continuesub = (TextView) conentView.findViewById(R.id.tv_continuesub);
        // 继续提交按钮的点击事件
        tv_continuesub.setOnClickListener(new View.OnClickListener() {
            // Same effect as the cancel button: the popup is dismissed and nothing else happens.
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        // 前往订单按钮
        tv_checkorder = (TextView) conentView.findViewById(R.id.tv_checkorder);
        // 设置按钮点击事件
        tv_checkorder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The intent is built with App.context but started from the current activity. The
                // popup is not dismissed here, so it stays open behind the new screen.
                Intent intent = new Intent(App.context, ScoreActivity.class);
                intent.putExtra("fwxpay", "2");
                App.getInstance().getCurrentActivity().startActivity(intent);
            }
        });

        // 取消按钮
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        // 取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });

        // 设置弹出框的View
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /***
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // The popup is anchored to the bottom of the parent with no offset; a second call
            // while showing hides it.
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * Has the same two-method shape as PasswordPopupwindow's listener.
     */
    public interface OnPasswordInputListener {
        public void onItemClick(String password);
        public void onItemClick2(String password);

    }
}
