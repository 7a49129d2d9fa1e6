/*
 * Shared OverlayCallback instance whose state-change handler ignores the flag and context it
 * receives.
 */
package unnamed;

import android.content.Context;

/**
 * {@link OverlayCallback} that does nothing.
 */
public final class NoOpCallback implements OverlayCallback {

    public static final OverlayCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onStateChanged(boolean enabled, Context context) {
    }
}
