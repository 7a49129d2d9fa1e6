/*
 * Builds a new LoaderFactory on each get() call from four injected providers: components, request
 * builder, holder and request options. They are resolved and passed in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class LoaderFactoryFactory implements BaseFactory {
    public final Provider<ComponentProvider> componentSource;
    public final Provider<ModuleHost.RequestBuilder> requestBuilderProvider;
    public final Provider<NhHolder> holderProvider;
    public final Provider<RequestOptions> optionsProvider;

    /**
     * Parameter names differ from the field names: components is stored as componentSource, and
     * each of the other arguments goes to its matching field ending in "Provider".
     */
    public LoaderFactoryFactory(Provider<ComponentProvider> components,
                                Provider<ModuleHost.RequestBuilder> requestBuilder,
                                Provider<NhHolder> holder,
                                Provider<RequestOptions> options) {
        this.componentSource = components;
        this.requestBuilderProvider = requestBuilder;
        this.holderProvider = holder;
        this.optionsProvider = options;
    }

    @Override
    public final Object get() {
        return new LoaderFactory(this.componentSource.get(), this.requestBuilderProvider.get(), this.holderProvider.get(), this.optionsProvider.get());
    }
}
