/*
 * Builds a new AdRequestHolder on each get() call, wrapping whatever AdRequest the injected
 * provider supplies at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class AdRequestHolderFactory implements BaseFactory {
    public final Provider<AdRequest> requestProvider;

    public AdRequestHolderFactory(Provider<AdRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestHolder(this.requestProvider.get());
    }
}
