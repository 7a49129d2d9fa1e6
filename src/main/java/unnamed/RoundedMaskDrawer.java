/*
 * Draws an image item clipped to a rounded rectangle, both on screen and into an output of another
 * size. Each draw method paints an opaque rounded shape into an offscreen layer and then draws the
 * bitmap with SRC_IN, so only the part of the bitmap inside the shape remains when the layer is
 * merged. The corner radius is cornerRatio times cornerBase, scaled for the target. cornerRatio
 * starts at 0, which gives square corners.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class RoundedMaskDrawer implements LayoutDrawer {
    public ImageItem view;
    /**
     * Shared by both draw methods; each call overwrites it before drawing the shape.
     */
    public RectF bounds;
    public float cornerRatio = 0.0f;
    public float cornerBase = ScreenScale.designWidth;

    public RoundedMaskDrawer(ImageItem view) {
        this.view = view;
        this.bounds = new RectF();
    }

    public void setCornerRatio(float cornerRatio) {
        this.cornerRatio = cornerRatio;
    }

    public void setCornerBase(float cornerBase) {
        this.cornerBase = cornerBase;
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer makes SRC_IN composite against the rounded shape alone, not against
        // what the canvas already holds.
        int saveCount = canvas.saveLayer(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.bounds.set(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());

        // For example, cornerRatio 0.1 with cornerBase 720 gives 72 before screen scaling.
        float rx = ScreenScale.getSingleton().scaleToScreen(this.cornerRatio * this.cornerBase);
        canvas.drawRoundRect(this.bounds, rx, rx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Bitmap bm = this.view.getmBitmap();
        // If the bitmap is missing or recycled, the layer holds only the white shape.
        if (!(bm == null || bm.isRecycled() || canvas == null)) {
            canvas.drawBitmap(bm, this.view.getImageMatrix(), paint);
        }
        paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        // These tints are drawn after the restore, so they cover the whole canvas, including the
        // corners outside the rounded shape.
        if (this.view.isAvoid()) {
            canvas.drawColor(Color.parseColor("#99000000"));
        }
        if (this.view.isMaskColorEnabled()) {
            canvas.drawColor(this.view.getMaskColor());
        }
    }

    @Override
    public void draw(Canvas canvas, int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        RectF srcRect = new RectF();
        // The inner rect is in source coordinates; each side is mapped from the source size to the
        // target size to form dstRect.
        this.view.copyInnerRect(srcRect);
        ScreenScale scale = ScreenScale.getSingleton();
        RectF dstRect = new RectF(ScreenScale.scaleValue(srcRect.left, (float) sourceWidth, (float) targetWidth), ScreenScale.scaleValue(srcRect.top, (float) sourceHeight, (float) targetHeight), ScreenScale.scaleValue(srcRect.right, (float) sourceWidth, (float) targetWidth), ScreenScale.scaleValue(srcRect.bottom, (float) sourceHeight, (float) targetHeight));
        BitmapDrawable bitmapDrawable = (BitmapDrawable) this.view.getDrawable();
        if (bitmapDrawable != null) {
            Bitmap bm = bitmapDrawable.getBitmap();
            if (!(bm == null || bm.isRecycled())) {
                Matrix imageMat = this.view.getImageViewMatrix();
                Matrix m = new Matrix();
                m.set(imageMat);
                Paint paint = new Paint();
                // The blue fill only shapes the mask: with SRC_IN, the bitmap's colors replace it
                // wherever they overlap.
                paint.setColor(Color.BLUE);
                paint.setStyle(Paint.Style.FILL);
                int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
                this.bounds.set(dstRect);
                // This radius is scaled against the larger side of the canvas, not the screen.
                float radius = scale.scaleRelative(this.cornerRatio * this.cornerBase, Math.max(canvas.getWidth(), canvas.getHeight()));
                canvas.drawRoundRect(this.bounds, radius, radius, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // Only the width ratio is used, for both axes, so the bitmap scales evenly; a
                // source of 1080 and a target of 540 give 2.
                float widthRatio = ((float) sourceWidth) / ((float) targetWidth);
                // The image matrix applies first, then the shift to the inner rect's origin, then
                // the scale. Because postScale comes last, the shift is scaled too.
                m.postTranslate(srcRect.left, srcRect.top);
                m.postScale(widthRatio, widthRatio);
                canvas.drawBitmap(bm, m, paint);
                canvas.restoreToCount(saveLayer);
            }
        }
    }
}
