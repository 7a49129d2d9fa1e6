/*
 * Shared stateless key whose updateDigest adds no bytes, so the digest is left as it was.
 * getInstance returns the single INSTANCE.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptyDigestKey implements DigestUpdater {

  public static final EmptyDigestKey INSTANCE = new EmptyDigestKey();

  public static EmptyDigestKey getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
  }
}
