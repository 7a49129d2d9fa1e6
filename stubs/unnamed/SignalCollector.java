// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector<T> {
  public void collect(Object a) {}
  public SignalCollector(Executor a, Set b) {}
}
