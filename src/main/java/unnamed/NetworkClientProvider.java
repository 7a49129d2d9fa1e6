/*
 * Supplies the network client held by the components from the injected provider, read fresh on
 * every get() call. When that client is null, checkNotNull fails instead of a null being returned,
 * because the providing method is declared non-nullable.
 */
package unnamed;

import javax.inject.Provider;

/**
 * A {@link BaseFactory} implementation that provides the network client of the client components
 * and rejects null values.
 */
public final class NetworkClientProvider implements BaseFactory {
  public final ClientModule module;
  public final Provider<ClientComponents> componentsProvider;

  public NetworkClientProvider(ClientModule module, Provider<ClientComponents> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  public static NetworkClientProvider create(ClientModule module, Provider<ClientComponents> componentsProvider) {
    return new NetworkClientProvider(module, componentsProvider);
  }

  @Override
  public final Object get() {
    // The components are fetched again on each call, and the client is read from their public
    // field.
    NetworkClient networkClient = componentsProvider.get().networkClient;
    DaggerPreconditions.checkNotNull(
        networkClient, "Cannot return null from a non-@Nullable @Provides method");
    return networkClient;
  }
}
