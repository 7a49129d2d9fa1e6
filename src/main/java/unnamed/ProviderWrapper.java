package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
    public final Provider<WrappedSource> provider;

    public ProviderWrapper(Provider<WrappedSource> provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new SourceWrapper from a fresh provider lookup.
     */
    @Override
    public final Object get() {
        return new SourceWrapper(this.provider.get());
    }
}
