/*
 * Two ways to draw: on a canvas as laid out, or with both output and view sizes given.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Draws a cell in its own shape, on screen and into the saved collage.
 */
public interface LayoutDrawer {
    void draw(Canvas canvas);

    void draw(Canvas canvas, int outWidth, int outHeight, int viewWidth, int viewHeight);
}
