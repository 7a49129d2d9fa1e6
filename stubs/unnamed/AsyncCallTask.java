// Stand-in for a part of androidx core, named by the bundled library internals in package unnamed.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Callable;

public class AsyncCallTask<T> implements Runnable {
    public AsyncCallTask(BackgroundWorker worker, Callable<T> callable, Handler handler, BackgroundWorker.ResultCallback<T> callback) {
    }

    @Override
    public void run() {
    }
}
