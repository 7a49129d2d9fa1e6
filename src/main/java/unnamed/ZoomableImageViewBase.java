package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView showing one bitmap through two matrices: the base one, which makes the bitmap
 * cover the view, and the display one, which the user's pans and zooms change.
 */
public class ZoomableImageViewBase extends ImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    public Matrix baseMatrix = new Matrix();
    public Matrix displayMatrix = new Matrix();
    public float minZoom = 1f;
    public float maxZoom = 4f;
    public DisplayType displayType = DisplayType.NONE;
    public RectF scrollRect = new RectF();

    public ZoomableImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        this.displayType = type;
    }

    public void setImageBitmap(Bitmap bitmap, Matrix matrix, float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        displayMatrix = matrix == null ? new Matrix() : new Matrix(matrix);
        super.setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    public final void updateBaseMatrix() {
        baseMatrix.reset();
        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            float bw = getDrawable().getIntrinsicWidth();
            float bh = getDrawable().getIntrinsicHeight();
            float scale = Math.max(getWidth() / bw, getHeight() / bh);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - bw * scale) / 2f, (getHeight() - bh * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    public Matrix getDisplayMatrix() {
        return new Matrix(displayMatrix);
    }

    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(displayMatrix);
        return m;
    }

    public float getScale() {
        float[] v = new float[9];
        displayMatrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void scaleBy(float sx, float sy) {
        displayMatrix.postScale(sx, sy, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(getImageViewMatrix());
    }

    public void zoomTo(float scale) {
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f);
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(minZoom, Math.min(maxZoom, scale));
        float factor = scale / getScale();
        displayMatrix.postScale(factor, factor, centerX, centerY);
        panBy(0, 0);
    }

    public void postTranslate(float dx, float dy) {
        displayMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /** Moves the image, keeping it over the whole view where it is large enough. */
    public void panBy(double dx, double dy) {
        displayMatrix.postTranslate((float) dx, (float) dy);
        if (getDrawable() != null) {
            RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getImageViewMatrix().mapRect(r);
            displayMatrix.postTranslate(fit(r.left, r.right, getWidth()), fit(r.top, r.bottom, getHeight()));
        }
        setImageMatrix(getImageViewMatrix());
    }

    private static float fit(float start, float end, float size) {
        if (end - start < size) {
            return (size - (end - start)) / 2f - start;
        }
        return start > 0 ? -start : (end < size ? size - end : 0);
    }
}
