package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorClientInfoProvider implements Provider2 {
    public final Provider3<
            Context>
            contextProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<ClientInfo> clientInfoProvider;

    public ContextExecutorClientInfoProvider(
            Provider3<
                    Context>
                    contextProvider,
            Provider3<Executor> executorProvider,
            Provider3<ClientInfo> clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        // Each get() creates a new ClientInfoLoader, so no two callers share one. The providers
        // are read in order: context, executor, client info.
        return new ClientInfoLoader(
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.clientInfoProvider.get());
    }
}
