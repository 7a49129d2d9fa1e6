// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;

public interface ExperimentSource {
  List<String> fetch(List a);
}
