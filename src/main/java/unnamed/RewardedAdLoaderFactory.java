/*
 * Loads rewarded ad controllers. Each load takes a fresh builder from the provider and fills the
 * shared request builder with the given request info and bundle. It adds the fixed options and
 * returns the built loader's future.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public final class RewardedAdLoaderFactory extends BaseLoaderFactory<RewardedAdController> {
    public final ComponentProvider provider;
    public final RequestParams.RequestBuilder requestBuilder;
    public final RequestOptions config;

    public RewardedAdLoaderFactory(ComponentProvider componentProvider, RequestParams.RequestBuilder requestBuilder, RequestOptions requestOptions) {
        this.provider = componentProvider;
        this.requestBuilder = requestBuilder;
        this.config = requestOptions;
    }

    @Override
    public final ListenableFuture<RewardedAdController> load(RequestInfoHolder requestInfo, Bundle sharedData) {
        RewardedAdBuilder builder = provider.getRewardBuilder();
        // One request builder is kept across loads, so each call overwrites the previous call's
        // values before building.
        requestBuilder.setRequestInfo(requestInfo);
        requestBuilder.setBundle(sharedData);
        builder.setRequest(requestBuilder.build());
        builder.setConfig(config);
        return builder.build().toFuture();
    }
}
