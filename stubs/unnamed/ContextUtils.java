// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;

public final class ContextUtils {
  public static String getAppName(Context a) { return null; }
  public static Object getMetaData(Context a) { return null; }
}
