package unnamed;

/**
 * A {@link BaseFactory} implementation that returns the handle of its source.
 */
public final class HandleProvider implements BaseFactory {
  public final HandleHolder source;

  public HandleProvider(HandleHolder source) {
    this.source = source;
  }

  /**
   * Constructs a new provider for the given source.
   *
   * @param value the source whose handle is provided
   * @return the provider
   */
  public static HandleProvider create(HandleHolder value) {
    return new HandleProvider(value);
  }

  @Override
  public final Object get() {
    // Reads the handle on every call rather than keeping a copy from construction.
    return source.getHandle();
  }
}
