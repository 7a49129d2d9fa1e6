/*
 * Manages ChaCha20-Poly1305 keys. It parses key and format protos from bytes, creates keys of 32
 * random bytes at version 0, checks version and length, and builds a primitive from a key's raw
 * bytes. The key material is reported as symmetric.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManagerBase {
    public ChaCha20Poly1305KeyManager() {
        super(KmsAeadKeyProto.class, ChaCha20Poly1305Key.class, ChaCha20Poly1305KeyFormat.class, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final Object keyToPrimitive(DataSource key) {
        // The key must be a ChaCha20Poly1305Key; any other type fails the cast.
        return new ChaCha20Poly1305Primitive(((ChaCha20Poly1305Key) key).getKeyValue().toByteArray());
    }

    @Override
    public final DataSource parseKeyFormatProto(ByteString byteString) {
        return ChaCha20Poly1305KeyFormat.parseFrom(byteString);
    }

    @Override
    public final DataSource parseKeyProto(ByteString byteString) {
        return ChaCha20Poly1305Key.parseFrom(byteString);
    }

    @Override
    public final void validateKey(DataSource key) {
        try {
            ChaCha20Poly1305Key keyProto = (ChaCha20Poly1305Key) key;
            // The version is checked against 0, the only version getVersion reports and
            // createKeyProto writes.
            KeyValidator.validateVersion(keyProto.getVersion(), 0);
            // Only exactly 32 bytes pass; 16 or 31 bytes throw.
            if (keyProto.getKeyValue().size() != 32) {
                throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, so the checked GeneralSecurityException reaches callers although
            // the method declares no throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final KeyProto.KeyType getKeyMaterialType() {
        return KeyProto.KeyType.SYMMETRIC;
    }

    @Override
    public final DataSource createKeyProto(DataSource key) {
        ChaCha20Poly1305Key.Builder builder = ChaCha20Poly1305Key.newBuilder();
        builder.setVersion(0);
        // A fresh random key of 32 bytes, so it passes validateKey; the format argument is not
        // read.
        builder.setKeyValue(ByteString.copyFrom(RandomBytes.randBytes(32)));
        return (ChaCha20Poly1305Key) ((ProtoBase) builder).build();
    }

    @Override
    public final void validateKeyFormatProto(DataSource unused) {
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
