/*
 * Maps the provider argument onto the two Cipher.getInstance overloads and returns the cipher as
 * Object; lookup exceptions pass straight to the caller.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Instance factory for {@link Cipher}.
 */
public final class JceCipherFactory implements CipherFactory {
  /**
   * With a null provider, the default lookup picks any provider. Otherwise only the given one is
   * used.
   */
  @Override
  public final Object create(String transformation, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException {
    return provider == null ? Cipher.getInstance(transformation) :
        Cipher.getInstance(transformation, provider);
  }
}
