package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new Registration pairing the listener with its executor. Nothing is cached.
 */
public final class ExecutorBoundProvider implements Provider2 {
    public final Provider3<BoundListener> firstProvider;
    public final Provider3<Executor> executorProvider;
    
    public ExecutorBoundProvider(Provider3<BoundListener> provider, Provider3<Executor> provider2)
    {
        this.firstProvider = provider;
        this.executorProvider = provider2;
    }
    
    
    public static ExecutorBoundProvider create(Provider3<BoundListener> provider, Provider3<Executor> provider2)
    {
        return new ExecutorBoundProvider(provider, provider2);
    }
    
    @Override
    public final Object get() {
        // The listener is fetched before the executor, and both providers are queried on every
        // call.
        BoundListener fst = firstProvider.get();
        Executor executor = executorProvider.get();
        Registration sub = new Registration<>(fst, executor);
        Preconditions2.checkNotNull(sub, "Cannot return null from a non-@Nullable @Provides method");
        return sub;
    }
}
