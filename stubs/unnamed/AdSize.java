// Stand-in for the mobile ads SDK's ad size; carries no value.
package unnamed;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  /**
   * FLUID is null here, unlike in the Mobile Ads SDK.
   */
  public static AdSize FLUID;

  public AdSize(int width, int height) {}
}
