/*
 * Forwards an asynchronous outcome to a ResultCallback. A success value is delivered as its params
 * and json, and a failure is reported only as the fixed message "Internal error.". Any
 * RemoteException from either call is logged and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

/** Result callback. */
public final class CallbackResultHandler implements ResultHandler {

  public final ResultCallback callback;

  public CallbackResultHandler(ContentRequestHandler contentRequestHandler,
      ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The success value must be a BundleParams; anything else throws ClassCastException before the
    // try block.
    BundleParams bundleParams = (BundleParams) obj;
    try {
      this.callback.deliverResult(bundleParams.params, bundleParams.json);
    } catch (RemoteException e) {
      Logger.error("", e);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    try {
      this.callback.reportError("Internal error.");
    } catch (RemoteException e) {
      Logger.error("", e);
    }
  }
}
