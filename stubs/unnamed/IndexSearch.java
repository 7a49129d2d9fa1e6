// Stand-in for a part of ExoPlayer, named by the bundled library internals in package unnamed.
package unnamed;

public class IndexSearch {
    /**
     * Always 0 here; ExoPlayer returns the floor index, or -1.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return 0;
    }
}
