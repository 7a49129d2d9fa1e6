package unnamed;

/**
 * Creates a {@link RecorderService} from its providers.
 */
public final class RecorderServiceFactory implements Provider2 {

  public final Provider3<ResultRecorder> firstProvider;
  public final Provider3<SharedDependency> secondProvider;

  public RecorderServiceFactory(
      Provider3<ResultRecorder> firstProvider, Provider3<SharedDependency> secondProvider) {

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // Builds a new RecorderService on every call and asks both providers again each time; nothing
    // is cached here.
    return new RecorderService(
        firstProvider.get(),
        secondProvider.get());
  }
}
