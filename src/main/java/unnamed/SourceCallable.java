package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
  public final ListSupplier source;

  public SourceCallable(ListSupplier source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    ListSupplier source = this.source;
    return new ExperimentIdsAppender(source.source.fetch(source.keys));
  }
}
