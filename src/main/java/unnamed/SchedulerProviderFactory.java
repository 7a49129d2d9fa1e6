/*
 * Dagger factory that builds a new Registration from a RequestHandler and an Executor on every get
 * call; the static create method only calls the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulerProviderFactory implements Factory {
    public final Provider<RequestHandler> connectionProvider;
    public final Provider<Executor> executorProvider;

    public SchedulerProviderFactory(Provider<RequestHandler> connectionProvider, Provider<Executor> executorProvider) {
        this.connectionProvider = connectionProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerProviderFactory create(Provider<RequestHandler> connectionProvider, Provider<Executor> executorProvider) {
        return new SchedulerProviderFactory(connectionProvider, executorProvider);
    }

    @Override
    public final Object get() {
        Registration registration = new Registration<>(this.connectionProvider.get(), this.executorProvider.get());
        // Dagger requires non-null results from non-Nullable provides methods; a freshly
        // constructed object is never null, so this check passes.
        DaggerPreconditions.checkNotNull(registration, "Cannot return null from a non-@Nullable @Provides method");
        return registration;
    }
}
