// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class waa extends Metrics {
  public static waa.a a_8() { return null; }

  public interface a {
    void j(long flags);
  }
}
