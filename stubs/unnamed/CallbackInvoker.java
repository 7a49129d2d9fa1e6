// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.app.Application;

public interface CallbackInvoker {
  void invoke(Application.ActivityLifecycleCallbacks callbacks);
}
