// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class FutureUtil {
  public static ResultFuture<Object> fromConsumer(ResultConsumer<?> consumer) { return null; }

  public static <V> Task<V> immediateFuture(V value) { return null; }
}
