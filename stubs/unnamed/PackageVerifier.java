// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

public final class PackageVerifier {
  public static PackageVerifier getInstance(Context a) { return null; }
  public void verifyPackage(String packageName) throws NameNotFoundException {}
}
