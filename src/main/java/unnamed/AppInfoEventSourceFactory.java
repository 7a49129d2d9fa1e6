/*
 * Creates a new AppInfoEventSource on each get() call from four injected providers: the event
 * manager, a scheduled executor, a debug flag and the ApplicationInfo.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInfoEventSourceFactory implements Factory {
    public final Provider<EventManager> eventManagerProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<Boolean> debugFlagProvider;
    public final Provider<ApplicationInfo> appInfoProvider;
    
    public AppInfoEventSourceFactory(final Provider<EventManager> eventManagerProvider,
                       final Provider<ScheduledExecutorService> executorProvider,
                       final Provider<Boolean> debugFlagProvider, final Provider<ApplicationInfo> appInfoProvider) {
        this.eventManagerProvider = eventManagerProvider;
        this.executorProvider = executorProvider;
        this.debugFlagProvider = debugFlagProvider;
        this.appInfoProvider = appInfoProvider;
    }
    
    @Override
    public final Object get() {
        // The Boolean from debugFlagProvider is unboxed here, so a provider returning null throws
        // a NullPointerException before the source is constructed. The other values are passed
        // through as the providers give them.
        return new AppInfoEventSource(this.eventManagerProvider.get(), this.executorProvider.get(), this.debugFlagProvider.get().booleanValue(), this.appInfoProvider.get());
    }
}
