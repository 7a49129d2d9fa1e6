package unnamed;

/**
 * Exposes a VideoControllerOwner as a VideoControllerSource by forwarding getVideoController. wrap
 * makes a new adapter on every call.
 */
public final class VideoControllerAdapter implements VideoControllerSource {
    public final VideoControllerOwner adaptee;
    public VideoControllerAdapter(VideoControllerOwner videoLifecycleCallbacks) {
        this.adaptee = videoLifecycleCallbacks;
    }
    public static VideoControllerSource wrap(VideoControllerOwner videoLifecycleCallbacks) {
        return new VideoControllerAdapter(videoLifecycleCallbacks);
    }
    @Override
    public final VideoPlaybackController getVideoController() {
        return this.adaptee.getVideoController();
    }
}
