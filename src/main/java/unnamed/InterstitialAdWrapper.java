/*
 * On an overlay change, sets immersive mode on the held mediation adapter and then shows its
 * interstitial.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class InterstitialAdWrapper implements OverlayCallback {
  public final MediationAdapterHolder delegate;

  public InterstitialAdWrapper(MediationAdapterHolder delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onOverlayChanged(boolean immersiveMode, Context context) {
    // A RemoteException from either call is logged and swallowed. If setImmersiveMode throws,
    // showInterstitial is skipped.
    try {
      ((MediationInterstitial) delegate.mediationAdapter).setImmersiveMode(immersiveMode);
      ((MediationInterstitial) delegate.mediationAdapter).showInterstitial();
    } catch (RemoteException e) {
      Logger.error("Cannot show interstitial.");
    }
  }
}
