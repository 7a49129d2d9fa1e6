package unnamed;

import android.content.Context;
import android.os.Build;
import com.bumptech.glide.load.DecodeFormat;

import java.util.concurrent.ExecutorService;

public class ImageLoaderBuilder {

    public ExecutorService diskExecutor;
    public ExecutorService sourceExecutor;
    public ResourceCache memoryCache;
    public BitmapPool bitmapPool;
    public DiskStore.Factory diskCacheFactory;
    public DecodeFormat decodeFormat;
    public LoadEngine engine;

    public ImageLoaderBuilder(Context context) {
        appContext = context.getApplicationContext();
    }

    public final Context appContext;

    /**
     * Each component left null gets a default, and preset ones are kept. Defaults are stored in
     * the fields, so a second build reuses them.
     */
    public ModelRegistry build() {
        if (diskExecutor == null) {
            // One disk thread per available core, with a minimum of 1. Sources load on a single
            // thread.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            diskExecutor = new FixedThreadExecutor(cores);
        }
        if (sourceExecutor == null) {
            sourceExecutor = new FixedThreadExecutor(1);
        }

        CacheSizeCalculator calculator = new CacheSizeCalculator(appContext);

        if (bitmapPool == null) {
            // Below API 11 there is no bitmap pooling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                int size = calculator.getPoolSize();
                bitmapPool = new SizedBitmapPool(size);
            } else {
                bitmapPool = new NoCacheBitmapPool();
            }
        }

        if (memoryCache == null) {
            memoryCache = new SizedResourceCache(calculator.getCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalDiskStoreFactory(appContext);
        }

        // Built after the cache, disk store and executors because it takes them. A preset engine
        // ignores those fields.
        if (engine == null) {
            engine = new LoadEngine(memoryCache, diskCacheFactory, sourceExecutor, diskExecutor);
        }

        if (decodeFormat == null) {
            decodeFormat = DecodeFormat.DEFAULT;
        }

        return new ModelRegistry(engine, memoryCache, bitmapPool, appContext, decodeFormat);
    }


}
