/*
 * Collects device fingerprint values into a Bundle and returns it wrapped in a
 * BundleContentInfoSetter. The grabber's current result is preferred and saved to the shared
 * fingerprint store; without a result the stored values are used. Each value is added only if the
 * store does not ask to skip it, and an empty bundle becomes null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FingerprintBundleCallable implements Callable {
    public final FingerprintProvider fingerprintProvider;

    public FingerprintBundleCallable(FingerprintProvider fingerprintProvider) {
        this.fingerprintProvider = fingerprintProvider;
    }

    @Override
    public final Object call() {
        // Must run before getComponents, since every later step reads the component graph.
        AppHolder.prepare();
        FingerprintGrabber fingerprintGrabber = AppHolder.getComponents().getFingerprintStore().getFingerprintGrabber();
        Bundle b = null;
        // Work is done only when a grabber exists and at least one of the two values is not marked
        // to be skipped; otherwise the setter gets a null bundle.
        if (fingerprintGrabber != null && (!AppHolder.getComponents().getFingerprintStore().shouldSkipFingerprint() || !AppHolder.getComponents().getFingerprintStore().shouldSkipVFpVertical())) {
            // Refreshing first means getResult below sees current data rather than a stale result.
            if (fingerprintGrabber.needsRefresh()) {
                fingerprintGrabber.refresh();
            }

            FingerprintResult fingerprintResult = fingerprintGrabber.getResult();
            String fingerprint;
            String vFingerprint;
            String vFpVertical;
            if (fingerprintResult != null) {
                fingerprint = fingerprintResult.getFingerprint();
                vFingerprint = fingerprintResult.getVFingerprint();
                vFpVertical = fingerprintResult.getVFpVertical();
                if (fingerprint != null) {
                    AppHolder.getComponents().getFingerprintStore().setFingerprint(fingerprint);
                }

                if (vFpVertical != null) {
                    AppHolder.getComponents().getFingerprintStore().setVFpVertical(vFpVertical);
                }
            } else {
                fingerprint = AppHolder.getComponents().getFingerprintStore().getFingerprint();
                vFpVertical = AppHolder.getComponents().getFingerprintStore().getVFpVertical();
                vFingerprint = null;
            }

            b = new Bundle(1);
            if (vFpVertical != null && !AppHolder.getComponents().getFingerprintStore().shouldSkipVFpVertical()) {
                b.putString("v_fp_vertical", vFpVertical);
            }

            if (fingerprint != null && !AppHolder.getComponents().getFingerprintStore().shouldSkipFingerprint()) {
                b.putString("fingerprint", fingerprint);
                // Since fingerprint.equals(null) is false, the fallback path always stores "v_fp"
                // with a null value.
                if (!fingerprint.equals(vFingerprint)) {
                    b.putString("v_fp", vFingerprint);
                }
            }

            // A bundle with no keys is turned into null, so the setter tells "nothing to add"
            // apart from an empty bundle.
            if (b.isEmpty()) {
                b = null;
            }
        }

        return new BundleContentInfoSetter(b);
    }
}
