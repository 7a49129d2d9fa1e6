// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class ConfigLoader {
  public ConfigLoader(ConfigSource a, long b, TaskExecutor c) {}
}
