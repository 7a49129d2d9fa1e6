// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class TranscodedResource implements Resource<DrawableResource> {
    public TranscodedResource(DrawableResource drawable, BitmapPool bitmapPool) {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public DrawableResource get() {
        return null;
    }

    @Override
    public void recycle() {
    }
}
