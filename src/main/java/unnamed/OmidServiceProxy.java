package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy. Each method writes its arguments in the order the remote side reads them, then
 * sends a fixed transaction code. The order and the codes must match the remote interface.
 */
public final class OmidServiceProxy extends RemoteProxy implements OmidService {
    public OmidServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final Player startSession(String str, Player player, String str2, String str3, String str4, String str5) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        ParcelHelper.writeInterface(createRequestParcel, player);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        createRequestParcel.writeString(str4);
        createRequestParcel.writeString(str5);
        Parcel transactForResult = transactForResult(9, createRequestParcel);
        // The result is read before the reply parcel is recycled.
        Player wrapper = Player.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return wrapper;
    }

    @Override
    public final void registerSession(Player player, Player player2) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeInterface(createRequestParcel, player);
        ParcelHelper.writeInterface(createRequestParcel, player2);
        // One-way style call: no reply value is read.
        transactVoid(5, createRequestParcel);
    }

    @Override
    public final boolean isReady(Player player) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeInterface(createRequestParcel, player);
        Parcel transactForResult = transactForResult(2, createRequestParcel);
        boolean ready = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return ready;
    }

    @Override
    public final void finishSession(Player player) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeInterface(createRequestParcel, player);
        transactVoid(4, createRequestParcel);
    }

    @Override
    public final String getVersionString() {
        // Sends no arguments and reads back a single string.
        Parcel transactForResult = transactForResult(6, createRequestParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void notifyEvent(Player player) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeInterface(createRequestParcel, player);
        transactVoid(7, createRequestParcel);
    }
}
