// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdLoaderOptions {
  public AdLoaderOptions(boolean a, boolean b, boolean c) {}
}
