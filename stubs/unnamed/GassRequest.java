// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class GassRequest {
  public GassRequest(String appName, String appVersion) {}
}
