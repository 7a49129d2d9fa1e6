// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public class ChaCha20Poly1305Primitive {
    public ChaCha20Poly1305Primitive(byte[] key) {
    }
}
