// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;

public final class ExpectedSizeSets {
  public static <T> Set<T> newHashSet(int expectedSize) { return null; }
}
