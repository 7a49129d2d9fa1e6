/*
 * Each createSource call submits ConfigResultCallable.INSTANCE to the executor and returns its
 * task.
 */
package unnamed;

/** Supplies a {@link ConfigResult} on the executor. */
public final class TaskSignalProvider implements SourceProvider<ConfigResult> {

    public final ListeningExecutorService executor;

    public TaskSignalProvider(ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Task<ConfigResult> createSource() {
        // The work runs on the executor, not on the caller's thread.
        return executor.submit(ConfigResultCallable.INSTANCE);
    }
}
