// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateEvent implements CallbackInvoker {
  public final Activity activity;
  public final Bundle bundle;

  public ActivitySaveStateEvent(SafeLifecycleCallbacks owner, Activity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  @Override
  public void invoke(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivitySaveInstanceState(this.activity, this.bundle);
  }
}
