// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public interface ServiceClient {
  boolean isConnected();

  boolean isConnecting();

  void disconnect();

  interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
  }

  interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }
}
