// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;

public final class PlayerUnwrapper {
  public static Context unwrap(Player a) { return null; }
}
