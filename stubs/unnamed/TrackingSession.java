// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class TrackingSession {
  public TrackingSession(BufferTracker a, SessionStore b, SessionSettings c, ViewTracker d, SessionClock e) {}
}
