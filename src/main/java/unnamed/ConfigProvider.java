/*
 * Injection factory that builds a new ConfigLoader on every get call. It uses a ConfigSource and a
 * TaskExecutor fetched fresh from their providers, plus a Long timeout read from the flag registry
 * under the config-timeout key.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigProvider implements BaseFactory {
    public final Provider<ConfigSource> primaryProvider;
    public final Provider<TaskExecutor> secondaryProvider;

    public ConfigProvider(Provider<ConfigSource> primaryProvider, Provider<TaskExecutor> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        ConfigSource source = this.primaryProvider.get();
        TaskExecutor executor = this.secondaryProvider.get();
        Long timeout = FlagRegistry.getInstance().get(FeatureKeys.CONFIG_TIMEOUT);

        ConfigLoader result = new ConfigLoader(source, timeout, executor);
        // Dagger's standard non-null check for a provides result; it fails with the given message
        // if the result is null.
        DaggerPreconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
