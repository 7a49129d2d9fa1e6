// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class SettableFuture<V> implements ResultSetter {
  public V get() { return null; }

  @Override
  public void set(Object result) {}
}
