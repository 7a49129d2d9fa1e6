package unnamed;

import java.util.concurrent.Executor;

/** Connects an active view unit tracker to a holder's view and its messages. */
public final class ActiveViewTracker {

  public final Executor executor;

  public final ViewTracker adLoader;

  public final ActiveViewUnitTracker viewTracker;

  public ActiveViewTracker(Executor executor, ActiveViewUnitTracker vseViewTracker, ViewTracker adLoader) {
    this.executor = executor;
    this.adLoader = adLoader;
    this.viewTracker = vseViewTracker;
  }

  /**
   * Does nothing for a null holder. Otherwise tracks the holder's view, then registers three
   * listeners that are all dispatched on the given executor, then lets the unit tracker bind to
   * the holder.
   */
  public final void bind(final ResultHolder resultHolder) {
    if (resultHolder == null) {
      return;
    }

    adLoader.track(resultHolder.getView());
    adLoader.addListener(new ScrollPositionListener(resultHolder), executor);
    adLoader.addListener(new HolderStateListener(resultHolder), executor);
    adLoader.addListener(viewTracker, executor);

    // Give view tracker a chance to listen to holder signals.
    viewTracker.bindHolder(resultHolder);

    // Start or stop tracking when the holder sends the matching message.
    resultHolder.addMessageHandler(
        "/trackActiveViewUnit", (rh, map) -> viewTracker.startTracking());
    resultHolder.addMessageHandler(
        "/untrackActiveViewUnit", (rh, map) -> viewTracker.stopTracking());
  }
}
