// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;

public class EcUtil {
    public static KeyPair generateKeyPair(ECParameterSpec spec) {
        return null;
    }

    /**
     * Always null, while Tink returns the curve parameters or throws.
     */
    public static ECParameterSpec getCurveSpec(CurveType curve) {
        return null;
    }

    public static ECPrivateKey getPrivateKey(CurveType curve, byte[] keyValue) {
        return null;
    }
}
