// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyedEvent implements CallbackInvoker {
  public final Activity activity;

  public ActivityDestroyedEvent(SafeLifecycleCallbacks owner, Activity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityDestroyed(this.activity);
  }
}
