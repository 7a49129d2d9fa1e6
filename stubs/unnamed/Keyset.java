// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class Keyset {
    /**
     * Gives null here, where Tink's generated proto parses the bytes or throws.
     */
    public static Keyset parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return null;
    }

    public abstract Iterable<Key> getKeyList();

    public abstract int size();

    public abstract static class Key {
        public abstract KeyProto getKeyData();
    }
}
