// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource {
    public static Resource<Bitmap> a(Bitmap bitmap, BitmapPool bitmapPool) {
        return null;
    }
}
