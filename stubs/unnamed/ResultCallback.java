// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.RemoteException;

public interface ResultCallback {
  void deliverResult(String a, String b) throws RemoteException;
  void reportError(String a) throws RemoteException;
}
