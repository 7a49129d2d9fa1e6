/*
 * Each call to get builds a new MediationAdLoader from four injected providers: a task scheduler,
 * an executor service, an adapter class loader and an ad factory. The providers are stored at
 * construction and only read inside get, so every call asks all four again and passes their
 * results to the loader's constructor in that fixed order.
 */
package unnamed;

import javax.inject.Provider;

public final class AdLoaderFactory<AdT, AdapterT, ListenerT extends AdListener> implements BaseFactory {
    public final Provider<IdentifiedTaskScheduler> schedulerProvider;
    public final Provider<ListeningExecutorService> configProvider;
    public final Provider<AdapterClassLoader<AdapterT,ListenerT>> loaderProvider;
    public final Provider<AdFactory<AdT,AdapterT,ListenerT>> factoryProvider;
    public AdLoaderFactory(
            Provider<IdentifiedTaskScheduler> schedulerProvider,
            Provider<ListeningExecutorService> configProvider,
            Provider<AdapterClassLoader<AdapterT,ListenerT>> loaderProvider,
            Provider<AdFactory<AdT,AdapterT,ListenerT>> factoryProvider) {

        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.loaderProvider = loaderProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get(){
        // The result is typed Object to match BaseFactory.get. No loader is cached, so two calls
        // yield two separate loaders.
        return new MediationAdLoader<AdT,AdapterT,ListenerT>(
                this.schedulerProvider.get(),
                this.configProvider.get(),
                this.loaderProvider.get(),
                this.factoryProvider.get() );
    }

    /**
     * Static helper that only forwards to the constructor, letting the type parameters be inferred
     * where it is called.
     */
    public static <AdT, AdapterT, ListenerT extends AdListener> AdLoaderFactory<AdT,AdapterT,ListenerT> create(
            Provider<IdentifiedTaskScheduler> schedulerProvider,
            Provider<ListeningExecutorService> configProvider,
            Provider<AdapterClassLoader<AdapterT,ListenerT>> loaderProvider,
            Provider<AdFactory<AdT,AdapterT,ListenerT>> factoryProvider
    ) {
        return new AdLoaderFactory<AdT,AdapterT,ListenerT>(schedulerProvider, configProvider, loaderProvider, factoryProvider);
    }

}
