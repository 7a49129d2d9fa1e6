// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.Callable;

public class BaseAdFetcher {
  public boolean requestTaskEnabled;

  public BaseAdFetcher(Context context, String endpoint, boolean childDirected) {}

  public static void initialize(Context context, boolean childDirected) {}

  public List<Callable<Void>> createTasks(ContextHolder request, Context appContext, Metrics.MetricsBuilder metricsBuilder, ClientSignals signals) { return null; }
}
