package unnamed;

public final class AdRequestHolderFactory implements Provider2 {
    public final Provider3<AdRequest> requestProvider;

    public AdRequestHolderFactory(Provider3<AdRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // Builds a new holder on each call around whatever the request provider returns.
        return new AdRequestHolder(this.requestProvider.get());
    }
}
