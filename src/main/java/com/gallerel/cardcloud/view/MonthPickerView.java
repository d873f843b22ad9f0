/*
 * A vertical scroll picker. It draws up to five strings from a list, with the selected one centred
 * and largest and the others shrinking and fading with distance. Drag moves add up in mMoveLen.
 * Each time the offset passes half an item height, the selection steps by one and the offset
 * shifts back, so mCurrentSelected and mMoveLen together give the scroll position. Release clears
 * the offset and reports the selected string to the listener.
 */
package com.gallerel.cardcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: the chosen item in the middle, two neighbours above and below. Dragging moves the
 * choice one item per item height; on release the chosen text goes to the listener.
 */
public class MonthPickerView extends View {

    private List<String> mDataList = new ArrayList<String>();
    /**
     * -1 means no list has been set yet, which setData uses to start on the middle item.
     */
    private int mCurrentSelected = -1;
    private float mMoveLen;
    private float mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(0xff333333);
    }

    /**
     * The first list starts on its middle item; a later list keeps the choice, cut to its length.
     */
    public void setData(List<String> datas) {
        mDataList = datas;
        if (mCurrentSelected < 0) {
            // For 12 items this picks index 6. An empty first list gives 0, which onDraw skips as
            // out of range.
            mCurrentSelected = datas.size() / 2;
        } else if (mCurrentSelected >= datas.size()) {
            mCurrentSelected = datas.size() - 1;
        }
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    private float itemHeight() {
        // The view shows five rows, so each row is a fifth of the height. It is read on every draw
        // and move, so it follows resizes.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        for (int i = -2; i <= 2; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float offset = i * itemH + mMoveLen;
            // scale is 1 at the centre and falls linearly to 0 at three item heights. A neighbour
            // one row away at rest gets 2/3, so its text size is 0.55 × itemH and its alpha 190.
            float scale = 1 - Math.min(1f, Math.abs(offset) / (itemH * 3));
            mPaint.setTextSize(itemH * (0.35f + 0.3f * scale));
            mPaint.setAlpha((int) (60 + 195 * scale));
            float baseline = getHeight() / 2f + offset - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float itemH = itemHeight();
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down moves to earlier items. With itemH 100 and mMoveLen 170, two steps
                // run: the index drops by two and mMoveLen ends at −30.
                while (mMoveLen > itemH / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= itemH;
                }
                while (mMoveLen < -itemH / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += itemH;
                }
                // At either end of the list the loops stop stepping, and this clamp holds the
                // offset within half an item, so the list cannot be dragged past its first or last
                // entry.
                mMoveLen = Math.max(-itemH / 2, Math.min(itemH / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The offset snaps to zero without animation, so the chosen item jumps back to the
                // centre before it is reported.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture resets the offset but reports nothing.
                mMoveLen = 0;
                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
