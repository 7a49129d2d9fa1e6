/*
 * Manages one symmetric key type by handing the base class the primitive, key and key-format
 * classes with a type URL. It creates keys of random bytes whose length the format gives, and
 * checks key version and size. It parses keys and formats from protobuf bytes and turns a key into
 * an AesGcmPrimitive built from the raw key bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class AesGcmKeyManager extends KeyManagerBase {
    public AesGcmKeyManager() {
        super(Aead.class, AesGcmKey.class, AesGcmKeyFormat.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyProto.KeyType getKeyMaterialType() {
        return KeyProto.KeyType.SYMMETRIC;
    }

    @Override
    public final void validateKey(DataSource dataSource) {
        // The casts require the exact key or format class; any other DataSource throws
        // ClassCastException.
        AesGcmKey key = (AesGcmKey) dataSource;
        KeyValidator.validateVersion(key.getVersion(), 0);
        KeyValidator.validateSize(key.getKeyValue().size());
    }

    @Override
    public final DataSource parseKeyProto(ByteString byteString) {
        return AesGcmKey.parseFrom(byteString);
    }


    @Override
    public final DataSource createKeyProto(DataSource dataSource) {
        AesGcmKeyFormat format = (AesGcmKeyFormat) dataSource;
        AesGcmKey.Builder newBuilder = AesGcmKey.newBuilder();
        // The format's key size sets the byte count, for example 32 gives 32 random bytes. Version
        // 0 is the value validateKey checks for.
        newBuilder.setKeyValue(ByteString.copyFrom(RandomBytes.randBytes(format.getKeySize())));
        newBuilder.setVersion(0);
        return (AesGcmKey) newBuilder.build();
    }

    @Override
    public final Object keyToPrimitive(DataSource dataSource) {
        // toByteArray hands the primitive its own copy of the key bytes.
        return new AesGcmPrimitive(((AesGcmKey) dataSource).getKeyValue().toByteArray());
    }


    @Override
    public final void validateKeyFormatProto(DataSource dataSource) {
        KeyValidator.validateSize(((AesGcmKeyFormat) dataSource).getKeySize());
    }


    @Override
    public final DataSource parseKeyFormatProto(ByteString byteString) {
        return AesGcmKeyFormat.parseFrom(byteString);
    }
}
