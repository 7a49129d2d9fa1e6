package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
    public final Provider<EX> provider;

    public ProviderWrapper(Provider<EX> provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new Goa from a fresh provider lookup.
     */
    @Override
    public final Object get() {
        return new Goa(this.provider.get());
    }
}
