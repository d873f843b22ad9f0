/*
 * Draws a ring chart of four coloured arcs chained clockwise from the top of the view. Each setter
 * stores a fraction of the full circle and a colour string, rebuilds the matching paint with that
 * colour, and requests a redraw. onSizeChanged fixes the centre and radius, and onDraw renders the
 * arcs into an offscreen bitmap that is then copied onto the view's canvas.
 */
package com.gallerel.cardcloud.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Exam_Bing_view extends View {
    Paint paint1;
    Paint paint2;
    Paint paint3;
    Paint paint4;


    /**
     * Both hold the same value set in onSizeChanged; drawCircle uses radius.
     */
    private float radius_real, radius;

    /**
     * Fractions of a full circle, one per arc in drawing order; 0.25 sweeps 90 degrees. Nothing
     * clamps them, so a sum above 1 makes later arcs overlap earlier ones.
     */
    private double percent ,percen1,percen2,percen3;

    public double getPercen3() {
        return percen3;
    }

    public void setPercen3(double percen3, String color) {
        this.percen3 = percen3;
        initPaint4(color);
        invalidate();
    }

    public double getPercen2() {
        return percen2;
    }

    public void setPercen2(double percen2, String color) {
        this.percen2 = percen2;
        initPaint3(color);
        invalidate();
    }

    public double getPercen1() {
        return percen1;
    }

    public void setPercen1(double percen1, String color) {
        this.percen1 = percen1;
        initPaint2(color);
        invalidate();
    }

    public double getPercent() {
        return percent;
    }

    /**
     * The colour goes through Color.parseColor, which throws IllegalArgumentException for a string
     * it cannot parse, before the fraction can be drawn.
     */
    public void setPercent(double percent, String color) {
        this.percent = percent;
        initPaint1(color);
        invalidate();
    }

    private int centerX;
    private int centerY;

    public Exam_Bing_view(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Default colours for the four arcs, used until a setter supplies its own; every stroke is
     * 15dp wide.
     */
    private void initPaint() {
        paint1 = new Paint();
        paint1.setColor(Color.parseColor("#F7D670"));
        paint1.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint1.setAntiAlias(true); // 抗锯齿效果
        paint1.setStrokeWidth(dp2px(15));

        paint2 = new Paint();
        paint2.setColor(Color.parseColor("#708AF7"));
        paint2.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint2.setAntiAlias(true); // 抗锯齿效果
        paint2.setStrokeWidth(dp2px(15));

        paint3 = new Paint();
        paint3.setColor(Color.parseColor("#F2A3FB"));
        paint3.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint3.setAntiAlias(true); // 抗锯齿效果
        paint3.setStrokeWidth(dp2px(15));

        paint4 = new Paint();
        paint4.setColor(Color.parseColor("#7FBEF5"));
        paint4.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint4.setAntiAlias(true); // 抗锯齿效果
        paint4.setStrokeWidth(dp2px(15));

    }
    /**
     * Builds a fresh Paint instead of recolouring paint1, so the stroke style, anti-aliasing and
     * width are set again here.
     */
    private void initPaint1(String cirColorA) {
        paint1 = new Paint();
        paint1.setColor(Color.parseColor(cirColorA));
        paint1.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint1.setAntiAlias(true); // 抗锯齿效果
        paint1.setStrokeWidth(dp2px(15));

    }

    private void initPaint2(String cirColorB) {
        paint2 = new Paint();
        paint2.setColor(Color.parseColor(cirColorB));
        paint2.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint2.setAntiAlias(true); // 抗锯齿效果
        paint2.setStrokeWidth(dp2px(15));

    }

    private void initPaint3(String cirColorC) {
        paint3 = new Paint();
        paint3.setColor(Color.parseColor(cirColorC));
        paint3.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint3.setAntiAlias(true); // 抗锯齿效果
        paint3.setStrokeWidth(dp2px(15));

    }

    private void initPaint4(String cirColorD) {
        paint4 = new Paint();
        paint4.setColor(Color.parseColor(cirColorD));
        paint4.setStyle(Paint.Style.STROKE); // 不填充，用于避免底部内容叠加
        paint4.setAntiAlias(true); // 抗锯齿效果
        paint4.setStrokeWidth(dp2px(15));

    }

    public Exam_Bing_view(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Exam_Bing_view(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bitmap.createBitmap needs a non-zero width and height, so drawing relies on the view
        // having been laid out; a new bitmap is allocated on every draw.
        Bitmap bufferBitmap  = Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(bufferBitmap);
        drawCircle(mCanvas);
        canvas.drawBitmap(bufferBitmap, 0, 0, new Paint());
    }



    private void drawCircle(Canvas canvas) {
        // The arcs follow a square of side 2 × radius around the centre; the 15dp stroke straddles
        // that path, half inside and half outside.
        RectF rect = new RectF(centerX-radius,centerY-radius,centerX+radius,centerY+radius);

        /* 由于圆弧表示圆边缘的一部分, 如果我们要画整个圆就需要从0°开始画到360°, 我们取0°为正上方, 这样这个0°可以与时钟的长针、短针互相对应 */
        canvas.drawArc(rect, 270, (float) (percent * 360), false, paint1);
        // Each arc starts where the previous ones end; Android measures angles clockwise from
        // three o'clock, so 270 is the top. With percent 0.25 and percen1 0.5 this arc starts at
        // 270 + 90 = 360 and sweeps 180 degrees to the bottom.
        canvas.drawArc(rect, 270+(float) (percent * 360), (float) (percen1 *360), false, paint2);
        canvas.drawArc(rect, (float) (percent * 360)+270+(float) (percen1 * 360), (float) (percen2 * 360), false, paint3);
        canvas.drawArc(rect, (float) (percent * 360)+270+(float) (percen1 * 360)+(float) (percen2 * 360), (float) (percen3 * 360), false, paint4);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // min/2 is integer division before scaling: w 401 and h 600 give 200 × 0.75 = 150 pixels,
        // leaving room for the stroke inside the view.
        radius_real = Math.min(h,w)/2*0.75f;
        radius = radius_real;
        centerX = w/2;
        centerY = h/2;
        postInvalidate();
        super.onSizeChanged(w,h,oldw,oldh);
    }


    /**
     * Rounds to the nearest pixel: density 2.75 turns 15dp into 41.25 + 0.5, truncated to 41.
     */
    private int dp2px(int value){
        float v = getContext().getResources().getDisplayMetrics().density;
        return (int) (value*v+0.5f);

    }
    private int sp2px(int value){
        float v = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*v+0.5f);

    }
}
