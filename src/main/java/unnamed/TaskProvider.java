package unnamed;

public final class TaskProvider implements Provider2 {
    public final Provider3<ConfigHolder> executor;

    public TaskProvider(Provider3<ConfigHolder> executor) {
        this.executor = executor;
    }

    public static TaskProvider create(Provider3<ConfigHolder> executor) {
        return new TaskProvider(executor);
    }

    /**
     * Every call creates a new TaskSignalProvider with the executor resolved at call time.
     */
    @Override
    public final Object get() {
        return new TaskSignalProvider(executor.get());
    }

}
