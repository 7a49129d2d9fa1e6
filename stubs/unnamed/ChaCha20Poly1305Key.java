// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;

public abstract class ChaCha20Poly1305Key implements DataSource {
    public static Builder newBuilder() {
        return null;
    }

    /**
     * Always null, while protobuf parsing returns a message or throws.
     */
    public static DataSource parseFrom(ByteString data) {
        return null;
    }

    public abstract int getVersion();

    public abstract ByteString getKeyValue();

    public abstract static class Builder {
        public abstract void setKeyValue(ByteString value);

        public abstract void setVersion(int version);
    }
}
