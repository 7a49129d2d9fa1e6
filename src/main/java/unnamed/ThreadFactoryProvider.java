/*
 * Shared factory whose get builds a new ThreadFactoryImpl on each call and passes it through
 * DaggerPreconditions.checkNotNull before returning it.
 */
package unnamed;

public final class ThreadFactoryProvider implements BaseFactory
{
  public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

  public static ThreadFactoryProvider getInstance()
  {
    return INSTANCE;
  }

  @Override
  public final Object get()
  {
    ThreadFactoryImpl threadFactory = new ThreadFactoryImpl();
    DaggerPreconditions.checkNotNull(threadFactory, "Cannot return null from a non-@Nullable @Provides method");
    return threadFactory;
  }
}
