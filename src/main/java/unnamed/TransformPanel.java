package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

/**
 * The selection frame drawn around the selected sticker, with three handles: delete at the top
 * left, rotate at the top right and scale at the bottom right. Dragging the body moves the item,
 * dragging a handle rotates or scales it about its centre.
 */
public class TransformPanel {
    public static final int MOVE = 1;
    public static final int ROTATE = 2;
    public static final int SCALE = 3;

    public final Context context;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float handleRadius;
    public boolean visible;
    public StickerItem item;
    public int mode;
    public float lastX;
    public float lastY;

    public TransformPanel(Context context) {
        this.context = context;
        this.handleRadius = DisplayUtil.dpToPx(context, 14.0f);
    }

    public Context getContext() {
        return context;
    }

    public StickerItem getItem() {
        return item;
    }

    public void setItem(StickerItem item) {
        this.item = item;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The item's corners on the canvas: top left, top right, bottom right, bottom left. */
    public float[] corners() {
        float[] points = {0, 0, item.width, 0, item.width, item.height, 0, item.height};
        item.getTransform().mapPoints(points);
        return points;
    }

    public float[] centre() {
        float[] point = {item.width / 2.0f, item.height / 2.0f};
        item.getTransform().mapPoints(point);
        return point;
    }

    public void draw(Canvas canvas) {
        if (!visible || item == null) {
            return;
        }
        float[] c = corners();
        Path frame = new Path();
        frame.moveTo(c[0], c[1]);
        frame.lineTo(c[2], c[3]);
        frame.lineTo(c[4], c[5]);
        frame.lineTo(c[6], c[7]);
        frame.close();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handleRadius / 7);
        paint.setColor(Color.DKGRAY);
        canvas.drawPath(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(c[2], c[3], handleRadius, paint);
        paint.setColor(Color.GREEN);
        canvas.drawCircle(c[4], c[5], handleRadius, paint);
    }

    public boolean hitCorner(int index, int x, int y) {
        if (!visible || item == null) {
            return false;
        }
        float[] c = corners();
        return Math.hypot(x - c[index * 2], y - c[index * 2 + 1]) <= handleRadius;
    }

    public boolean hitDelete(int x, int y) {
        return hitCorner(0, x, y);
    }

    public boolean hitRotate(int x, int y) {
        return hitCorner(1, x, y);
    }

    public boolean hitScale(int x, int y) {
        return hitCorner(2, x, y);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (item == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mode = hitRotate((int) x, (int) y) ? ROTATE : hitScale((int) x, (int) y) ? SCALE : MOVE;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] centre = centre();
            if (mode == MOVE) {
                item.getMoveMatrix().postTranslate(x - lastX, y - lastY);
            } else if (mode == ROTATE) {
                double before = Math.atan2(lastY - centre[1], lastX - centre[0]);
                double after = Math.atan2(y - centre[1], x - centre[0]);
                item.getRotateMatrix().postRotate((float) Math.toDegrees(after - before));
            } else if (mode == SCALE) {
                double before = Math.hypot(lastX - centre[0], lastY - centre[1]);
                double after = Math.hypot(x - centre[0], y - centre[1]);
                if (before > 0 && after > 0) {
                    float ratio = (float) (after / before);
                    item.getScaleMatrix().postScale(ratio, ratio);
                }
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
