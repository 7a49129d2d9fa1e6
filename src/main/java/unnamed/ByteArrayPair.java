/*
 * Turns two byte arrays into WrappedBytes values once, in the constructor, and turns them back
 * into arrays on demand through the two getters.
 */
package unnamed;

/** Holds two byte arrays, each of which may be null. */
public final class ByteArrayPair {

    public final WrappedBytes first;
    public final WrappedBytes second;

    public ByteArrayPair(byte[] left, byte[] right) {
        this.first = WrappedBytes.of(left);
        this.second = WrappedBytes.of(right);
    }

    public final byte[] getFirstBytes() {
        // If WrappedBytes.of gave null for this side, the getter returns null instead of calling
        // toBytes on it.
        if (this.first == null) {
            return null;
        }
        return this.first.toBytes();
    }

    public final byte[] getSecondBytes() {
        if (this.second == null) {
            return null;
        }
        return this.second.toBytes();
    }
}
