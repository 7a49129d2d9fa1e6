/*
 * Fetches an InputStream from a remote service reached through RemoteServiceClient, exposing the
 * outcome as the ResultFuture inherited from RemoteTask. fetchStream stores the request and starts
 * the connection; onConnected then sends that stored request with a RemoteRequestCallback, while a
 * connection failure or a failed send completes the future with a RemoteRequestException of code
 * 0. fetchStream and onConnected both hold super.lock, and a listener added to the future
 * disconnects once it completes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

public final class RemoteAdRequestTask extends RemoteTask {
    final public ResultFuture<InputStream> fetchStream(RemoteRequest request) {
        synchronized (super.lock) {
            // Only the first call's request is sent; later calls get the same future and their
            // request argument is dropped.
            if (super.requested) {
                return super.resultFuture;
            }

            super.requested = true;
            super.request = request;
            super.connection.connect();
            super.resultFuture.addListener(() -> disconnect(), TaskExecutors.defaultExecutor);

            return super.resultFuture;
        }
    }

    public RemoteAdRequestTask(Context context) {
        Looper looper = AppHolder
                .getAppComponents()
                .getLooper();

        super.connection = new RemoteServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (super.lock) {
            if (super.connected) {
                return;
            }

            super.connected = true;

            try {
                super.connection
                        .getService()
                        .sendRequest(super.request, new RemoteRequestCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                super.resultFuture.setException(new RemoteRequestException(0));
            } catch (Throwable e) {
                AppHolder
                        .getErrorReporter()
                        .report(e, "RemoteAdRequestClientTask.onConnected");
                super.resultFuture.setException(new RemoteRequestException(0));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Logger.warn("Cannot connect to remote service, fallback to local instance.");
        super.resultFuture.setException(new RemoteRequestException(0));
    }
}
