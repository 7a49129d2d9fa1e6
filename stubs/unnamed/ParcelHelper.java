// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Parcel;

public final class ParcelHelper {
  public static void writeInterface(Parcel a, Player b) {}
  public static boolean readBoolean(Parcel a) { return false; }
}
