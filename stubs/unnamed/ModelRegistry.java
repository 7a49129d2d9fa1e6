// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class ModelRegistry {
    public ModelRegistry(Engine engine, MemoryCache memoryCache, BitmapPool bitmapPool, Context context, DecodeFormat decodeFormat) {
    }

    public <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> decodedClass, Class<R> transcodedClass) {
        return null;
    }

    public <T, Z> DataLoadProvider<T, Z> getDataLoadProvider(Class<T> dataClass, Class<Z> decodedClass) {
        return null;
    }
}
