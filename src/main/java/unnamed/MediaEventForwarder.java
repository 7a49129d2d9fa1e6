/*
 * Routes video-player callbacks to the trackers and loggers that care about them. Playback info
 * and the playback-started event go to the event logger. Ending and release go to the state
 * tracker, and buffering end goes to the buffer tracker. Playback errors are reported and player
 * destruction clears the reported error. Saving state, buffering progress, seeks, preparation and
 * play are received but do nothing.
 */
package unnamed;

import android.os.Bundle;

public final class MediaEventForwarder extends PlayerEventAdapter {
    public final StateTracker stateTracker;
    public final BufferTracker bufferTracker;
    public final ErrorReporter errorReporter;
    public final PlaybackEventLogger eventLogger;

    public MediaEventForwarder(PlayerComponents components, StateTracker stateTracker,
            BufferTracker bufferTracker,
            ErrorReporter errorReporter, PlaybackEventLogger eventLogger) {
        this.stateTracker = stateTracker;
        this.bufferTracker = bufferTracker;
        this.errorReporter = errorReporter;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onPlaybackInfo(VideoPlayer player, PlaybackStatus info) {
        // Every playback status update is logged as received, with no filtering here.
        eventLogger.logPlaybackInfo(info);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
    }

    @Override
    public final void onBufferingUpdate(VideoPlayer player, int percent) {}

    @Override
    public final void onSeekComplete(VideoPlayer player, int position) {}

    @Override
    public final void onPrepared(VideoPlayer player) {}

    @Override
    public final void onPlay(VideoPlayer player) {}

    @Override
    public final void onPlaybackStarted(VideoPlayer player) {
        eventLogger.logPlaybackStarted();
    }

    @Override
    public final void onEnded(VideoPlayer player) {
        stateTracker.onEnded();
    }

    @Override
    public final void onBufferingEnded(VideoPlayer player) {
        bufferTracker.onBufferingEnded();
    }

    @Override
    public final void onReleased(VideoPlayer player) {
        stateTracker.onReleased();
    }

    @Override
    public final void onPlaybackError(VideoPlayer player) {
        // Pairs with onPlayerDestroyed, which clears the error this reports.
        errorReporter.reportError();
    }

    @Override
    public final void onPlayerDestroyed(VideoPlayer player) {
        errorReporter.clearError();
    }
}
