// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class Metrics {
  public static final class Metric {
    public static MetricBuilder newBuilder() { return null; }

    public static final class MetricBuilder {
      public void setPrimary(long value) {}

      public void setSecondary(long value) {}

      public void setTertiary(long value) {}

      public void setExtra(String value) {}

      public Object build() { return null; }
    }
  }

  public static final class MetricsBuilder {
    public void setMetric(Metric metric) {}
  }
}
