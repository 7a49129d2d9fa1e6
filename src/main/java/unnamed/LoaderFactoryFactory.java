package unnamed;

/**
 * Creates a new LoaderFactory on every get() from the four providers' current values.
 */
public final class LoaderFactoryFactory implements Provider2 {
    public final Provider3<ComponentProvider> componentSource;
    public final Provider3<ModuleHost.RequestBuilder> requestBuilderProvider;
    public final Provider3<NhHolder> holderProvider;
    public final Provider3<RequestOptions> optionsProvider;

    public LoaderFactoryFactory(Provider3<ComponentProvider> components,
                                Provider3<ModuleHost.RequestBuilder> requestBuilder,
                                Provider3<NhHolder> holder,
                                Provider3<RequestOptions> options) {
        this.componentSource = components;
        this.requestBuilderProvider = requestBuilder;
        this.holderProvider = holder;
        this.optionsProvider = options;
    }

    @Override
    public final Object get() {
        // Argument order follows LoaderFactory's constructor: components, request builder,
        // NhHolder, options.
        return new LoaderFactory(this.componentSource.get(), this.requestBuilderProvider.get(), this.holderProvider.get(), this.optionsProvider.get());
    }
}
