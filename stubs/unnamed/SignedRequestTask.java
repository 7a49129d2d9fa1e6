// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class SignedRequestTask extends MetricTask {
  public SignedRequestTask(ContextHolder contextHolder, String prefix, String event, Metrics.MetricsBuilder builder, int featureId, int maxNumRetries) {
    super(contextHolder, prefix, event, builder, featureId, maxNumRetries);
  }
}
