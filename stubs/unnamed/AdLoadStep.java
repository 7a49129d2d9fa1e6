// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public enum AdLoadStep {
  CUSTOM_RENDER_ACK, CUSTOM_RENDER_SYN, RENDERER, RENDER_CONFIG_INIT, RENDER_CONFIG_WATERFALL;
}
