// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AsyncResults {
  public static AsyncResult<ParentalControlsAppender> withTimeout(AsyncResult a, long b, TimeUnit c, ScheduledExecutorService d) { return null; }
  public static AsyncResult<ParentalControlsAppender> transform(AsyncResult a, ResultTransformer b, Object c) { return null; }
}
