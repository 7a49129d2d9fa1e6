package unnamed;

public final class ProviderWrapper implements TAa {
    public final dBa<EX> provider;

    public ProviderWrapper(dBa<EX> provider) {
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
