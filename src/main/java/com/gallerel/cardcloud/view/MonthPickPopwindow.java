/*
 * Shows a full-screen popup inflated from popupwindow_monthpickview, anchored to the bottom of a
 * parent view. The confirm and cancel buttons both just dismiss it, and showPopupWindow toggles
 * between showing and dismissing.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.R;

import java.util.ArrayList;
import java.util.List;

public class MonthPickPopwindow extends PopupWindow {

    private View conentView;
    private List<String> data=new ArrayList<String>();
    private List<String> datayear=new ArrayList<String>();
    TextView tv_showdata;
    private Context popContext;
    private String datachoice;

    public void setMonthListChoiceListener(OnCustomerMonthListChoiceListener monthListChoiceListener) {
        this.monthListChoiceListener = monthListChoiceListener;
    }

    private OnCustomerMonthListChoiceListener monthListChoiceListener;

    public MonthPickPopwindow(final Activity context) {
        popContext=context;
        // 加载弹出框的布局
        conentView = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_monthpickview, null);
        TextView monthpickconfirm = (TextView)conentView.findViewById(R.id.monthpickconfirm);//确认日期
        tv_showdata=(TextView)conentView.findViewById(R.id.tv_showdata);//显示确认日期
        monthpickconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView monthpickcancel = (TextView)conentView.findViewById(R.id.monthpickcancel);//取消
        monthpickcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Width and height come from the default display, so the content view fills the whole
        // screen rather than wrapping its layout.
        WindowManager win=context.getWindowManager();
        Display d = win.getDefaultDisplay();
        // 获取屏幕宽、高
        int h = d.getHeight();
        int w = d.getWidth();
        this.setContentView(conentView);
        // 设置弹出窗口的宽
        this.setWidth(w);
        // 设置弹出窗口的高
        this.setHeight(h);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable();
        dw.setColor(0x00249249);
        this.setBackgroundDrawable(dw);
    }

    public void showPopupWindow(View parent) {

        // Toggles: shows the popup flush with the bottom of parent's window, or dismisses it if it
        // is already visible.
        if (!this.isShowing()) {
            // 从底部显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Callback type taking the clicked view and a data string.
     */
    public interface OnCustomerMonthListChoiceListener{
        void onItemClick(View v, String data);
    }
}
