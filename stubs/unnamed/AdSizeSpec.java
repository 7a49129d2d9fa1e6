// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdSizeSpec {
  public boolean special;
  public int width;
  public int height;
}
