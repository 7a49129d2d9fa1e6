/*
 * Looks up an ad loader by the request string in a fixed map, ignoring unitType.
 */
package unnamed;

import java.util.Map;

public final class MapAdProvider<AdT> implements AdProviderFactory<AdT> {
    public final Map<String, AdLoader<AdT>> providers;

    public MapAdProvider(Map<String, AdLoader<AdT>> providers) {
        this.providers = providers;
    }

    @Override
    public final AdLoader<AdT> getProvider(int unitType, String request) {
        // An absent key yields null, as Map.get does.
        return providers.get(request);
    }
}
