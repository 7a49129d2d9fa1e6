/*
 * Fetches one GassResponse from a bound service on its own handler thread and passes it to callers
 * through a blocking queue. The constructor starts the thread and begins connecting. onConnected
 * sends a GassRequest holding the app name and version, queues the reply, then disconnects and
 * stops the thread. Suspension, connection failure or a request that throws each queue the default
 * response instead. pollResponse waits up to five seconds and returns the default if nothing has
 * arrived.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class GassServiceClient implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    /**
     * Filled by the connection callbacks and drained by pollResponse; it has no set capacity, so
     * put here does not wait for space.
     */
    public final LinkedBlockingQueue<GassResponse> responseQueue;
    public final String appName;
    public final String appVersion;
    public final HandlerThread handlerThread;
    public GassConnection connection;

    public GassServiceClient(Context context, String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.handlerThread = new HandlerThread("GassClient");
        // The thread is started before getLooper is called, since getLooper gives null for a
        // thread that has not started.
        this.handlerThread.start();
        this.connection = new GassConnection(context, this.handlerThread.getLooper(), this, this);
        // The queue is created before connect() starts the connection, since callbacks on the handler
        // thread put into it.
        this.responseQueue = new LinkedBlockingQueue<>();
        this.connection.connect();
    }

    /**
     * Fallback response used on every failure path, with flags set to 32768.
     */
    public static GassResponse createDefaultResponse() {
        GassResponse.Builder builder = GassResponse.newBuilder();
        builder.setFlags(32768L);
        return (GassResponse) ((MessageBuilder) builder).build();
    }

    public final GassService getService() {
        try {
            return this.connection.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            // A dead or not-connected service yields null, and onConnected then enqueues nothing.
            return null;
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            this.responseQueue.put(createDefaultResponse());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            this.responseQueue.put(createDefaultResponse());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassService service = getService();
        // With a null service the thread is left running and nothing is queued, so pollResponse
        // returns the default after its five-second wait.
        if (service != null) {
            try {
                // The request runs synchronously on the handler thread; any Throwable it raises
                // leads to the default response being queued instead.
                GassResponse response = service.request(new GassRequest(this.appName, this.appVersion)).getResponse();
                this.responseQueue.put(response);
            } catch (Throwable th) {
                try {
                    this.responseQueue.put(createDefaultResponse());
                } catch (InterruptedException unused) {
                }
            } finally {
                // Runs on success and on failure alike, so each instance sends at most one request
                // from onConnected.
                disconnectIfConnected();
                this.handlerThread.quit();
            }
        }
    }

    public final GassResponse pollResponse(int i) {
        GassResponse poll;
        try {
            // A timeout and an interrupt both end with the default response, so callers never
            // receive null.
            poll = this.responseQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            poll = null;
        }
        if (poll == null) {
            return createDefaultResponse();
        }
        return poll;
    }

    public final void disconnectIfConnected() {
        ServiceClient client = this.connection;
        // Disconnects only while connected or connecting, so a repeated call does nothing.
        if (client != null && (client.isConnected() || this.connection.isConnecting())) {
            this.connection.disconnect();
        }
    }
}
