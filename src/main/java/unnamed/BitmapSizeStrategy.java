/*
 * Pools Bitmaps for reuse, keyed by byte size and config, so a request can be served by a pooled
 * Bitmap that is large enough rather than one of exactly the asked dimensions. put files a Bitmap
 * under a pooled Key in groupedMap and raises that size's count in sortedSizes for its config. get
 * turns width, height and config into a byte size, lets findKey pick the smallest counted size
 * that fits, takes a Bitmap from groupedMap and reconfigures it to the asked dimensions.
 * sortedSizes must track groupedMap, so every path that takes a Bitmap out calls decrementSize.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * A {@link BitmapPoolStrategy} that keys {@link Bitmap}s by byte size and config,
 * and may return a larger Bitmap (up to eight times the requested size) when no
 * Bitmap of the exact size is pooled.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class BitmapSizeStrategy implements BitmapPoolStrategy {
    /**
     * A request for ARGB_8888 is tried first against ARGB_8888 Bitmaps and then against Bitmaps
     * whose config is null.
     */
    public static final Bitmap.Config[] ARGB_8888_IN_CONFIGS = new Bitmap.Config[] {
            Bitmap.Config.ARGB_8888,
            null
    };
    public static final Bitmap.Config[] RGB_565_IN_CONFIGS = new Bitmap.Config[] { Bitmap.Config.RGB_565 };
    public static final Bitmap.Config[] ARGB_4444_IN_CONFIGS = new Bitmap.Config[] { Bitmap.Config.ARGB_4444 };
    public static final Bitmap.Config[] ALPHA_8_IN_CONFIGS = new Bitmap.Config[] { Bitmap.Config.ALPHA_8 };

    /**
     * Recycles Key objects so lookups do not allocate a new Key each time.
     */
    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<Key, Bitmap>();
    /**
     * For each config, a sorted map from byte size to how many pooled Bitmaps have that size;
     * findKey's ceiling search relies on the ordering.
     */
    public final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes =
            new HashMap<Bitmap.Config, NavigableMap<Integer, Integer>>();

    public static String keyFor(int size, Bitmap.Config config) {
        return formatKey(size, config);
    }

    public static Bitmap.Config[] getInConfigs(Bitmap.Config requestedConfig) {
        switch (requestedConfig) {
            case ARGB_8888:
                return ARGB_8888_IN_CONFIGS;
            case RGB_565:
                return RGB_565_IN_CONFIGS;
            case ARGB_4444:
                return ARGB_4444_IN_CONFIGS;
            case ALPHA_8:
                return ALPHA_8_IN_CONFIGS;
            default:
                return new Bitmap.Config[] { requestedConfig };
        }
    }

    public static String formatKey(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapSizes.getSize(bitmap);
    }

    /**
     * Tries each config from getInConfigs in order and stops at the first one whose smallest size
     * at or above the request is at most eight times the request. For example, a 1000-byte
     * ARGB_8888 request with ARGB_8888 sizes {1200, 9000} picks 1200; with only {9000}, 9000
     * exceeds 8000 and the null config is tried next. If nothing fits, the original key is
     * returned.
     */
    public final Key findKey(Key originalKey, int requestedSize, Bitmap.Config requestedConfig) {
        Key closestKey = originalKey;

        for (Bitmap.Config possibleConfig : getInConfigs(requestedConfig)) {
            NavigableMap<Integer, Integer> sizesForPossibleConfig = getSizesFor(possibleConfig);
            Integer possibleSize = sizesForPossibleConfig.ceilingKey(requestedSize);
            if (possibleSize != null && possibleSize <= requestedSize * 8) {
                // The key is swapped only when size or config differs; on an exact match the
                // original key is kept, and the loop breaks either way.
                if (possibleSize != requestedSize || (possibleConfig == null ? requestedConfig != null : !possibleConfig.equals(requestedConfig))) {
                    keyPool.release(originalKey);
                    closestKey = keyPool.obtain(possibleSize, possibleConfig);
                }
                break;
            }
        }
        return closestKey;
    }

    @Override
    public Bitmap removeLast() {
        // Keeps the size counts in step with the Bitmap that was evicted.
        Bitmap removed = groupedMap.removeLast();
        if (removed != null) {
            int removedSize = BitmapSizes.getSize(removed);
            decrementSize(removedSize, removed.getConfig());
        }
        return removed;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        int size = BitmapSizes.getSize(width, height, config);
        Key key = keyPool.obtain(size, config);
        Key bestKey = findKey(key, size, config);

        Bitmap result = groupedMap.get(bestKey);
        if (result != null) {
            // The count is lowered by the stored Bitmap's own size and config, which can be larger
            // than the request after findKey.
            decrementSize(BitmapSizes.getSize(result), result.getConfig());
            // A Bitmap with a null config is reconfigured as ARGB_8888.
            result.reconfigure(width, height, result.getConfig() != null ? result.getConfig() : Bitmap.Config.ARGB_8888);
        }
        return result;
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        int size = BitmapSizes.getSize(width, height, config);
        return formatKey(size, config);
    }

    @Override
    public String describe(Bitmap bitmap) {
        return formatKey(BitmapSizes.getSize(bitmap), bitmap.getConfig());
    }

    /**
     * Creates and stores an empty sorted map the first time a config is seen, so callers never get
     * null.
     */
    public final NavigableMap<Integer, Integer> getSizesFor(Bitmap.Config config) {
        NavigableMap<Integer, Integer> sizes = sortedSizes.get(config);
        if (sizes == null) {
            sizes = new TreeMap<Integer, Integer>();
            sortedSizes.put(config, sizes);
        }
        return sizes;
    }

    @Override
    public void put(Bitmap bitmap) {
        int size = BitmapSizes.getSize(bitmap);
        Key key = keyPool.obtain(size, bitmap.getConfig());
        groupedMap.put(key, bitmap);

        NavigableMap<Integer, Integer> sizes = getSizesFor(bitmap.getConfig());
        Integer current = sizes.get(Key.sizeOf(key));
        // Counts duplicates: a second 4096-byte Bitmap of the same config turns the entry 4096→1
        // into 4096→2.
        sizes.put(Key.sizeOf(key), current == null ? 1 : current + 1);
    }

    public final void decrementSize(Integer bitmapSize, Bitmap.Config config) {
        NavigableMap<Integer, Integer> sizes = getSizesFor(config);
        Integer current = sizes.get(bitmapSize);
        // When the last Bitmap of a size leaves, the size is removed so findKey's ceiling search
        // no longer finds it.
        if (current == 1) {
            sizes.remove(bitmapSize);
        } else {
            sizes.put(bitmapSize, current - 1);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{");
        sb.append("groupedMap=");
        sb.append(groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : sortedSizes.entrySet()) {
            sb.append(entry.getKey()).append('[').append(entry.getValue()).append("], ");
        }
        if (!sortedSizes.isEmpty()) {
            // Drops the trailing ", " left by the loop; skipped when empty so the opening "(" is
            // not cut.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        sb.append(")}");
        return sb.toString();
    }

    /**
     * Mutable lookup key, reused through KeyPool; equality and hash use size and config, and a
     * null config equals only another null config.
     */
    static final class Key implements Poolable {
        public final KeyPool pool;
        public int size;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        public void init(int size, Bitmap.Config config) {
            this.size = size;
            this.config = config;
        }

        @Override
        public void free() {
            pool.release(this);
        }

        @Override
        public String toString() {
            return keyFor(size, config);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return size == other.size && (config == null ? other.config == null : config.equals(other.config));
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = size;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        public static int sizeOf(Key key) {
            return key.size;
        }
    }

    /**
     * obtain re-initialises the Key that acquire returns, overwriting any size and config from an
     * earlier use.
     */
    static class KeyPool extends ObjectPool<Key> {
        @Override
        public Key create() {
            return new Key(this);
        }

        public Key obtain(int size, Bitmap.Config config) {
            Key result = acquire();
            result.init(size, config);
            return result;
        }
    }
}
