/*
 * Carries an activity so that, when SafeLifecycleCallbacks dispatches it, the wrapped lifecycle
 * callback receives onActivityStarted for that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatch implements CallbackInvoker {
   public final Activity activity;

   public ActivityStartedDispatch(SafeLifecycleCallbacks owner, Activity activity) {
      this.activity = activity;
   }

   public final void invoke(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityStarted(this.activity);
   }
}
