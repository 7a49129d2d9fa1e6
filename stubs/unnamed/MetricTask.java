// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public class MetricTask implements Callable<Void> {
  public ContextHolder contextHolder;
  public Metrics.MetricsBuilder metricsBuilder;
  public Method method;

  public MetricTask(ContextHolder contextHolder, String prefix, String event, Metrics.MetricsBuilder builder, int featureId, int maxNumRetries) {}

  public void runMeasurement() throws IllegalAccessException, InvocationTargetException {}

  @Override
  public Void call() { return null; }
}
