// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdLog {
  public static void e(String message, Throwable error) {}
}
