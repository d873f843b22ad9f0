/*
 * Builds a four-button bottom bar like BottonBar but from the bottom_bar2 layout, with no icons
 * set in code. Clearing the previous selection deselects every button rather than just one. Clicks
 * and setItemChecked both run clear-then-select, which marks one button selected, notifies the
 * listener and records its index in lastButton. A badge TextView carries a numeric count.
 */
package com.gallerel.cardcloud.view;

import android.app.Activity;
import android.content.Context;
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

public class BottonBar2 extends LinearLayout implements View.OnClickListener {
	public int lastButton = -1;// 记录上个点击的按钮
	private TextView mIvRed;
	private TryScreenTool TSTool;
	private List<View> itemList;// 底部栏Btn列表
	private Context mContext;
	private OnItemChangedListener onItemChangedListener;
	private static final int TAG_0 = 0;// 按钮1
	private static final int TAG_1 = 1;// 按钮2
	private static final int TAG_2 = 2;// 按钮3
	private static final int TAG_3 = 3;// 按钮4
	private static final int TAG_4 = 4;// 按钮5

	@Override
	public void onClick(View v) {
		// The four buttons carry Integer tags 0 to 3 from init, which this cast depends on.
		int tag = (Integer) v.getTag();
		switch (tag) {
			case TAG_0:// 按钮1的点击时间处理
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

	public BottonBar2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	public BottonBar2(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	private void init(Context c) {
		// An Activity context is required for the display size; each button then gets width/4,
		// e.g. 180 of 720 pixels.
		int width = ((Activity) c).getWindowManager().getDefaultDisplay().getWidth();// 获取屏宽
		int height = ((Activity) c).getWindowManager().getDefaultDisplay().getHeight();// 获取屏高

		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.bottom_bar2, null);
		// With a null parent the root layout params are ignored, hence the explicit wrap-content
		// params.
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		Button onebtn = (Button) view.findViewById(R.id.btn_item_one);
		Button twobtn = (Button) view.findViewById(R.id.btn_item_two);
		Button threebtn = (Button) view.findViewById(R.id.btn_item_three);
		Button fourbtn = (Button) view.findViewById(R.id.btn_item_four);
		mIvRed = (TextView) view.findViewById(R.id.newmsgimg);

		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, onebtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, twobtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, threebtn);
		TryScreenTool.TopPopWScreen(width, height, width/4, LayoutParams.WRAP_CONTENT, fourbtn);

		onebtn.setOnClickListener(this);
		twobtn.setOnClickListener(this);
		threebtn.setOnClickListener(this);
		fourbtn.setOnClickListener(this);

		// Each tag equals the button's position in itemList, which the state methods index by.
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
		// Returns without selecting anything while no listener is set; indices of 4 and up throw.
		if (itemId == -1 || onItemChangedListener == null) {
			return;
		}
		if (itemId >= itemList.size()) {
			throw new RuntimeException("the value of default bar item can not bigger than string array's length");
		}
		itemList.get(itemId).setSelected(true);

		// lastButton is still the previous index during the callback.
		onItemChangedListener.onItemChanged(itemId);

		lastButton = itemId;
	}

	public void setRedVisible() {
		mIvRed.setVisibility(View.VISIBLE);
	}

	public void setRedGone() {
		mIvRed.setVisibility(View.GONE);
		mIvRed.setText("");
	}

	public int getRedCount() {
		// Empty text reads as 0; non-numeric text makes parseInt throw NumberFormatException.
		return TextUtils.isEmpty(mIvRed.getText().toString()) ? 0 : Integer.parseInt(mIvRed.getText().toString());
	}

	public void setRedText(String num) {
		mIvRed.setVisibility(View.VISIBLE);
		// "0" gives a visible but empty badge, which getRedCount reads as 0.
		String text = num.equals("0")?"":num;
		mIvRed.setText(text);
	}


	// 取消所有Btn的选中状态
	public void setNormalState(int itemId) {
		// itemId only gates the clear. When it is -1 nothing changes; otherwise every button is
		// deselected whatever index is passed, e.g. setNormalState(1) also clears button 3.
		if (itemId != -1) {
			if (itemId >= itemList.size()) {
				throw new RuntimeException("the value of default bar item can not bigger than string array's length");
			}
			for (View view : itemList) {
				view.setSelected(false);
			}
		}

	}

	public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
		this.onItemChangedListener = onItemChangedListener;
	}

	public interface OnItemChangedListener {
		public void onItemChanged(int currentItem);
	}
	/**
	 * 设置选中
	 */
	public void setItemChecked(int itemId) {
		// Selects by index the way a click does and notifies the listener. Only 0 to 2 are
		// handled; 3 or any other value reaches default and changes nothing.
		switch (itemId) {
			case TAG_0:// 按钮1
				setNormalState(lastButton);
				setSelectedState(itemId);
				break;
			case TAG_1:// 按钮2
				setNormalState(lastButton);
				setSelectedState(itemId);
				break;
			case TAG_2:// 按钮3
				setNormalState(lastButton);
				setSelectedState(itemId);
				break;
			default:
				break;
		}
	}
}
