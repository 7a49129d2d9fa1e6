// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

public abstract class Keyset {
    public static Keyset parseFrom(byte[] data) throws InvalidEncoding {
        return null;
    }

    public abstract Iterable<Key> getKeyList();

    public abstract int size();

    public abstract static class Key {
        public abstract KeyProto getKeyData();
    }
}
