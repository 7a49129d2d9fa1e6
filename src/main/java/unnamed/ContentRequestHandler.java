/*
 * Handles a content request by building an ad load from it and reporting the outcome. The player
 * is unwrapped to a context, and the unit id and ad size go into the request info. The content URL
 * goes into a module host. The loader's future is reported to the result callback through a
 * handler that runs on the provider's executor.
 */
package unnamed;

import android.content.Context;

public final class ContentRequestHandler extends ContentHandler {
    public ComponentProvider componentProvider;

    public ContentRequestHandler(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final void handle(Player player, ContentRequest contentRequest, ResultCallback resultCallback) {
        // The cast assumes unwrap returns a Context for this player.
        Context appContext = (Context) PlayerUnwrapper.unwrap(player);
        String unitId = contentRequest.unitId;
        String contentUrl = contentRequest.contentUrl;
        AdKeyHolder adSizeHolder = contentRequest.keyHolder;
        AdLoaderBuilder builder = this.componentProvider.getConfigBuilder();
        RequestParams.RequestBuilder requestBuilder = new RequestParams.RequestBuilder();
        requestBuilder.setContext(appContext);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.setAdUnitId(unitId);
        // The extras are empty: the builder is built with nothing set.
        adRequestBuilder.setExtras(new ExtrasBuilder().build());
        adRequestBuilder.setAdSize(adSizeHolder);
        requestBuilder.setRequestInfo(adRequestBuilder.build());
        builder.withListener(requestBuilder.build());
        ModuleHost.Builder requestOptionsBuilder = new ModuleHost.Builder();
        requestOptionsBuilder.setContentUrl(contentUrl);
        builder.withConfig(new ModuleHost(requestOptionsBuilder, null));
        new RequestOptions.Builder().build();
        // The callback handler receives both this handler and the result callback, and it runs on
        // the provider's executor.
        Futures.addCallback(builder.build().load(), new CallbackResultHandler(this, resultCallback), this.componentProvider.getExecutor());
    }
}
