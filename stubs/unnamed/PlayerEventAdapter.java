// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public class PlayerEventAdapter {
  public void onPlaybackInfo(VideoPlayer player, PlaybackStatus info) {}
  public void onSaveState(Bundle bundle) {}
  public void onBufferingUpdate(VideoPlayer player, int percent) {}
  public void onSeekComplete(VideoPlayer player, int position) {}
  public void onPrepared(VideoPlayer player) {}
  public void onPlay(VideoPlayer player) {}
  public void onPlaybackStarted(VideoPlayer player) {}
  public void onEnded(VideoPlayer player) {}
  public void onBufferingEnded(VideoPlayer player) {}
  public void onReleased(VideoPlayer player) {}
  public void onPlaybackError(VideoPlayer player) {}
  public void onPlayerDestroyed(VideoPlayer player) {}
}
