package unnamed;

import java.util.concurrent.Executor;

/** Connects an active view unit tracker to a holder's view and its messages. */
public final class ActiveViewTracker {

  public final Executor executor;

  public final ViewTracker tracker;

  public final ActiveViewUnitTracker unitTracker;

  public ActiveViewTracker(Executor executor, ActiveViewUnitTracker unitTracker, ViewTracker tracker) {
    this.executor = executor;
    this.tracker = tracker;
    this.unitTracker = unitTracker;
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

    tracker.track(resultHolder.getView());
    tracker.addListener(new ScrollPositionListener(resultHolder), executor);
    tracker.addListener(new HolderStateListener(resultHolder), executor);
    tracker.addListener(unitTracker, executor);

    // Give view tracker a chance to listen to holder signals.
    unitTracker.bindHolder(resultHolder);

    // Start or stop tracking when the holder sends the matching message.
    resultHolder.addMessageHandler(
        "/trackActiveViewUnit", (rh, map) -> unitTracker.startTracking());
    resultHolder.addMessageHandler(
        "/untrackActiveViewUnit", (rh, map) -> unitTracker.stopTracking());
  }
}
