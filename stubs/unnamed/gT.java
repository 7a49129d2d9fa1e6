// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class gT {
  public static <V> xT<V> a(V value) { return null; }

  public static <V> xT<V> a(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) { return null; }

  public static <V> xT<V> a(ListenableFuture<V> future, Object callback, Executor executor) { return null; }
}
