/*
 * Parses bytes into a KmsAeadKeyProto and reports a key version.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
    KmsAeadKeyProto parseKey(final byte[] data) throws GeneralSecurityException;

    int getKeyVersion();
}
