/*
 * Each Layer turns the text rect into a drawable's bounds through getBounds, and draw applies
 * those bounds and paints the drawable. ImageLayer offsets each edge by a fixed inset and also
 * sets the alpha, while ImageEffect places the drawable by fractions of the text size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Decorations drawn around a text: a background behind the text bounds, or images placed at
 * fractions of the text bounds.
 */
public class LayerEffects {

    /**
     * Subclasses supply only the bounds; the drawing steps are shared.
     */
    public abstract static class Layer {
        public final TextDrawer textDrawer;
        public final Drawable drawable;

        public Layer(TextDrawer textDrawer, Drawable drawable) {
            this.textDrawer = textDrawer;
            this.drawable = drawable;
        }

        public abstract RectF getBounds(RectF textRect);

        public void draw(Canvas canvas, RectF textRect) {
            RectF r = getBounds(textRect);
            // Each edge is cast to int, which drops the fraction toward zero, e.g. 10.7 becomes
            // 10.
            drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            drawable.draw(canvas);
        }
    }

    /** The drawable over the text bounds grown by the inset (negative left and top grow them), at the drawer's background alpha. */
    public static class ImageLayer extends Layer {
        public final Rect inset;

        public ImageLayer(TextDrawer textDrawer, Drawable drawable, Rect inset) {
            super(textDrawer, drawable);
            this.inset = inset;
        }

        @Override
        public RectF getBounds(RectF t) {
            // Each edge adds its own inset value; e.g. a text rect 10,10,110,60 with inset
            // -5,-5,5,5 gives 5,5,115,65.
            return new RectF(t.left + inset.left, t.top + inset.top, t.right + inset.right, t.bottom + inset.bottom);
        }

        @Override
        public void draw(Canvas canvas, RectF textRect) {
            // The alpha is set before every draw, so the drawable follows the drawer's current
            // background alpha each time.
            drawable.setAlpha(textDrawer.getBgAlpha());
            super.draw(canvas, textRect);
        }
    }

    /** The drawable at a rect given in fractions of the text bounds. */
    public static class ImageEffect extends Layer {
        public final RectF relative;

        public ImageEffect(TextDrawer textDrawer, Drawable drawable, RectF relative) {
            super(textDrawer, drawable);
            this.relative = relative;
        }

        @Override
        public RectF getBounds(RectF t) {
            // Fractions from 0 to 1 stay inside the text; e.g. a text rect 0,0,200,100 with
            // relative 0.5,0,1,0.5 gives 100,0,200,50. Values outside that range reach past the
            // text.
            return new RectF(t.left + relative.left * t.width(), t.top + relative.top * t.height(),
                    t.left + relative.right * t.width(), t.top + relative.bottom * t.height());
        }
    }
}
