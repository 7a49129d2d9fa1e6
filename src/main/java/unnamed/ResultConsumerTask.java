/*
 * Runnable that passes the stored ModelFactories to the callback's onResult when run, so the
 * hand-off can be queued on any executor.
 */
package unnamed;

public class ResultConsumerTask
        implements Runnable {

    public final ModelFactories target;
    public final ResultConsumer callback;

    public ResultConsumerTask(
            ModelFactories target,
            ResultConsumer callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(target);
    }
}
