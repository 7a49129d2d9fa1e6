/*
 * Creates a ScheduledExecutorService with one core thread, built by the supplied ThreadFactory,
 * each time get is called.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import javax.inject.Provider;

/** Provides a single-thread {@link ScheduledExecutorService}. */
public final class ScheduledExecutorProvider implements BaseFactory {
    public final Provider<ThreadFactory> threadFactoryProvider;

    public ScheduledExecutorProvider(Provider<ThreadFactory> threadFactoryProvider) {
        this.threadFactoryProvider = threadFactoryProvider;
    }

    @Override
    public final Object get() {
        // The factory is fetched on each call, so each executor gets whatever factory the provider
        // returns then.
        ThreadFactory factory = threadFactoryProvider.get();
        // One core thread runs scheduled tasks one at a time.
        ScheduledExecutorService scheduledExecutorService =
                new ScheduledThreadPoolExecutor(
                        1, factory
                );
        DaggerPreconditions.checkNotNull(
                scheduledExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return scheduledExecutorService;
    }
}
