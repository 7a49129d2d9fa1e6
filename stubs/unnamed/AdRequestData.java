// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public final class AdRequestData {
  public Bundle networkExtras;
}
