/*
 * Injection factory that builds a new ConfiguredClient on every get call. It asks the context,
 * executor-service and string providers in that order at call time, so their own scoping decides
 * what is shared.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfiguredClientProvider implements BaseFactory {
    public final Provider<ClientContext> clientContextProvider;
    public final Provider<ListeningExecutorService> configProvider;
    public final Provider<String> stringProvider;

    public ConfiguredClientProvider(Provider<ClientContext> clientContextProvider, Provider<ListeningExecutorService> configProvider, Provider<String> stringProvider) {
        this.clientContextProvider = clientContextProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new ConfiguredClient(this.clientContextProvider.get(), this.configProvider.get(), this.stringProvider.get());
    }
}
