/*
 * Factory whose get builds a new TaskSignalProvider around an executor taken from its provider on
 * that call; create only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class TaskProvider implements BaseFactory {
    public final Provider<ListeningExecutorService> executor;

    public TaskProvider(Provider<ListeningExecutorService> executor) {
        this.executor = executor;
    }

    public static TaskProvider create(Provider<ListeningExecutorService> executor) {
        return new TaskProvider(executor);
    }

    @Override
    public final Object get() {
        return new TaskSignalProvider(executor.get());
    }

}
