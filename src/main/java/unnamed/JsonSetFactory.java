/*
 * Assembles the set of JSON signal sources passed to a new SignalCollector along with the
 * lightweight executor. Three sources are always included, and each of seven lazily provided
 * sources joins only when its feature flag in the shared FlagRegistry is on, so the lazy provider
 * of a disabled source is never asked for it. The instance get is unusable; the collector is built
 * only through the static provideSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Builds the collector of JSON signals from the fixed sources and the ones enabled by flags. */
public final class JsonSetFactory implements BaseFactory<SignalCollector<JSONObject>> {

  @Override
  public SignalCollector<JSONObject> get() {
    // Every call throws, so this factory cannot be used through get.
    throw new UnsupportedOperationException();
  }

  public static SignalCollector<JSONObject> provideSet(
      Object tracingRuleJsonProvider,
      AbstractCallbackFactory batteryStatsTracingJsonProvider,
      SyncRawSource foregroundAppStartTracingJsonProvider,
      LazyProvider<StartupTracingJsonSource> startupTracingJsonProvider,
      LazyProvider<CarrierPreinstallJsonSource> carrierPreinstallJsonProvider,
      LazyProvider<DeviceMonitorJsonSource> deviceMonitorJsonProvider,
      LazyProvider<ShellCommandLoggerJsonSource> shellCommandLoggerJsonProvider,
      LazyProvider<ShellCommandTracingJsonSource> shellCommandTracingJsonProvider,
      LazyProvider<ThreadCpuTracingJsonSource> threadCpuTracingJsonProvider,
      LazyProvider<NumericItemAdapter> sensorMonitorJsonProvider,
      Executor lightweightExecutor) {
    // A raw set lets sources of unrelated types share one collection; a source equal to one
    // already added is kept once.
    Set set = new HashSet<>();
    // The first parameter is typed Object and cast here, so anything that is not a UrlSource
    // throws ClassCastException.
    set.add((UrlSource) tracingRuleJsonProvider);
    set.add(batteryStatsTracingJsonProvider);
    set.add(foregroundAppStartTracingJsonProvider);
    // Each flag is read when provideSet runs, and only then is the matching provider's get called.
    if (FlagRegistry.getInstance().getValue(FeatureKeys.STARTUP_TRACING_ENABLED)) {
        set.add(startupTracingJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.CARRIER_PREINSTALL_ENABLED)) {
        set.add(carrierPreinstallJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.DEVICE_MONITOR_ENABLED)) {
        set.add(deviceMonitorJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.SHELL_COMMAND_LOGGER_ENABLED)) {
        set.add(shellCommandLoggerJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.SHELL_COMMAND_TRACING_ENABLED)) {
        set.add(shellCommandTracingJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.THREAD_CPU_TRACING_ENABLED)) {
        set.add(threadCpuTracingJsonProvider.get());
    }
    if (FlagRegistry.getInstance().getValue(FeatureKeys.SENSOR_MONITOR_ENABLED)) {
        set.add(sensorMonitorJsonProvider.get());
    }

    SignalCollector<JSONObject> list =
        new SignalCollector(lightweightExecutor, set);
    // The collector was just created with new, so this check cannot fail.
    DaggerPreconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
