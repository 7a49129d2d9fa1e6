/*
 * Draws one collage cell and then a white stroke frame over its inner rectangle. This happens
 * either on screen at scale 1, or into an output canvas scaled from view size to output size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a cell with a white border of the template's width (design units). */
public class BorderDraw implements LayoutDrawer {
    public ImageItem view;
    public int borderWidth;

    public BorderDraw(ImageItem view, int borderWidth) {
        this.view = view;
        this.borderWidth = borderWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        // On screen, the frame is drawn from the canvas origin at scale 1.
        PathPiece.drawCell(canvas, view, null, 1f, false);
        drawBorder(canvas, 1f, 0, 0);
    }

    @Override
    public void draw(Canvas canvas, int outWidth, int outHeight, int viewWidth, int viewHeight) {
        // The scale is output width over view width. A 1000 px wide view saved at 2000 px gives
        // scale 2, and both the cell and the border grow by it.
        float scale = outWidth / (float) viewWidth;
        PathPiece.drawCell(canvas, view, null, scale, true);
        RectF inner = new RectF();
        view.copyInnerRect(inner);
        // In the output, the frame is offset by the top-left corner of the cell's inner rectangle.
        drawBorder(canvas, scale, inner.left, inner.top);
    }

    public final void drawBorder(Canvas canvas, float scale, float left, float top) {
        RectF inner = new RectF();
        view.copyInnerRect(inner);
        // borderWidth is in design units; ScreenScale turns it into screen pixels before the scale
        // is applied.
        float width = ScreenScale.getSingleton().scaleToScreen(borderWidth);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width * scale);
        // Strokes are centred on the path, so the rectangle is inset by half the width to keep the
        // whole stroke inside the cell. A width of 10 on a 200 by 100 cell at scale 1 gives a rect
        // from (5,5) to (195,95), painting 0 to 200 across.
        canvas.drawRect((left + width / 2f) * scale, (top + width / 2f) * scale,
                (left + inner.width() - width / 2f) * scale, (top + inner.height() - width / 2f) * scale, paint);
    }
}
