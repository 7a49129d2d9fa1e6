// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class RequestDefaults {
  public static RequestDefaults create() { return null; }
}
