// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;

public final class AppInfoEventSource {
  public AppInfoEventSource(EventManager a, ScheduledExecutorService b, boolean c, ApplicationInfo d) {}
}
