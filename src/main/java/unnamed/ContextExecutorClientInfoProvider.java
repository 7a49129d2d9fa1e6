/*
 * Factory that builds a new ClientInfoLoader on each get call. It takes a context, an executor and
 * a ClientInfo, each pulled from its own injected provider at call time. Nothing is cached here,
 * so every call constructs a distinct loader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ContextExecutorClientInfoProvider implements BaseFactory {
    public final Provider<
            Context>
            contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ClientInfo> clientInfoProvider;

    public ContextExecutorClientInfoProvider(
            Provider<
                    Context>
                    contextProvider,
            Provider<Executor> executorProvider,
            Provider<ClientInfo> clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in argument order: context, then executor, then client info.
        return new ClientInfoLoader(
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.clientInfoProvider.get());
    }
}
