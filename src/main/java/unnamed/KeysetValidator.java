/*
 * Parses a serialized keyset and returns a handle only if no key holds secret or unknown material.
 * A protobuf parse error is rethrown as GeneralSecurityException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

@Deprecated
public final class KeysetValidator {

    @Deprecated
    public static final KeysetHandle parseKeyset(byte[] bytes) throws GeneralSecurityException {
        try {
            Keyset ks = Keyset.parseFrom(bytes);
            checkNoSecretMaterial(ks);
            return KeysetHandle.create(ks);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset");
        }
    }

    public static void checkNoSecretMaterial(Keyset keyset) throws GeneralSecurityException {
        for (Keyset.Key key : keyset.getKeyList()) {
            // A single key of unknown, symmetric or private asymmetric type rejects the whole
            // keyset. A keyset with only public keys passes, and so does one with no keys at all.
            if (key.getKeyData().getKeyType() == KeyProto.KeyType.UNKNOWN_KEYMATERIAL
                    || key.getKeyData().getKeyType() == KeyProto.KeyType.SYMMETRIC
                    || key.getKeyData().getKeyType() == KeyProto.KeyType.ASYMMETRIC_PRIVATE) {
                throw new GeneralSecurityException("keyset contains secret key material");
            }
        }
    }

}
