// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public class ItemRegistry {
    public static ValueMap valueMap;

    public interface ValueMap {
        Entry findById(int id);
    }

    public static class Entry {
    }
}
