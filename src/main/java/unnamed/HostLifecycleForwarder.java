package unnamed;

/**
 * Passes host resume and pause on to the delegate that LifecycleHost returns for the host.
 */
public final class HostLifecycleForwarder implements PauseResumeListener {
    public final LifecycleHost host;

    public HostLifecycleForwarder(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final void onHostResume() {
        LifecycleHost.getDelegate(this.host).onResume();
    }

    @Override
    public final void onHostPause() {
        LifecycleHost.getDelegate(this.host).onPause();
    }
}
