// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class SettableFuture<V> implements HT {
  public V get() { return null; }

  @Override
  public void b(Object result) {}
}
