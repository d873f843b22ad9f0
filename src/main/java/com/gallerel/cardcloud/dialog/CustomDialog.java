/*
 * Builds a modal confirm-style dialog in one of three layouts. The one-argument constructor uses a
 * plain title/content layout and keeps the default ContentType TEXTVIEW; the two-argument one
 * picks an edit-text layout or a three-row content layout. The stored ContentType decides which
 * views exist, so init() fills only TEXTVIEW and EDITTEXT dialogs, initother() fills only
 * OTHERTEXT ones, and each leaves other kinds untouched. Both buttons report LEFT or RIGHT through
 * onClick to the listener those methods store, and the dialog never dismisses itself, leaving that
 * to the listener.
 */
package com.gallerel.cardcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.DisplayUtil;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvLine;
    private View mVLine;

    private Button mBtnLeft;
    private Button mBtnRight;
    private EditText mEtContent;
    private OnCustomDialogClickListener mListener;
    /**
     * Defaults to TEXTVIEW, which the one-argument constructor relies on because it never assigns
     * this field.
     */
    private ContentType mContentType = ContentType.TEXTVIEW;

    private TextView mTvTitle1;
    private TextView mTvTitle2;
    private TextView mTvTitle3;
    private TextView mTvContent1;
    private TextView mTvContent2;
    private TextView mTvContent3;

    /**
     * Only EDITTEXT and OTHERTEXT are handled here; for the plain title/content layout use the
     * one-argument constructor.
     */
    public CustomDialog(Context context, ContentType type) {
        super(context, R.style.dialog);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 80);
        window.setAttributes(layoutParams);

        // The back key cannot cancel the dialog, so it closes only when code calls dismiss(),
        // typically from the listener.
        setCancelable(false);

        switch (type) {
            case EDITTEXT:
                mContentType = ContentType.EDITTEXT;
                setContentView(R.layout.dialog_custom_edittext);

                // The edit-text layout has no content TextView, so mTvContent stays null and
                // getContentView returns mEtContent instead.
                mTvTitle = (TextView) findViewById(R.id.dialog_custom_tv_title);
                mEtContent = (EditText) findViewById(R.id.dialog_custom_et_content);
                mBtnLeft = (Button) findViewById(R.id.dialog_custom_btn_left);
                mBtnRight = (Button) findViewById(R.id.dialog_custom_btn_right);
                mVLine = findViewById(R.id.dialog_custom_v_line);

                mBtnLeft.setOnClickListener(this);
                mBtnRight.setOnClickListener(this);
                break;

            case OTHERTEXT:
                mContentType = ContentType.OTHERTEXT;
                setContentView(R.layout.dialog_custom_content);

                // The content layout adds three left-title/right-content rows below the title and
                // content, filled later by initother().
                mTvTitle = (TextView) findViewById(R.id.dialog_custom_tv_title);
                mTvContent = (TextView) findViewById(R.id.dialog_custom_tv_content);
                mTvTitle1 = (TextView) findViewById(R.id.dialog_custom_tv_left_title1);
                mTvTitle2 = (TextView) findViewById(R.id.dialog_custom_tv_left_title2);
                mTvTitle3 = (TextView) findViewById(R.id.dialog_custom_tv_left_title3);
                mTvContent1 = (TextView) findViewById(R.id.dialog_custom_tv_right_content1);
                mTvContent2 = (TextView) findViewById(R.id.dialog_custom_tv_right_content2);
                mTvContent3 = (TextView) findViewById(R.id.dialog_custom_tv_left_content3);
                mBtnLeft = (Button) findViewById(R.id.dialog_custom_btn_left);
                mBtnRight = (Button) findViewById(R.id.dialog_custom_btn_right);
                mVLine = findViewById(R.id.dialog_custom_v_line);
                mBtnLeft.setOnClickListener(this);
                mBtnRight.setOnClickListener(this);
                break;

        }
    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive before init() or initother() has stored a listener are dropped.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.dialog_custom_btn_left:
                    mListener.onClick(this, Type.LEFT);
                    break;
                case R.id.dialog_custom_btn_right:
                    mListener.onClick(this, Type.RIGHT);
                    break;

                default:
                    break;
            }
        }
    }

    public CustomDialog(Context context) {
        super(context, R.style.dialog);

        // Here the title feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 80);
        window.setAttributes(layoutParams);
        setCancelable(false);

        mTvTitle = (TextView) findViewById(R.id.dialog_custom_tv_title);
        mTvContent = (TextView) findViewById(R.id.dialog_custom_tv_content);
        // Only this constructor looks up mTvLine, so setDismissButton(TEXTVIEW) works only on
        // dialogs built this way.
        mTvLine = (TextView) findViewById(R.id.tv_cus_line);
        mVLine = findViewById(R.id.dialog_custom_v_line);
        mBtnLeft = (Button) findViewById(R.id.dialog_custom_btn_left);
        mBtnRight = (Button) findViewById(R.id.dialog_custom_btn_right);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
    }

    /**
     * For EDITTEXT the content becomes the input's hint, not its text. An OTHERTEXT dialog matches
     * no case, so no text or listener is set and it is returned unchanged.
     */
    public CustomDialog init(CharSequence title, CharSequence content, CharSequence cancel, CharSequence sure, OnCustomDialogClickListener listener) {
        switch (mContentType) {
            case TEXTVIEW:
                mTvTitle.setText(title);
                mTvContent.setText(content);
                mBtnLeft.setText(cancel);
                mBtnRight.setText(sure);
                mListener = listener;
                break;

            case EDITTEXT:
                mTvTitle.setText(title);
                mEtContent.setHint(content);
                mBtnLeft.setText(cancel);
                mBtnRight.setText(sure);
                mListener = listener;
                break;

            default:
                break;
        }
        return this;
    }

    /**
     * Acts only on OTHERTEXT dialogs; for the other types nothing is set, no listener is stored
     * and the dialog is returned as is.
     */
    public CustomDialog initother(CharSequence title, CharSequence content, CharSequence title1, CharSequence content1, CharSequence title2, CharSequence content2, CharSequence title3, CharSequence content3, CharSequence cancel, CharSequence sure, OnCustomDialogClickListener listener) {
        switch (mContentType) {
            case OTHERTEXT:
                mTvTitle.setText(title);
                mTvContent.setText(content);
                mTvTitle1.setText(title1);
                mTvContent1.setText(content1);
                mTvTitle2.setText(title2);
                mTvContent2.setText(content2);
                mTvTitle3.setText(title3);
                mTvContent3.setText(content3);

                mBtnLeft.setText(cancel);
                mBtnRight.setText(sure);
                mListener = listener;
                break;
            default:
                break;
        }
        return this;
    }



    public View getContentView() {
        // Returns the input field for EDITTEXT and the content TextView for the other two layouts.
        return mContentType == ContentType.EDITTEXT ? mEtContent : mTvContent;
    }

    public String getEtContent() {
        // Returns the typed text with surrounding whitespace trimmed, e.g. "  abc " gives "abc",
        // and null for layouts without an input.
        return mContentType == ContentType.EDITTEXT ? mEtContent.getText().toString().trim() : null;
    }

    /**
     * LEFT or RIGHT hides the divider and that button, leaving a single button. TEXTVIEW hides
     * mTvLine and the content text. NONE changes nothing.
     */
    public void setDismissButton(Type type) {
        switch (type) {
            case LEFT:
                mVLine.setVisibility(View.GONE);
                mBtnLeft.setVisibility(type == Type.LEFT ? View.GONE : View.VISIBLE);
                break;
            case RIGHT:
                mVLine.setVisibility(View.GONE);
                mBtnRight.setVisibility(type == Type.RIGHT ? View.GONE : View.VISIBLE);
                break;
            case TEXTVIEW:
                mTvLine.setVisibility(View.GONE);
                mTvContent.setVisibility(type == Type.TEXTVIEW ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }


    public interface OnCustomDialogClickListener {
        void onClick(CustomDialog dialog, Type type);
    }

    /**
     * Tells listeners which button was pressed, and tells setDismissButton what to hide.
     */
    public enum Type {
        LEFT,
        RIGHT,
        TEXTVIEW,
        NONE,
    }

    /**
     * Picks the layout in the two-argument constructor and gates init(), initother(),
     * getContentView() and getEtContent().
     */
    public enum ContentType {
        EDITTEXT,
        TEXTVIEW,
        OTHERTEXT,
    }
}
