/*
 * Collects timing entries as strings in a synchronized list and joins them with underscores.
 * attachTiming reads the clock and, only for requests with an id, attaches a TimingCallback to the
 * task on a shared executor. The task is returned as it was given either way.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimingRecorder {
    public final Clock clock;
    /**
     * Synchronized so that entries can be added from callback threads.
     */
    public final List<String> segments = Collections.synchronizedList(new ArrayList<>());

    public TimingRecorder(Clock clock) {
        this.clock = clock;
    }

    public static Clock getClock(TimingRecorder recorder) {
        return recorder.clock;
    }

    public static void recordTiming(TimingRecorder recorder, String s, int i, long j) {
        recorder.addEntry(s, i, j);
    }

    public final String joinSegments() {
        // Example: entries "a.1.20" and "b.2.35" give "a.1.20_b.2.35", and an empty list gives "".
        return TextUtils.join("_", this.segments);
    }

    public final <T> Task<T> attachTiming(AdRequestBase adRequest, Task<T> future) {
        long startTime = this.clock.now();
        String requestId = adRequest.requestId;
        // Requests without an id get no callback, so no entry is recorded for them.
        if (requestId != null) {
            TaskFutures.withCallback(future, new TimingCallback(this, requestId, startTime), CallbackExecutorHolder.executor);
        }
        return future;
    }

    public final void addEntry(String str, int i, long j) {
        // Entry is "str.i.j". A null str becomes "null".
        this.segments.add(str + "." + i + "." + j);
    }
}
