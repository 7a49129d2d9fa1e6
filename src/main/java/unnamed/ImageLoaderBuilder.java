/*
 * Collects optional image-loading components and assembles them into a ModelRegistry in build.
 * Callers set the public fields first. build then gives each field left null a default: executors,
 * a bitmap pool and memory cache sized by a MemorySizeCalculator, a disk cache factory, an engine
 * and a decode format. Defaults are stored back into the fields, so a second build reuses them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

import java.util.concurrent.ExecutorService;

public class ImageLoaderBuilder {

    public ExecutorService diskExecutor;
    public ExecutorService sourceExecutor;
    public MemoryCache memoryCache;
    public BitmapPool bitmapPool;
    public DiskCache.Factory diskCacheFactory;
    public DecodeFormat decodeFormat;
    public Engine engine;

    public ImageLoaderBuilder(Context context) {
        // Only the application context is kept, so the builder does not hold on to an activity or
        // other short-lived context passed in.
        appContext = context.getApplicationContext();
    }

    public final Context appContext;

    public ModelRegistry build() {
        if (diskExecutor == null) {
            // One disk thread per reported core, but at least one even if the runtime reports
            // zero; for example, 8 cores gives an 8-thread pool.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            diskExecutor = new FifoPriorityThreadPoolExecutor(cores);
        }
        if (sourceExecutor == null) {
            // By default, source work runs on a single thread.
            sourceExecutor = new FifoPriorityThreadPoolExecutor(1);
        }

        MemorySizeCalculator calculator = new MemorySizeCalculator(appContext);

        if (bitmapPool == null) {
            // Before Honeycomb, the adapter is used instead of an LRU pool sized by the
            // calculator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                int size = calculator.getBitmapPoolSize();
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }

        if (memoryCache == null) {
            memoryCache = new LruResourceCache(calculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheDiskCacheFactory(appContext);
        }

        // Created after the caches and executors because it takes them; a preset engine keeps
        // whatever caches it was made with, which may differ from memoryCache here.
        if (engine == null) {
            engine = new Engine(memoryCache, diskCacheFactory, sourceExecutor, diskExecutor);
        }

        if (decodeFormat == null) {
            // Falls back to the library default decode format.
            decodeFormat = DecodeFormat.DEFAULT;
        }

        return new ModelRegistry(engine, memoryCache, bitmapPool, appContext, decodeFormat);
    }


}
