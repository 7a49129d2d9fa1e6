/*
 * Wraps an IBinder and an interface descriptor to send Binder transactions. A caller takes a
 * request Parcel headed by the descriptor from createRequestParcel and writes its arguments. It
 * then passes the request to one of three send methods, each of which recycles it afterwards.
 * transactForResult hands the reply back for the caller to read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String DESCRIPTOR;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.DESCRIPTOR = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel createRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    public final Parcel transactForResult(int transactCode, final Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactCode, data, reply, 0);

            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads any results.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } catch (RemoteException e) {
            reply.recycle();
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void sendOneway(int transactCode, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY sends without waiting for the remote side, so no reply Parcel is passed.
            binder.transact(transactCode, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final void transactVoid(int transactCode, Parcel data) {
        try {
            // Unlike transactForResult, the reply is recycled in the finally block, since only its
            // exception status is used.
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactCode, data, reply, 0);

                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
