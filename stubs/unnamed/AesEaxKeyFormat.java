// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;

public abstract class AesEaxKeyFormat implements DataSource {
    /**
     * Null here, while protobuf's parseFrom never returns null.
     */
    public static DataSource parseFrom(ByteString data) {
        return null;
    }

    public abstract int getKeySize();

    public abstract Params getParams();

    public interface Params {
        int getIvSize();
    }
}
