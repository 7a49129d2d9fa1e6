// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import java.security.GeneralSecurityException;

public interface eua {
    byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
