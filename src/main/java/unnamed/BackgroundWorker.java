/*
 * Runs tasks on a HandlerThread that is started only when needed. post starts the thread and its
 * Handler under lock if none exists, then sends the runnable as message 1 and removes any pending
 * message 0. runAndSchedule runs a task on the caller's thread and then sets a delayed message 0.
 * quit stops the thread unless a message 1 is still queued. Messages are handled by the
 * WorkerMessageCallback built with this worker. execute and runWithTimeout wrap callables in task
 * objects that report back through a handler, or through a lock and condition.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BackgroundWorker {
    /**
     * startCount begins at zero and goes up in post each time a new thread is started.
     */
    public BackgroundWorker(String name, int priority, int delayMillis) {
        threadName = name;
        this.priority = priority;
        this.delayMillis = delayMillis;
        startCount = 0;
    }

    /**
     * Blocks the caller until the posted task clears nowInProgress, or until timeout milliseconds
     * pass. A new lock and condition are made for each call and handed to the task. An interrupt
     * does not end the wait or extend it, and is set again on return; running out of time throws
     * InterruptedException("timeout").
     */
    public <T> T runWithTimeout(Callable<T> callable, int timeout) throws InterruptedException {
        ReentrantLock lock = new ReentrantLock();
        Condition cond = lock.newCondition();
        AtomicReference<T> result = new AtomicReference<>();
        AtomicBoolean nowInProgress = new AtomicBoolean(true);
        // The task is posted before the lock is taken, so it may already be done by then; the
        // check just below handles that case.
        post(new BlockingCallTask(this, result, callable, lock, nowInProgress, cond));
        boolean interrupted = false;
        lock.lock();
        try {
            if (!nowInProgress.get()) {
                return result.get();
            }
            // For example, a timeout of 500 gives 500,000,000 ns. The absolute deadline lets the
            // remaining time be worked out again after an interrupt, because awaitNanos returns
            // nothing when it throws.
            long remainingNanos = TimeUnit.MILLISECONDS.toNanos(timeout);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    // awaitNanos returns the time still left and may wake early, so the flag is
                    // checked again on every pass.
                    remainingNanos = cond.awaitNanos(remainingNanos);
                } catch (InterruptedException e) {
                    // waiting goes on until the timeout, with the time spent so far taken off
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
                if (!nowInProgress.get()) {
                    return result.get();
                }
                // A value of zero or less means the full wait has run out; a wakeup with time left
                // goes back round the loop.
                if (remainingNanos <= 0) {
                    throw new InterruptedException("timeout");
                }
            }
        } finally {
            lock.unlock();
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Does nothing while a posted task, message 1, is still queued. Otherwise it quits the looper
     * and clears both fields, so the next post starts a new thread.
     */
    public void quit() {
        synchronized (lock) {
            if (handler.hasMessages(1)) {
                return;
            }
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    /**
     * Runs r on the calling thread, then replaces any pending message 0 with a new one due after
     * delayMillis. handler is read without a null check, so post must have run since the last
     * quit.
     */
    public void runAndSchedule(Runnable r) {
        r.run();
        synchronized (lock) {
            handler.removeMessages(0);
            handler.sendMessageDelayed(handler.obtainMessage(0), delayMillis);
        }
    }

    public <T> void execute(Callable<T> callable, ResultCallback<T> callback) {
        // A Handler made with no arguments is bound to the calling thread's Looper. It is passed
        // to the task together with the callback, so the calling thread needs a Looper.
        Handler handler = new Handler();
        post(new AsyncCallTask(this, callable, handler, callback));
    }

    public final void post(Runnable r) {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread(threadName, priority);
                thread.start();
                handler = new Handler(thread.getLooper(), callback);
                startCount++;
            }
            // Each post cancels any pending message 0, so the delayed message set by
            // runAndSchedule fires only if no post comes before it.
            handler.removeMessages(0);
            handler.sendMessage(handler.obtainMessage(1, r));
        }
    }

    /**
     * Held by post, quit and runAndSchedule while they read or change thread, handler and
     * startCount.
     */
    public final Object lock = new Object();
    public final int delayMillis;
    public final int priority;
    public final String threadName;
    public Handler handler;
    public Handler.Callback callback = new WorkerMessageCallback(this);
    public HandlerThread thread;
    public int startCount;

    public interface ResultCallback<T> {
        void onResult(T t);
    }
}
