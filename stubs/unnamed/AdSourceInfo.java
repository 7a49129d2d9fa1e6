// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.IBinder;

public final class AdSourceInfo {
  public boolean isEnabled() { return false; }
  public AdFormat getAdFormat() { return null; }
  public AdSourceInfo(boolean a, IBinder b, IBinder c) {}
}
