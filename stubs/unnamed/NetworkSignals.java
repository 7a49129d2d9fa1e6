// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.ArrayList;

public final class NetworkSignals {
  public enum ConnectionState {
    UNSPECIFIED, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, SUSPENDED
  }

  public static final class Request {
    public static Builder newBuilder() { return null; }

    public static final class Builder {
      public void setAdFormats(ArrayList<AdFormats.Format> formats) {}

      public void setRoaming(BoolValue roaming) {}

      public void setCellularState(int state) {}

      public void setDeviceStatus(Object status) {}

      public void setDeviceMode(Object mode) {}

      public void setDeviceInfo(Object info) {}

      public void setConnectionState(ConnectionState state) {}

      public void setNetworkDetails(NetworkDetails details) {}

      public void setNetworkFlag(BoolValue flag) {}

      public void setRequestFlag(BoolValue flag) {}

      public void setSessionState(int state) {}

      public void setAirplaneMode(BoolValue airplaneMode) {}

      public Builder build() { return null; }

      public byte[] toByteArray() { return null; }
    }
  }
}
