// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.graphics.Rect;

public final class BoundsEvent {
  public Rect bounds;
}
