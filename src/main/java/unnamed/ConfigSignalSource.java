package unnamed;

/**
 * A task source for {@link ConfigSignal}, produced by submitting the shared loader.
 */
public final class ConfigSignalSource implements SourceProvider<ConfigSignal> {
  public final ListeningExecutorService component;

  public ConfigSignalSource(ListeningExecutorService component) {
    this.component = component;
  }

  /**
   * Each call submits the shared loader again and returns the holder's task.
   */
  @Override
  public final Task<ConfigSignal> createSource() {
    return component.submit(ConfigSignalLoader.INSTANCE);
  }
}
