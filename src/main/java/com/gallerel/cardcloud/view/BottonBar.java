/*
 * Builds a four-button bottom navigation bar from an inflated layout and keeps one button selected
 * at a time. A click reads the button's integer tag, clears the button recorded in lastButton,
 * marks the tapped button selected, passes its index to the registered OnItemChangedListener and
 * stores it as the new lastButton. Tags, lastButton and the callback all use the same index, which
 * is the button's position in itemList (0 to 3). A separate badge TextView is shown, hidden and
 * given a count through the red-dot methods.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.utils.TryScreenTool;

import java.util.ArrayList;
import java.util.List;

public class BottonBar extends LinearLayout implements View.OnClickListener {
	/**
	 * Index in itemList of the selected button; -1 means none yet, and both state methods treat -1
	 * as a no-op.
	 */
	public int lastButton = -1;// 记录上个点击的按钮
	private TextView mIvRed;
	private TryScreenTool TSTool;
	private static final int TAG_0 = 0;// 按钮1
	private static final int TAG_1 = 1;// 按钮2
	private static final int TAG_2 = 2;// 按钮3
	private static final int TAG_3 = 3;// 按钮4
	private static final int TAG_4 = 4;// 按钮5

	private List<View> itemList;// 底部栏Btn列表
	private Context mContext;
	private OnItemChangedListener onItemChangedListener;

	@Override
	public void onClick(View v) {
		int tag = (Integer) v.getTag();
		switch (tag) {
			case TAG_0:// 按钮1的点击时间处理
				// Clearing before selecting keeps a repeated tap selected: with lastButton 2 and
				// tag 0, button 2 is deselected, button 0 is selected, the listener receives 0 and
				// lastButton becomes 0. With lastButton 2 and tag 2, button 2 is deselected and
				// then selected again.
				setNormalState(lastButton);
				setSelectedState(tag);

				break;
			case TAG_1:// 按钮2的点击时间处理
				setNormalState(lastButton);
				setSelectedState(tag);
				break;
			case TAG_2:// 按钮3的点击时间处理
				setNormalState(lastButton);
				setSelectedState(tag);
				break;
			case TAG_3:// 按钮4的点击时间处理
				setNormalState(lastButton);
				setSelectedState(tag);
				break;
			case TAG_4:// 按钮5的点击时间处理
				setNormalState(lastButton);
				setSelectedState(tag);
				break;

			default:
				break;
		}
	}

	public BottonBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	public BottonBar(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	private void init(Context c) {
		// The context is cast to Activity to read the display size, so any other Context throws
		// ClassCastException.
		int width = ((Activity) c).getWindowManager().getDefaultDisplay().getWidth();// 获取屏宽
		int height = ((Activity) c).getWindowManager().getDefaultDisplay().getHeight();// 获取屏高
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent the layout's root params are not applied, so wrap-content params are
		// set explicitly.
		View view = inflater.inflate(R.layout.bottom_bar, null);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		Button onebtn = (Button) view.findViewById(R.id.btn_item_one);
		Button twobtn = (Button) view.findViewById(R.id.btn_item_two);
		Button threebtn = (Button) view.findViewById(R.id.btn_item_three);
		Button fourbtn = (Button) view.findViewById(R.id.btn_item_four);
		mIvRed = (TextView) view.findViewById(R.id.newmsgimg);

		Drawable top_one = getResources().getDrawable(R.drawable.home_botton_home_selector);
		// setCompoundDrawables draws each drawable at its own bounds, so each icon gets 70 by 70
		// pixels before it is attached above the text.
		top_one.setBounds(0, 0, 70, 70);
		onebtn.setCompoundDrawables(null, top_one, null, null);// 设置文本上下左右哪个方向显示图片

		Drawable top_two = getResources().getDrawable(R.drawable.home_botton_two_selector);
		top_two.setBounds(0, 0, 70, 70);
		twobtn.setCompoundDrawables(null, top_two, null, null);// 设置文本上下左右哪个方向显示图片

		Drawable top_three = getResources().getDrawable(R.drawable.home_botton_three_selector);
		top_three.setBounds(0, 0, 70, 70);
		threebtn.setCompoundDrawables(null, top_three, null, null);// 设置文本上下左右哪个方向显示图片

		Drawable top_four = getResources().getDrawable(R.drawable.home_botton_me_selector);
		top_four.setBounds(0, 0, 70, 70);
		fourbtn.setCompoundDrawables(null, top_four, null, null);// 设置文本上下左右哪个方向显示图片

		// Each button is given a quarter of the screen width, e.g. 270 on a 1080-pixel display.
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, onebtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, twobtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, threebtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, fourbtn);

		onebtn.setOnClickListener(this);
		twobtn.setOnClickListener(this);
		threebtn.setOnClickListener(this);
		fourbtn.setOnClickListener(this);

		onebtn.setTag(TAG_0);
		twobtn.setTag(TAG_1);
		threebtn.setTag(TAG_2);
		fourbtn.setTag(TAG_3);
		itemList = new ArrayList<>();
		itemList.add(onebtn);
		itemList.add(twobtn);
		itemList.add(threebtn);
		itemList.add(fourbtn);

		addView(view);

	}

	// 选中指定的Btn并通知监听器
	public void setSelectedState(int itemId) {
		// No button is selected until a listener is registered. An index of 4 or more throws here,
		// and a negative index other than -1 fails in itemList.get.
		if (itemId == -1 || onItemChangedListener == null) {
			return;
		}
		if (itemId >= itemList.size()) {
			throw new RuntimeException("the value of default bar item can not bigger than string array's length");
		}
		itemList.get(itemId).setSelected(true);

		// lastButton still holds the previous index while the listener runs.
		onItemChangedListener.onItemChanged(itemId);

		lastButton = itemId;
	}

	public void setRedVisible() {
		mIvRed.setVisibility(View.VISIBLE);
	}

	public void setRedGone() {
		mIvRed.setVisibility(View.GONE);
		mIvRed.setText("");//不可见红点也需要清除红点数
	}

	public int getRedCount() {
		// Empty text counts as 0; any other text must be a decimal integer, or parseInt throws
		// NumberFormatException.
		return TextUtils.isEmpty(mIvRed.getText().toString()) ? 0 : Integer.parseInt(mIvRed.getText().toString());
	}

	public void setRedText(String num) {
		mIvRed.setVisibility(View.VISIBLE);
		// "0" leaves the badge visible with empty text, so getRedCount then returns 0; num must be
		// non-null.
		String text = num.equals("0")?"":num;
		mIvRed.setText(text);
	}


	// 取消指定Btn的选中状态
	public void setNormalState(int itemId) {
		if (itemId != -1) {
			if (itemId >= itemList.size()) {
				throw new RuntimeException("the value of default bar item can not bigger than string array's length");
			}
			// Only the button at itemId is deselected.
			itemList.get(itemId).setSelected(false);
		}

	}

	public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
		this.onItemChangedListener = onItemChangedListener;
	}

	public interface OnItemChangedListener {
		public void onItemChanged(int currentItem);
	}
}
