/*
 * Holds client-side dependencies: context, config provider, cache store and network client, all
 * fixed at construction. It also has a shared component field that no constructor sets, so that
 * field stays null until assigned.
 */
package unnamed;

import android.content.Context;

public final class ClientComponents {

    public final Context context;
    public final BaseFactory configProvider;
    public final CacheStore cacheStore;
    public final NetworkClient networkClient;
    public SharedComponent sharedComponent;

    public ClientComponents(Context context, BaseFactory configProvider, CacheStore cacheStore, NetworkClient networkClient) {
        this.context = context;
        this.configProvider = configProvider;
        this.cacheStore = cacheStore;
        this.networkClient = networkClient;
    }

    public ClientComponents(Context context, BaseFactory configProvider, CacheStore cacheStore, NetworkClient networkClient, ClientComponentsTag tag) {
        // The tag only selects this overload; it is not stored.
        this(context, configProvider, cacheStore, networkClient);
    }
}
