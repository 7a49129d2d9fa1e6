/*
 * Clips child drawing to a rounded rectangle the size of the view, using a radius read once from
 * the cornerRadius attribute.
 */
package com.lorvevio.photocollagemaker.picturecollage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvevio.photocollagemaker.picturecollage.R;

/**
 * A FrameLayout that supports a round corner radius
 */
public class RoundCornerFrameLayout extends FrameLayout {

    /**
     * The 8 default is always replaced in the constructor; when the attribute is absent, the
     * radius becomes 0 and the corners are square.
     */
    public float cornerRadius = 8F;

    public final Path clipPath = new Path();

    public RoundCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout, 0, 0);
        try {
            cornerRadius = a.getDimension(R.styleable.RoundCornerFrameLayout_cornerRadius, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int saveCount = canvas.save();
        // Only children drawn through dispatchDraw are clipped, not the layout's own background;
        // save and restoreToCount keep the clip from leaking into later drawing on the canvas.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The path is rebuilt only on size changes, so a changed cornerRadius takes effect at the
        // next size change.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }
}
