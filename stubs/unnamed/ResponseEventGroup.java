// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class ResponseEventGroup {
  public ResponseEventGroup(RequestEventType a, RequestEventType b, RequestEventType c) {}
}
