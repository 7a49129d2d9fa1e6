// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.pm.ApplicationInfo;

public interface StringModule {
  ApplicationInfo getApplicationInfo();
  String getString();
  String getToken();
}
