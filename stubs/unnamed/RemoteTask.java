// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;
import java.io.InputStream;

public class RemoteTask {
  public final Object lock = new Object();
  public boolean requested;
  public boolean connected;
  public RemoteRequest request;
  public RemoteServiceClient connection;
  public ResultFuture<InputStream> resultFuture;

  public void disconnect() {}

  public void onConnected(Bundle bundle) {}

  public void onConnectionFailed(ConnectionResult result) {}
}
