/*
 * Client-side binder proxy for a remote service named by an interface descriptor string. Each
 * method writes its arguments into a request parcel in a fixed order, which the remote side must
 * read in the same order. Each call goes out under its own transaction code. Calls that return a
 * value read it from the reply parcel and then recycle it; the others use transactVoid and read
 * nothing back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidServiceProxy extends RemoteProxy implements OmidService {
    public OmidServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final Player startSession(String str, Player player, String str2, String str3, String str4, String str5) {
        Parcel data = createRequestParcel();
        data.writeString(str);
        ParcelHelper.writeInterface(data, player);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(str4);
        data.writeString(str5);
        Parcel reply = transactForResult(9, data);
        // The reply carries a binder that Player.Stub.asInterface wraps. The reply is recycled
        // only after this read, because a recycled parcel cannot be read.
        Player wrapper = Player.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void registerSession(Player player, Player player2) {
        Parcel data = createRequestParcel();
        ParcelHelper.writeInterface(data, player);
        ParcelHelper.writeInterface(data, player2);
        transactVoid(5, data);
    }

    @Override
    public final boolean isReady(Player player) {
        Parcel data = createRequestParcel();
        ParcelHelper.writeInterface(data, player);
        Parcel reply = transactForResult(2, data);
        boolean ready = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public final void finishSession(Player player) {
        Parcel data = createRequestParcel();
        ParcelHelper.writeInterface(data, player);
        transactVoid(4, data);
    }

    @Override
    public final String getVersionString() {
        // No arguments, so the request parcel is sent as created.
        Parcel reply = transactForResult(6, createRequestParcel());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final void notifyEvent(Player player) {
        Parcel data = createRequestParcel();
        ParcelHelper.writeInterface(data, player);
        transactVoid(7, data);
    }
}
