/*
 * Manages AES-EAX keys by parsing and validating serialized key formats and keys, making new keys
 * from a format, and turning a stored key into an AesEaxCipher. A format passes when its key size
 * is accepted and its IV size is 12 or 16. A key must also have version 0, and its actual byte
 * length is checked. Created keys carry random bytes, the format's params and version 0, so they
 * meet the rules validateKey applies.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyManagerBase {

    public AesEaxKeyManager() {
        super(Aead.class, AesEaxKey.class, AesEaxKeyFormat.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
    }

    @Override
    public final int getVersion() {
        // Version 0 matches what createKeyProto writes and what validateKey demands.
        return 0;
    }

    @Override
    public final DataSource parseKeyFormatProto(ByteString byteString) {
        return AesEaxKeyFormat.parseFrom(byteString);
    }

    @Override
    public final void validateKeyFormatProto(DataSource messageLite) {
        try {
            AesEaxKeyFormat format = (AesEaxKeyFormat) messageLite;
            KeyValidator.validateKeyLength(format.getKeySize());
            if (format.getParams().getIvSize() != 12 && format.getParams().getIvSize() != 16) {
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, including the GeneralSecurityException above, reach the caller
            // through sneakyThrow even though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final KeyProto.KeyType getKeyMaterialType() {
        return KeyProto.KeyType.SYMMETRIC;
    }

    @Override
    public final void validateKey(DataSource messageLite) {
        try {
            AesEaxKey keyProto = (AesEaxKey) messageLite;
            KeyValidator.validateVersion(keyProto.getVersion(), 0);
            // The length comes from the stored bytes rather than a declared size, so a key whose
            // bytes were cut short fails here.
            KeyValidator.validateKeyLength(keyProto.getKeyValue().size());
            if (keyProto.getParams().getIvSize() != 12 && keyProto.getParams().getIvSize() != 16) {
                throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final DataSource parseKeyProto(ByteString byteString) {
        return AesEaxKey.parseFrom(byteString);
    }

    @Override
    public final Object keyToPrimitive(DataSource messageLite) {
        AesEaxKey keyProto = (AesEaxKey) messageLite;
        // No validation happens here, so a key that validateKey would reject still reaches the
        // cipher constructor.
        return new AesEaxCipher(keyProto.getKeyValue().toByteArray(), keyProto.getParams().getIvSize());
    }

    @Override
    public final DataSource createKeyProto(DataSource messageLite) {
        AesEaxKeyFormat format = (AesEaxKeyFormat) messageLite;
        AesEaxKey.Builder newBuilder = AesEaxKey.newBuilder();
        // Exactly the format's key size in random bytes is drawn; a format with a key size of 32
        // yields 32 random key bytes.
        newBuilder.setKeyValue(ByteString.copyFrom(RandomBytes.randBytes(format.getKeySize())));
        newBuilder.setParams(format.getParams());
        newBuilder.setVersion(0);
        return (AesEaxKey) ((ProtoBase) newBuilder).build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
