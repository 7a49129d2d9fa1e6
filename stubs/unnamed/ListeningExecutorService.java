// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ListeningExecutorService extends Executor {
  <T> Task<T> submit(Callable<T> task);
}
