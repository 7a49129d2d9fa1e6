/*
 * Builds a new DependentService on every get call, asking the provider for its SharedDependency
 * each time; nothing is kept here.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Creates a {@link DependentService} from its provider.
 */
public final class DependentServiceFactory implements BaseFactory {

  public final Provider<SharedDependency> provider;

  public DependentServiceFactory(Provider<SharedDependency> provider) {

    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new DependentService(provider.get());
  }

}
