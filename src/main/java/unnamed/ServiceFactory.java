package unnamed;

public final class ServiceFactory implements ValueFactory {
  public final ValueProvider<ComponentProvider> componentProvider;

  public final ValueProvider<RequestClient.Builder> clientBuilderProvider;

  public final ValueProvider<RequestOptions> optionsProvider;

  public ServiceFactory(
      ValueProvider<ComponentProvider> provider,
      ValueProvider<RequestClient.Builder> provider2,
      ValueProvider<RequestOptions> provider3) {
    this.componentProvider = provider;
    this.clientBuilderProvider = provider2;
    this.optionsProvider = provider3;
  }

  @Override
  public final Object get() {
    return new LoaderService(componentProvider.get(), clientBuilderProvider.get(), optionsProvider.get());
  }
}
