// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.graphics.Bitmap;
import java.util.Queue;

public class BitmapSizes {
    /**
     * Always 0, while Glide returns the bitmap's byte count.
     */
    public static int getSize(Bitmap bitmap) {
        return 0;
    }

    public static int getSize(int width, int height, Bitmap.Config config) {
        return 0;
    }

    public static <T> Queue<T> createQueue(int size) {
        return null;
    }
}
