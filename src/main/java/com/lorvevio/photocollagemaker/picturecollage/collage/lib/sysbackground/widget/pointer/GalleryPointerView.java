/*
 * Draws a centred outlined rectangle the size of one item, plus a filled triangle that points into
 * it from the opposite edge. setPointerSize converts the item size from dp and derives the stroke
 * width. onSizeChanged combines those values with the view size to build the cached bounds and
 * path, and onDraw only paints them. The setters store values without recomputing or invalidating,
 * so a new size or direction takes effect only at the next onSizeChanged.
 */
package com.lorvevio.photocollagemaker.picturecollage.collage.lib.sysbackground.widget.pointer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtil;

public class GalleryPointerView extends View {
    public Context context;

    /**
     * Recomputed only in onSizeChanged and reused by every onDraw.
     */
    public Rect bounds = new Rect();
    public int strokeWidth = 0;
    public int itemBorderColor = Color.BLACK;
    public int itemHeight = 0;

    public int itemWidth = 0;

    /**
     * One Paint serves both shapes, so onDraw sets the style and colour again before each shape.
     */
    public Paint paint = new Paint();
    public boolean pointToBottom = true;
    public int triangleColor = Color.BLUE;
    public Path path = new Path();

    public GalleryPointerView(Context context) {
        super(context);
        this.context = context;
    }

    public GalleryPointerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public GalleryPointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setPointerSize(int w, int h) {
        itemWidth = DisplayUtil.dpToPx(context, w);
        itemHeight = DisplayUtil.dpToPx(context, h);
        // The stroke is a tenth of the smaller side, floored, with a minimum of 1: 50×40 px gives
        // 4, while 8×8 px gives 0, which becomes 1.
        strokeWidth = Math.min(itemWidth, itemHeight) / 10;
        if (strokeWidth == 0) {
            strokeWidth = 1;
        }
        paint.setStrokeWidth(strokeWidth);
    }


    /* (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Setting the colour on each draw lets setter changes show on the next redraw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(itemBorderColor);
        canvas.drawRect(bounds, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(triangleColor);
        canvas.drawPath(path, paint);
    }

    /* (non-Javadoc)
     * @see android.view.View#onSizeChanged(int, int, int, int)
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The rectangle is centered horizontally and sits against the bottom or top edge,
        // itemHeight tall.
        bounds.left = (w - itemWidth) / 2;
        bounds.right = bounds.left + itemWidth;
        if (pointToBottom) {
            bounds.top = h - itemHeight;
            bounds.bottom = h;
        } else {
            bounds.top = 0;
            bounds.bottom = itemHeight;
        }

        // A stroke is centred on its line. With a 1 px stroke and the rectangle at the bottom,
        // only the bottom edge moves up 1 px, off the row at y = h that lies outside the view.
        // Otherwise every side moves in by half the stroke, so the outer half is not clipped; for
        // example, a stroke of 4 insets each side by 2.
        if (strokeWidth == 1 && pointToBottom) {
            bounds.bottom -= 1;
        } else {
            bounds.left += strokeWidth / 2;
            bounds.top += strokeWidth / 2;
            bounds.right -= strokeWidth / 2;
            bounds.bottom -= strokeWidth / 2;
        }

        path.reset();
        double sqrt3 = 1.732d;
        // Base width of the triangle, taken as height times 2/√3 with 1.732 for √3, which makes it
        // equilateral. For example, h - itemHeight = 26 gives 30.
        int baseWidth = (int) ((h - itemHeight) / sqrt3 * 2);
        // The base lies on the top edge (y = 0) and the apex touches the rectangle's top at (w/2,
        // h - itemHeight), so the triangle fills the space above the rectangle.
        if (pointToBottom) {
            path.moveTo((w - baseWidth) / 2, 0);
            path.lineTo(w / 2, h - itemHeight);
            path.lineTo((w + baseWidth) / 2, 0);
            path.lineTo((w - baseWidth) / 2, 0);
        } else {
            // This mirrors the bottom case: the base is on the bottom edge (y = h) and the apex
            // touches the bottom of the top-aligned rectangle at y = itemHeight.
            path.moveTo((w - baseWidth) / 2, h);
            path.lineTo(w / 2, itemHeight);
            path.lineTo((w + baseWidth) / 2, h);
            path.lineTo((w - baseWidth) / 2, h);
        }
        path.close();
    }

    public void setItemBorderColor(int itemBorderColor) {
        this.itemBorderColor = itemBorderColor;
    }

    public void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
    }

    /**
     * ColorGalleryView.updateLayout sets this. Only the next onSizeChanged reads it.
     */
    public void setPointToBottom(boolean pointToBottom) {
        this.pointToBottom = pointToBottom;
    }
}
