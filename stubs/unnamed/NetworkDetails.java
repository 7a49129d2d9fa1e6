// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class NetworkDetails {
  public static Builder newBuilder() { return null; }

  public enum NetworkType {
    NETWORKTYPE_UNSPECIFIED, CELL, WIFI
  }

  public enum CellularType {
    CELLULAR_NETWORK_TYPE_UNSPECIFIED, TWO_G, THREE_G, LTE
  }

  public static final class Builder {
    public void setNetworkType(NetworkType type) {}

    public void setCellularType(CellularType type) {}

    public NetworkDetails build() { return null; }
  }
}
