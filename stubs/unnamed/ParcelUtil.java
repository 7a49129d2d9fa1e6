// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtil {
  public static int readObjectEnd(Parcel a) { return 0; }
  public static int readHeader(Parcel a) { return 0; }
  public static int getFieldId(int a) { return 0; }
  public static boolean readBoolean(Parcel a, int b) { return false; }
  public static IBinder readStrongBinder(Parcel a, int b) { return null; }
  public static void skipUnknownField(Parcel a, int b) {}
  public static void skipToEnd(Parcel a, int b) {}
  public static int readFieldHeader(Parcel a) { return 0; }
  public static int readFieldId(int a) { return 0; }
  public static int readInt(Parcel a, int b) { return 0; }
  public static byte[] readByteArray(Parcel a, int b) { return null; }
  public static void skipField(Parcel a, int b) {}
  public static void finishHeader(Parcel a, int b) {}
}
