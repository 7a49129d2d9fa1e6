package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimingRecorder {
    public final xF clock;
    /**
     * Synchronized because entries can be added from future callbacks as well as directly.
     */
    public final List<String> segments = Collections.synchronizedList(new ArrayList<>());

    public TimingRecorder(xF clock) {
        this.clock = clock;
    }

    public static xF getClock(TimingRecorder recorder) {
        return recorder.clock;
    }

    public static void recordTiming(TimingRecorder recorder, String s, int i, long j) {
        recorder.addEntry(s, i, j);
    }

    public final String joinSegments() {
        return TextUtils.join("_", this.segments);
    }

    public final <T> Task<T> attachTiming(fsa adRequest, Task<T> future) {
        long startTime = this.clock.c();
        String requestId = adRequest.c_2;
        // Requests without an id get no timing callback; the future is returned unchanged either
        // way.
        if (requestId != null) {
            gT.a(future, new Jma(this, requestId, startTime), CT.b);
        }
        return future;
    }

    public final void addEntry(String str, int i, long j) {
        // Entry is "str.i.j". A null str becomes "null".
        this.segments.add(str + "." + i + "." + j);
    }
}
