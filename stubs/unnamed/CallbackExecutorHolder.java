// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutorHolder {
  public static Executor executor;
}
