/*
 * Template base for key managers: subclasses supply parsing, validation, creation and conversion
 * hooks, and the final public methods chain them in a fixed order. Creating a key always validates
 * the format, builds the key, then validates the key. Producing a primitive always validates the
 * key before converting it. Protobuf parse errors and type mismatches are turned into
 * GeneralSecurityException, so callers handle a single exception type.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

/**
 * An abstract class for implementing KeyManager for specific key type.
 */
public abstract class KeyManagerBase<P, KeyProtoT extends DataSource,
        KeyFormatProtoT extends DataSource> implements KeyManager<P> {

    public final Class<P> primitiveClass;
    public final Class<KeyProtoT> keyProtoClass;
    public final Class<KeyFormatProtoT> keyFormatProtoClass;
    /**
     * Written as the name of every KeyProto built by createKeyData and returned by getKeyType.
     */
    public final String keyTypeUrl;

    public KeyManagerBase(Class<P> primitiveClass,
                          Class<KeyProtoT> keyProtoClass,
                          Class<KeyFormatProtoT> keyFormatProtoClass,
                          String keyTypeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyProtoClass = keyProtoClass;
        this.keyFormatProtoClass = keyFormatProtoClass;
        this.keyTypeUrl = keyTypeUrl;
    }

    /**
     * Also throws for null, since Class.isInstance(null) is false; the cast after the check cannot
     * fail.
     */
    public static <Casted> Casted castOrThrow(Object key, String errorMessage,
                                              Class<Casted> clazz) throws GeneralSecurityException {
        if (!clazz.isInstance(key)) {
            throw new GeneralSecurityException(errorMessage);
        }
        return (Casted) key;
    }

    /**
     * Returns the KeyType of newly created key.
     */
    public abstract KeyProto.KeyType getKeyMaterialType();

    @Override
    public final KeyProto createKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyFormatProtoT keyFormat;
        try {
            keyFormat = parseKeyFormatProto(serializedKeyFormat);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
        // Runs the format check, creation and key check before anything is serialized, so a key
        // that fails validation is never wrapped.
        DataSource key = createKeyFromFormat(keyFormat);
        // Wraps the new key as its serialized bytes, tagged with this manager's type URL and key
        // material type.
        KeyProto.Builder result = KeyProto.newBuilder();
        result.setName(keyTypeUrl);
        result.setKeyValue(key.toByteString());
        result.setKeyType(getKeyMaterialType());
        return result.build();
    }

    @Override
    public final DataSource parseKeyFormat(ByteString serializedKeyFormat) throws GeneralSecurityException {
        KeyFormatProtoT keyFormat;
        try {
            keyFormat = parseKeyFormatProto(serializedKeyFormat);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Failures parsing proto of type "
                    + keyFormatProtoClass.getName(), e);
        }
        // Unlike createKeyData, returns the key object itself rather than a wrapped KeyProto.
        return createKeyFromFormat(keyFormat);
    }

    @Override
    public final DataSource validateKeyFormat(DataSource keyFormat) throws GeneralSecurityException {
        castOrThrow(keyFormat,
                "Expected proto of type " + keyFormatProtoClass.getName(),
                keyFormatProtoClass);
        // Returns a newly created key, not the format passed in; a format of the wrong class fails
        // before any hook runs.
        return createKeyFromFormat((KeyFormatProtoT) keyFormat);
    }

    @Override
    public final P getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        KeyProtoT key;
        try {
            key = parseKeyProto(serializedKey);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Failures parsing proto of type "
                    + keyProtoClass.getName(), e);
        }
        // Both getPrimitive overloads end in toPrimitive, so keys parsed from bytes and keys
        // passed as objects get the same validation.
        return toPrimitive(key);
    }

    @Override
    public final P getPrimitive(DataSource baseKey) throws GeneralSecurityException {
        castOrThrow(baseKey,
                "Expected proto of type " + keyProtoClass.getName(),
                keyProtoClass);
        return toPrimitive((KeyProtoT) baseKey);
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return primitiveClass;
    }

    @Override
    public final String getKeyType() {
        return keyTypeUrl;
    }

    /**
     * Hooks in the order the final methods call them: parseKeyProto turns bytes into a key,
     * validateKey checks it, and keyToPrimitive converts a key that has already passed validation.
     */
    public abstract KeyProtoT parseKeyProto(ByteString serializedKey) throws InvalidProtocolBufferException;

    public abstract void validateKey(KeyProtoT key) throws GeneralSecurityException;

    public abstract P keyToPrimitive(KeyProtoT key) throws GeneralSecurityException;

    /**
     * Parses {@code serializedKeyFormat} into proto of type {@code KeyFormatProtoT}.
     */
    public abstract KeyFormatProtoT parseKeyFormatProto(ByteString serializedKeyFormat) throws InvalidProtocolBufferException;

    /**
     * Throws exception if {@code keyFormat} doesn't contain valid parameters.
     */
    public abstract void validateKeyFormatProto(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    /**
     * Creates a key from {@code keyFormat}.
     */
    public abstract KeyProtoT createKeyProto(KeyFormatProtoT keyFormat) throws GeneralSecurityException;

    /**
     * validateKey runs here even though toPrimitive validates again later, so a freshly created
     * key is checked before it is serialized or returned.
     */
    public final KeyProtoT createKeyFromFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException {
        validateKeyFormatProto(keyFormat);
        KeyProtoT key = createKeyProto(keyFormat);
        validateKey(key);
        return key;
    }

    /**
     * Sole path from a key object to a primitive; keyToPrimitive is never reached with a key that
     * failed validateKey.
     */
    public final P toPrimitive(KeyProtoT key) throws GeneralSecurityException {
        validateKey(key);
        return keyToPrimitive(key);
    }
}
