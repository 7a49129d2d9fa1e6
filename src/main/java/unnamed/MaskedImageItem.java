/*
 * Draws one collage image as a shaped picture with a blurred drop shadow and a border. Each draw
 * paints the shadow bitmap, then the image, then a border ring. The image is clipped to a rounded
 * rectangle unless a source path gives the shape, and the ring is the outer shape with an inset
 * copy cut out. While the inherited enabled flag is set, draw and drawBorder rebuild the draw
 * matrix, clip, paths and shadow matrix from the owner's transform matrices; while it is clear
 * they reuse the cached ones. The flip flags keep the shadow and border paths mirrored to match
 * flipped pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

public class MaskedImageItem extends ScalableBitmap {
    /**
     * Opaque white by default.
     */
    public int borderColor = Color.parseColor("#ffffff");
    /**
     * Width of the border on each side, applied in bitmap pixels before the owner's transforms.
     */
    public float borderWidth;
    public Uri imageUri;
    public Path innerPath;
    /**
     * Reset to 2dp in pixels on every draw; it shifts the shadow on both axes.
     */
    public float strokeWidth;
    public StickerItem owner;
    public Context context;
    public Path borderPath;
    public Path clipPath;
    /**
     * Copied from the inherited matrix only while enabled; getRotation and the clip and border
     * paths read it.
     */
    public Matrix drawMatrix;
    public boolean flippedVertical = false;
    public float cornerRadius = 0.0f;
    public boolean flippedHorizontal = false;

    /**
     * Empty margin around the shadow shape inside the shadow bitmap; setPadding also derives
     * blurRadius from it.
     */
    public float padding;
    public Path sourcePath;
    public Path shadowMask;
    /**
     * As an ARGB int, Integer.MIN_VALUE is 0x80000000: alpha 128 with zero RGB, a half-transparent
     * black.
     */
    public int shadowColor = Integer.MIN_VALUE;
    public float blurRadius;
    public boolean drawPending = false;
    /**
     * Always 300 pixels wide, with its height following the image's aspect. It is reused between
     * draws while that height still matches.
     */
    public Bitmap shadowBitmap;
    public Matrix shadowMatrix;
    public boolean shadowEnabled = true;
    public boolean borderVisible = true;

    /**
     * When set, drawBorder stretches sourcePath in place to the bitmap's size.
     */
    public boolean scalePath = false;


    public boolean outlined;


    public MaskedImageItem(Context context, int source) {
        super(source);
        this.context = context;
    }

    /**
     * Rotation in degrees from the matrix's x-scale and x-skew terms, so a clockwise turn reads as
     * negative (ScrapView.snapDegree negates it back); 57.2957... is 180/π. With no matrix, all
     * values are 0 and the result is 0.
     */
    public float getRotation() {
        float[] values = new float[9];
        if (this.drawMatrix != null) {
            this.drawMatrix.getValues(values);
        }
        return (float) (Math.atan2(values[1], values[0]) * 57.29577951308232d);
    }

    /**
     * Reports the bitmap's own size, or 0 without a bitmap; flipping keeps the size.
     */
    @Override
    public int getScaledHeight() {
        if (this.bitmap != null) {
            return this.bitmap.getHeight();
        }
        return 0;
    }

    @Override
    public int getScaledWidth() {
        if (this.bitmap != null) {
            return this.bitmap.getWidth();
        }
        return 0;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }


    /**
     * Repaints the blurred shadow shape into shadowBitmap. Example: a 1200x900 image gives a
     * 300x225 shadow and a scale of 0.25. A non-null bitmap is required; draw only calls this when
     * one exists.
     */
    public final void drawShadow() {
        int shadowWidth = 300;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setMaskFilter(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL));
        paint.setColor(this.shadowColor);
        // The shadow is rendered into a 300px wide bitmap and scaled to the image when drawn
        int shadowHeight = (int) (((float) (this.bitmap.getHeight() * shadowWidth)) / ((float) this.bitmap.getWidth()));
        float scale = (float) shadowWidth / ((float) this.bitmap.getWidth());
        // A new bitmap is made only when none is usable or the aspect changed; otherwise the old
        // pixels are cleared and reused.
        if (this.shadowBitmap == null || this.shadowBitmap.isRecycled() || this.shadowBitmap.getHeight() != shadowHeight) {
            this.shadowBitmap = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_4444);
        }
        Canvas shadowCanvas = new Canvas(this.shadowBitmap);
        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        shadowCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // While disabled, the previous shadowMask is drawn again unchanged.
        if (this.enabled) {
            this.shadowMask = new Path();
            if (this.sourcePath != null) {
                this.shadowMask.addPath(this.sourcePath);
                Matrix pathMatrix = new Matrix();
                // The source path is fitted to the area inside the padding and mirrored about that
                // area's centre to match flipped pixels. It is then shifted by the padding.
                pathMatrix.setScale((((float) shadowWidth) - (this.padding * 2.0f)) / ((float) this.bitmap.getWidth()), (((float) shadowHeight) - (this.padding * 2.0f)) / ((float) this.bitmap.getHeight()));
                if (this.flippedHorizontal && this.flippedVertical) {
                    pathMatrix.postScale(-1.0f, 1.0f, (((float) shadowWidth) - (this.padding * 2.0f)) / 2.0f, (((float) shadowHeight) - (this.padding * 2.0f)) / 2.0f);
                    pathMatrix.postScale(1.0f, -1.0f, (((float) shadowWidth) - (this.padding * 2.0f)) / 2.0f, (((float) shadowHeight) - (this.padding * 2.0f)) / 2.0f);
                } else if (this.flippedHorizontal) {
                    pathMatrix.postScale(-1.0f, 1.0f, (((float) shadowWidth) - (this.padding * 2.0f)) / 2.0f, (((float) shadowHeight) - (this.padding * 2.0f)) / 2.0f);
                } else if (this.flippedVertical) {
                    pathMatrix.postScale(1.0f, -1.0f, (((float) shadowWidth) - (this.padding * 2.0f)) / 2.0f, (((float) shadowHeight) - (this.padding * 2.0f)) / 2.0f);
                }
                pathMatrix.postTranslate(this.padding, this.padding);
                this.shadowMask.transform(pathMatrix);
            } else {
                // The corner radius is in image pixels, so it shrinks with the shadow: a radius of
                // 40 at scale 0.25 becomes 10.
                this.shadowMask.addRoundRect(new RectF(this.padding, this.padding, ((float) shadowWidth) - this.padding, ((float) shadowHeight) - this.padding), this.cornerRadius * scale, this.cornerRadius * scale, Path.Direction.CCW);
            }
        }
        shadowCanvas.drawPath(this.shadowMask, paint);
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    public void setBitmap(Bitmap m) {
        super.setBitmap(m);
    }

    /**
     * The shadow goes first so the image covers it, and the border goes last so it sits on top.
     */
    @Override
    public void draw(Canvas canvas) {
        int layerId = 0;
        this.strokeWidth = DisplayUtil.dpToPx(this.context, 2.0f);
        // This filter adds anti-aliasing and bitmap filtering to every paint on this canvas,
        // including paints built without them.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (this.bitmap != null) {
            if (this.enabled) {

                // Only enabled items follow the live matrix; the rest keep the drawMatrix from
                // their last enabled draw.
                this.drawMatrix = this.matrix;
            }
            if (this.shadowEnabled) {
                drawShadow();
                if (this.shadowBitmap != null && !this.shadowBitmap.isRecycled()) {
                    // These factors scale the 300-wide shadow back to image size, for example 1200
                    // / 300 = 4.
                    float factorX = ((float) this.bitmap.getWidth()) / ((float) this.shadowBitmap.getWidth());
                    float factorY = ((float) this.bitmap.getHeight()) / ((float) this.shadowBitmap.getHeight());
                    if (this.enabled) {
                        // Rotate, scale, flip and zoom are applied about the owner's centre, then
                        // move and offset after. drawBorder builds its inner matrix with the same
                        // chain.
                        this.shadowMatrix = new Matrix();
                        this.shadowMatrix.setTranslate(this.owner.width / 2.0f, this.owner.height / 2.0f);
                        this.shadowMatrix.preConcat(this.owner.getRotateMatrix());
                        this.shadowMatrix.preConcat(this.owner.getScaleMatrix());
                        this.shadowMatrix.preConcat(this.owner.getFlipMatrix());
                        this.shadowMatrix.preConcat(this.owner.getZoomMatrix());
                        this.shadowMatrix.preTranslate((-this.owner.width) / 2.0f, (-this.owner.height) / 2.0f);
                        Matrix shadowScale = new Matrix();
                        float[] mappedXy = new float[]{(float) (this.shadowBitmap.getWidth() / 2), (float) (this.shadowBitmap.getHeight() / 2)};
                        shadowScale.setScale(factorX, factorY);
                        shadowScale.mapPoints(mappedXy);
                        float lastX = mappedXy[0];
                        float lastY = mappedXy[1];
                        mappedXy[0] = (float) (this.shadowBitmap.getWidth() / 2);
                        mappedXy[1] = (float) (this.shadowBitmap.getHeight() / 2);
                        // The shadow grows by (w + 2p) / w and shifts back so its centre stays
                        // put. With an image 1200 wide and padding 30, the centre 150 maps to 600,
                        // then to 720 after the 1.2 growth, and the -120 translate returns it to
                        // 600.
                        shadowScale.postScale((((float) this.shadowBitmap.getWidth()) + (this.padding * 2.0f)) / ((float) this.shadowBitmap.getWidth()), (((float) this.shadowBitmap.getHeight()) + (this.padding * 2.0f)) / ((float) this.shadowBitmap.getHeight()));
                        shadowScale.mapPoints(mappedXy);
                        shadowScale.postTranslate(-(mappedXy[0] - lastX), -(mappedXy[1] - lastY));
                        shadowScale.postTranslate(this.strokeWidth, this.strokeWidth);
                        this.shadowMatrix.preConcat(shadowScale);
                        this.shadowMatrix.postConcat(this.owner.getMoveMatrix());
                        this.shadowMatrix.postConcat(this.owner.getOffsetMatrix());
                    }
                    canvas.drawBitmap(this.shadowBitmap, this.shadowMatrix, this.paint);
                }
            }
            if (this.sourcePath == null) {
                // Without a source path, the image is masked in an offscreen layer: the white
                // shape is painted first, then SRC_IN keeps only the image pixels over it.
                layerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
                RectF r = new RectF(0.0f, 0.0f, (float) this.bitmap.getWidth(), (float) this.bitmap.getHeight());
                if (this.enabled) {
                    this.clipPath = new Path();
                    this.clipPath.addRoundRect(r, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
                    // The clip is built in bitmap space and moved by drawMatrix so it lines up
                    // with the image.
                    this.clipPath.transform(this.drawMatrix);
                }
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.WHITE);
                canvas.drawPath(this.clipPath, this.paint);
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            }
            // With a source path the image is drawn unclipped; the path shapes only the shadow and
            // border.
            canvas.drawBitmap(this.bitmap, this.drawMatrix, this.paint);
            if (this.sourcePath == null) {
                // Both the layer and the xfermode must be undone here. A paint left in SRC_IN
                // would mask later draws that share it, such as the next frame's shadow.
                canvas.restoreToCount(layerId);
                this.paint.setXfermode(null);
            }
            if (this.borderVisible) {
                drawBorder(canvas);
            }
        }
    }

    public void setSourcePath(Path sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setOwner(StickerItem owner) {
        this.owner = owner;
    }


    /**
     * Mirrors the pixels into a new bitmap and recycles the old one, so earlier references to it
     * can no longer be drawn. The toggled flag mirrors the border and shadow paths to match. Does
     * nothing without a live bitmap.
     */
    public void flipHorizontal() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            Matrix matrix = new Matrix();
            matrix.postScale(-1.0f, 1.0f);
            this.flippedHorizontal = !this.flippedHorizontal;
            Bitmap newBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
            this.bitmap.recycle();
            this.bitmap = newBitmap;
        }
    }

    public void setCornerRadius(float r) {
        this.cornerRadius = r;
    }

    // Draws the outer shape and cuts the inset shape out of it, leaving a border
    public final void drawBorder(Canvas canvas) {
        // The layer keeps the DST_OUT cut to the border's own pixels; without it the cut would
        // also erase the image beneath.
        int layerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Paint borderPaint = new Paint();
        borderPaint.setColor(this.borderColor);
        RectF r = new RectF(0.0f, 0.0f, (float) this.bitmap.getWidth(), (float) this.bitmap.getHeight());
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // While disabled, the cached borderPath and innerPath are drawn again.
        if (this.enabled) {
            this.borderPath = new Path();
            if (this.sourcePath != null) {
                RectF scaledPathBounds = new RectF();
                this.sourcePath.computeBounds(scaledPathBounds, true);
                // This scales sourcePath itself about the origin. Once fitted, its bounds match
                // the bitmap, so later draws scale by 1, and drawShadow reads the fitted path too.
                if (this.scalePath) {
                    Matrix fitMatrix = new Matrix();
                    fitMatrix.setScale(((float) this.bitmap.getWidth()) / scaledPathBounds.width(), ((float) this.bitmap.getHeight()) / scaledPathBounds.height());
                    this.sourcePath.transform(fitMatrix);
                }
                this.borderPath.addPath(this.sourcePath);
            } else {
                this.borderPath.addRoundRect(r, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
            }
            this.innerPath = new Path();
            Matrix flipMatrix = new Matrix();
            // Mirrors about the bitmap centre to match pixels flipped by flipHorizontal or
            // flipVertical.
            if (this.flippedHorizontal && this.flippedVertical) {
                flipMatrix.postScale(-1.0f, 1.0f, ((float) this.bitmap.getWidth()) / 2.0f, ((float) this.bitmap.getHeight()) / 2.0f);
                flipMatrix.postScale(1.0f, -1.0f, ((float) this.bitmap.getWidth()) / 2.0f, ((float) this.bitmap.getHeight()) / 2.0f);
                this.borderPath.transform(flipMatrix);
            } else if (this.flippedHorizontal) {
                flipMatrix.postScale(-1.0f, 1.0f, ((float) this.bitmap.getWidth()) / 2.0f, ((float) this.bitmap.getHeight()) / 2.0f);
                this.borderPath.transform(flipMatrix);
            } else if (this.flippedVertical) {
                flipMatrix.postScale(1.0f, -1.0f, ((float) this.bitmap.getWidth()) / 2.0f, ((float) this.bitmap.getHeight()) / 2.0f);
                this.borderPath.transform(flipMatrix);
            }
            // innerPath copies the shape before drawMatrix is applied; it gets its own transform
            // below.
            this.innerPath.addPath(this.borderPath);
            this.borderPath.transform(this.drawMatrix);
        }
        canvas.drawPath(this.borderPath, borderPaint);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if (this.enabled) {
            Matrix innerMatrix = new Matrix();
            // The inner shape shrinks by borderWidth on each side: width 1000 with a border of 20
            // scales by 0.96, and the 20 translate places it from 20 to 980.
            float widthOuterScale = (((float) this.bitmap.getWidth()) - (this.borderWidth * 2.0f)) / ((float) this.bitmap.getWidth());
            float heightOuterScale = (((float) this.bitmap.getHeight()) - (2.0f * this.borderWidth)) / ((float) this.bitmap.getHeight());
            // The inset is applied first in bitmap space, then the same owner chain used for the
            // shadow.
            innerMatrix.setTranslate(this.owner.width / 2.0f, this.owner.height / 2.0f);
            innerMatrix.preConcat(this.owner.getRotateMatrix());
            innerMatrix.preConcat(this.owner.getScaleMatrix());
            innerMatrix.preConcat(this.owner.getFlipMatrix());
            innerMatrix.preConcat(this.owner.getZoomMatrix());
            innerMatrix.preTranslate((-this.owner.width) / 2.0f, (-this.owner.height) / 2.0f);
            Matrix insetMatrix = new Matrix();
            insetMatrix.setScale(widthOuterScale, heightOuterScale);
            insetMatrix.postTranslate(this.borderWidth, this.borderWidth);
            innerMatrix.preConcat(insetMatrix);
            innerMatrix.postConcat(this.owner.getMoveMatrix());
            innerMatrix.postConcat(this.owner.getOffsetMatrix());
            this.innerPath.transform(innerMatrix);
        }
        canvas.drawPath(this.innerPath, borderPaint);
        borderPaint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }


    public void setBorderVisible(boolean borderVisible) {
        this.borderVisible = borderVisible;
    }

    /**
     * Works like flipHorizontal on the vertical axis; with both flags set, the paths get both
     * mirrors.
     */
    public void flipVertical() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f);
            this.flippedVertical = !this.flippedVertical;
            Bitmap newBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
            this.bitmap.recycle();
            this.bitmap = newBitmap;
        }
    }

    /**
     * The blur is two thirds of the padding, for example padding 30 gives a blur of 20, so the
     * blur radius stays smaller than the margin.
     */
    public void setPadding(float padding) {
        this.padding = padding;
        this.blurRadius = padding * 0.6666667f;
    }

    public void setScalePath(boolean scalePath) {
        this.scalePath = scalePath;
    }


    public boolean isOutlined() {
        return this.outlined;
    }

    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
    }

    public boolean isShadowEnabled() {
        return this.shadowEnabled;
    }

    /**
     * Turning the shadow off recycles and drops its bitmap; turning it back on lets drawShadow
     * allocate a fresh one.
     */
    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        if (!this.shadowEnabled) {
            if (this.shadowBitmap != null && !this.shadowBitmap.isRecycled()) {
                this.shadowBitmap.recycle();
            }
            this.shadowBitmap = null;
        }
    }
}
