/*
 * Builds an AdWaterfallFetcher from seven injected providers and passes their values straight into
 * its constructor. Each get() call asks every provider for a value again, in constructor order, so
 * whether those values are shared or fresh depends on the providers, not on this class. The static
 * create method does the same as the constructor and only lets callers omit the type argument.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link AdWaterfallFetcher} instances from the given providers.
 */
public final class AdWaterfallFetcherFactory<AdT> implements Factory {

    /**
     * Provider fields are kept rather than their values, so each dependency is resolved only when
     * get() runs, not when the factory is built.
     */
    public final Provider<IdentifiedTaskScheduler> taskSchedulerProvider;
    public final Provider<TimingRecorder> timingRecorderProvider;
    public final Provider<AdFetchOptions> fetchOptionsProvider;
    public final Provider<AdFetchMonitor> fetchMonitorProvider;
    public final Provider<AdProviderFactory<AdT>> adProviderFactoryProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider;

    public AdWaterfallFetcherFactory(
        Provider<IdentifiedTaskScheduler> taskSchedulerProvider,
        Provider<TimingRecorder> timingRecorderProvider,
        Provider<AdFetchOptions> fetchOptionsProvider,
        Provider<AdFetchMonitor> fetchMonitorProvider,
        Provider<AdProviderFactory<AdT>> adProviderFactoryProvider,
        Provider<Executor> executorProvider,
        Provider<ScheduledExecutorService> scheduledExecutorProvider) {
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.timingRecorderProvider = timingRecorderProvider;
        this.fetchOptionsProvider = fetchOptionsProvider;
        this.fetchMonitorProvider = fetchMonitorProvider;
        this.adProviderFactoryProvider = adProviderFactoryProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the AdWaterfallFetcher constructor exactly; two providers of
        // the same type would compile even if swapped, so reorder both sides together.
        return new AdWaterfallFetcher<>(
                taskSchedulerProvider.get(),
                timingRecorderProvider.get(),
                fetchOptionsProvider.get(),
                fetchMonitorProvider.get(),
                adProviderFactoryProvider.get(),
                executorProvider.get(),
                scheduledExecutorProvider.get()
        );
    }

    /**
     * Type argument AdT is inferred from adProviderFactoryProvider, which is the only parameter
     * that carries it.
     */
    public static <AdT> AdWaterfallFetcherFactory<AdT> create(
            Provider<IdentifiedTaskScheduler> taskSchedulerProvider,
            Provider<TimingRecorder> timingRecorderProvider,
            Provider<AdFetchOptions> fetchOptionsProvider,
            Provider<AdFetchMonitor> fetchMonitorProvider,
            Provider<AdProviderFactory<AdT>> adProviderFactoryProvider,
            Provider<Executor> executorProvider,
            Provider<ScheduledExecutorService> scheduledExecutorProvider) {
        return new AdWaterfallFetcherFactory<>(
                taskSchedulerProvider,
                timingRecorderProvider,
                fetchOptionsProvider,
                fetchMonitorProvider,
                adProviderFactoryProvider,
                executorProvider,
                scheduledExecutorProvider);
    }

}
