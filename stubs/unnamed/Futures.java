// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each method here returns null or does nothing, while Guava's Futures returns a finished or
 * chained future and never null.
 */
public final class Futures {
  public static <V> Task<V> immediateFuture(V value) { return null; }

  public static <V> Task<V> immediate(V value) { return null; }

  public static <V> Task<V> immediateFailedFuture(Throwable cause) { return null; }

  public static FutureCombiner combine(List<? extends ListenableFuture<?>> futures) { return null; }

  public static <V> Task<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) { return null; }

  public static <V> Task<V> catching(ListenableFuture<V> input, Class<? extends Throwable> type, Object fallback, Object executor) { return null; }

  public static <O> Task<O> transform(ListenableFuture<?> input, Object function, Object executor) { return null; }

  public static <I, O> Task<O> transformAsync(ListenableFuture<I> input, RequestMapper<I, ?> function, Object executor) { return null; }

  public static void addCallback(ListenableFuture<?> future, Object callback, Object executor) {}
}
