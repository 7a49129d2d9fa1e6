// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class Registry {
    /**
     * Returns null here, whereas Tink's Registry returns the primitive or throws.
     */
    public static <P> P getPrimitive(Object typeUrl, byte[] keyValue, Class<P> primitiveClass) {
        return null;
    }

    public static Key newKey(KeyTemplate template) {
        return null;
    }

    public interface Key {
        byte[] toByteArray();
    }
}
