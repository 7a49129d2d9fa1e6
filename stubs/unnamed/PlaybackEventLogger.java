// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface PlaybackEventLogger {
  void log(Object eventId);

  void logEvent(PlaybackInfo info);

  void notifyStarted();

  void notifyPaused();

  void notifyStopped();

  void logPlaybackInfo(PlaybackStatus status);

  void logPlaybackStarted();
}
