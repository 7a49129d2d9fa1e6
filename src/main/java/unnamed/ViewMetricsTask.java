/*
 * Measures a view by calling the reflected method inherited from the superclass. It parses the
 * returned string into numbers and stores them as a Metric on the metrics builder. A flag read on
 * every run decides whether extended output is requested and recorded. A null view makes
 * runMeasurement do nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends MetricTask {

  public final View view;

  public ViewMetricsTask(
      ContextHolder contextHolder,
      String prefix,
      String event,
      Metrics.MetricsBuilder builder,
      int featureId,
      int maxNumRetries,
      View view) {
    super(contextHolder, prefix, event, builder, featureId, 57);
    this.view = view;
  }

  @Override
  public final void runMeasurement() throws IllegalAccessException, InvocationTargetException {
    if (view != null) {
      Boolean bool = FlagRegistry.getInstance().getValue(ConfigKeys.extendedViewMetrics);
      Resources resources = contextHolder.getContext().getResources();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      // The call uses a null receiver, so method must be static. It receives the view, the display
      // metrics and the flag, and its result is cast to String.
      String result = (String) super.method.invoke(null, view, displayMetrics, bool);
      MetricsParser parsed = new MetricsParser(result);
      Metrics.Metric.MetricBuilder proto = Metrics.Metric.newBuilder();
      proto.setPrimary(parsed.primary.longValue());
      proto.setSecondary(parsed.secondary.longValue());
      proto.setTertiary(parsed.tertiary.longValue());
      // The extra field is set only when the flag is true.
      if (bool) {
        proto.setExtra(parsed.extra);
      }
      metricsBuilder.setMetric((Metrics.Metric) proto.build());
    }
  }
}
