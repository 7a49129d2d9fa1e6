/*
 * Manages elliptic-curve hybrid private keys. It parses and validates their protocol-buffer forms,
 * creates new keys from a key format, and turns a stored key into a decrypter. Creating a key
 * generates a pair on the format's curve and embeds the public point in the private key.
 * keyToPrimitive later reads the curve, salt, hash, point format and AEAD data-encapsulation
 * settings back out of that embedded public key.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * This key manager produces new instances of {@code EciesAeadHkdfPrivateKey}.
 */
public final class EciesPrivateKeyManager extends KeyManagerBase {

  public EciesPrivateKeyManager() {
    super(
        HybridDecrypter.class,
        EciesPrivateKey.class,
        EciesKeyFormat.class,
        "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
  }

  /**
   * Version 0 is written into every created key, and validateKey checks stored keys against it.
   */
  @Override
  public final int getVersion() {
    return 0;
  }

  @Override
  public final KeyProto.KeyType getKeyMaterialType() {
    return KeyProto.KeyType.ASYMMETRIC_PRIVATE;
  }

  @Override
  public final void validateKey(DataSource key) {
    // Parameters are validated from the embedded public key, because the private key message built
    // here carries only a version, the public key and the key value.
    EciesPrivateKey keyProto = (EciesPrivateKey) key;
    // Validate the key.
    KeyValidators.validateVersion(keyProto.getVersion(), getVersion());
    EciesProtoConverter.validate(keyProto.getPublicKey().getParams());
  }

  @Override
  public final DataSource parseKeyProto(ByteString byteString) {
    return EciesPrivateKey.parseFrom(byteString);
  }

  @Override
  public final DataSource createKeyProto(DataSource format) {
    EciesKeyFormat keyFormat = (EciesKeyFormat) format;
    // The curve comes from the format's key-encapsulation parameters. It is converted from its
    // proto enum into a curve spec before the pair is generated.
    KeyPair keyPair =
        EcUtil.generateKeyPair(
            EcUtil.getCurveSpec(
                EciesProtoConverter.toCurveType(
                    keyFormat.getParams().getKemParams().getCurveType())));
    ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
    ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
    ECPoint w = pubKey.getW();
    EciesPublicKey.Builder publicKeyBuilder = EciesPublicKey.newBuilder();
    publicKeyBuilder.setVersion(getVersion());
    publicKeyBuilder.setParams(keyFormat.getParams());
    // The public point's affine coordinates are stored as BigInteger two's-complement byte arrays,
    // which can include an extra leading zero byte for the sign.
    publicKeyBuilder.setX(ByteString.copyFrom(w.getAffineX().toByteArray()));
    publicKeyBuilder.setY(ByteString.copyFrom(w.getAffineY().toByteArray()));
    EciesPublicKey publicKey = (EciesPublicKey) ((ProtoBuilder) publicKeyBuilder).build();
    EciesPrivateKey.Builder privateKeyBuilder = EciesPrivateKey.newBuilder();
    privateKeyBuilder.setVersion(getVersion());
    privateKeyBuilder.setPublicKey(publicKey);
    // The private scalar S is stored the same way, and keyToPrimitive rebuilds the private key
    // from these bytes together with the curve type.
    privateKeyBuilder.setKeyValue(ByteString.copyFrom(privKey.getS().toByteArray()));
    return (EciesPrivateKey) ((ProtoBuilder) privateKeyBuilder).build();
  }

  @Override
  public final Object keyToPrimitive(DataSource key) {
    EciesPrivateKey keyProto = (EciesPrivateKey) key;
    EciesParams params = keyProto.getPublicKey().getParams();
    EciesKemParams kemParams =
        params.getKemParams();
    ECPrivateKey privateKey =
        EcUtil.getPrivateKey(
            EciesProtoConverter.toCurveType(kemParams.getCurveType()),
            keyProto.getKeyValue().toByteArray());
    // The decrypter receives the private key, the KEM salt, the hash type, the point format, and a
    // helper built from the AEAD DEM template.
    EciesDemHelper demHelper = new EciesDemHelper(params.getDemParams().getAeadDem());
    return new EciesDecrypter(
        privateKey,
        kemParams.getSalt().toByteArray(),
        EciesProtoConverter.toHashType(kemParams.getHashType()),
        EciesProtoConverter.toPointFormat(
            params.getPointFormat()),
        demHelper);
  }

  @Override
  public final void validateKeyFormatProto(DataSource materialFormat) {
    EciesKeyFormat keyFormat = (EciesKeyFormat) materialFormat;
    EciesProtoConverter.validate(keyFormat.getParams());
  }

  @Override
  public final DataSource parseKeyFormatProto(ByteString byteString)  {
    return EciesKeyFormat.parseFrom(byteString);
  }
}
