package unnamed;

/**
 * Builds a new MediationAdLoader on every get() from four providers.
 */
public final class AdLoaderFactory<AdT, AdapterT, ListenerT extends AdListener> implements Provider2 {
    public final Provider3<IdentifiedTaskScheduler> arg1;
    public final Provider3<ConfigHolder> arg2;
    public final Provider3<AdapterClassLoader<AdapterT,ListenerT>> arg3;
    public final Provider3<AdFactory<AdT,AdapterT,ListenerT>> arg4;
    public AdLoaderFactory(
            Provider3<IdentifiedTaskScheduler> arg0,
            Provider3<ConfigHolder> arg1,
            Provider3<AdapterClassLoader<AdapterT,ListenerT>> arg2,
            Provider3<AdFactory<AdT,AdapterT,ListenerT>> arg3) {

        // Fields arg1 to arg4 hold parameters arg0 to arg3, in the same order.
        this.arg1 = arg0;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg4 = arg3;
    }

    @Override
    public final Object get(){
        return new MediationAdLoader<AdT,AdapterT,ListenerT>(
                this.arg1.get(),
                this.arg2.get(),
                this.arg3.get(),
                this.arg4.get() );
    }

    /**
     * Same as the constructor, but lets the type arguments be inferred.
     */
    public static <AdT, AdapterT, ListenerT extends AdListener> AdLoaderFactory<AdT,AdapterT,ListenerT> create(
            Provider3<IdentifiedTaskScheduler> arg0,
            Provider3<ConfigHolder> arg1,
            Provider3<AdapterClassLoader<AdapterT,ListenerT>> arg2,
            Provider3<AdFactory<AdT,AdapterT,ListenerT>> arg3
    ) {
        return new AdLoaderFactory<AdT,AdapterT,ListenerT>(arg0, arg1, arg2, arg3);
    }

}
