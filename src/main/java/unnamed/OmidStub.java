/*
 * Binder stub base for a service interface. asInterface maps a null binder to null, returns the
 * local object when the binder lives in the same process and implements the interface, and
 * otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OmidStub extends StubBinder implements OmidService {
    public static OmidService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        if (local instanceof OmidService) {
            return (OmidService) local;
        }
        return new OmidServiceProxy(iBinder);
    }

    protected OmidStub() {
        super(null);
    }
}
