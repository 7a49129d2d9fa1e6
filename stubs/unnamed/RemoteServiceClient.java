// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteServiceClient {
  public RemoteServiceClient(Context context, Looper looper, RemoteTask callbacks, RemoteTask failedListener) {}

  public void connect() {}

  public RemoteServiceClient getService() { return null; }

  public void sendRequest(RemoteRequest request, RemoteRequestCallback callback) throws RemoteException {}
}
