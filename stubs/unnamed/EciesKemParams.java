// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.crypto.tink.proto.HashType;
import com.google.protobuf.ByteString;

public interface EciesKemParams {
    Object getCurveType();

    HashType getHashType();

    ByteString getSalt();
}
