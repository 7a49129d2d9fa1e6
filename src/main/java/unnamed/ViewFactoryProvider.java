/*
 * Factory whose get builds a new ViewHierarchyProvider from an executor, a context, an AdKeySource
 * and a container view group. Each of these is fetched from its provider on that call, so nothing
 * is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import javax.inject.Provider;

public final class ViewFactoryProvider implements BaseFactory {

    public final Provider<ListeningExecutorService> executor;
    public final Provider<Context> context;
    public final Provider<AdKeySource> client;
    public final Provider<ViewGroup> container;


    public ViewFactoryProvider(Provider<ListeningExecutorService> executor,
                               Provider<Context> context,
                               Provider<AdKeySource> client,
                               Provider<ViewGroup> container) {
        this.executor = executor;
        this.context = context;
        this.client = client;
        this.container = container;
    }

    @Override
    public final Object get() {
        // The arguments are passed in the order the constructor takes them: executor, context,
        // client, container.
        return new ViewHierarchyProvider(executor.get(), context.get(), client.get(), container.get());
    }

}
