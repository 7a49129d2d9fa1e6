/*
 * Forwards each progress value first to the local ProgressReceiver, then to an optional remote
 * listener.
 */
package unnamed;

import android.os.RemoteException;

public final class ProgressForwarder implements ProgressListener {
   public final ProgressReceiver delegate;
   public final RemoteProgressListener listener;

   public ProgressForwarder(ProgressReceiver delegate, RemoteProgressListener listener) {
      this.delegate = delegate;
      this.listener = listener;
   }

   @Override
   public final void onProgress(int progress) {
      delegate.update(progress);
      if (listener != null) {
         try {
            // A RemoteException is logged and swallowed, so the local update above stands and
            // onProgress never throws it.
            listener.notifyProgress(progress);
         } catch (RemoteException ex) {
            Logger.error("#007 Could not call remote method.", ex);
         }
      }
   }
}
