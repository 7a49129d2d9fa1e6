// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Callable;

public final class laa {
  public laa(Object value, Callable<Object> task) {}
}
