// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.HashMap;

public class JsonParams<T, U> {
  public static HashMap<Integer, Object> parse(String a) { return null; }
  public HashMap<Integer, Object> toMap() { return null; }
}
