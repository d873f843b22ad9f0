/*
 * Shows a modal reward-details dialog whose content is built in the constructor from a name, a
 * "$"-separated title string and commission amounts. It reuses the three-row content layout, sets
 * a fixed title and puts the name on the content line. It then formats the commission into the
 * first row and splits the title string into the second and third rows. The left button's click
 * listener is this dialog, and onClick dismisses it; initother() can later overwrite all these
 * texts and store a listener.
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

public class HomeDialog extends Dialog implements View.OnClickListener {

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


    /**
     * commission must be non-null, because contains() is called on it in every branch except the
     * last.
     */
    public HomeDialog(@NonNull Context context, String bankname, String bankTitle, String commission, String mulCommission) {
        super(context, R.style.dialog);

        // The title feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_custom_content);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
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
        mBtnLeft = (Button) findViewById(R.id.dialog_custom_btn_left);
        mVLine = findViewById(R.id.dialog_custom_v_line);

        mTvTitle.setText("奖励说明");
        // Concatenation shows "null" for a null bankname instead of throwing.
        mTvContent.setText(""+bankname);

        // Concatenation turns a null mulCommission into "null", which falls to the last branch and
        // shows commission+"+null".
        String mulCommissionText=""+mulCommission;

        // An empty or "0" extra amount shows commission alone. A percentage gets the "借款额 x "
        // prefix, e.g. "2%" → "借款额 x 2%"; otherwise "元" is appended, e.g. "50" → "50元".
        if (mulCommissionText.equals(""))
        {
            // This formatting is repeated in the "0" branch below, so a change to one must be made
            // to both.
            if (commission.contains("%"))
            {
                mTvContent1.setText("借款额 x "+commission);
            }else
            {
                mTvContent1.setText(commission+"元");
            }

        }else if (mulCommissionText.equals("0"))
        {
            if (commission.contains("%"))
            {
                mTvContent1.setText("借款额 x "+commission);
            }else
            {
                mTvContent1.setText(commission+"元");
            }

        } else
        {
            // A non-zero extra amount is joined with "+" and no unit, e.g. commission "2%" and
            // extra "50" give "2%+50".
            mTvContent1.setText(commission+"+"+mulCommission);
        }
        // bankTitle is "$"-separated: the settlement, an unused middle part, then the condition.
        // It must not be null, or contains() throws.
        if (bankTitle.contains("$"))
        {
            // split takes a regex, so "$" is escaped; e.g. "A$B$C" gives [A, B, C], putting "A" in
            // the second row and "C" in the third.
            String[] contents=bankTitle.split("\\$");

            // With fewer than three parts, rows two and three keep the text from the layout.
            if (contents.length>2)
            {

                String settlement=contents[0];
                mTvContent2.setText(""+settlement);
                String condition=contents[2];
                mTvContent3.setText(""+condition);
            }

        }

        // Only the left button gets a click listener, and onClick dismisses on its id.
        mBtnLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_custom_btn_left:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Replaces every text set in the constructor and stores the listener; only cancel is shown as
     * a button label.
     */
    public HomeDialog initother(CharSequence title, CharSequence content, CharSequence title1, CharSequence content1, CharSequence title2, CharSequence content2, CharSequence title3, CharSequence content3, CharSequence cancel, CharSequence sure, OnCustomDialogClickListener listener) {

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
     * The callback is typed on VersionDialog and its Type, not on HomeDialog.
     */
    public interface OnCustomDialogClickListener {
        void onClick(VersionDialog dialog, VersionDialog.Type type);
    }
}
