/*
 * Contract for a layer that is laid out from shadow properties and a left, top, right, bottom box,
 * and drawn onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface LayerRenderer {
   void draw(Canvas canvas);

   void onLayout(ShadowProperties properties, int left, int top, int right, int bottom);
}
