/*
 * Shared stateless provider; each createSource call returns the task TaskFutures.immediate builds
 * around SdkEnvVersionInjector.INSTANCE.
 */
package unnamed;

public final class ImmediateSourceProvider implements SourceProvider
{
  public static final SourceProvider INSTANCE = new ImmediateSourceProvider();

  @Override
  public final Task createSource()
  {
    return TaskFutures.immediate(SdkEnvVersionInjector.INSTANCE);
  }
}
