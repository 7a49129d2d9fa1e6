// Stand-in for a part of androidx core, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingCallTask<T> implements Runnable {
    public BlockingCallTask(BackgroundWorker worker, AtomicReference<T> holder, Callable<T> callable, ReentrantLock lock, AtomicBoolean running, Condition condition) {
    }

    /**
     * Empty, while androidx stores the callable's result and then signals.
     */
    @Override
    public void run() {
    }
}
