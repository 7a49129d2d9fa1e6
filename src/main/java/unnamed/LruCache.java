/*
 * Keeps key-value pairs in an access-ordered LinkedHashMap and bounds their total weight by
 * evicting the least recently used entries. sizeOf gives each item's weight. put, remove and
 * trimToSize keep currentSize equal to the summed sizeOf of the stored values, and trimming
 * reports each removed entry to onItemEvicted.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * The true flag orders iteration by access, so get moves an entry to the end and the first
     * entry is the least recently used.
     */
    public final LinkedHashMap<T, Y> map = new LinkedHashMap<T, Y>(100, 0.75f, true);
    public final int initialMaxSize;
    public int maxSize;
    public int currentSize = 0;


    public LruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }


    public int size() {
        return currentSize;
    }


    public int sizeOf(Y item) {
        return 1;
    }


    public Y get(T key) {
        return map.get(key);
    }


    public Y put(T key, Y item) {
        // An item whose weight reaches the whole limit is never stored; it is reported as evicted
        // straight away and put returns null.
        if (sizeOf(item) >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        final Y result = map.put(key, item);
        if (item != null) {
            currentSize += sizeOf(item);
        }
        // Replacing a key subtracts the old value's weight, so each key is counted once in the
        // total.
        if (result != null) {
            currentSize -= sizeOf(result);
        }
        trimToMaxSize();
        return result;
    }


    public Y remove(T key) {
        final Y value = map.remove(key);
        if (value != null) {
            currentSize -= sizeOf(value);
        }
        return value;
    }


    public void evictAll() {
        // Trimming to 0 removes every entry, reporting each one to onItemEvicted.
        trimToSize(0);
    }


    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }


    public void onItemEvicted(T key, Y item) {
        // optional override
    }

    public void trimToSize(int size) {
        Map.Entry<T, Y> last;
        while (currentSize > size) {
            // Removes the entry at the front of the map, the least recently accessed one, and
            // repeats until the total is at or below size.
            last = map.entrySet().iterator().next();
            final Y toRemove = last.getValue();
            currentSize -= sizeOf(toRemove);
            final T key = last.getKey();
            map.remove(key);
            onItemEvicted(key, toRemove);
        }
    }
}
