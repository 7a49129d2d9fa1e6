// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListUtils<T> {
  public ListUtils(Executor executor, Set<SourceProvider<? extends Consumer<T>>> sources) {}

  public static void addItem(List list, Object value) {}
}
