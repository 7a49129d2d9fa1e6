/*
 * Adapts a VideoControllerOwner to VideoControllerSource by passing each getVideoController call
 * to the owner.
 */
package unnamed;

public final class VideoControllerAdapter implements VideoControllerSource {
    public final VideoControllerOwner adaptee;
    public VideoControllerAdapter(VideoControllerOwner owner) {
        this.adaptee = owner;
    }
    /**
     * Wraps the owner in a new adapter on every call; nothing is cached.
     */
    public static VideoControllerSource wrap(VideoControllerOwner owner) {
        return new VideoControllerAdapter(owner);
    }
    @Override
    public final VideoPlaybackController getVideoController() {
        return this.adaptee.getVideoController();
    }
}
