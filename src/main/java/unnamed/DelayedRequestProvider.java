package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedRequestProvider implements hla<BZ> {
    public final ScheduledExecutorService scheduler;
    public final ola delegateFactory;
    public final ZZ requestBuilder;
    public final BT timeoutExecutor;
    public final Pba config;

    public DelayedRequestProvider(ZZ requestBuilder, ola delegateFactory, Pba config, ScheduledExecutorService scheduledExecutorService, BT timeoutExecutor) {
        this.requestBuilder = requestBuilder;
        this.delegateFactory = delegateFactory;
        this.config = config;
        this.scheduler = scheduledExecutorService;
        this.timeoutExecutor = timeoutExecutor;
    }

    @Override
    public final xT<BZ> a_3(nsa tokenPair, fsa adRequest) {
        return this.timeoutExecutor.a(() -> {
                return this.requestBuilder.a(new Taa(tokenPair, adRequest, null), new laa(tokenPair.a.a.a(), () -> {
                    return gT.a(gT.a(this.delegateFactory.a_3(tokenPair, adRequest), adRequest.d_4, TimeUnit.SECONDS, this.scheduler), new Lla(this), this.timeoutExecutor);
                })).a();
            });
    }

    @Override
    public final boolean a(nsa tokenPair, fsa adRequest) {
        // Accepts only when tokenPair.a.a.a(), also read by a_3, is non-null and the delegate
        // accepts too.
        return tokenPair.a.a.a() != null && this.delegateFactory.a(tokenPair, adRequest);
    }

    /**
     * Static accessor to config.
     */
    public static Pba getConfig(DelayedRequestProvider provider) {
        return provider.config;
    }
}
