package unnamed;

import android.content.Context;

/**
 * Builds a new ContextDataSource on every get and reads all three providers each time; nothing is
 * cached.
 */
public final class ContextDataSourceFactory implements Provider2 {

    public final Provider3<SourceSettings> settingsProvider;

    public final Provider3<ConfigHolder> configProvider;

    public final Provider3<Context> contextProvider;

    public ContextDataSourceFactory(
            Provider3<SourceSettings> settingsProvider,
            Provider3<ConfigHolder> configProvider,
            Provider3<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextDataSourceFactory create(
            Provider3<SourceSettings> settingsProvider,
            Provider3<ConfigHolder> configProvider,
            Provider3<Context> contextProvider) {
        return new ContextDataSourceFactory(settingsProvider, configProvider, contextProvider);
    }

    @Override
    public final Object get() {

        // Arguments are fetched in settings, config, context order, matching the constructor.
        return new ContextDataSource(
                settingsProvider.get(), configProvider.get(), contextProvider.get());
    }
}
