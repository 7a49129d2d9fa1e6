/*
 * Encrypts with the holder's primary entry and puts that entry's identifier in front of the
 * result. The output is the identifier bytes followed by the inner AEAD's ciphertext.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveAead implements Aead {
  public final PrimitiveHolder<Aead> primitive;

  public PrimitiveAead(PrimitiveHolder<Aead> primitive) {
    this.primitive = primitive;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    return ByteBufferUtils.concatenate(primitive.getPrimary().getIdentifier(),
        primitive.getPrimary().getPrimitive().encrypt(plaintext, associatedData));
  }
}
