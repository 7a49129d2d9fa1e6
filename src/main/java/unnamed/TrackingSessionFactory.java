package unnamed;

public final class TrackingSessionFactory implements Provider2<TrackingSession> {
    /**
     * Static factory that passes all five collaborators to the constructor in the same order.
     */
    public static TrackingSession create(BufferTracker bufferTracker, SessionStore sessionStore, SessionSettings sessionSettings, ViewTracker viewTracker, SessionClock sessionClock) {
        return new TrackingSession(bufferTracker, sessionStore, sessionSettings, viewTracker, sessionClock);
    }
}
