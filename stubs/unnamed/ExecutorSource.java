// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class ExecutorSource {
  public boolean isRenderInBrowser() { return false; }
  public boolean isDisableMl() { return false; }
  public ExecutorSource(ExecutorConfig a) {}
}
