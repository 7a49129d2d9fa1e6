// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class RandomBytes {
    public static byte[] generate(int size) {
        return null;
    }

    public static byte[] randomBytes(int size) {
        return null;
    }
}
