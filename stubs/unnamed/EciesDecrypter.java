// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import java.security.interfaces.ECPrivateKey;

public class EciesDecrypter {
    public EciesDecrypter(ECPrivateKey privateKey, byte[] salt, String hmacAlgorithm, CompressionMode pointFormat, EciesDemHelper demHelper) {
    }
}
