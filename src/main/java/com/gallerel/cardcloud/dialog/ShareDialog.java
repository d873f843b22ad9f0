/*
 * Shows a full-width bottom sheet with two share targets and a cancel button, and passes each tap
 * to the listener given at construction. The share targets report WX or WXCIRCLE and leave the
 * sheet open, so the listener decides when to dismiss. Cancel reports CANCEL and then dismisses.
 * The back key cannot close the sheet.
 */
package com.gallerel.cardcloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gallerel.cardcloud.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private LinearLayout mLlWx;
    private LinearLayout mLlWxCircle;
    private Button mBtnCancel;
    OnShareDialogClickListener mListener;
    /**
     * An Activity is required because its getWindowManager() supplies the display whose width
     * sizes the sheet.
     */
    public ShareDialog(@NonNull Activity context, OnShareDialogClickListener listener) {
        super(context,R.style.dialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Uses the default display's full width in pixels, so the sheet spans the screen edge to
        // edge.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        setCancelable(false);

        mLlWx = (LinearLayout) findViewById(R.id.share_ll_wx);
        mLlWxCircle = (LinearLayout) findViewById(R.id.share_ll_wxcircle);
        mBtnCancel = (Button) findViewById(R.id.share_btn_cancel);

        mBtnCancel.setOnClickListener(this);
        mLlWx.setOnClickListener(this);
        mLlWxCircle.setOnClickListener(this);

        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.share_ll_wx:
                    mListener.onClick(this, Type.WX);
                     break;

                case R.id.share_ll_wxcircle:
                    mListener.onClick(this, Type.WXCIRCLE);
                    break;

                case R.id.share_btn_cancel:
                    // The listener is told about the cancel before dismiss() runs.
                    mListener.onClick(this, Type.CANCEL);
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    public interface OnShareDialogClickListener {
        void onClick(ShareDialog dialog, Type type);
    }

    public enum Type {
        WX,
        WXCIRCLE,
        CANCEL,
    }
}
