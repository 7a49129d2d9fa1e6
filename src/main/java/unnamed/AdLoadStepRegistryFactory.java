package unnamed;

import java.util.Map;
import dagger.internal.Factory;

public final class AdLoadStepRegistryFactory implements Factory {
    public final Provider3<AdLoadContext> contextProvider;
    public final Provider3<Map<AdLoadStep, StepLoader>> mapProvider;
    
    public AdLoadStepRegistryFactory(Provider3<AdLoadContext> contextProvider, Provider3<Map<AdLoadStep, StepLoader>> mapProvider) {
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }
    
    public static AdLoadStepRegistryFactory create(Provider3<AdLoadContext> contextProvider, Provider3<Map<AdLoadStep, StepLoader>> mapProvider) {
        return new AdLoadStepRegistryFactory(contextProvider, mapProvider);
    }
    
    @Override
    public final Object get() {
        return new AdLoadStepRegistry(this.contextProvider.get(), this.mapProvider.get());
    }
}
