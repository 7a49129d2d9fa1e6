/*
 * Stateless factory whose get returns the executor stored in DefaultConfig.config. If that field
 * is still null, it fails with the given message.
 */
package unnamed;

public final class SingletonProvider implements BaseFactory {

  public static final SingletonProvider INSTANCE = new SingletonProvider();

  public static SingletonProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    ListeningExecutorService config = DefaultConfig.config;
    DaggerPreconditions.checkNotNull(config,
        "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
