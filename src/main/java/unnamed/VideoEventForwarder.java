/*
 * Binder callback stub that forwards video end, pause and start events to the lifecycle object of
 * the holder's video container. Each callback looks the lifecycle up anew, so the container
 * current at call time is used. The event is dropped silently when there is no container, the
 * lifecycle is null or the lookup fails remotely. A remote failure while forwarding is only
 * logged.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoEventForwarder extends VideoLifecycleCallbacks.Stub {
    public final VideoHolder videoHolder;

    public VideoEventForwarder(VideoHolder videoHolder) {
        this.videoHolder = videoHolder;
    }

    /**
     * Returns null both when there is no container and when reading its lifecycle throws a
     * RemoteException, so callers cannot tell these two cases apart.
     */
    public static VideoLifecycle getVideoController(VideoHolder videoHolder) {
        VideoContainer videoContainer = videoHolder.getVideoContainer();
        if (videoContainer == null) {
            return null;
        }
        try {
            return videoContainer.getLifecycle();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override // unnamed.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        VideoLifecycle videoController = getVideoController(this.videoHolder);
        if (videoController == null) {
            return;
        }
        try {
            videoController.onVideoEnd();
        } catch (RemoteException e) {
            Logger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override // unnamed.VideoLifecycleCallbacks
    public final void onVideoPause() {
        VideoLifecycle videoController = getVideoController(this.videoHolder);
        if (videoController == null) {
            return;
        }
        try {
            videoController.onVideoPause();
        } catch (RemoteException e) {
            Logger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override // unnamed.VideoLifecycleCallbacks
    public final void onVideoStart() {
        VideoLifecycle videoController = getVideoController(this.videoHolder);
        if (videoController == null) {
            return;
        }
        try {
            videoController.onVideoStart();
        } catch (RemoteException e) {
            Logger.error("Unable to call onVideoEnd()", e);
        }
    }
}
