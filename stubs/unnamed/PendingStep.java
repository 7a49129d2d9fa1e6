// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Callable;

public final class PendingStep {
  public PendingStep(Object value, Callable<Object> task) {}
}
