// Stand-in for PhotoView (com.bm.library): an ImageView with pinch and double-tap zoom (up to the
// max scale) and drag, and animations between its own and a saved Info's image position.
package com.bm.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean enabled;
    private float maxScale = 2.5f;
    private int animaDuring = 340;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale() > 1f) {
                    user.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale() > 1f) {
                    user.reset();
                    apply();
                } else {
                    zoomBy(Math.min(2f, maxScale), e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setAnimaDuring(int during) {
        animaDuring = during;
    }

    public int getAnimaDuring() {
        return animaDuring;
    }

    public Info getInfo() {
        int[] at = new int[2];
        getLocationInWindow(at);
        RectF image = imageRect();
        image.offset(at[0], at[1]);
        return new Info(image, new RectF(at[0], at[1], at[0] + getWidth(), at[1] + getHeight()));
    }

    /** Animates the image from where the info saw it to where it is now. */
    public void animaFrom(Info info) {
        animate(inView(info.image), imageRect(), new Runnable() {
            @Override
            public void run() {
                apply();
            }
        });
    }

    /** Animates the image from where it is now to where the info saw it, then runs `end`. */
    public void animaTo(Info info, Runnable end) {
        animate(imageRect(), inView(info.image), end);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private RectF source() {
        Drawable d = getDrawable();
        return d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    }

    private void fit() {
        if (base == null) {
            return; // called by ImageView's constructor for android:src, before our fields exist
        }
        base.reset();
        user.reset();
        RectF src = source();
        if (!src.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            base.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(user);
        setImageMatrix(m);
    }

    private float scale() {
        float[] v = new float[9];
        user.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(maxScale, scale() * factor));
        float f = target / scale();
        user.postScale(f, f, x, y);
        apply();
    }

    private RectF imageRect() {
        RectF r = source();
        getImageMatrix().mapRect(r);
        return r;
    }

    private RectF inView(RectF windowRect) {
        int[] at = new int[2];
        getLocationInWindow(at);
        RectF r = new RectF(windowRect);
        r.offset(-at[0], -at[1]);
        return r;
    }

    private void animate(final RectF from, final RectF to, final Runnable end) {
        final RectF src = source();
        if (src.isEmpty() || from.isEmpty() || to.isEmpty()) {
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(animaDuring);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                RectF r = new RectF(from.left + (to.left - from.left) * t, from.top + (to.top - from.top) * t,
                        from.right + (to.right - from.right) * t, from.bottom + (to.bottom - from.bottom) * t);
                Matrix m = new Matrix();
                m.setRectToRect(src, r, Matrix.ScaleToFit.FILL);
                setImageMatrix(m);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        a.start();
    }
}
