// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;

public final class PackageClientInfo {
  public void init(Context a, String b, boolean c) {}
}
