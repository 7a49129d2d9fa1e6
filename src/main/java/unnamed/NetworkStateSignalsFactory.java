package unnamed;

import android.content.Context;
import android.os.Bundle;
import dagger.internal.Factory;

public final class NetworkStateSignalsFactory implements Factory {
  public final Provider2<Context> contextProvider;

  public final Provider2<Task<Bundle>> bundleTaskProvider;

  public final Provider2<DeviceInfoProvider> deviceInfoProvider;

  public final Provider2<ConfigProvider> configProvider;

  /**
   * Keeps only providers; nothing is fetched until get is called.
   */
  public NetworkStateSignalsFactory(
      Provider2<Context> contextProvider,
      Provider2<Task<Bundle>> bundleTaskProvider,
      Provider2<DeviceInfoProvider> deviceInfoProvider,
      Provider2<ConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.bundleTaskProvider = bundleTaskProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call builds a new NetworkStateSignals from values read from the providers at that moment,
   * not at construction.
   */
  @Override
  public final Object get() {
    return new NetworkStateSignals(
        contextProvider.get(),
        bundleTaskProvider.get(),
        deviceInfoProvider.get(),
        configProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static NetworkStateSignalsFactory create(
      Provider2<Context> contextProvider,
      Provider2<Task<Bundle>> bundleTaskProvider,
      Provider2<DeviceInfoProvider> deviceInfoProvider,
      Provider2<ConfigProvider> configProvider) {
    return new NetworkStateSignalsFactory(contextProvider, bundleTaskProvider, deviceInfoProvider, configProvider);
  }
}
