package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connects on its own HandlerThread at construction; callbacks put one response into the queue,
 * and pollResponse takes it.
 */
public final class GassServiceClient implements YE.a, YE.b {
    public final LinkedBlockingQueue<waa> responseQueue;
    public final String appName;
    public final String appVersion;
    public final HandlerThread handlerThread;
    public Xta connection;

    public GassServiceClient(Context context, String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        this.connection = new Xta(context, this.handlerThread.getLooper(), this, this);
        // The queue is created before a_14() starts the connection, since callbacks on the handler
        // thread put into it.
        this.responseQueue = new LinkedBlockingQueue<>();
        this.connection.a_14();
    }

    /**
     * Fallback response used on every failure path, with j set to 32768.
     */
    public static waa createDefaultResponse() {
        waa.a builder = waa.a_8();
        builder.j(32768L);
        return (waa) ((aza) builder).b();
    }

    public final bua getService() {
        try {
            return this.connection.a_17();
        } catch (IllegalStateException | DeadObjectException unused) {
            // A dead or not-connected service yields null, and a(Bundle) then enqueues nothing.
            return null;
        }
    }

    @Override
    public final void a(int i) {
        try {
            this.responseQueue.put(createDefaultResponse());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void a(GE connectionResult) {
        try {
            this.responseQueue.put(createDefaultResponse());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void a(Bundle bundle) {
        // With a null service nothing is enqueued, and the poll waits the full 5 s before using
        // the fallback.
        bua service = getService();
        if (service != null) {
            try {
                waa response = service.a(new Yta(this.appName, this.appVersion)).a();
                this.responseQueue.put(response);
            } catch (Throwable th) {
                try {
                    this.responseQueue.put(createDefaultResponse());
                } catch (InterruptedException unused) {
                }
            } finally {
                // Runs after success or failure; the handler thread ends after a service result or
                // error.
                disconnectIfConnected();
                this.handlerThread.quit();
            }
        }
    }

    /**
     * Waits at most 5 s. A timeout or interruption returns the fallback, never null.
     */
    public final waa pollResponse(int i) {
        waa poll;
        try {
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
        YE client = this.connection;
        if (client != null && (client.b_5() || this.connection.c_3())) {
            this.connection.c();
        }
    }
}
