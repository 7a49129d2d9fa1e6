package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;
import dagger.internal.Factory;

public final class AppInfoEventSourceFactory implements Factory {
    public final Provider3<EventManager> eventManagerProvider;
    public final Provider3<ScheduledExecutorService> executorProvider;
    public final Provider3<Boolean> debugFlagProvider;
    public final Provider3<ApplicationInfo> appInfoProvider;
    
    public AppInfoEventSourceFactory(final Provider3<EventManager> eventManagerProvider,
                       final Provider3<ScheduledExecutorService> executorProvider,
                       final Provider3<Boolean> debugFlagProvider, final Provider3<ApplicationInfo> appInfoProvider) {
        this.eventManagerProvider = eventManagerProvider;
        this.executorProvider = executorProvider;
        this.debugFlagProvider = debugFlagProvider;
        this.appInfoProvider = appInfoProvider;
    }
    
    @Override
    public final Object get() {
        return new AppInfoEventSource(this.eventManagerProvider.get(), this.executorProvider.get(), this.debugFlagProvider.get().booleanValue(), this.appInfoProvider.get());
    }
}
