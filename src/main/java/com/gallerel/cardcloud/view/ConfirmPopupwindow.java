/*
 * Builds a full-screen, focusable popup that shows a prize result from a title, a description, an
 * image URL, a value, a result type and a button code. type picks the quantity text and whether
 * the image loads from the URL, from a bundled image, or is hidden. butdesc picks the button
 * label. A tap on the button is only forwarded to the listener set through
 * setPasswordInputListener; the popup never dismisses itself.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallerel.cardcloud.R;

public class ConfirmPopupwindow extends PopupWindow {
	private final View conentView;
	private final TextView passworded;
	private OnPasswordInputListener passwordInputListener;

	public void setPasswordInputListener(OnPasswordInputListener passwordInputListener) {
		this.passwordInputListener = passwordInputListener;
	}

	public ConfirmPopupwindow(final Activity context, String title, String desc, String Imageurl, String butdesc, String value,
			String type) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.popupwindow_confirm, null);
		TextView tv_prize_title = (TextView) conentView.findViewById(R.id.tv_prize_title);
		ImageView iv_prize = (ImageView) conentView.findViewById(R.id.iv_prize);
		TextView tv_prize_desc = (TextView) conentView.findViewById(R.id.tv_prize_desc);
		TextView tv_prizenum = (TextView) conentView.findViewById(R.id.tv_prizenum);

		// type must be non-null, because a String switch throws on null. For example, "B" with
		// value "3" shows "X 3" and loads Imageurl, while "C" with value "5" shows "5元" and hides
		// the image. Unknown codes display like "D" and "Z".
		switch (type) {
			case "A":// 实物
				tv_prizenum.setText("X 1");
				iv_prize.setVisibility(View.VISIBLE);
				Glide.with(context).load(Imageurl).into(iv_prize);
				break;
			case "B":
				tv_prizenum.setText("X " + value);
				iv_prize.setVisibility(View.VISIBLE);
				Glide.with(context).load(Imageurl).into(iv_prize);
				break;
			case "C":// 金额
				tv_prizenum.setText(value + "元");
				iv_prize.setVisibility(View.GONE);
				break;
			case "D":// 谢谢
				tv_prizenum.setText("");
				iv_prize.setVisibility(View.VISIBLE);
				Glide.with(context).load(R.mipmap.bean_dog).into(iv_prize);
				break;
			case "Z":// 没有次数
				tv_prizenum.setText("");
				iv_prize.setVisibility(View.VISIBLE);
				Glide.with(context).load(R.mipmap.bean_dog).into(iv_prize);
				break;
			default:// 谢谢
				tv_prizenum.setText("");
				iv_prize.setVisibility(View.VISIBLE);
				Glide.with(context).load(R.mipmap.bean_dog).into(iv_prize);
				break;
		}
		// Concatenation turns a null title or desc into the text "null" instead of throwing.
		tv_prize_title.setText("" + title);
		tv_prize_desc.setText("" + desc);
		passworded = (TextView) conentView.findViewById(R.id.passworded);
		// butdesc must be non-null. "A" gets the address label; "B", "D" and the empty string get
		// the retry label; anything else gets the acknowledge label.
		if (butdesc.equals("D")) {
			passworded.setText("再试一次");
		} else if (butdesc.equals("A")) {
			passworded.setText("去填写地址");
		} else if (butdesc.equals("B")) {
			passworded.setText("再试一次");
		} else if (butdesc.equals("")) {
			passworded.setText("再试一次");
		} else {
			passworded.setText("知道了");
		}
		passworded.setOnClickListener(new View.OnClickListener() {
			// 触发按钮确定事件
			@Override
			public void onClick(View view) {
				// Taps before a listener is set are ignored.
				if (passwordInputListener != null) {
					passwordInputListener.onItemClick();
				}
			}
		});
		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		setContentView(conentView);
		// Sized to the whole display, so the content layout covers the screen.
		setWidth(w);
		setHeight(h);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
	}

	public void showPopupWindow(View parent) {

		// Acts as a toggle: a call while the popup is showing dismisses it.
		if (!this.isShowing()) {
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		} else {
			this.dismiss();
		}
	}

	public interface OnPasswordInputListener {

		public void onItemClick();
	}

}
