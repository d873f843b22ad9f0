/*
 * Draws two horizontal bars with rounded right ends, each labelled at its tip with a value from a
 * YjlineBean. setBean swaps the bean and calls invalidate, so the next onDraw uses the new values.
 * Each frame is drawn into an off-screen ARGB_4444 bitmap and then copied to the canvas. Bar
 * lengths are five sixths of the view width scaled by getMax2 for the first bar and getMax for the
 * second. A label flips from right- to left-aligned when its bar is under 50dp, so it stays beyond
 * the tip.
 */
package com.gallerel.cardcloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.gallerel.cardcloud.retrofit.bean.YjlineBean;

public class YjLineView extends View {
    /**
     * Starts as a new bean so onDraw has one before setBean is ever called.
     */
    YjlineBean bean = new YjlineBean();
    private Paint paintbottom;
    private Paint painttop;
    private Paint textPaint;

    public YjLineView(Context context) {
        super(context);
        initPaint();
    }

    public YjLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public YjLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public YjlineBean getBean() {
        return bean;
    }

    public void setBean(YjlineBean bean) {
        this.bean = bean;
        invalidate();
    }

    private void initPaint() {
        Log.i("brouse", "ifinitpain");
        //设置画笔
        paintbottom =   new Paint();

        paintbottom.setColor(Color.parseColor("#F77962"));//设置颜色
        paintbottom.setStyle(Paint.Style.FILL);
        paintbottom.setStrokeWidth(dp2px(5));
        //设置画笔
        painttop =   new Paint();
        //设置画笔的填充方式
        painttop.setStyle(Paint.Style.FILL);
        painttop.setStrokeWidth(dp2px(5));
        painttop.setColor(Color.parseColor("#7C6BF9"));//设置颜色

        //绘制文字的画笔
        textPaint = new Paint();
        // Converted with scaledDensity, so the label size follows the user's font scale.
        textPaint.setTextSize(sp2px(10));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.RIGHT);//文字右对齐
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The buffer bitmap is the view's size and is created on every draw. Bitmap.createBitmap
        // throws if width or height is zero, so this needs a laid-out view with a nonzero size.
        super.onDraw(canvas);

        //绘制图像，采用缓冲位图绘制
        Bitmap bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        //得到画布
        Canvas mCanvas = new Canvas(bufferBitmap);
        drawView(mCanvas);
        canvas.drawBitmap(bufferBitmap, 0, 0, new Paint());
    }

    private void drawView(Canvas mCanvas) {
        //控件宽度六等分
        float perWidth = getWidth() / 6;
        // Example: width 600 gives perWidth 100; if getMax2() returns 0.4, the first bar's tip is
        // at 200 px.
        float maxlength = 5 * perWidth * bean.getMax2();
        float maxlength2 = 5 * perWidth * bean.getMax();
        float margin = dp2px(15);
        // Bars start at x = margin, so a tip short of the margin is pushed past the start. At
        // density 3 the margin is 45, so a length of 5 becomes 50.
        if (maxlength < margin) {
            maxlength = maxlength + margin;
        }
        // Right alignment ends the label at the tip; below 50dp it is drawn left-aligned, starting
        // at the tip instead.
        if (maxlength < dp2px(50)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        if (maxlength2 < margin) {
            maxlength2 = maxlength2 + margin;
        }
        // The outline runs along the top to the tip, curves 5dp out to the right and down 10dp,
        // then returns along the bottom: a 10dp-tall bar with a rounded end.
        Path path = new Path();
        path.moveTo(margin, margin);
        path.lineTo(maxlength, margin);
        path.quadTo(dp2px(5) + maxlength, dp2px(5) + margin, maxlength, dp2px(10) + margin);
        path.lineTo(margin, dp2px(10) + margin);
        path.close();
        mCanvas.drawPath(path, paintbottom);
        // The first label sits 3dp above the first bar, at its tip.
        mCanvas.drawText(bean.getYj2() + "", maxlength, margin - dp2px(3), textPaint);
        path.reset();
        // The second bar is 30dp below the first and uses getMax, with its label from getYj1.
        path.moveTo(margin, dp2px(30) + margin);
        path.lineTo(maxlength2, dp2px(30) + margin);
        path.quadTo(dp2px(5) + maxlength2, dp2px(35) + margin, maxlength2, dp2px(40) + margin);
        path.lineTo(margin, dp2px(40) + margin);
        path.close();
        mCanvas.drawPath(path, painttop);
        // The second label gets its own alignment, set only after the first label is drawn.
        if (maxlength2 < dp2px(50)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        // The baseline at margin + 27dp puts this label 3dp above the second bar.
        mCanvas.drawText(bean.getYj1() + "", maxlength2, dp2px(27) + margin, textPaint);
    }


    /**
     * 根据手机的分辨率把dp 转成 px
     */
    private int dp2px(int value) {
        // Rounds to the nearest pixel, e.g. 15dp at density 3 gives 45.5, truncated to 45.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率把sp 转成 px
     */
    private int sp2px(int value) {
        // Same rounding as dp2px, but using scaledDensity.
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + 0.5f);
    }
}
