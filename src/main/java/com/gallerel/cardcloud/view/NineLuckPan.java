package com.gallerel.cardcloud.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 九宫格抽奖盘, laid over the 3x3 prize grid. It lights the eight border cells in turn, clockwise
 * from the top left (0-2 top row, 3 right middle, 4-6 bottom row from the right, 7 left middle),
 * and startAnim stops on the cell given to setmLuckNum after four rounds. The pan knows no prize
 * names, so onAnimEnd gets null for prizeName.
 */
public class NineLuckPan extends View {

    /** Column and row of each border cell. */
    private static final int[][] CELLS = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition = -1;
    private int mLuckNum;
    private ValueAnimator mAnimator;
    private OnLuckPanAnimEndListener mListener;

    public NineLuckPan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x88ffa127);
    }

    public void setmLuckNum(int luckNum) {
        mLuckNum = luckNum;
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener listener) {
        mListener = listener;
    }

    public void startAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(Math.max(mPosition, 0), 8 * 4 + mLuckNum);
        mAnimator.setDuration(4000);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (Integer) animation.getAnimatedValue() % 8;
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPosition = mLuckNum;
                invalidate();
                if (mListener != null) {
                    mListener.onAnimEnd(mLuckNum, null);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPosition < 0) {
            return;
        }
        int[] cell = CELLS[mPosition % 8];
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        canvas.drawRect(cell[0] * w, cell[1] * h, (cell[0] + 1) * w, (cell[1] + 1) * h, mPaint);
    }

    public interface OnLuckPanAnimEndListener {
        void onAnimEnd(int id, String prizeName);
    }
}
