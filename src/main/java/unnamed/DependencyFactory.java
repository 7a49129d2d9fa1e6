/*
 * Injection provider that holds six providers and builds a new Dependency from their current
 * values on each get. Because Provider is used raw here, get returns Object and callers must cast
 * the result. The argument order is the same in create, the constructor and the Dependency call,
 * so any reordering has to be made in all three together.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class DependencyFactory implements Provider {
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<String> nameProvider;
    public final Provider<DependencySettings> settingsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<DependencyConfig> configProvider;
    public final Provider<ListeningExecutor> delegate;

    /**
     * The first argument becomes delegate. Dependency receives delegate, executor, name, settings,
     * context, config in that order.
     */
    public DependencyFactory(Provider<ListeningExecutor> delegate, Provider<ScheduledExecutorService> executorProvider, Provider<String> nameProvider, Provider<DependencySettings> settingsProvider, Provider<Context> contextProvider, Provider<DependencyConfig> configProvider) {
        // Only the providers are stored here; nothing is resolved until get, so a provider need
        // not be ready when this factory is built.
        this.delegate = delegate;
        this.executorProvider = executorProvider;
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same arguments in the same order.
     */
    public static DependencyFactory create(Provider<ListeningExecutor> delegate, Provider<ScheduledExecutorService> executorProvider, Provider<String> nameProvider, Provider<DependencySettings> settingsProvider, Provider<Context> contextProvider, Provider<DependencyConfig> configProvider) {
        return new DependencyFactory(delegate, executorProvider, nameProvider, settingsProvider, contextProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Every call pulls each provider once and builds a new Dependency.
        return new Dependency(this.delegate.get(), this.executorProvider.get(), this.nameProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.configProvider.get());
    }
}
