// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Parcel;

public final class ParcelReader {
  public static int validateHeader(Parcel a) { return 0; }
  public static int readHeader(Parcel a) { return 0; }
  public static int getFieldId(int a) { return 0; }
  public static int readInt(Parcel a, int b) { return 0; }
  public static String readString(Parcel a, int b) { return null; }
  public static void skipField(Parcel a, int b) {}
  public static void ensureAtEnd(Parcel a, int b) {}
}
