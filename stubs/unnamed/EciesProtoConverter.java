// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.EllipticCurves.PointFormatType;

public class EciesProtoConverter {
    public static CurveType toCurveType(Object curve) {
        return null;
    }

    public static String toHashType(HashType hash) {
        return null;
    }

    public static PointFormatType toPointFormat(Object format) {
        return null;
    }

    public static void validate(EciesParams params) {
    }
}
