// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.RemoteException;
import org.json.JSONObject;

public interface AdapterClassLoader<AdapterT, ListenerT extends AdListener> {
  default MediationAdapterHolder<AdapterT, ListenerT> createAdapter(String className, JSONObject params) { return null; }

  default MediationAdapterHolder<AdapterT, ListenerT> getAdapter(String className, JSONObject params) throws RemoteException { return null; }
}
