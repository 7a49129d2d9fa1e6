// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Callable;

public enum ConfigSignalLoader implements Callable<ConfigSignal> {
  INSTANCE;

  @Override
  public ConfigSignal call() { return null; }
}
