package unnamed;

public final class DelayedBannerCallback implements ResultHandler {
    public final DelayedRequestProvider banner;
    
    public DelayedBannerCallback(final DelayedRequestProvider coroutineTaskConfig) {
        this.banner = coroutineTaskConfig;
    }
    
    @Override
    public final void onSuccess(final Object ad) {
        ((BannerAd) ad).show();
    }
    
    @Override
    public final void onFailure(final Throwable cause) {
        DelayedRequestProvider.getConfig(this.banner).report(ErrorCodeException.getErrorCode(cause));
        ErrorLogger.logError(cause, "DelayedBannerAd.onFailure");
    }
}
