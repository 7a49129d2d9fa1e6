// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class KeyValidator {
    public static void validateKeyLength(int length) {
    }

    public static void validateSize(int size) {
    }

    /**
     * No check here; Tink throws GeneralSecurityException outside 0..maxExpected.
     */
    public static void validateVersion(int version, int maxExpected) {
    }
}
