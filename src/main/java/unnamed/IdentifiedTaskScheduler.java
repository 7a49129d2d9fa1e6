/*
 * Task factory that passes its executor, scheduler and pool config to AbstractTaskFactory
 * unchanged; describe throws ClassCastException for any response that is not ResponseData.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

//返回 ResponseData 的 key
public final class IdentifiedTaskScheduler extends AbstractTaskFactory {

    public IdentifiedTaskScheduler(
            ListeningExecutorService executor, ScheduledExecutorService scheduler, ThreadPoolConfig config) {
        super(executor, scheduler, config);
    }

    @Override
    public final String describe(Object response) {
        return ((ResponseData) response).getKey();
    }
}
