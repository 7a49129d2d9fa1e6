/*
 * Creates a BackgroundLoader from five injected providers. get() resolves every provider anew, so
 * each call yields a fresh loader built from the dependencies current at that moment. The static
 * create method and the constructor take the same arguments in the same order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class BackgroundLoaderFactory implements BaseFactory {
    public final Provider<Context> context;
    public final Provider<Executor> executor;
    public final Provider<LoaderListener> listenerProvider;
    public final Provider<LoaderSettings> settingsProvider;
    public final Provider<LoaderConfig> configProvider;

    /**
     * Arguments arrive as context, executor, config, listener, settings. get() hands them to
     * BackgroundLoader in that same order, not in the order the fields are declared.
     */
    public BackgroundLoaderFactory(Provider<Context> context,
                                   Provider<Executor> executor,
                                   Provider<LoaderConfig> configProvider,
                                   Provider<LoaderListener> listenerProvider,
                                   Provider<LoaderSettings> settingsProvider) {
        this.context = context;
        this.executor = executor;
        this.configProvider = configProvider;
        this.listenerProvider = listenerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static BackgroundLoaderFactory create(Provider<Context> context,
                                                 Provider<Executor> executor,
                                                 Provider<LoaderConfig> configProvider,
                                                 Provider<LoaderListener> listenerProvider,
                                                 Provider<LoaderSettings> settingsProvider) {
        return new BackgroundLoaderFactory(context, executor, configProvider, listenerProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // No resolved dependency is cached between calls. Whether the providers themselves return
        // shared instances is up to them.
        return new BackgroundLoader(this.context.get(), this.executor.get(), this.configProvider.get(), this.listenerProvider.get(), this.settingsProvider.get());
    }
}
