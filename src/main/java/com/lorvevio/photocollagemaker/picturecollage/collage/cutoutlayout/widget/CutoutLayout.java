/*
 * Cuts a photo with a drawn outline or a shape mask, showing the bitmap in an ImageView driven by
 * a matrix and the CutoutView stacked above it. setEditBitmap installs the bitmap and posts a
 * CutoutCenterRunnable, prepareLayout scales the photo to fit and records the fitted size, and
 * MatrixHolder shifts it afterwards. The one photoMatrix is shared by the display and by
 * getResultBitmap, so the cut is taken from the photo exactly where it is shown.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvevio.photocollagemaker.picturecollage.collage.cutoutlayout.view.CutoutView;

import unnamed.CutoutCenterRunnable;

/**
 * The photo being cut, fitted into this layout, with the CutoutView (outline or shape mask) over it.
 */
public class CutoutLayout extends FrameLayout {
    /**
     * Size of the photo after prepareLayout fits it; both stay 0 until then.
     */
    public int targetWidth, targetHeight;
    public Bitmap editBitmap;
    /**
     * Maps bitmap pixels to view pixels; prepareLayout sets its scale, MatrixHolder adds
     * translations on top of it, and the same matrix is handed to cropBitmap.
     */
    public final Matrix photoMatrix = new Matrix();
    public final ImageView photoView;
    public final CutoutView cutoutView;
    public final MatrixHolder matrixHolder = new MatrixHolder();

    public CutoutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        photoView = new ImageView(context);
        // MATRIX scale type makes the ImageView use photoMatrix as given, so what is drawn and
        // what is cropped line up.
        photoView.setScaleType(ImageView.ScaleType.MATRIX);
        cutoutView = new CutoutView(context);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the cutout view is drawn over the photo and gets touches first.
        addView(cutoutView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Moves the fitted photo; the boolean names the axis being centred (the other delta is 0). */
    public class MatrixHolder {
        public void translate(boolean horizontal, float dx, float dy) {
            // postTranslate keeps the fit scale and adds the shift after it, in view pixels.
            photoMatrix.postTranslate(dx, dy);
            photoView.setImageMatrix(photoMatrix);
            photoView.invalidate();
        }
    }

    public static MatrixHolder getMatrixHolder(CutoutLayout layout) {
        return layout.matrixHolder;
    }

    /** Scales the photo to fit this layout, at its top-left corner. */
    public static void prepareLayout(CutoutLayout layout) {
        Bitmap b = layout.editBitmap;
        // With no bitmap set yet, nothing is fitted and the matrix is left as it was.
        if (b == null) return;
        // The smaller of the two ratios keeps the whole photo inside the layout. For a 1080x1080
        // layout and a 2000x1000 bitmap: min(0.54, 1.08) = 0.54, giving a 1080x540 target.
        float scale = Math.min((float) layout.getWidth() / b.getWidth(), (float) layout.getHeight() / b.getHeight());
        layout.targetWidth = Math.round(b.getWidth() * scale);
        layout.targetHeight = Math.round(b.getHeight() * scale);
        layout.photoMatrix.setScale(scale, scale);
        layout.photoView.setImageMatrix(layout.photoMatrix);
    }

    public void setEditBitmap(Bitmap bitmap) {
        editBitmap = bitmap;
        photoView.setImageBitmap(bitmap);
        // Posted to the view's queue, so the runnable runs after the calls now on the UI thread,
        // not inside this setter.
        post(new CutoutCenterRunnable(this));
    }

    /** The photo cut by the outline or the shape; runs off the UI thread. */
    public Bitmap getResultBitmap() {
        // editBitmap must have been set first. The copy is a new ARGB_8888 bitmap, so cropBitmap
        // never works on the bitmap the ImageView is showing.
        return cutoutView.cropBitmap(editBitmap.copy(Bitmap.Config.ARGB_8888, false), photoMatrix, cutoutView.getWidth(), cutoutView.getHeight());
    }

    public Path getPath() {
        return cutoutView.getPath();
    }

    public void addShape(Bitmap shape, int index) {
        cutoutView.setShape(shape, index);
    }

    public void setDraw(boolean draw) {
        cutoutView.setDraw(draw);
    }

    public boolean hasMask() {
        return cutoutView.hasMask();
    }

    public void setOnPointerMoveListener(CutoutView.OnPointerMoveListener listener) {
        cutoutView.setOnPointerMoveListener(listener);
    }
}
