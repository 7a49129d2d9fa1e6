/*
 * Loads a DelayedAd by handing a DelayedRequest and a PendingStep to the request pipeline, inside
 * a task submitted to the timeout executor. The step's work asks the delegate loader for the ad
 * and bounds that task by the request's timeoutSeconds, using the scheduler. It then attaches a
 * DelayedBannerCallback run on the timeout executor. canLoad checks the same token value that load
 * passes to PendingStep, plus the delegate's own check.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedRequestProvider implements BaseAdLoader<DelayedAd> {
    public final ScheduledExecutorService scheduler;
    public final DelegateAdLoader delegateFactory;
    public final RequestPipeline requestBuilder;
    public final ListeningExecutor timeoutExecutor;
    public final ErrorCodeReporter config;

    public DelayedRequestProvider(RequestPipeline requestBuilder, DelegateAdLoader delegateFactory, ErrorCodeReporter config, ScheduledExecutorService scheduledExecutorService, ListeningExecutor timeoutExecutor) {
        this.requestBuilder = requestBuilder;
        this.delegateFactory = delegateFactory;
        this.config = config;
        this.scheduler = scheduledExecutorService;
        this.timeoutExecutor = timeoutExecutor;
    }

    @Override
    public final Task<DelayedAd> load(TokenPairBase tokenPair, AdRequestBase adRequest) {
        // load returns the task from timeoutExecutor.submit; the pipeline call itself happens
        // inside that task.
        return this.timeoutExecutor.submit(() -> {
                return this.requestBuilder.a(new DelayedRequest(tokenPair, adRequest, null), new PendingStep(tokenPair.a.a.a(), () -> {
                    // Only the delegate's load is bounded here, in seconds; for example a
                    // timeoutSeconds of 10 gives the delegate task a 10 second limit on the
                    // scheduler.
                    return TaskFutures.withCallback(TaskFutures.withTimeout(this.delegateFactory.load(tokenPair, adRequest), adRequest.timeoutSeconds, TimeUnit.SECONDS, this.scheduler), new DelayedBannerCallback(this), this.timeoutExecutor);
                })).a();
            });
    }

    @Override
    public final boolean canLoad(TokenPairBase tokenPair, AdRequestBase adRequest) {
        // Accepts only when tokenPair.a.a.a(), also read by load, is non-null and the delegate
        // accepts too.
        return tokenPair.a.a.a() != null && this.delegateFactory.canLoad(tokenPair, adRequest);
    }

    /**
     * Static accessor for a given provider's config reporter.
     */
    public static ErrorCodeReporter getConfig(DelayedRequestProvider provider) {
        return provider.config;
    }
}
