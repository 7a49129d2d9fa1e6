// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdResultSink implements RenderSink {
  public void setListener(RenderResultListener listener) {}
}
