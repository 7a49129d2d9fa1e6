/*
 * Reads network and device signals from a Bundle and serializes them into a NetworkSignals
 * request. fetchSignals attaches a SignalsCallback to the pending bundle on the default executor.
 * The static helpers take an instance and forward to its instance methods or to the static
 * parsers. buildNetworkDetails writes the shared networkFlag field and encodeRequest reads it.
 * buildNetworkDetails must therefore run on the same instance before encodeRequest, or the request
 * carries a null or stale flag.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects network state signals and encodes them into a request.
 */
public final class NetworkStateSignals {

  public final Context context;

  public final PendingResult<Bundle> signalsFuture;

  public final DeviceInfoProvider deviceInfoProvider;

  public final ConfigProvider configProvider;

  public final TelephonyManager telephonyManager;

  /**
   * Keys are NetworkInfo.DetailedState ordinals and values are coarse connection states; several
   * detailed states collapse into one value, such as three into CONNECTING.
   */
  public static final SparseArray<NetworkSignals.ConnectionState> DETAILED_STATE_MAP;

  /**
   * Null until buildNetworkDetails first runs; it is overwritten on every build.
   */
  public BoolValue networkFlag;

  static {
    DETAILED_STATE_MAP = new SparseArray();
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.CONNECTED.ordinal(), NetworkSignals.ConnectionState.CONNECTED);

    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), NetworkSignals.ConnectionState.CONNECTING);
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.CONNECTING.ordinal(), NetworkSignals.ConnectionState.CONNECTING);
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), NetworkSignals.ConnectionState.CONNECTING);

    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.DISCONNECTING.ordinal(), NetworkSignals.ConnectionState.DISCONNECTING);

    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.BLOCKED.ordinal(), NetworkSignals.ConnectionState.DISCONNECTED);

    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.DISCONNECTED.ordinal(), NetworkSignals.ConnectionState.DISCONNECTED);
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.FAILED.ordinal(), NetworkSignals.ConnectionState.DISCONNECTED);
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.IDLE.ordinal(), NetworkSignals.ConnectionState.DISCONNECTED);
    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.SCANNING.ordinal(), NetworkSignals.ConnectionState.DISCONNECTED);

    DETAILED_STATE_MAP.put(
        NetworkInfo.DetailedState.SUSPENDED.ordinal(), NetworkSignals.ConnectionState.SUSPENDED);
    // These two states are mapped only on API levels that define them; elsewhere their lookups are
    // never reached and unmapped codes fall back to UNSPECIFIED.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      DETAILED_STATE_MAP.put(
          NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), NetworkSignals.ConnectionState.CONNECTING);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      DETAILED_STATE_MAP.put(
          NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), NetworkSignals.ConnectionState.CONNECTING);
    }
  }

  public NetworkStateSignals(Context context, PendingResult<Bundle> signalsFuture,
      DeviceInfoProvider deviceInfoProvider, ConfigProvider configProvider) {
    this.context = context;
    this.signalsFuture = signalsFuture;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configProvider = configProvider;
    // Fetched once and reused for each cellular-state lookup in encodeRequest.
    this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public static NetworkDetails readNetworkDetails(NetworkStateSignals signals, Bundle bundle) {
    return signals.buildNetworkDetails(bundle);
  }

  /**
   * The instance is unused; the state comes only from the bundle.
   */
  public static NetworkSignals.ConnectionState readActiveNetworkState(NetworkStateSignals signals,
      Bundle bundle) {
    return getActiveNetworkState(bundle);
  }

  public static ConfigProvider getConfigProvider(NetworkStateSignals signals) {
    return signals.configProvider;
  }

  public static ArrayList readAdTypes(NetworkStateSignals signals, Bundle bundle) {
    return parseAdTypes(bundle);
  }

  public static byte[] encodeRequestFor(NetworkStateSignals signals, boolean enableCsiUrls,
      ArrayList adTypes, NetworkDetails requestInfo,
      NetworkSignals.ConnectionState networkState) {
    return signals.encodeRequest(enableCsiUrls, adTypes, requestInfo, networkState);
  }

  public final void fetchSignals(boolean debugLogging) {
    // The callback is run on AppExecutors.DEFAULT once the signals future completes.
    PendingResults.addCallback(this.signalsFuture, new SignalsCallback(this, debugLogging),
        AppExecutors.DEFAULT);
  }

  public static NetworkSignals.ConnectionState getActiveNetworkState(Bundle signals) {
    // Reads device, then network, then active_network_state. A missing key gives -1, which is no
    // ordinal, so the result is UNSPECIFIED, as it is for any other unmapped code.
    int networkStateCode =
        BundleUtils.getBundle(BundleUtils.getBundle(signals, "device"), "network")
            .getInt("active_network_state", -1);
    return DETAILED_STATE_MAP.get(networkStateCode, NetworkSignals.ConnectionState.UNSPECIFIED);
  }

  public static BoolValue toBoolVerdict(boolean flag) {
    return flag ? BoolValue.ENUM_TRUE : BoolValue.ENUM_FALSE;
  }

  /**
   * Reads the "ad_types" entry, given as a list or a string array, and maps each
   * string entry to its ad format.
   */
  public static ArrayList<AdFormats.Format> parseAdTypes(Bundle bundle) {
    Object value = bundle.get("ad_types");
    List<?> rawList;
    // Takes either a List or a String[]; any other value, including a missing key, yields an empty
    // result. Non-string items are dropped, which also removes nulls before the switch.
    if (value instanceof List) {
      rawList = (List<?>) value;
    } else if (value instanceof String[]) {
      rawList = Arrays.asList((String[]) value);
    } else {
      rawList = null;
    }

    List<String> names;
    if (rawList == null) {
      names = Collections.emptyList();
    } else {
      List<String> filtered = new ArrayList<>(rawList.size());
      for (Object item : rawList) {
        if (item instanceof String) {
          filtered.add((String) item);
        }
      }
      names = Collections.unmodifiableList(filtered);
    }

    ArrayList<AdFormats.Format> formats = new ArrayList<>();
    for (String name : names) {
      // Unknown names still add an entry, AD_FORMAT_TYPE_UNSPECIFIED, and duplicates are kept. The
      // result has one format per string entry, in input order.
      switch (name) {
        case "banner":
          formats.add(AdFormats.Format.BANNER);
          break;
        case "interstitial":
          formats.add(AdFormats.Format.INTERSTITIAL);
          break;
        case "native":
          formats.add(AdFormats.Format.NATIVE_APP_INSTALL);
          break;
        case "rewarded":
          formats.add(AdFormats.Format.REWARD_BASED_VIDEO_AD);
          break;
        default:
          formats.add(AdFormats.Format.AD_FORMAT_TYPE_UNSPECIFIED);
          break;
      }
    }
    return formats;
  }

  /**
   * Builds the network details from the "cnt" and "gnt" entries; a "cnt" of -1 only
   * sets the network flag.
   */
  public final NetworkDetails buildNetworkDetails(Bundle bundle) {
    NetworkDetails.Builder builder = NetworkDetails.newBuilder();
    // Defaults: a missing cnt gives -2, which is not -1, so the flag is false and the type
    // unspecified; cnt 0 maps to CELL and 1 to WIFI.
    int networkType = bundle.getInt("cnt", -2);
    int cellularType = bundle.getInt("gnt", 0);
    // A cnt of -1 builds details with neither the network type nor the cellular type set.
    if (networkType == -1) {
      networkFlag = BoolValue.ENUM_TRUE;
    } else {
      networkFlag = BoolValue.ENUM_FALSE;
      builder.setNetworkType(networkType != 0
          ? networkType != 1
              ? NetworkDetails.NetworkType.NETWORKTYPE_UNSPECIFIED
              : NetworkDetails.NetworkType.WIFI
          : NetworkDetails.NetworkType.CELL);
      NetworkDetails.CellularType type;
      // Groups gnt codes into TWO_G, THREE_G and LTE; 0, a missing key and any other code give the
      // unspecified type. Example: gnt 13 gives LTE and gnt 3 gives THREE_G. The cellular type is
      // set even when the network type is WIFI.
      switch (cellularType) {
        case 1:
        case 2:
        case 4:
        case 7:
        case 11:
        case 16:
          type = NetworkDetails.CellularType.TWO_G;
          break;
        case 3:
        case 5:
        case 6:
        case 8:
        case 9:
        case 10:
        case 12:
        case 14:
        case 15:
        case 17:
          type = NetworkDetails.CellularType.THREE_G;
          break;
        case 13:
          type = NetworkDetails.CellularType.LTE;
          break;
        default:
          type = NetworkDetails.CellularType.CELLULAR_NETWORK_TYPE_UNSPECIFIED;
          break;
      }
      builder.setCellularType(type);
    }
    return builder.build();
  }

  public final byte[] encodeRequest(boolean enableCsiUrls,
      ArrayList<AdFormats.Format> adTypes,
      NetworkDetails requestInfo,
      NetworkSignals.ConnectionState networkState) {
    NetworkSignals.Request.Builder networkStateSignal = NetworkSignals.Request.newBuilder();
    networkStateSignal.setAdFormats(adTypes);
    // The roaming and airplane-mode settings come back as ints; any nonzero value becomes
    // ENUM_TRUE.
    networkStateSignal.setRoaming(
        toBoolVerdict(
            AppHolder.getDeviceUtils()
                .getRoamingSetting(context.getContentResolver()) !=
                0));
    networkStateSignal.setCellularState(
        AppHolder.getDeviceUtils().getCellularState(context, telephonyManager));
    networkStateSignal.setDeviceStatus(deviceInfoProvider.getDeviceStatus());
    networkStateSignal.setDeviceMode(deviceInfoProvider.getDeviceMode());
    networkStateSignal.setDeviceInfo(deviceInfoProvider.getDeviceInfo());
    networkStateSignal.setConnectionState(networkState);
    networkStateSignal.setNetworkDetails(requestInfo);
    // Uses the flag left by the most recent buildNetworkDetails call on this instance.
    networkStateSignal.setNetworkFlag(networkFlag);
    networkStateSignal.setRequestFlag(toBoolVerdict(enableCsiUrls));
    networkStateSignal.setSessionState(
        AppHolder.getSessionInfo().getState());
    networkStateSignal.setAirplaneMode(
        toBoolVerdict(
            AppHolder.getDeviceUtils()
                .getAirplaneModeSetting(context.getContentResolver()) !=
                0));
    return networkStateSignal.build().toByteArray();
  }
}
