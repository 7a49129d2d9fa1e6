package unnamed;

public final class ImmediateSourceProvider implements SourceProvider
{
  /**
   * Stateless, so this single shared instance is used everywhere.
   */
  public static final SourceProvider INSTANCE = new ImmediateSourceProvider();

  @Override
  public final xT createSource()
  {
    return gT.a(SdkEnvVersionInjector.INSTANCE);
  }
}
