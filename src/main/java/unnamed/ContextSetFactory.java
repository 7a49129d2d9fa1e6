/*
 * A dependency-injection factory that builds a new ViewTracker on each get call, from the context,
 * listener registration set and AdRequest its three providers supply at that moment. create is a
 * static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import javax.inject.Provider;

public final class ContextSetFactory implements BaseFactory {
    public final Provider<Context> contextProvider;
    public final Provider<Set<Registration<EventListener>>> listenersProvider;
    public final Provider<AdRequest> schedulerProvider;

    public ContextSetFactory(Provider<Context> contextProvider, Provider<Set<Registration<EventListener>>> listenersProvider, Provider<AdRequest> adSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.schedulerProvider = adSchedulerProvider;
    }

    @Override
    public final Object get() {
        return new ViewTracker(contextProvider.get(), listenersProvider.get(), schedulerProvider.get());
    }

    public static ContextSetFactory create(Provider<Context> contextProvider, Provider<Set<Registration<EventListener>>> listenersProvider, Provider<AdRequest> adSchedulerProvider){
        return new ContextSetFactory(contextProvider,listenersProvider,adSchedulerProvider);
    }
}
