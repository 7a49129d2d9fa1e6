/*
 * Creates a new PackageEnvironmentFactory on each get() call. The Context, EnvironmentInfo and
 * EnvironmentConfig come from their providers only when get() runs.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueFactory {
  public final ValueProvider<Context> context;

  public final ValueProvider<EnvironmentInfo> environmentInfo;

  public final ValueProvider<EnvironmentConfig> environmentConfig;

  public ProviderFactory(
      ValueProvider<Context> context,
      ValueProvider<EnvironmentInfo> environmentInfo,
      ValueProvider<EnvironmentConfig> environmentConfig) {
    this.context = context;
    this.environmentInfo = environmentInfo;
    this.environmentConfig = environmentConfig;
  }

  @Override
  public final Object get() {
    // No instance is kept, so every call yields a separate factory built from whatever the
    // providers return then.
    return new PackageEnvironmentFactory(context.get(), environmentInfo.get(), environmentConfig.get());
  }
}
