package unnamed;

import android.os.Bundle;

public final class LoaderFactory extends BaseLoaderFactory<LoadResult> {
    public final ComponentProvider component;
    public final ProviderModule.RequestBuilder builder;
    public final RequestModule presenter;
    public final RequestOptions navigator;

    public LoaderFactory(ComponentProvider component, ProviderModule.RequestBuilder builder, RequestModule presenter, RequestOptions navigator) {
        this.component = component;
        this.builder = builder;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final Task<LoadResult> createLoader(AdKeySource source, Bundle bundle) {
        RequestComponentBuilder request = this.component.newRequest();
        ProviderModule.RequestBuilder builder = this.builder;
        builder.setSource(source);
        builder.setExtras(bundle);
        request.setProviderModule(builder.build());
        request.setOptions(this.navigator);
        request.setRequestModule(this.presenter);
        // Returns the task from load(); nothing here waits for it.
        return request.build().load();
    }
}
