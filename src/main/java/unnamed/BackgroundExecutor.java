/*
 * Forwards each submitted task to the shared executor returned by ExecutorsHolder.getExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {

    @Override
    public void execute(final Runnable runnable) {
        ExecutorsHolder.getExecutor().execute(runnable);
    }
}
