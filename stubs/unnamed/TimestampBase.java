// Stand-in for a part of ExoPlayer, named by the bundled library internals in package unnamed.
package unnamed;

import android.media.AudioTrack;

public abstract class TimestampBase {
    public AudioTrack audioTrack;

    public TimestampBase(Object unused) {
    }

    public void reset(AudioTrack track, boolean paused) {
    }

    public abstract boolean updateTimestamp();

    public abstract long getTimestampNanoTime();

    public abstract long getPosition();
}
