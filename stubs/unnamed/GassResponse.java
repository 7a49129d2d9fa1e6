// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class GassResponse extends Metrics {
  public static GassResponse.Builder newBuilder() { return null; }

  public interface Builder {
    void setFlags(long flags);
  }
}
