// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;

public abstract class EciesPublicKey {
    public static Builder newBuilder() {
        return null;
    }

    public abstract EciesParams getParams();

    public abstract static class Builder {
        public abstract void setParams(EciesParams params);

        public abstract void setVersion(int version);

        public abstract void setX(ByteString x);

        public abstract void setY(ByteString y);
    }
}
