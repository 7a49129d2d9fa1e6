// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public enum AdTaskStage {
  ADAPTER_LOAD_AD_ACK, ADAPTER_LOAD_AD_SYN, ADAPTER_WRAP_ADAPTER;
}
