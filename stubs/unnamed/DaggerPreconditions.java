// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class DaggerPreconditions {
  public static void checkNotNull(Object reference, String message) {}

  public static void checkElementNotNull(Object element) {}
}
