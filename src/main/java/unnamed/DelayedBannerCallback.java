/*
 * Result handler for a delayed banner load. On success it shows the BannerAd. On failure it
 * reports the cause's error code through the provider's config and logs the error.
 */
package unnamed;

public final class DelayedBannerCallback implements ResultHandler {
    public final DelayedRequestProvider provider;
    
    public DelayedBannerCallback(final DelayedRequestProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public final void onSuccess(final Object ad) {
        ((BannerAd) ad).show();
    }
    
    @Override
    public final void onFailure(final Throwable cause) {
        DelayedRequestProvider.getConfig(this.provider).report(ErrorCodeException.getErrorCode(cause));
        ErrorLogger.logError(cause, "DelayedBannerAd.onFailure");
    }
}
