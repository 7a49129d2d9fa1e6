package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetFactory implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<Set<Registration<EventListener>>> listenersProvider;
    public final Provider3<AdRequest> schedulerProvider;

    public ContextSetFactory(Provider3<Context> contextProvider, Provider3<Set<Registration<EventListener>>> listenersProvider, Provider3<AdRequest> adSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.schedulerProvider = adSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new ViewTracker. The context, listener set and scheduler are taken
        // from their providers at call time, and nothing is cached between calls.
        return new ViewTracker(contextProvider.get(), listenersProvider.get(), schedulerProvider.get());
    }

    public static ContextSetFactory create(Provider3<Context> contextProvider, Provider3<Set<Registration<EventListener>>> listenersProvider, Provider3<AdRequest> adSchedulerProvider){
        return new ContextSetFactory(contextProvider,listenersProvider,adSchedulerProvider);
    }
}
