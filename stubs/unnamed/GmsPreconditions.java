// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class GmsPreconditions {
  public static void checkNotNull(Object reference, String message) {}
}
