// Stand-in for the z-depth shadow library's rectangle shadow (not served): a blurred dark
// rounded rectangle around the laid-out bounds, reaching further below than above.
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RectShape implements LayerRenderer {
    public RectF bounds = new RectF();
    public float radius;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void onLayout(ShadowProperties properties, int left, int top, int right, int bottom) {
        bounds.set(left - properties.shadowLeft, top - properties.shadowTop,
                right + properties.shadowRight, bottom + properties.shadowBottom);
        paint.setColor(0x66000000);
        if (properties.blur > 0) {
            paint.setMaskFilter(new BlurMaskFilter(properties.blur, BlurMaskFilter.Blur.NORMAL));
        }
    }

    public Path getShape() {
        Path path = new Path();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(getShape(), paint);
    }
}
