/*
 * When called, it fetches from the supplier's source using the supplier's keys and wraps the
 * result in an ExperimentIdsAppender.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
  public final ListSupplier source;

  public SourceCallable(ListSupplier source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    // The fetch happens on the thread that runs call(), not at construction.
    return new ExperimentIdsAppender(this.source.source.fetch(this.source.keys));
  }
}
