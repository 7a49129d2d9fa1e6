/*
 * Forwards playback events and activity lifecycle callbacks to a PlaybackEventLogger, and
 * selection events to the AdFailureListeners. The other collaborators go to BaseEventBridge. The
 * logger receives events either directly as PlaybackInfo or built from a MediaEvent's type and
 * value.
 */
package unnamed;

import android.os.Bundle;

public final class CollageEventBridge extends BaseEventBridge {
  public PlaybackEventLogger eventLogger;
  public AdFailureListeners failureListeners;

  public CollageEventBridge(BufferTracker bufferTracker,
                            AdClickListeners clickListeners,
                            ErrorReporter errorReporter,
                            AdImpressionListeners impressionListeners,
                            AdFailureListeners failureListeners,
                            AdLifecycleListeners lifecycleListeners,
                            AdVideoListeners videoListeners,
                            StateTracker stateTracker,
                            PlaybackEventLogger eventLogger) {
    // failureListeners is not passed to the base class. It is kept here only to serve onSelected.
    super(bufferTracker, clickListeners, errorReporter, impressionListeners, lifecycleListeners, stateTracker, videoListeners);
    this.eventLogger = eventLogger;
    this.failureListeners = failureListeners;
  }

  @Override
  public final void onEvent(PlaybackInfo info) {
    this.eventLogger.logEvent(info);
  }

  /**
   * Restoring state does nothing here, so any bundle, null included, is ignored.
   */
  @Override
  public final void onRestoreState(Bundle bundle) {
  }

  @Override
  public final void onMessage(MediaEvent event) {
    // The MediaEvent is reduced to a new PlaybackInfo of its type and value, so both event paths
    // reach the logger in the same form.
    this.eventLogger.logEvent(new PlaybackInfo(event.getType(), event.getValue()));
  }

  @Override
  public final void onActivityPause() {
    this.eventLogger.notifyPaused();
  }

  @Override
  public final void onActivityStop() {
    this.eventLogger.notifyStopped();
  }

  @Override
  public final void onSelected(int eventId) {
    // The event id is passed on unchanged to the failure listeners.
    this.failureListeners.notifyEvent(eventId);
  }

  @Override
  public final void onActivityStart() {
    this.eventLogger.notifyStarted();
  }
}
