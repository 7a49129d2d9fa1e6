// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements CallbackInvoker {
  public final Activity activity;
  public final Bundle bundle;

  public ActivityCreatedEvent(SafeLifecycleCallbacks owner, Activity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  @Override
  public void invoke(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(this.activity, this.bundle);
  }
}
