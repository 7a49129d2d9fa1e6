/*
 * Controls showing one rewarded ad. It carries the config, a reward controller built from the
 * request options, and the callback that displays the ad. showAd() gates display on a feature flag
 * and on foreground state, and it allows a single show per controller. It reports an error code
 * through the ErrorReporter whenever it refuses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class RewardedAdController extends BaseAdController {
    public final Context context;
    public final OverlayCallback adShower;
    public final AdState adState;
    public final ErrorReporter errorReporter;
    public final ForegroundChecker foregroundChecker;
    public final PlaybackEventLogger eventLogger;
    public boolean shown = false;
    public final RewardController rewardController;
    
    public RewardedAdController(Context context, OverlayCallback overlayCallback,
            AdState adState, ErrorReporter errorReporter, AdConfig adConfig,
            ForegroundChecker foregroundChecker, AdRequest adRequest, PlaybackEventLogger eventLogger) {
        this.context = context;
        this.adShower = overlayCallback;
        this.adState = adState;
        this.errorReporter = errorReporter;
        // config is inherited from BaseAdController and read back by getAdConfig().
        this.config = adConfig;
        this.foregroundChecker = foregroundChecker;
        this.eventLogger = eventLogger;
        this.rewardController = new RewardControllerImpl(adRequest.options);
    }
    
    public final RewardController getRewardController() {
        return this.rewardController;
    }
    
    public final void showAd(boolean showOption, Activity activity) {
        // The foreground check applies only while REWARDED_AD_ENABLED is on; with that flag off,
        // the ad may be shown from the background.
        if (FlagRegistry.getFlags().get(FeatureKeys.REWARDED_AD_ENABLED).booleanValue()) {
            AppHolder.ensureInitialized();
            // In the background the show is refused with code 3, and shown stays false, so a later
            // call can still show the ad.
            if (ForegroundUtil.isInBackground(this.context))
            {
                Logger.debug("Rewarded ad can not be shown when app is not in foreground.");
                this.errorReporter.report(3);
                // With the fallback flag on, the server event id from adResponse is also logged,
                // so adResponse must be non-null here.
                if (FlagRegistry.getFlags().get(FeatureKeys.REWARDED_FALLBACK_ENABLED).booleanValue()) {
                    this.eventLogger.log(this.adResponse.server.info.eventId);
                }
                return;
            }
        }
        // shown is set before displaying, so any second call reports code 1 instead of showing
        // again.
        if (!this.shown)
        {
            this.shown = true;
            this.adState.markShown();
            Context context;
            // The ad shows in the given activity when one is passed, otherwise in the controller's
            // own context.
            if (activity == null) {
                context = this.context;
            } else {
                context = activity;
            }
            this.adShower.show(showOption, context);
            return;
        }
        Logger.debug("The rewarded ad have been showed.");
        this.errorReporter.report(1);
    }
    
    public final boolean isForeground() {
        return this.foregroundChecker.check();
    }
    
    public final AdConfig getAdConfig() {
        return this.config;
    }
}
