// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import android.content.Context;

public class CacheSizeCalculator {
    public CacheSizeCalculator(Context context) {
    }

    public int getPoolSize() {
        return 0;
    }

    public int getCacheSize() {
        return 0;
    }
}
