// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public class DiskLruCache {
    public static Object getJournal(DiskLruCache cache) {
        return null;
    }

    public static void trimToSize(DiskLruCache cache) {
    }

    public static boolean needsRebuild(DiskLruCache cache) {
        return false;
    }

    public static void rebuildJournal(DiskLruCache cache) {
    }

    public static void setOperationCount(DiskLruCache cache, int count) {
    }
}
