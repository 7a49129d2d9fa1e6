package unnamed;

import android.os.Bundle;

public final class CollageEventBridge extends BaseEventBridge {
  public PlaybackEventLogger presenter;
  public AdFailureListeners settings;

  public CollageEventBridge(BufferTracker networkListener,
                            AdClickListeners mediaPlaybackRequiresUserGesture,
                            ErrorReporter ircLogger,
                            AdImpressionListeners scoreAdapter,
                            AdFailureListeners inAppMessaging,
                            AdLifecycleListeners clearcut,
                            AdVideoListeners h5Logger,
                            StateTracker adMediaRequest,
                            PlaybackEventLogger eventListener) {
    // inAppMessaging is not passed to the base class. It is kept here only to serve onSelected.
    super(networkListener, mediaPlaybackRequiresUserGesture, ircLogger, scoreAdapter, clearcut, adMediaRequest, h5Logger);
    this.presenter = eventListener;
    this.settings = inAppMessaging;
  }

  @Override
  public final void onEvent(PlaybackInfo timeSeek) {
    this.presenter.logEvent(timeSeek);
  }

  /**
   * Nothing is restored from the bundle.
   */
  @Override
  public final void onRestoreState(Bundle bundle) {
  }

  @Override
  public final void onMessage(MediaEvent mraidEvent) {
    // Media events are turned into a PlaybackInfo from their type and value, so they reach the
    // same logEvent as onEvent.
    this.presenter.logEvent(new PlaybackInfo(mraidEvent.getType(), mraidEvent.getValue()));
  }

  @Override
  public final void onActivityPause() {
    this.presenter.notifyPaused();
  }

  @Override
  public final void onActivityStop() {
    this.presenter.notifyStopped();
  }

  @Override
  public final void onSelected(int eventId) {
    this.settings.notifyEvent(eventId);
  }

  @Override
  public final void onActivityStart() {
    this.presenter.notifyStarted();
  }
}
