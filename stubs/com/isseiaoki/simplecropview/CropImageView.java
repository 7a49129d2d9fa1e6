// Small replacement for com.isseiaoki.simplecropview.CropImageView (not served): shows a bitmap under a crop frame and crops it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only two modes here, while the SimpleCropView library's CropMode also has fixed ratios such
     * as SQUARE and RATIO_4_3, and CIRCLE.
     */
    public enum CropMode { FREE, CUSTOM }

    private Bitmap source;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1, ratioY = 1;
    private float initialFrameScale = 1f;
    // The frame in source-bitmap pixels.
    private final RectF frame = new RectF();
    private final Matrix toView = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale;
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    /**
     * The animation time is ignored here and the frame jumps at once, while the library animates
     * the change over that many milliseconds.
     */
    public void setCustomRatio(int x, int y, int animationMillis) {
        cropMode = CropMode.CUSTOM;
        ratioX = x;
        ratioY = y;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    /** The source pixels under the frame. */
    public Bitmap getCroppedBitmap() {
        if (source == null) return null;
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.min(source.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(source.getHeight() - top, Math.round(frame.height()));
        return Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
    }

    private void resetFrame() {
        if (source == null) return;
        float w = source.getWidth(), h = source.getHeight();
        float fw = w, fh = h;
        if (cropMode == CropMode.CUSTOM) {
            if (w * ratioY > h * ratioX) fw = h * ratioX / ratioY;
            else fh = w * ratioY / ratioX;
        }
        fw *= initialFrameScale;
        fh *= initialFrameScale;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    private void fit() {
        float scale = Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((getWidth() - source.getWidth() * scale) / 2, (getHeight() - source.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || source.isRecycled() || getWidth() == 0) return;
        fit();
        canvas.drawBitmap(source, toView, paint);
        RectF shown = new RectF();
        toView.mapRect(shown, frame);
        canvas.save();
        canvas.clipRect(shown, Region.Op.DIFFERENCE);
        canvas.drawColor(0x99000000);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        canvas.drawRect(shown, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Dragging inside the frame moves it; dragging near its bottom-right corner resizes it (keeping the ratio). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the bottom-right corner resizes here, while the library has resize handles at all
        // four corners.
        if (source == null) return false;
        fit();
        Matrix toSource = new Matrix();
        toView.invert(toSource);
        float[] p = {event.getX(), event.getY()};
        toSource.mapPoints(p);
        float touchSlop = 24 * getResources().getDisplayMetrics().density / Math.max(0.01f, toView.mapRadius(1));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resizing = Math.hypot(p[0] - frame.right, p[1] - frame.bottom) < touchSlop;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (resizing) {
                float w = Math.max(touchSlop, Math.min(p[0], source.getWidth()) - frame.left);
                float h = Math.max(touchSlop, Math.min(p[1], source.getHeight()) - frame.top);
                if (cropMode == CropMode.CUSTOM) {
                    w = Math.min(w, (source.getHeight() - frame.top) * ratioX / ratioY);
                    h = w * ratioY / ratioX;
                }
                frame.right = frame.left + w;
                frame.bottom = frame.top + h;
            } else {
                float dx = Math.max(-frame.left, Math.min(p[0] - lastX, source.getWidth() - frame.right));
                float dy = Math.max(-frame.top, Math.min(p[1] - lastY, source.getHeight() - frame.bottom));
                frame.offset(dx, dy);
            }
            invalidate();
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }
}
