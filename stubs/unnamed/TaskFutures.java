// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class TaskFutures {
  public static <V> Task<V> immediate(V value) { return null; }
}
