/*
 * Loads a Bundle asynchronously, limits the wait to a timeout read from a feature flag, and turns
 * the Bundle into a ParentalControlsAppender.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ParentalControlsAppenderProvider implements ListenableSupplier<ParentalControlsAppender> {
  public BundleLoader loader;
  public Context context;
  public ScheduledExecutorService scheduler;

  public ParentalControlsAppenderProvider(
      BundleLoader loader,
      ScheduledExecutorService scheduler,
      Context context) {
    this.loader = loader;
    this.scheduler = scheduler;
    this.context = context;
  }

  @Override
  public final AsyncResult<ParentalControlsAppender> createSource() {
    AsyncResult future = this.loader.load(this.context);
    // Flag is read on every call, so a new value takes effect on the next createSource; unboxing
    // throws if the flag is null.
    long timeoutMs = (Long) FlagRegistry.getInstance().get(FeatureKeys.bundleTimeoutMs);

    // Timeout is scheduled on the given scheduler; the Bundle is wrapped on the default executor
    // only after the load finishes in time.
    return AsyncResults.transform(AsyncResults.withTimeout(future, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler),
        (ResultTransformer<Bundle, ParentalControlsAppender>) ParentalControlsAppender::new,
        AsyncExecutors.defaultExecutor);
  }
}
