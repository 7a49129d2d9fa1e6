// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class Flags {
  public static ConfigFlag<Boolean> HTTP_TIMEOUT_ENABLED;
  public static ConfigFlag<Integer> HTTP_TIMEOUT_SECONDS;
  public static ConfigFlag<Boolean> RENDER_TIMING_ENABLED;
}
