// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.IBinder;

public interface Player {
  class Stub {
    public static Player asInterface(IBinder binder) { return null; }
  }
}
