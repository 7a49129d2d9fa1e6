/*
 * Dependency-injection factory that builds a new NetworkStateSignals on every get() call. It
 * passes in one value from each of its four providers, in the constructor's argument order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import dagger.internal.Factory;

public final class NetworkStateSignalsFactory implements Factory {
  /**
   * The providers are stored rather than their values, so each value is obtained only when get()
   * runs.
   */
  public final BaseFactory<Context> contextProvider;

  public final BaseFactory<Task<Bundle>> bundleTaskProvider;

  public final BaseFactory<DeviceInfoProvider> deviceInfoProvider;

  public final BaseFactory<ConfigProvider> configProvider;

  public NetworkStateSignalsFactory(
      BaseFactory<Context> contextProvider,
      BaseFactory<Task<Bundle>> bundleTaskProvider,
      BaseFactory<DeviceInfoProvider> deviceInfoProvider,
      BaseFactory<ConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.bundleTaskProvider = bundleTaskProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // A separate instance is created for each call, so callers do not share one
    // NetworkStateSignals through this factory.
    return new NetworkStateSignals(
        contextProvider.get(),
        bundleTaskProvider.get(),
        deviceInfoProvider.get(),
        configProvider.get());
  }

  /**
   * Same result as calling the constructor with the same four providers.
   */
  public static NetworkStateSignalsFactory create(
      BaseFactory<Context> contextProvider,
      BaseFactory<Task<Bundle>> bundleTaskProvider,
      BaseFactory<DeviceInfoProvider> deviceInfoProvider,
      BaseFactory<ConfigProvider> configProvider) {
    return new NetworkStateSignalsFactory(contextProvider, bundleTaskProvider, deviceInfoProvider, configProvider);
  }
}
