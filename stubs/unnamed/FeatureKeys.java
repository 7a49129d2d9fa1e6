// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;

public final class FeatureKeys {
  public static PreferenceKey<Boolean> intervalTrackingEnabled;
  public static PreferenceKey<Long> trackingInterval;
  public static PreferenceKey<Boolean> featureFlag;
  public static PreferenceKey<Long> CONFIG_TIMEOUT;
  public static PreferenceKey<Boolean> DEBUG_EVENT_LOGGING;
  public static PreferenceKey<Boolean> REWARDED_AD_ENABLED;
  public static PreferenceKey<Boolean> REWARDED_FALLBACK_ENABLED;
  public static PreferenceKey<String> FLAG_KEYS;
  public static PreferenceKey<Integer> FLAG_KEYS_MIN_SDK;
  public static PreferenceKey<Boolean> STARTUP_TRACING_ENABLED;
  public static PreferenceKey<Boolean> CARRIER_PREINSTALL_ENABLED;
  public static PreferenceKey<Boolean> DEVICE_MONITOR_ENABLED;
  public static PreferenceKey<Boolean> SHELL_COMMAND_LOGGER_ENABLED;
  public static PreferenceKey<Boolean> SHELL_COMMAND_TRACING_ENABLED;
  public static PreferenceKey<Boolean> THREAD_CPU_TRACING_ENABLED;
  public static PreferenceKey<Boolean> SENSOR_MONITOR_ENABLED;
  public static PreferenceKey<Long> bundleTimeoutMs;
  public static PreferenceKey<Boolean> AD_KEY_ENABLED;
  public static PreferenceKey<Boolean> overlayEnabled;

  public static List<String> getAll() { return null; }
}
