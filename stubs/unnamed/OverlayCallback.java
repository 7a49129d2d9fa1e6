// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;

public interface OverlayCallback {
  default void show(boolean shown, Context context) {}

  default void onOverlayChanged(boolean shown, Context context) {}

  default void onStateChanged(boolean shown, Context context) {}

  default void onOverlayRequested(boolean shown, Context context) {}
}
