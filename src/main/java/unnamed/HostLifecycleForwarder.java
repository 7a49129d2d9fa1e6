package unnamed;

/**
 * Passes host resume and pause on to the delegate that KeyedCallback returns for the host.
 */
public final class HostLifecycleForwarder implements PauseResumeListener {
    public final KeyedCallback host;

    public HostLifecycleForwarder(KeyedCallback keyedCallback) {
        this.host = keyedCallback;
    }

    @Override
    public final void onHostResume() {
        KeyedCallback.getDelegate(this.host).onResume();
    }

    @Override
    public final void onHostPause() {
        KeyedCallback.getDelegate(this.host).onPause();
    }
}
