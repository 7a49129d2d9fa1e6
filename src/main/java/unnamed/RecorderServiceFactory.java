/*
 * Each get call builds a new RecorderService. It asks the recorder provider and then the
 * dependency provider for their values, in that order, and passes them to the constructor. Nothing
 * is cached, so every call yields a separate service.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Creates a {@link RecorderService} from its providers.
 */
public final class RecorderServiceFactory implements BaseFactory {

  public final Provider<ResultRecorder> recorderProvider;
  public final Provider<SharedDependency> dependencyProvider;

  public RecorderServiceFactory(
      Provider<ResultRecorder> recorderProvider, Provider<SharedDependency> dependencyProvider) {

    this.recorderProvider = recorderProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    return new RecorderService(
        recorderProvider.get(),
        dependencyProvider.get());
  }
}
