// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;

public final class FeatureResult implements Consumer<Object> {
  @Override
  public void accept(Object target) {}

  public static boolean hasAllFeatures(Set a) { return false; }
  public FeatureResult(Object a) {}
}
