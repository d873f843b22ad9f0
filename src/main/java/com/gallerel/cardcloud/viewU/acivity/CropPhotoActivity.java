/*
 * Lets the user pan and pinch a picture under a fixed frame, then crops the framed part and
 * uploads it. onCreate decodes the picture from the "path" extra, and after layout placeFrame
 * sizes the frame and fits the picture to cover it. Touch gestures change one Matrix, which is
 * used both to draw the picture and to map the frame back to pixels. upload crops, shrinks,
 * JPEG-compresses and sends the result as base64. PListener3 replies go to stored, which reads the
 * url, and PListener replies go to uploaded, which returns RESULT_OK with that url or shows the
 * server message.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.prsenter.CropPhotoPresenter;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.DisplayUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * 裁剪图片: extras "path" (the picture) and "type" (the frame: "paper" an ID-card shape, "head" the
 * avatar, a square). The picture is moved and scaled under the frame; 确定 crops it and uploads it; the
 * server keeps it at a "url", which a "head" picture then sets as the avatar (changeHeadPic). Returns
 * RESULT_OK with that "url".
 */
public class CropPhotoActivity extends BaseActivity<CropPhotoPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.crop_iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.crop_view_frame)
    View mViewFrame;

    String type;
    Bitmap bitmap;
    /**
     * Maps bitmap pixels to ImageView coordinates. The gestures change it, and upload inverts it
     * to find which pixels lie under the frame.
     */
    Matrix matrix = new Matrix();
    /**
     * Frame bounds in ImageView coordinates. It stays null until placeFrame runs, which keeps 确定
     * from cropping before layout.
     */
    RectF frameRect;
    /**
     * Set by stored and handed back by uploaded; it is still null if success arrives through a
     * path that never stored a url.
     */
    String url;
    /**
     * Reference point of the previous touch event, so each move pans only by the distance since
     * then.
     */
    float lastX, lastY;
    ScaleGestureDetector scaleDetector;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropphoto);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("裁剪图片");
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        // decode returns null for a missing path or an unreadable file, and that ends the screen
        // before any frame or listener is set.
        bitmap = decode(getIntent().getStringExtra("path"));
        if (bitmap == null) {
            ToastUtil.showToast("图片加载失败");
            finish();
            return;
        }
        mIvPhoto.setImageBitmap(bitmap);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(DisplayUtil.dip2px(this, 2), Color.WHITE);
        mViewFrame.setBackground(frame);
        // Posted so the ImageView has been laid out; before layout its width and height are 0, and
        // the frame and scale would be empty.
        mIvPhoto.post(new Runnable() {
            @Override
            public void run() {
                placeFrame();
            }
        });
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so successive calls
                // multiply. Scaling about the focus point keeps the spot between the fingers in
                // place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                mIvPhoto.setImageMatrix(matrix);
                return true;
            }
        });
        mIvPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event first, so isInProgress below reflects the current
                // pinch.
                scaleDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // When one finger lifts, the remaining finger becomes the reference.
                        // Without this the next move, which reports pointer 0, would jump by the
                        // distance between the fingers. Example: if index 0 lifts, the coordinates
                        // of index 1 are kept.
                        int keep = event.getActionIndex() == 0 ? 1 : 0;
                        lastX = event.getX(keep);
                        lastY = event.getY(keep);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Panning is suppressed during a pinch so the two changes don't compete.
                        // The reference point still updates, so panning resumes without a jump.
                        if (!scaleDetector.isInProgress()) {
                            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                            mIvPhoto.setImageMatrix(matrix);
                        }
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                return true;
            }
        });
        mPresenter.setListener(new CropPhotoPresenter.PresenterListener() {
            @Override
            public void PListener(String s) {
                uploaded(s);
            }

            @Override
            public void PListener2(String s) {
            }

            @Override
            public void PListener3(String s) {
                stored(s);
            }
        });
    }

    /** Decodes the picture at most 2048 pixels on its longer side. */
    private Bitmap decode(String path) {
        // A missing path yields null, which onCreate treats as a load failure.
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves in powers of two until the longer side divided by sample is at most 2048.
        // Example: for 5000x3000, 5000/2=2500 is still over 2048 but 5000/4=1250 is not, so sample
        // is 4. If the bounds can't be read, the loop doesn't run and the second decode returns
        // null.
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The frame takes 80% of the width, centred; the picture starts covering it. */
    private void placeFrame() {
        float vw = mIvPhoto.getWidth();
        float vh = mIvPhoto.getHeight();
        float w = vw * 0.8f;
        // A "paper" frame is 1.58 times as wide as it is tall; any other type gets a square.
        // Example: a 1080-wide view gives w=864 and h≈546.8.
        float h = "paper".equals(type) ? w / 1.58f : w;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewFrame.getLayoutParams();
        params.width = (int) w;
        params.height = (int) h;
        mViewFrame.setLayoutParams(params);
        // The frame rect is centred in the view, matching the frame view's layout there.
        frameRect = new RectF((vw - w) / 2, (vh - h) / 2, (vw + w) / 2, (vh + h) / 2);
        // Taking the larger ratio makes the picture cover the frame in both directions. Example:
        // an 864x546.8 frame and a 4000x3000 bitmap give 0.216 and about 0.182, so the scale is
        // 0.216 and the picture becomes 864x648.
        float scale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // The scaled picture is centred in the view, so it starts centred on the frame too.
        matrix.postTranslate((vw - bitmap.getWidth() * scale) / 2, (vh - bitmap.getHeight() * scale) / 2);
        mIvPhoto.setImageMatrix(matrix);
    }

    @OnClick({R.id.rl_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Before placeFrame has run there is no frame to crop, so the tap is ignored.
                if (frameRect != null) {
                    upload();
                }
                break;
        }
    }

    private void upload() {
        Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to bitmap pixels, turning the frame into the
        // pixel rectangle under it.
        matrix.invert(inverse);
        RectF r = new RectF(frameRect);
        inverse.mapRect(r);
        // The rectangle is clamped to the bitmap, so a frame partly off the picture keeps only the
        // overlap. A width or height of 0 or less means the picture lies wholly outside the frame.
        int left = Math.max(0, (int) r.left);
        int top = Math.max(0, (int) r.top);
        int width = Math.min(bitmap.getWidth(), (int) r.right) - left;
        int height = Math.min(bitmap.getHeight(), (int) r.bottom) - top;
        if (width <= 0 || height <= 0) {
            ToastUtil.showToast("请将图片移入框内");
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        // Width is capped at 400 px for "head" and at 800 otherwise, with the height kept in
        // proportion. Example: a 1200x760 crop becomes 800 by 760*800/1200=506.
        int max = "head".equals(type) ? 400 : 800;
        if (width > max) {
            cropped = Bitmap.createScaledBitmap(cropped, max, height * max / width, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the base64 text on one line with no line breaks.
        mPresenter.uploadPic(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    private void stored(String json) {
        try {
            // The url is expected under data.data.url. A reply without it goes to uploaded, which
            // shows the reply's message or returns with a null url.
            url = new JSONObject(json).getJSONObject("data").getJSONObject("data").getString("url");
        } catch (JSONException e) {
            uploaded(json);
            return;
        }
        // Only a "head" picture makes the further changeHeadPic call; other types report back at
        // once.
        if ("head".equals(type)) {
            mPresenter.changeHeadPic(url);
        } else {
            uploaded(json);
        }
    }

    /** A failed request arrives as error text, which is not a reply. */
    private void uploaded(String json) {
        SendCodeBean bean = GsonUtils.json2Bean(json, SendCodeBean.class);
        if (bean == null || bean.getStatus() == null) {
            return;
        }
        // Success returns the url that stored saved; other replies leave the screen open and show
        // their message.
        if ("200".equals(bean.getStatus()) && "000".equals(bean.getCode())) {
            setResult(RESULT_OK, new Intent().putExtra("url", url));
            finish();
        } else {
            ToastUtil.showToast(bean.getMessage());
        }
    }
}
