// Stand-in for a part of androidx core, named by the bundled library internals in package unnamed.
package unnamed;

import android.os.Handler;
import android.os.Message;

public class WorkerMessageCallback implements Handler.Callback {
    public WorkerMessageCallback(BackgroundWorker worker) {
    }

    /**
     * Ignores every message and returns false, so a Handler using it falls through to its own
     * handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
