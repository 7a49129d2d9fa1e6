// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class FlagRegistry {
  public static FlagRegistry getInstance() { return null; }

  public static FlagRegistry getStore() { return null; }

  public static FlagRegistry getFlags() { return null; }

  public <T> T get(PreferenceKey<T> key) { return null; }

  public <T> T getValue(PreferenceKey<T> key) { return null; }

  public <T> T getValue(ConfigFlag<T> flag) { return null; }

  public <T> T getFlag(PreferenceKey<T> key) { return null; }

  public <T> T getWithOverrides(PreferenceKey<T> key) { return null; }
}
