/*
 * Reads a ParcelInfo from a parcel laid out as a header followed by tagged fields, and makes
 * arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link ParcelInfo} objects. */
public final class ParcelInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Fields absent from the parcel keep these defaults of 0 and null.
    int apiType = 0;
    String label = null;
    String packageName = null;

    // The header gives the end position; fields are read until the data position reaches it, and
    // ids other than 1, 2 and 3 are skipped.
    int size = ParcelReader.validateHeader(in);
    while (in.dataPosition() < size) {
      int header = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(header)) {
      case 1:
        apiType = ParcelReader.readInt(in, header);
        break;
      case 2:
        packageName = ParcelReader.readString(in, header);
        break;
      case 3:
        label = ParcelReader.readString(in, header);
        break;
      default:
         ParcelReader.skipField(in, header);
      }
    }

    ParcelReader.ensureAtEnd(in, size);
    return new ParcelInfo(apiType, packageName, label);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelInfo[size];
  }
}
