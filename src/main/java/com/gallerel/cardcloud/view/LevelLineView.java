/*
 * Draws a horizontal level bar with seven stops labelled M0 to M6: a grey track, a pink fill from
 * the left end to the current level, a ring marker at that level, and a label under each stop. The
 * value set through setLevel decides the marker position, and onDraw renders everything into an
 * offscreen bitmap before copying it onto the view.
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

public class LevelLineView extends View {
    private Paint paintbottom;//数轴
    private Paint paincrcle;//圆环
    private Paint paintWhite;//圆心
    private Paint paintPink;//进度条
    private Paint textPaint;
    /**
     * Stop index, meant to be 0 to 6; outside that range the marker lands off the labelled stops
     * and no label is highlighted.
     */
    private int level=0;
    public LevelLineView(Context context) {
        super(context);
        initPaint();
    }

    public LevelLineView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LevelLineView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    private void initPaint() {
        Log.i("brouse","ifinitpain");
        paintbottom = new Paint();
        paintbottom.setColor(Color.parseColor("#DCDCDF"));
        paintbottom.setStyle(Paint.Style.FILL);
        paintbottom.setStrokeWidth(dp2px(1));
        paincrcle = new Paint();
        paincrcle.setStyle(Paint.Style.STROKE);
        paincrcle.setStrokeWidth(dp2px(3));
        paincrcle.setColor(Color.parseColor("#F14376"));
        paintWhite = new Paint();
        paintWhite.setColor(Color.parseColor("#FFFFFF"));
        paintWhite.setStyle(Paint.Style.FILL);
        paintWhite.setStrokeWidth(dp2px(1));
        paintPink = new Paint();
        paintPink.setColor(Color.parseColor("#F2BECF"));
        paintPink.setStyle(Paint.Style.FILL);
        paintPink.setStrokeWidth(dp2px(1));

        textPaint=new Paint();
        textPaint.setColor(Color.parseColor("#F2BECF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp2px(12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bufferBitmap  = Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(bufferBitmap);
        drawView(mCanvas);
        canvas.drawBitmap(bufferBitmap, 0, 0, new Paint());
    }

    private void drawView(Canvas mCanvas) {
        // The subtraction and division run in int before the float assignment: width 1080 at
        // density 3 gives (1080 − 90) / 6 = 165.
        float perWidth=(getWidth()-dp2px(30))/6;
        float margin=dp2px(15);//上下长度
        float maxlength=perWidth*6+margin;
        // With that width and level 2, the marker x is 2 × 165 + 45 = 375.
        float criclePoint=getLevel()*perWidth+margin;
        Path path=new Path();
        path.moveTo(margin,margin);
        // The track is 4dp tall starting at y = margin; each end is a quadratic curve bulging 5dp
        // outward to round the cap.
        path.quadTo(margin-dp2px(5),margin+dp2px(2),margin,margin+dp2px(4));
        path.lineTo(maxlength,margin+dp2px(4));
        path.quadTo(maxlength+dp2px(5),margin+dp2px(2),maxlength,margin);
        path.close();
        mCanvas.drawPath(path, paintbottom);
        // The same shape is reused for the pink fill, ending at the marker instead of the full
        // length, so it covers the grey track up to the level.
        path.reset();
        path.moveTo(margin,margin);
        path.quadTo(margin-dp2px(5),margin+dp2px(2),margin,margin+dp2px(4));
        path.lineTo(criclePoint,margin+dp2px(4));
        path.quadTo(criclePoint+dp2px(5),margin+dp2px(2),criclePoint,margin);
        path.close();
        mCanvas.drawPath(path, paintPink);
        mCanvas.drawCircle(criclePoint,margin+dp2px(2),dp2px(6),paincrcle);
        // Drawn after the 6dp ring so the white 4dp disc fills its centre.
        mCanvas.drawCircle(criclePoint,margin+dp2px(2),dp2px(4),paintWhite);
        for(int i=0;i<7;i++){
            // Exact float equality holds because both sides come from the same perWidth and
            // margin; the stop at the level is drawn red, the others dark.
            if(i*perWidth+margin==criclePoint){
                textPaint.setColor(Color.parseColor("#FF2742"));
                mCanvas.drawText("M"+i,i*perWidth+margin,margin*3,textPaint);
            }else{
                textPaint.setColor(Color.parseColor("#22262C"));
                mCanvas.drawText("M"+i,i*perWidth+margin,margin*3,textPaint);
            }
        }
    }

    private int dp2px(int value){
        float v = getContext().getResources().getDisplayMetrics().density;
        return (int) (value*v+0.5f);

    }
    private int sp2px(int value){
        float v = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value*v+0.5f);

    }

    public int getLevel() {
        return level;
    }

    /**
     * Stores the level for the next drawView; it does not request a redraw itself.
     */
    public void setLevel(int level) {
        this.level = level;
    }
}
