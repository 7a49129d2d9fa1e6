// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;
import org.json.JSONObject;

public final class AdRequest extends AdRequestBase {
  public boolean periodicTracking;
  public Params params;
  public List<String> adUnitIds;
  public int adType;
  public long timeoutMillis;
  public List<String> adapterClassNames;
  public JSONObject adapterParams;
  public boolean renderTestAdLabel;
  public Object options;

  public static final class Params {
    public Object content;
    public Object key;
  }
}
