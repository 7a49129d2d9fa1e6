/*
 * Each get() call constructs a new LoaderService from a ComponentProvider, a RequestClient.Builder
 * and RequestOptions, taking each from its provider only at that moment.
 */
package unnamed;

public final class ServiceFactory implements ValueFactory {
  public final ValueProvider<ComponentProvider> componentProvider;

  public final ValueProvider<RequestClient.Builder> clientBuilderProvider;

  public final ValueProvider<RequestOptions> optionsProvider;

  public ServiceFactory(
      ValueProvider<ComponentProvider> componentProvider,
      ValueProvider<RequestClient.Builder> clientBuilderProvider,
      ValueProvider<RequestOptions> optionsProvider) {
    this.componentProvider = componentProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public final Object get() {
    // The builder is handed over as is; any build step is left to LoaderService.
    return new LoaderService(componentProvider.get(), clientBuilderProvider.get(), optionsProvider.get());
  }
}
