/*
 * Builds the bundle away from the caller's thread. createSource returns at once with a task; the
 * submitted work reads the app name and metadata from the context and wraps them in a
 * ContextBundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Supplies a {@link ContextBundle} built from the given context. */
public final class ContextBundleSupplier implements SourceProvider<ContextBundle> {
  public final Context context;
  public final ListeningExecutorService executor;

  public ContextBundleSupplier(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final Task<ContextBundle> createSource() {
    return executor.submit(
        () -> {
          // ensureReady runs before each context read, so both the name lookup and the metadata
          // lookup come after the check.
          InternalState.ensureReady();
          String appName = ContextUtils.getAppName(context);
          InternalState.ensureReady();
          // The third bundle value is always null here.
          return new ContextBundle(appName, ContextUtils.getMetaData(context), null);
        });
  }
}
