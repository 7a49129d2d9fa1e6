// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class ConfigResult implements Consumer<Object> {
  @Override
  public void accept(Object target) {}

  public ConfigResult(Object a) {}
}
