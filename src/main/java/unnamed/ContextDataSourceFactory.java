/*
 * Builds a new ContextDataSource on each get() call from three injected providers, supplying
 * settings, an executor service and a context. The static create method only wraps the
 * constructor, so callers can get a factory without calling new.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextDataSourceFactory implements BaseFactory {

    public final Provider<SourceSettings> settingsProvider;

    public final Provider<ListeningExecutorService> configProvider;

    public final Provider<Context> contextProvider;

    public ContextDataSourceFactory(
            Provider<SourceSettings> settingsProvider,
            Provider<ListeningExecutorService> configProvider,
            Provider<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static ContextDataSourceFactory create(
            Provider<SourceSettings> settingsProvider,
            Provider<ListeningExecutorService> configProvider,
            Provider<Context> contextProvider) {
        return new ContextDataSourceFactory(settingsProvider, configProvider, contextProvider);
    }

    @Override
    public final Object get() {

        // Providers are read in argument order on every call: settings, then executor, then
        // context. Each get() constructs a separate data source, and nothing is cached between
        // calls.
        return new ContextDataSource(
                settingsProvider.get(), configProvider.get(), contextProvider.get());
    }
}
