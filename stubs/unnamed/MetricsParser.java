// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class MetricsParser {
  public Long primary;
  public Long secondary;
  public Long tertiary;
  public String extra;

  public MetricsParser(String text) {}
}
