// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.ArrayList;

public interface UrlBuilder {
  void build(String url, ArrayList<String> parts);
}
