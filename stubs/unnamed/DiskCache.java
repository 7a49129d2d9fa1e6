// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public class DiskCache {
    public static Object getJournal(DiskCache cache) {
        return null;
    }

    public static void trimToSize(DiskCache cache) {
    }

    public static boolean needsRebuild(DiskCache cache) {
        return false;
    }

    public static void rebuildJournal(DiskCache cache) {
    }

    public static void setOperationCount(DiskCache cache, int count) {
    }
}
