/*
 * Turns a TokenPair into a chain of ad-loading tasks that tries each configured request in order
 * until one succeeds. apply() seeds the chain with an already-failed node and starts a signal job
 * on the executor. For each request it then wraps the current node in a new node that catches any
 * Throwable and runs the first loader able to serve that request, bounded by the request's
 * timeout. The last node built is returned, so the first request gets the first attempt and later
 * requests act as fallbacks.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdWaterfallFetcher<AdT> implements RequestMapper {

    public final AdProviderFactory<AdT> adFactory;
    public final IdentifiedTaskScheduler taskScheduler;
    public final TimingRecorder timingRecorder;
    public final SignalCache signalCache;
    public final Renderer renderer;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public AdWaterfallFetcher(IdentifiedTaskScheduler taskScheduler, TimingRecorder timingRecorder, SignalCache signalCache, Renderer renderer,AdProviderFactory<AdT> adFactory, Executor executor, ScheduledExecutorService scheduler) {
        this.taskScheduler = taskScheduler;
        this.timingRecorder = timingRecorder;
        this.signalCache = signalCache;
        this.renderer = renderer;
        this.adFactory = adFactory;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final Task apply(Object mediationResult) {
        TokenPair data = (TokenPair) mediationResult;
        // The seed is a failed future, so the first catching stage always runs. If no request
        // finds a usable loader, this failure with code 3 is what the caller gets.
        TaskNode node = this.taskScheduler.withInput(AdLoadStep.RENDER_CONFIG_INIT)
                .withInput(Futures.immediateFailedFuture(new AdException("No ad configs", 3)))
                .build();
        // The signal job goes to signalCache with the executor and is not part of the returned
        // chain.
        this.signalCache.execute(new SignalRunnable(data, this.renderer), this.executor);
        int index = 0;
        // index counts every request, including ones skipped for lack of a loader, so stage names
        // keep list positions; e.g. usable requests 0 and 2 give render-config-0-… and
        // render-config-2-….
        for (AdRequest config : data.keyTemplate.requests) {
            Iterator<String> it = config.adUnitIds.iterator();
            while (it.hasNext()) {
                String unitId = it.next();
                AdLoader<AdT> loader = this.adFactory.createLoader(config.adType, unitId);
                // A null loader, or one that refuses this request, moves on to the next ad unit id
                // of the same request.
                if (loader != null && loader.canLoad(data, config)) {
                    // The handler runs only if the previous node failed, so an earlier success
                    // skips every later request, and if all fail, the last failure propagates.
                    node = this.taskScheduler.withSingleInput(AdLoadStep.RENDER_CONFIG_WATERFALL, node)
                            .withName(String.format("render-config-%s-%s", index, unitId))
                            .catching(Throwable.class, (RequestMapper<Throwable, Object>) input -> {
                                // Each attempt is cut off after the request's timeoutMillis using
                                // the shared scheduler, and its timing is attached to the request.
                                Task future = Futures.withTimeout(loader.load(data, config), config.timeoutMillis, TimeUnit.MILLISECONDS, AdWaterfallFetcher.this.scheduler);
                                AdWaterfallFetcher.this.timingRecorder.attachTiming(config, future);
                                return future;
                            })
                            .build();
                    // Only the first usable ad unit id per request joins the chain.
                    break;
                }
            }
            index++;
        }
        return node;
    }
}
