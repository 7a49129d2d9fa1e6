/*
 * Builds an AdLoadStepRegistry on each get() call from two injected providers. One supplies the
 * AdLoadContext and the other supplies the map from each AdLoadStep to its StepLoader.
 */
package unnamed;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdLoadStepRegistryFactory implements Factory {
    public final Provider<AdLoadContext> contextProvider;
    public final Provider<Map<AdLoadStep, StepLoader>> mapProvider;
    
    public AdLoadStepRegistryFactory(Provider<AdLoadContext> contextProvider, Provider<Map<AdLoadStep, StepLoader>> mapProvider) {
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }
    
    public static AdLoadStepRegistryFactory create(Provider<AdLoadContext> contextProvider, Provider<Map<AdLoadStep, StepLoader>> mapProvider) {
        return new AdLoadStepRegistryFactory(contextProvider, mapProvider);
    }
    
    @Override
    public final Object get() {
        // Both providers are queried on every call, so each registry gets whatever instances the
        // providers hand out at that moment.
        return new AdLoadStepRegistry(this.contextProvider.get(), this.mapProvider.get());
    }
}
