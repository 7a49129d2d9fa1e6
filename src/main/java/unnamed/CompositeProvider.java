/*
 * Builds a fresh CompositeValue on every get(), taking one value from each injected provider,
 * primary first. create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class CompositeProvider
    implements BaseFactory {

  public final Provider<ListeningExecutorService> primaryProvider;
  public final Provider<AdKeySource> secondaryProvider;

  public CompositeProvider(
      Provider<ListeningExecutorService> primaryProvider,
      Provider<AdKeySource> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static CompositeProvider create(
      Provider<ListeningExecutorService> primaryProvider,
      Provider<AdKeySource> secondaryProvider) {
    return new CompositeProvider(primaryProvider, secondaryProvider);
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each call asks both providers again.
    return new CompositeValue(primaryProvider.get(), secondaryProvider.get());
  }
}
