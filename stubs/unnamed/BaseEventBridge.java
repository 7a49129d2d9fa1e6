// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public class BaseEventBridge {
  public BaseEventBridge(BufferTracker a, AdClickListeners b, ErrorReporter c, AdImpressionListeners d, AdLifecycleListeners e, StateTracker f, AdVideoListeners g) {}
  public void onEvent(PlaybackInfo timeSeek) {}
  public void onRestoreState(Bundle bundle) {}
  public void onMessage(MediaEvent mraidEvent) {}
  public void onActivityPause() {}
  public void onActivityStop() {}
  public void onSelected(int eventId) {}
  public void onActivityStart() {}
}
