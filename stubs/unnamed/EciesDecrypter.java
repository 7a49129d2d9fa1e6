// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.crypto.tink.subtle.EllipticCurves.PointFormatType;

import java.security.interfaces.ECPrivateKey;

public class EciesDecrypter {
    public EciesDecrypter(ECPrivateKey privateKey, byte[] salt, String hmacAlgorithm, PointFormatType pointFormat, EciesDemHelper demHelper) {
    }
}
