/*
 * An ImageView that swallows any Throwable raised while drawing, so a failing draw, such as one
 * from a recycled bitmap, is dropped instead of ending the app. hasBitmap tells callers whether a
 * bitmap-backed drawable with a non-null bitmap is currently set.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IgnoreRecycleImageView extends ImageView {
    public IgnoreRecycleImageView(Context context) {
        super(context);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false for a null drawable, since instanceof fails on null, and for drawables that
     * are not bitmap-backed. A recycled bitmap still counts as present, because only null is
     * checked.
     */
    public boolean hasBitmap() {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            return bitmap != null;
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Catching Throwable also hides errors such as OutOfMemoryError raised during the draw,
        // leaving that frame partly drawn or blank.
        try {
            super.onDraw(canvas);
        } catch (Throwable e) {
            // drawing errors (e.g. from a recycled bitmap) are ignored
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }
}
