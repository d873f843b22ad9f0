/*
 * Draws a thin horizontal progress bar, with an optional percentage label between the filled and
 * unfilled parts. setProgress and setProgressTextVisibility only store state and invalidate.
 * onDraw then derives every position from that state and the current size. The label's width, plus
 * a gap on each side, is taken out of the track, so the two bars and the text never overlap.
 */
package com.gallerel.cardcloud.version;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载进度条 (0-100): the reached bar, the percentage after it unless hidden, the rest of the bar.
 */
public class NumberProgressBar extends View {

    public enum ProgressTextVisibility {
        Visible, Invisible
    }

    private static final int MAX = 100;
    private int mProgress;
    private boolean mTextVisible = true;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp turned into pixels: at density 3 the bar is 6 px high and each gap beside
        // the label is 9 px.
        mBarHeight = 2 * density;
        mTextOffset = 3 * density;
        mReachedPaint.setColor(0xff3475f8);
        mUnreachedPaint.setColor(0xffcccccc);
        mTextPaint.setColor(0xff3475f8);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so setProgress(150) shows 100% and setProgress(-5)
        // shows 0%.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        mTextVisible = visibility == ProgressTextVisibility.Visible;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the larger of text size and bar height plus vertical padding;
        // resolveSize lets an exact or tighter parent spec override it.
        int height = (int) Math.max(mTextPaint.getTextSize(), mBarHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getHeight() / 2f - mBarHeight / 2;
        float bottom = top + mBarHeight;
        String text = mProgress + "%";
        // A hidden label takes no width, so the reached bar can then span the whole track.
        float textWidth = mTextVisible ? mTextPaint.measureText(text) + 2 * mTextOffset : 0;
        // With a 300 px track, a 40 px label slot and 50% progress, reachedEnd = left + 260 × 50 /
        // 100 = left + 130. The float track width keeps the division from truncating.
        float reachedEnd = left + (right - left - textWidth) * mProgress / MAX;
        canvas.drawRect(left, top, reachedEnd, bottom, mReachedPaint);
        if (mTextVisible) {
            // Shifting by half of ascent plus descent centres the glyphs on the view's middle
            // line, where the bar also sits.
            float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, reachedEnd + mTextOffset, baseline, mTextPaint);
        }
        // The unreached bar starts after the label slot, so at 100% its width is zero.
        canvas.drawRect(reachedEnd + textWidth, top, right, bottom, mUnreachedPaint);
    }
}
