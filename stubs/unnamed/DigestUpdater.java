// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(MessageDigest messageDigest);
}
