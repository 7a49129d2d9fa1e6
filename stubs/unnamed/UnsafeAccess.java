// Stand-in for a part of the protobuf-lite runtime, named by the bundled library internals in package unnamed.
package unnamed;

public class UnsafeAccess {
    /**
     * Returns null and putObject stores nothing here, whereas protobuf's unsafe helper reads and
     * writes the field at that offset.
     */
    public static Object getObject(Object target, long offset) {
        return null;
    }

    public static void putObject(Object target, long offset, Object value) {
    }
}
