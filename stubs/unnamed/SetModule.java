// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;

public final class SetModule {
  public static Set<Registration<JobSpec>> provideSet(Object a, Object b) { return null; }
}
