// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class RequestOptions2 {
  public RequestOptions2(boolean a, boolean b, boolean c) {}
}
