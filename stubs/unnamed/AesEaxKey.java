// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;

public abstract class AesEaxKey implements DataSource {
    /**
     * Returns null here, while a protobuf-generated newBuilder always returns a new builder.
     */
    public static Builder newBuilder() {
        return null;
    }

    public static DataSource parseFrom(ByteString data) {
        return null;
    }

    public abstract int getVersion();

    public abstract ByteString getKeyValue();

    public abstract AesEaxKeyFormat.Params getParams();

    public abstract static class Builder {
        public abstract void setKeyValue(ByteString value);

        public abstract void setParams(AesEaxKeyFormat.Params params);

        public abstract void setVersion(int version);
    }
}
