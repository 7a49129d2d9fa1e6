// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStoppedEvent implements CallbackInvoker {
  public final Activity activity;

  public ActivityStoppedEvent(SafeLifecycleCallbacks owner, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityStopped(this.activity);
  }
}
