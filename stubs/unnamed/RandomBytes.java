// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class RandomBytes {
    /**
     * Returns null here, unlike Tink, which returns size random bytes.
     */
    public static byte[] randBytes(int size) {
        return null;
    }
}
