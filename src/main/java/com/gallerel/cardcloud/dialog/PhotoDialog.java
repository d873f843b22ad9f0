/*
 * Shows a bottom-anchored sheet for choosing camera or album as an image source. Choosing either
 * reports CAMERA or ALBUM to the listener, if one is set, and then dismisses. Cancel and a touch
 * outside just close the sheet.
 */
package com.gallerel.cardcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gallerel.cardcloud.R;

public class PhotoDialog extends Dialog implements View.OnClickListener {
    private OnPhotoClickListener mOnPhotoClickListener;

    public PhotoDialog(Context context) {
        super(context, R.style.dialog);

        Window window = getWindow();
        // Bottom gravity anchors the window to the lower edge of the screen, and the animation
        // style is applied when the window opens and closes.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.dialog_photo);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The margin is 30 raw pixels, not dp, so it looks narrower on denser screens.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - 30;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_photo_camera).setOnClickListener(this);
        findViewById(R.id.tv_phone_album).setOnClickListener(this);
        findViewById(R.id.dialog_photo_btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_album:
                // The listener runs before dismiss(), so it is called while the dialog is still
                // showing.
                if (mOnPhotoClickListener != null) {
                    mOnPhotoClickListener.onClick(Type.ALBUM);
                }
                dismiss();
                break;
            case R.id.tv_photo_camera:
                if (mOnPhotoClickListener != null) {
                    mOnPhotoClickListener.onClick(Type.CAMERA);
                }
                dismiss();
                break;

            case R.id.dialog_photo_btn_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Can be set before or after show(); until it is set, the camera and album choices only close
     * the sheet.
     */
    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        mOnPhotoClickListener = listener;
    }

    public interface OnPhotoClickListener {
        void onClick(Type type);
    }

    public enum Type {
        CAMERA,
        ALBUM,
    }
}
