/*
 * Holds one bitmap and draws it onto a canvas through matrix; setBitmap downscales it to fit
 * maxWidth by maxHeight unless fullSize is set. In fullSize mode, draw fills a background shape
 * built from width and the offsets, then draws the bitmap. Otherwise it draws the bitmap shaped by
 * maskBitmap, recolored with tintColor, or as is. The size getters report the fixed size instead
 * of the bitmap's when useFixedSize is on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap holder that scales large bitmaps down to a maximum size and draws them through a matrix.
 */
public class ScalableBitmap {
    public Matrix matrix;
    public int alpha;
    /**
     * Used for the final drawBitmap calls; dither, filtering and antialiasing smooth the image
     * when matrix scales or rotates it.
     */
    public Paint paint;
    public Bitmap bitmap;
    public int maxWidth;
    public int maxHeight;
    public int tintColor;
    public Bitmap maskBitmap;
    /**
     * width, the four offsets and extraBottom only shape the fullSize background path.
     */
    public float width;
    public float topOffset;
    public float bottomOffset;
    public float leftOffset;
    public float rightOffset;
    public int backgroundColor;
    /**
     * Reported by the size getters only while useFixedSize is true.
     */
    public int fixedWidth;
    public int fixedHeight;
    public float extraBottom;

    public boolean enabled;
    public boolean useFixedSize;
    public boolean fullSize;

    public boolean drawBackground;

    public ScalableBitmap(int maxSize) {
        this.enabled = true;
        this.useFixedSize = false;
        this.matrix = new Matrix();
        this.alpha = 255;
        this.paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        this.tintColor = 0;
        this.fullSize = false;
        this.drawBackground = true;
        maxWidth = maxHeight = maxSize;
    }

    public boolean isFixedSize() {
        return this.useFixedSize;
    }

    /**
     * Returns 0 when no bitmap is held and fixed size is off.
     */
    public int getScaledWidth() {
        int n = 0;
        if (this.bitmap != null) {
            n = this.bitmap.getWidth();
        }
        if (this.useFixedSize) {
            return this.fixedWidth;
        }
        return n;
    }

    public int getScaledHeight() {
        int n = 0;
        if (this.bitmap != null) {
            n = this.bitmap.getHeight();
        }
        if (this.useFixedSize) {
            return this.fixedHeight;
        }
        return n;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap src) {
        // A null or recycled source is ignored and the current bitmap kept.
        if (src != null && !src.isRecycled()) {
            if (!fullSize) {
                // Uses >= so a source exactly at the limit also passes through scaling, with ratio
                // 1.
                if (src.getWidth() >= maxWidth || src.getHeight() >= maxHeight) {
                    float ratioWidth = (src.getWidth() / (float) maxWidth);
                    float ratioHeight = (src.getHeight() / (float) maxHeight);
                    int dstWidth;
                    int dstHeight;
                    // The larger ratio keeps the aspect and fits both bounds: 4000 by 2000 with a
                    // limit of 1000 gives ratios 4 and 2, so ratio 4 and a result of 1000 by 500.
                    float ratio = ratioWidth > ratioHeight ? ratioWidth : ratioHeight;
                    dstWidth = (int) (src.getWidth() / ratio);
                    dstHeight = (int) (src.getHeight() / ratio);
                    // A very thin image can truncate to 0, as 10000 by 5 at limit 1000 gives
                    // height 0; then nothing is stored.
                    if (dstHeight <= 0 || dstWidth <= 0) {
                        return;
                    }
                    Bitmap scaled = Bitmap.createScaledBitmap(src, dstWidth,
                            dstHeight, false);
                    // The source is recycled once replaced, so callers must not use it afterwards;
                    // the identity check avoids recycling the bitmap just stored when scaling
                    // returned the same object.
                    if (src != scaled) {
                        src.recycle();
                    }
                    this.bitmap = scaled;
                    return;
                }
            }
            this.bitmap = src;
        }
    }

    public void draw(Canvas canvas) {
        if (fullSize) {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Path rectPath = new Path();
            // Rectangle from (-leftOffset, -topOffset) to (width + rightOffset, bottomOffset +
            // extraBottom), moved by matrix so it lies in the same space as the bitmap.
            rectPath.moveTo(0 - leftOffset, 0 - topOffset);
            rectPath.lineTo(width + rightOffset, 0 - topOffset);
            rectPath.lineTo(width + rightOffset, bottomOffset + extraBottom);
            rectPath.lineTo(0 - leftOffset, bottomOffset + extraBottom);
            rectPath.close();
            rectPath.transform(matrix);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(backgroundColor);

            if (drawBackground)
                canvas.drawPath(rectPath, p);

            if (bitmap == null)
                return;

            // Holds the bitmap's monitor while checking recycled and drawing, so code that
            // recycles under the same monitor cannot interleave.
            synchronized (bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, matrix, paint);
                }
            }
        } else {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // This branch needs a non-null bitmap, and it allocates a fresh ARGB_8888 bitmap on
            // each call when masking or tinting.
            Bitmap tempBitmap;
            if (maskBitmap != null && !maskBitmap.isRecycled()) {
                tempBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), Bitmap.Config.ARGB_8888);

                Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect dstRect = srcRect;
                Canvas tempCanvas = new Canvas(tempBitmap);
                tempCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                        Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                Paint p = new Paint();
                p.setAntiAlias(true);
                // Fills the whole temp bitmap with the default opaque paint, so the SRC_IN draw
                // below keeps every bitmap pixel with the bitmap's own alpha.
                tempCanvas.drawPaint(p);
                // Keep only the intersecting parts of source and destination
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                tempCanvas.drawBitmap(bitmap, srcRect, dstRect, p);
                if (maskBitmap != null) {
                    try {
                        // With SRC_IN still set, the tiled mask pattern replaces the image's
                        // colors wherever the image is not transparent, giving the mask cut to the
                        // image's shape.
                        p.setShader(new BitmapShader(maskBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        tempCanvas.translate(0, 0);
                        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        tempCanvas.drawRect(r, p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // tintColor 0 means no tint: the bitmap is drawn as is.
                if (tintColor == 0) {
                    tempBitmap = bitmap;
                } else {
                    tempBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                            bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    try {
                        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        Rect dstRect = srcRect;
                        Canvas tempCanvas = new Canvas(tempBitmap);
                        tempCanvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        Paint p = new Paint();
                        p.setAntiAlias(true);
                        tempCanvas.drawPaint(p);
                        // Keep only the intersecting parts of source and destination
                        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        tempCanvas.drawBitmap(bitmap, srcRect, dstRect, p);
                        // The rectangle drawn with this color under SRC_IN yields a flat
                        // silhouette of the image in tintColor, keeping the image's alpha.
                        p.setColor(tintColor);

                        tempCanvas.translate(0, 0);
                        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

                        tempCanvas.drawRect(r, p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (tempBitmap == null)
                    return;
            }
            canvas.drawBitmap(tempBitmap, matrix, paint);
        }
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public boolean isFullSize() {
        return this.fullSize;
    }
}
