// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

public final class GassConnection implements ServiceClient {
  public GassConnection(Context context, Looper looper, ServiceClient.ConnectionCallbacks callbacks, ServiceClient.ConnectionFailedListener failedListener) {}

  public void connect() {}

  public GassService getService() throws DeadObjectException { return null; }

  @Override
  public boolean isConnected() { return false; }

  @Override
  public boolean isConnecting() { return false; }

  @Override
  public void disconnect() {}
}
