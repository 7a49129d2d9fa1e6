/*
 * Stateless shared Callable; each call wraps the current app config data in a new ConfigResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigResultCallable implements Callable
{
  public static final Callable INSTANCE = new ConfigResultCallable();

  @Override
  public final Object call()
  {
    return new ConfigResult(AppHolder.getAppConfig().getConfigData());
  }
}
