/*
 * Rebuilds an AdSourceInfo from a Parcel written as tagged fields. It reads an end offset, then
 * loops over field headers, sending ids 1, 2 and 3 to a boolean and two binders and skipping any
 * other id. Fields absent from the parcel keep their defaults of false and null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int size = ParcelUtil.readObjectEnd(in);
        boolean enabled = false;
        IBinder binder1 = null;
        IBinder binder2 = null;
        // size is compared with dataPosition, so it is an absolute end offset in the parcel, not a
        // field count.
        while (in.dataPosition() < size) {
            int field = ParcelUtil.readHeader(in);
            switch (ParcelUtil.getFieldId(field)) {
                case 1:
                    enabled = ParcelUtil.readBoolean(in, field);
                    break;
                case 2:
                    binder1 = ParcelUtil.readStrongBinder(in, field);
                    break;
                case 3:
                    binder2 = ParcelUtil.readStrongBinder(in, field);
                    break;
                default:
                    ParcelUtil.skipUnknownField(in, field);
                    break;
            }
        }
        ParcelUtil.skipToEnd(in, size);
        return new AdSourceInfo(enabled, binder1, binder2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSourceInfo[size];
    }
}
