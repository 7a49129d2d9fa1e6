package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewFactoryProvider implements Provider2 {

    public final Provider3<ConfigHolder> executor;
    public final Provider3<Context> context;
    public final Provider3<AdKeySource> client;
    public final Provider3<ViewGroup> container;


    public ViewFactoryProvider(Provider3<ConfigHolder> executor,
                               Provider3<Context> context,
                               Provider3<AdKeySource> client,
                               Provider3<ViewGroup> container) {
        this.executor = executor;
        this.context = context;
        this.client = client;
        this.container = container;
    }

    /**
     * Every call builds a new ViewHierarchyProvider, resolving executor, context, client and
     * container at that moment, in that order.
     */
    @Override
    public final Object get() {
        return new ViewHierarchyProvider(executor.get(), context.get(), client.get(), container.get());
    }

}
