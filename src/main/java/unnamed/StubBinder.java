/*
 * Base for binder objects that register under a descriptor and pass incoming calls to
 * handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder stubs; incoming transactions are passed to {@link #handleTransaction}.
 */
public class StubBinder extends Binder implements IInterface {
  public StubBinder(String className) {
    attachInterface(this, className);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public boolean handleTransaction(int method, Parcel in, Parcel out, int flags) {
    // Subclasses override this; the base version throws NullPointerException.
    throw new NullPointerException();
  }

  @Override
  public boolean onTransact(int method, Parcel in, Parcel out, int flags)
      throws RemoteException {
    // For codes up to LAST_CALL_TRANSACTION the caller's interface token is checked, throwing
    // SecurityException on mismatch, and proceed stays false so handleTransaction runs; higher
    // codes go to Binder first and reach handleTransaction only if it returns false.
    boolean proceed = false;
    if (method <= IBinder.LAST_CALL_TRANSACTION) {
      // Check the interface.
      in.enforceInterface(getInterfaceDescriptor());
    } else {
      proceed = super.onTransact(method, in, out, flags);
    }

    if (proceed) {
      return true;
    }

    return handleTransaction(method, in, out, flags);
  }
}
