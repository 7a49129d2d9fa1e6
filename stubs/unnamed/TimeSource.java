// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class TimeSource {
  public static TimeSource getClock() { return null; }

  public long now() { return 0; }
}
