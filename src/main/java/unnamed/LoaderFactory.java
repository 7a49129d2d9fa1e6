/*
 * Creates a load task from a source and a bundle. The shared provider module builder receives the
 * source and extras, and the module it builds joins the stored options and request module in a
 * fresh request from the component. The built request's load task is returned.
 */
package unnamed;

import android.os.Bundle;

public final class LoaderFactory extends BaseLoaderFactory<LoadResult> {
    public final ComponentProvider component;
    public final ProviderModule.RequestBuilder builder;
    public final RequestModule requestModule;
    public final RequestOptions options;

    public LoaderFactory(ComponentProvider component, ProviderModule.RequestBuilder builder, RequestModule requestModule, RequestOptions options) {
        this.component = component;
        this.builder = builder;
        this.requestModule = requestModule;
        this.options = options;
    }

    @Override
    public final Task<LoadResult> createLoader(AdKeySource source, Bundle bundle) {
        RequestComponentBuilder request = this.component.newRequest();
        // The builder is a field reused across calls, so each call overwrites the source and
        // extras left by the previous one.
        builder.setSource(source);
        builder.setExtras(bundle);
        request.setProviderModule(builder.build());
        request.setOptions(this.options);
        request.setRequestModule(this.requestModule);
        return request.build().load();
    }
}
