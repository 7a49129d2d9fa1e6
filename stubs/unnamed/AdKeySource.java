// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;

public final class AdKeySource {
  public Object key;
  public AdKeyHolder keyHolder;
  public AdKeyHolder adKeyHolder;
  public List<String> adKeys;

  public AdKeySource(AdRequestBuilder builder, Object extra) {}
}
