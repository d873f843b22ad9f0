/*
 * Shows a full-screen password popup anchored to the bottom of a parent view, and requests the
 * soft keyboard about half a second after it is built. When the password field reports finished
 * input, the loading view is made visible and the text goes to the listener's onItemClick. Tapping
 * tv_forgetpw calls onItemClick2 with an empty string. Both handlers call the listener directly,
 * so setPasswordInputListener must be called before either can fire. showPopupWindow shows the
 * popup or, if it is already showing, dismisses it.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.R;

import java.util.Timer;
import java.util.TimerTask;

import lsp.com.lib.PasswordInputEdt;

public class PasswordPopupwindow extends PopupWindow {

    private final PasswordInputEdt passworded;
    private final View conentView;
    private OnPasswordInputListener passwordInputListener;
    /**
     * Found in the layout by the constructor, but the setter can replace it. The input-over
     * handler makes visible whichever view is held when input finishes.
     */
    private MyRelayout loadingview;

    public MyRelayout getLoadingview() {
        return loadingview;
    }

    public void setLoadingview(MyRelayout loadingview) {
        this.loadingview = loadingview;
    }

    public void setPasswordInputListener(OnPasswordInputListener passwordInputListener) {
        this.passwordInputListener = passwordInputListener;
    }

    public PasswordPopupwindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_password, null);
        loadingview = (MyRelayout) conentView.findViewById(R.id.loadingview);

        // 取消按钮
        TextView tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        // 取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });
        passworded = (PasswordInputEdt) conentView.findViewById(R.id.passworded );
        passworded.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String text) {
                // The loading view is made visible before the listener runs, so it is already
                // showing while the password is handled.
                loadingview.setVisibility(View.VISIBLE);
                passwordInputListener.onItemClick(text);
            }
        });
        TextView tv_forgetpw = (TextView) conentView.findViewById(R.id.tv_forgetpw);
        tv_forgetpw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The empty string carries no password; it only fills the shared parameter type.
                passwordInputListener.onItemClick2("");
            }
        });
        // 设置弹出框的View
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // Width and height come from the full display size, so the popup covers the whole screen
        // rather than wrapping its content.
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable is needed for the popup to take keyboard input into the password field.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置软键盘出
        initsoftput();

    }

    private void initsoftput() {
        // Timer runs the task on its own background thread after 498 ms, so the keyboard request
        // comes after the constructor has returned rather than during it.
        Timer timer = new Timer();
        //设置timerTask
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) passworded.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(passworded, 0);
            }
        };
        //设置执行时间
        timer.schedule(task, 498);
    }

    /***
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A second call while showing dismisses the popup, so the method works as a toggle.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * onItemClick receives the completed password; onItemClick2 is fired by tv_forgetpw with "".
     */
    public interface OnPasswordInputListener {
        public void onItemClick(String password);
        public void onItemClick2(String password);

    }
}
