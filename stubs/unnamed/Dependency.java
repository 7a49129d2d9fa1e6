// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class Dependency {
  public Dependency(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
