/*
 * Shows an address read from a ScoreAddressBean in a full-screen popup anchored to the bottom of a
 * parent view, with three actions. tv_getnaddr dismisses and then notifies the
 * OnAddressInputListener. tv_copyaddr copies the shown address text to the clipboard and shows a
 * toast. tv_cancel only dismisses. The constructor inflates and wires the layout;
 * setScoreAddressBean fills the text afterwards, and until it is called, copying takes whatever
 * text the layout holds. The listener must be set before tv_getnaddr is tapped, since the handler
 * calls it directly.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.retrofit.bean.ScoreAddressBean;
import com.gallerel.cardcloud.utils.ToastUtil;

public class ScoreAddressPopupwindow extends PopupWindow {

    private final View conentView;
    private TextView tv_getnaddr;
    private TextView tv_copyaddr;
    private TextView tv_cancel;
    OnAddressInputListener addressListener;
    ScoreAddressBean scoreAddressBean;

    public OnAddressInputListener getAddressListener() {
        return addressListener;
    }

    public void setAddressListener(OnAddressInputListener addressListener) {
        this.addressListener = addressListener;
    }

    private TextView tv_scroeaddress;

    public ScoreAddressBean getScoreAddressBean() {
        return scoreAddressBean;
    }

    /**
     * Stores the bean and renders its nested data as an HTML list with consignee, zip code, phone
     * and address rows. The bean, getData() and the inner getData() must all be non-null or this
     * throws. Fields are joined with string concatenation, so a null field appears as the text
     * "null".
     */
    public void setScoreAddressBean(ScoreAddressBean scoreAddressBeane) {
        scoreAddressBean = scoreAddressBeane;
            ScoreAddressBean.DataBeanX.DataBean  databean = scoreAddressBeane.getData().getData();
            tv_scroeaddress.setText(Html.fromHtml("<ul  style=\"list-style-type: none;\">\n" +
                    "\t\t\t\t<li>收货人 :  "+databean.getConsignee()+"</li>\n" +
                    "\t\t\t\t<li>邮编 :  "+databean.getZipcode()+"</li>\n" +
                    "\t\t\t\t<li>联系电话 :  "+databean.getTel()+"  </li>\n"+
                    "\t\t\t\t<li>详细地址 :  "+databean.getAddress()+"  </li>\n"+
                    "\t\t\t\n"  +
            "\t\t\t</ul>"));
    }

    public ScoreAddressPopupwindow (Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_scoreaddress, null);
        //地址详情
        tv_scroeaddress = (TextView) conentView.findViewById(R.id.tv_scroeaddress);
        // 填写地址按钮
        tv_getnaddr = (TextView) conentView.findViewById(R.id.tv_getnaddr);
        // 设置按钮点击事件
        tv_getnaddr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing comes first, so the popup is already closing when the listener
                // reacts.
                dismiss();
                addressListener.onItemClick();
            }
        });
        // 复制地址按钮
        tv_copyaddr = (TextView) conentView.findViewById(R.id.tv_copyaddr);
        // 复制点击事件
        tv_copyaddr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The clipboard comes from the app's current activity, not the constructor's
                // context. The copied text is the rendered plain text of the address list,
                // trimmed.
                ClipboardManager cm = (ClipboardManager) App.getInstance().getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", tv_scroeaddress.getText().toString().trim());
                // This replaces whatever the primary clip held before.
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("已复制地址");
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
        // The size is taken from the full display, so the popup fills the screen; the
        // ColorDrawable(0) background below is fully transparent.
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
        // A second call while showing dismisses the popup, so the method works as a toggle.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }


    /**
     * A single no-argument callback, fired only after the popup has been dismissed.
     */
    public interface OnAddressInputListener {
        void onItemClick();
    }
}
