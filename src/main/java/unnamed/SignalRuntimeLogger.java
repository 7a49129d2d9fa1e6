/*
 * Logs a signal's canonical class name and the milliseconds since startTime, read from the app
 * clock when run is called.
 */
package unnamed;

/** Logs how long a signal took to run. */
public final class SignalRuntimeLogger implements Runnable {

    public final SourceProvider signal;
    public final long startTime;

    public SignalRuntimeLogger(SourceProvider signal, long startTime) {
        this.signal = signal;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        String name = signal.getClass().getCanonicalName();
        // Elapsed time is measured when run is called, not when this object is created.
        long elapsedTime = AppHolder.getClock().nowMillis() - startTime;
        Logger.log("Signal runtime : " + name + " = " + elapsedTime);
    }
}
