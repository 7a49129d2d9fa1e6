/*
 * Hands out one adapter holder per class path. On the first request for a path it creates the
 * adapter through AdapterCreator, wraps it with a new AdapterCallback and caches it. Later
 * requests for that path return the cached holder and ignore the config they pass. Lookup and
 * creation run under the instance lock, so concurrent calls for the same path create at most one
 * holder.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Creates adapters on demand and caches them by class path.
 */
public final class CachingAdapterFactory
         implements AdapterClassLoader<NetworkAdapter, AdapterCallback> {

  public final Map<String, MediationAdapterHolder<NetworkAdapter, AdapterCallback>> adapterCache =
      new HashMap<>();

  public final AdapterCreator adapterCreator;

  public CachingAdapterFactory(AdapterCreator adapterCreator) {
    this.adapterCreator = adapterCreator;
  }

  @Override
  public final MediationAdapterHolder<NetworkAdapter, AdapterCallback> getAdapter(
      String classPath, JSONObject config) throws RemoteException {
    synchronized (this) {

      MediationAdapterHolder<NetworkAdapter, AdapterCallback> adapter =
          adapterCache.get(classPath);

      if (adapter == null) {

        NetworkAdapter networkAdapter =
            adapterCreator.create(classPath, config);
        // A null from the creator is returned without being cached, so the next call for that path
        // tries creation again.
        if (networkAdapter == null) {
          return null;
        }

        adapter = new MediationAdapterHolder<>(networkAdapter,
                new AdapterCallback(), classPath);
        adapterCache.put(classPath, adapter);
      }
      return adapter;
    }
  }

}
