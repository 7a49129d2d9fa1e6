/*
 * Tracks an AudioTrack's playback position from its AudioTimestamp and keeps the frame count
 * growing past a 32-bit wrap. reset clears the wrap state for a new track. Each successful
 * updateTimestamp refreshes the shared timestamp object, which getTimestampNanoTime and
 * getPosition then read.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class AudioTrackTimestamp extends TimestampBase {
    public final AudioTimestamp timestamp;
    public long lastFramePosition;
    public long accumulatedPosition;
    public long wrapCount;


    public AudioTrackTimestamp() {
        super(null);
        timestamp = new AudioTimestamp();
    }

    @Override
    public final void reset(AudioTrack track, boolean paused) {
        super.reset(track, paused);
        this.wrapCount = 0;
        this.lastFramePosition = 0;
        this.accumulatedPosition = 0;
    }

    @Override
    public final boolean updateTimestamp() {
        // On failure the previous timestamp and accumulated position are left as they were.
        boolean result = audioTrack.getTimestamp(timestamp);
        if (result) {
            long position = timestamp.framePosition;
            // A frame position lower than the last one counts as one wrap of a 32-bit counter. For
            // example, last 4294967000 then 200 gives wrapCount 1 and position 200 + 4294967296 =
            // 4294967496.
            if (lastFramePosition > position) {
                wrapCount++;
            }
            lastFramePosition = position;
            accumulatedPosition = position + (wrapCount << 32);
        }
        return result;
    }


    @Override
    public final long getTimestampNanoTime() {
        return timestamp.nanoTime;
    }

    @Override
    public final long getPosition() {
        return accumulatedPosition;
    }
}
