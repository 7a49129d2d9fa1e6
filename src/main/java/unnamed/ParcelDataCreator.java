/*
 * Rebuilds a ParcelData from a Parcel written as a header followed by tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for ParcelData. */
public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the position where this object's data ends, used as the loop bound
        // below.
        int beginPosition = ParcelUtil.readHeader(in);
        int y = 0;
        byte[] payload = null;
        // Reads fields in any order until the end position; field 1 is the int and field 2 the
        // byte array, and a field that never appears leaves 0 or null.
        while (in.dataPosition() < beginPosition) {
            int header = ParcelUtil.readFieldHeader(in);
            switch (ParcelUtil.readFieldId(header)) {
                case 1:
                    y = ParcelUtil.readInt(in, header);
                    break;
                case 2:
                    payload = ParcelUtil.readByteArray(in, header);
                    break;
                // Unknown field ids are skipped, so data with extra fields still reads.
                default:
                    ParcelUtil.skipField(in, header);
            }
        }
        // Checks the reader ended at the recorded end position.
        ParcelUtil.finishHeader(in, beginPosition);
        return new ParcelData(y, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
