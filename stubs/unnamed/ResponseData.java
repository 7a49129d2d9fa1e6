// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class ResponseData {
  public String getKey() { return null; }
  public ResponseData server;
  public ResponseData info;
  public String eventId;
}
