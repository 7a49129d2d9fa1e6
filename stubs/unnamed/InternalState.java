// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class InternalState {
  public static void ensureReady() {}
  public static void ensureLoaded() {}
}
