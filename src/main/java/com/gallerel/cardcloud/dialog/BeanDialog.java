/*
 * Shows a modal, untitled reward dialog sized to the screen width minus 80dp, with a bean count
 * shown as " + N". The constructor inflates the layout, sizes the window, looks up the views and
 * writes the count. initother() can then fill the title, the content and three title/content rows,
 * set the button label and store a listener, returning the dialog so show() can be chained.
 * onClick dismisses the dialog when the left button's id arrives.
 */
package com.gallerel.cardcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.version.VersionDialog;

public class BeanDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvLine;
    private View mVLine;

    private Button mBtnLeft;
    private OnCustomDialogClickListener mListener;

    private TextView mTvTitle1;
    private TextView mTvTitle2;
    private TextView mTvTitle3;
    private TextView mTvContent1;
    private TextView mTvContent2;
    private TextView mTvContent3;

    private TextView mTvBeanNUm;


    /**
     * mbeannum is joined by string concatenation, so a null count shows as " + null" instead of
     * throwing.
     */
    public BeanDialog(@NonNull Context context, String mbeannum) {
        super(context, R.style.dialog);

        // Android requires the title feature to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a touch outside closes this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_bean);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width in pixels minus 80dp converted to pixels by
        // DisplayUtil.dip2px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 80);
        window.setAttributes(layoutParams);

        mTvTitle = (TextView) findViewById(R.id.dialog_custom_tv_title);
        mTvContent = (TextView) findViewById(R.id.dialog_custom_tv_content);
        mTvTitle1 = (TextView) findViewById(R.id.dialog_custom_tv_left_title1);
        mTvTitle2 = (TextView) findViewById(R.id.dialog_custom_tv_left_title2);
        mTvTitle3 = (TextView) findViewById(R.id.dialog_custom_tv_left_title3);
        mTvContent1 = (TextView) findViewById(R.id.dialog_custom_tv_right_content1);
        mTvContent2 = (TextView) findViewById(R.id.dialog_custom_tv_right_content2);
        mTvContent3 = (TextView) findViewById(R.id.dialog_custom_tv_left_content3);
        mTvBeanNUm = (TextView) findViewById(R.id.tv_goldnum);
        mBtnLeft = (Button) findViewById(R.id.dialog_custom_btn_left);
        mTvBeanNUm.setText(" + "+mbeannum);
    }

    @Override
    public void onClick(View v) {
        // Only the left button's id dismisses; other ids reaching this handler are ignored.
        switch (v.getId()) {
            case R.id.dialog_custom_btn_left:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Overwrites every text view found in the constructor except the bean count. Only cancel is
     * shown, since the dialog has a single button, and the listener is stored for later.
     */
    public BeanDialog initother(CharSequence title, CharSequence content, CharSequence title1, CharSequence content1, CharSequence title2, CharSequence content2, CharSequence title3, CharSequence content3, CharSequence cancel, CharSequence sure, OnCustomDialogClickListener listener) {

        mTvTitle.setText(title);
        mTvContent.setText(content);
        mTvTitle1.setText(title1);
        mTvContent1.setText(content1);
        mTvTitle2.setText(title2);
        mTvContent2.setText(content2);
        mTvTitle3.setText(title3);
        mTvContent3.setText(content3);

        mBtnLeft.setText(cancel);
        mListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The callback is typed on VersionDialog and its Type, not on BeanDialog.
     */
    public interface OnCustomDialogClickListener {
        void onClick(VersionDialog dialog, VersionDialog.Type type);
    }
}
