/*
 * Launches an ad overlay when one is requested, using the overlay info held by the pending future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** Launches the ad overlay described by the pending overlay info. */
public final class OverlayInfoLauncher implements OverlayCallback {
  public final SettableFuture overlayInfoFuture;

  public OverlayInfoLauncher(SettableFuture overlayInfoFuture) {
    this.overlayInfoFuture = overlayInfoFuture;
  }

  @Override
  public final void onOverlayRequested(boolean flag, Context context) {
    try {
      InternalState.ensureLoaded();
      // get blocks until the future completes, and the flag argument is not read. Exceptions from
      // ensureLoaded, get or launch are caught, so the callback returns normally.
      OverlayLauncher.launch(context, (AdOverlayInfoParcel) overlayInfoFuture.get(), true);
    } catch (Exception e) {
    }
  }
}
