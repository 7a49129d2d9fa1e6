/*
 * createSource submits a SourceCallable, given this supplier, to the executor and returns its task
 * at once. The supplier's fields stay public and non-final.
 */
package unnamed;

import java.util.List;

/** Creates its {@link ExperimentIdsAppender} on the given executor. */
public final class ListSupplier implements SourceProvider<ExperimentIdsAppender> {
  public ExperimentSource source;
  public ListeningExecutorService executor;
  public List<String> keys;

  public ListSupplier(ExperimentSource source, ListeningExecutorService executor, List<String> keys) {
    this.source = source;
    this.executor = executor;
    this.keys = keys;
  }

  @Override
  public final Task<ExperimentIdsAppender> createSource() {
    return executor.submit(new SourceCallable(this));
  }
}
