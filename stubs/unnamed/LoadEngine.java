// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.concurrent.ExecutorService;

public class LoadEngine {
    public LoadEngine(ResourceCache memoryCache, DiskStore.Factory diskCacheFactory, ExecutorService sourceService, ExecutorService diskCacheService) {
    }
}
