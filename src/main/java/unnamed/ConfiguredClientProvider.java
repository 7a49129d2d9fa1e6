package unnamed;

public final class ConfiguredClientProvider implements Provider2 {
    public final Provider3<ClientContext> clientContextProvider;
    public final Provider3<ConfigHolder> configProvider;
    public final Provider3<String> stringProvider;

    public ConfiguredClientProvider(Provider3<ClientContext> clientContextProvider, Provider3<ConfigHolder> configProvider, Provider3<String> stringProvider) {
        this.clientContextProvider = clientContextProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // Each get() queries all three providers and builds a new ConfiguredClient. Nothing is
        // cached here.
        return new ConfiguredClient(this.clientContextProvider.get(), this.configProvider.get(), this.stringProvider.get());
    }
}
