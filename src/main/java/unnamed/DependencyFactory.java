package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class DependencyFactory implements TAa {
    public final dBa<ScheduledExecutorService> executorProvider;
    public final dBa<String> nameProvider;
    public final dBa<Vna> settingsProvider;
    public final dBa<Context> contextProvider;
    public final dBa<osa> configProvider;
    public final dBa<BT> delegate;

    /**
     * The first argument becomes delegate. Dqa receives delegate, executor, name, settings,
     * context, config in that order.
     */
    public DependencyFactory(dBa<BT> delegate, dBa<ScheduledExecutorService> executorProvider, dBa<String> nameProvider, dBa<Vna> settingsProvider, dBa<Context> contextProvider, dBa<osa> configProvider) {
        this.delegate = delegate;
        this.executorProvider = executorProvider;
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static DependencyFactory create(dBa<BT> delegate, dBa<ScheduledExecutorService> executorProvider, dBa<String> nameProvider, dBa<Vna> settingsProvider, dBa<Context> contextProvider, dBa<osa> configProvider) {
        return new DependencyFactory(delegate, executorProvider, nameProvider, settingsProvider, contextProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Every call pulls each provider once and builds a new Dqa.
        return new Dqa(this.delegate.get(), this.executorProvider.get(), this.nameProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.configProvider.get());
    }
}
