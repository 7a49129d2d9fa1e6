/*
 * Static factory that creates a TrackingSession, passing the buffer tracker, store, settings, view
 * tracker and clock through in order.
 */
package unnamed;

public final class TrackingSessionFactory implements BaseFactory<TrackingSession> {
    public static TrackingSession create(BufferTracker bufferTracker, SessionStore sessionStore, SessionSettings sessionSettings, ViewTracker viewTracker, SessionClock sessionClock) {
        return new TrackingSession(bufferTracker, sessionStore, sessionSettings, viewTracker, sessionClock);
    }
}
