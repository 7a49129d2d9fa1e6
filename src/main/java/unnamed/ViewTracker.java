/*
 * Gives each tracked view one ViewObserver, with this tracker registered as the observer's
 * listener. The observers are kept in a map whose view keys are held weakly. track creates and
 * registers the observer on first use, then starts either periodic tracking, with an interval
 * taken from the flag store, or plain tracking. untrack unregisters the observer and drops it. The
 * public methods are synchronized on this instance, which guards the map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTracker extends ListenerSet<EventListener> implements EventListener {
    public final AdRequest settings;
    public final Context context;

    /**
     * Initial capacity 1. The view keys are weak references, so an entry does not by itself keep
     * its view alive.
     */
    public Map<View, ViewObserver> attachedViews = new WeakHashMap<>(1);

    public ViewTracker(Context context, Set<Registration<EventListener>> listeners, AdRequest settings) {
        super(listeners);
        this.context = context;
        this.settings = settings;
    }

    /**
     * Calling track again for the same view reuses its observer and does not register this
     * listener twice, but it does start tracking again each time.
     */
    public final synchronized void track(View view) {
        ViewObserver internalObserver = attachedViews.get(view);
        if (internalObserver == null) {
            internalObserver = new ViewObserver(context, view);
            internalObserver.registerListener(this);
            attachedViews.put(view, internalObserver);
        }
        // Periodic tracking only when the settings ask for it and the flag is on
        if (settings != null && settings.periodicTracking && FlagRegistry.getStore().get(FeatureKeys.intervalTrackingEnabled).booleanValue()) {
            internalObserver.startPeriodicTracking(FlagRegistry.getStore().get(FeatureKeys.trackingInterval).longValue());
        } else {
            internalObserver.startTracking();
        }
    }

    @Override
    public final synchronized void addListener(ViewEvent listener) {
        // Wraps the given listener in a ViewEventNotifier and passes that to notifyListeners.
        notifyListeners(new ViewEventNotifier(listener));
    }

    public final synchronized void untrack(View view) {
        // Views that are not tracked are ignored, so a second untrack of the same view does
        // nothing.
        if (attachedViews.containsKey(view)) {
            attachedViews.get(view).unregisterListener(this);
            attachedViews.remove(view);
        }
    }
}
