// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewObserver {
  public void registerListener(ViewTracker a) {}
  public void startTracking() {}
  public void startPeriodicTracking(long intervalMillis) {}
  public void unregisterListener(ViewTracker a) {}
  public ViewObserver(Context a, View b) {}
}
