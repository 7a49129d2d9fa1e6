// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import org.json.JSONObject;

public interface AdapterCreator {
  NetworkAdapter create(String className, JSONObject config);
}
