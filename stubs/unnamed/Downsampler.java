// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.io.InputStream;

public abstract class Downsampler {
    public static Downsampler a_4;

    public abstract Bitmap a(InputStream stream, BitmapPool bitmapPool, int width, int height, DecodeFormat decodeFormat);

    public abstract String getId();
}
