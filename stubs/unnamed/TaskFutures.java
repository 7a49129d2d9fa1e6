// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskFutures {
  public static <V> Task<V> immediate(V value) { return null; }

  public static <V> Task<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) { return null; }

  public static <V> Task<V> withCallback(ListenableFuture<V> future, Object callback, Executor executor) { return null; }
}
