/*
 * Factory that pairs a listener with an executor into a new Registration on each get call. Both
 * parts come from injected providers, queried in order: listener first, then executor. create is a
 * static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ExecutorBoundProvider implements BaseFactory {
    public final Provider<BoundListener> listenerProvider;
    public final Provider<Executor> executorProvider;
    
    public ExecutorBoundProvider(Provider<BoundListener> listenerProvider, Provider<Executor> executorProvider)
    {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }
    
    
    public static ExecutorBoundProvider create(Provider<BoundListener> listenerProvider, Provider<Executor> executorProvider)
    {
        return new ExecutorBoundProvider(listenerProvider, executorProvider);
    }
    
    @Override
    public final Object get() {
        BoundListener listener = listenerProvider.get();
        Executor executor = executorProvider.get();
        Registration registration = new Registration<>(listener, executor);
        // A freshly constructed object is never null, so this check always passes.
        DaggerPreconditions.checkNotNull(registration, "Cannot return null from a non-@Nullable @Provides method");
        return registration;
    }
}
