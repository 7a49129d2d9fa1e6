// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class PendingResults {
  public static void addCallback(PendingResult a, SignalsCallback b, AppExecutors c) {}
  public static PendingResult immediateFailed(AdRequestException a) { return null; }
}
