// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.HashMap;

public class MapRecord<T, U> {
  public static HashMap parseMap(String a) { return null; }
  public HashMap<Integer, Long> toMap() { return null; }
}
