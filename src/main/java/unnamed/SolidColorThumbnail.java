/*
 * Produces square bitmaps filled with one color: 10x10 for the small thumbnail and 20x20 for the
 * large one. The color defaults to 0, which is fully transparent, until setColor is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class SolidColorThumbnail extends BaseThumbnail {
    public int color;

    @Override
    public Bitmap createSmallThumbnail() {
        // Each call allocates a new ARGB_8888 bitmap.
        Bitmap drawableBmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawableBmp);
        canvas.drawColor(color);
        return drawableBmp;
    }

    @Override
    public Bitmap createLargeThumbnail() {
        Bitmap drawableBmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawableBmp);
        canvas.drawColor(color);
        return drawableBmp;
    }

    public void setColor(int c) {
        color = c;
    }
}
