// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public final class Services {
  public static Services getJsonConverter() { return null; }

  public JSONObject bundleToJson(Bundle bundle) throws JSONException { return null; }
}
