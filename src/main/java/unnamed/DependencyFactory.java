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
    public DependencyFactory(dBa<BT> provider, dBa<ScheduledExecutorService> provider2, dBa<String> provider3, dBa<Vna> provider4, dBa<Context> provider5, dBa<osa> configProvider) {
        this.delegate = provider;
        this.executorProvider = provider2;
        this.nameProvider = provider3;
        this.settingsProvider = provider4;
        this.contextProvider = provider5;
        this.configProvider = configProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static DependencyFactory create(dBa<BT> provider, dBa<ScheduledExecutorService> provider2, dBa<String> provider3, dBa<Vna> provider4, dBa<Context> provider5, dBa<osa> provider6) {
        return new DependencyFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Every call pulls each provider once and builds a new Dqa.
        return new Dqa(this.delegate.get(), this.executorProvider.get(), this.nameProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.configProvider.get());
    }
}
