/*
 * Passes onDone on to the wrapped AdCallback only when AdEventForwarder.shouldForward approves the
 * owner, and skips it when the delegate is null.
 */
package unnamed;

public final class ConditionalCallback extends AdCallbackBase {
    public final AdEventForwarder owner;
    public final AdCallback delegate;
    public ConditionalCallback(AdEventForwarder owner, AdCallback adCallback) {
        this.owner = owner;
        this.delegate = adCallback;
    }
    @Override
    public final void onDone() {
        // The check runs at call time, not at construction.
        if (AdEventForwarder.shouldForward(owner)) {
            AdCallback delegate = this.delegate;
            if (delegate != null) {
                delegate.onDone();
            }
        }
    }
}
