// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerSet<T> {
  public ListenerSet(Set<Registration<T>> listeners) {}

  public void addListener(Object listener, Executor executor) {}

  public void notifyListeners(ViewEventNotifier notifier) {}
}
