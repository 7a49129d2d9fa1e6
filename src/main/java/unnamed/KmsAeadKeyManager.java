/*
 * Manages keys whose secret material stays in a remote key service. A new key holds only the
 * format's params, which include the key URI, plus version 0. Turning a key into a primitive finds
 * the KMS client registered for that URI and asks it for an AEAD bound to the same URI.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Key manager for remote KMS AEAD keys; the primitive comes from the client registered for the
 * key URI.
 */
public final class KmsAeadKeyManager extends KeyManagerBase {

  private static final String KEY_TYPE = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  private static final int VERSION = 0;

  public KmsAeadKeyManager() {
    // Registers the proto, key and format classes and the type URL with the base class, which uses
    // them to route parsing and creation.
    super(KmsAeadKeyProto.class, KmsAeadKey.class,
        KmsAeadKeyFormat.class, KEY_TYPE);
  }

  @Override
  public final KeyProto.KeyType getKeyMaterialType() {
    // REMOTE marks that the key proto carries only a reference, not usable key bytes.
    return KeyProto.KeyType.REMOTE;
  }

  @Override
  public final int getVersion() {
    return VERSION;
  }

  @Override
  public final Object keyToPrimitive(DataSource input) {
    String keyUri = ((KmsAeadKey) input).getParams().getKeyUri();
    // The registry is consulted on each call, so the client used is whichever one is registered
    // for this URI at that moment.
    return KmsClientRegistry.getClient(keyUri).getAead(keyUri);
  }

  @Override
  public final DataSource createKeyProto(DataSource data) {
    KmsAeadKeyFormat keyFormat = (KmsAeadKeyFormat) data;
    KmsAeadKey.Builder builder = KmsAeadKey.newBuilder();
    // The whole format message becomes the key's params, so the URI is copied directly from the
    // format.
    builder.setParams(keyFormat);
    builder.setVersion(VERSION);
    return (KmsAeadKey) builder.build();
  }

  @Override
  public final void validateKey(DataSource o) {
    KmsAeadKey key = (KmsAeadKey) o;
    // Only the version is checked, against VERSION through KeyValidator; the URI itself is not
    // validated here.
    KeyValidator.validateVersion(key.getVersion(), VERSION);
  }

  @Override
  public final void validateKeyFormatProto(DataSource format) {
    // Nothing to validate.
  }

  @Override
  public final DataSource parseKeyProto(ByteString byteString) {
    // Malformed bytes make the generated parser throw, and that exception propagates to the
    // caller.
    return KmsAeadKey.parseFrom(byteString);
  }

  @Override
  public final DataSource parseKeyFormatProto(ByteString byteString) {
    return KmsAeadKeyFormat.parseFrom(byteString);
  }
}
