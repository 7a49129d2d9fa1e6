// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class wua {
    public static <P> P a(Object keyTemplate, byte[] keyValue, Class<P> primitiveClass) {
        return null;
    }

    public static Key a_3(ewa template) {
        return null;
    }

    public interface Key {
        byte[] a_5();
    }
}
