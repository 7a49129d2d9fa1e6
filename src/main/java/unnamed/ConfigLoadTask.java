/*
 * Waits on two tasks in turn and builds a LoadedConfig from their results, casting the first to
 * JSONObject and the second to TemplateLoader.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ConfigLoadTask implements Callable {
    public final Task jsonConfigFuture;
    public final Task templateLoaderFuture;
    public ConfigLoadTask(Task jsonConfigFuture, Task templateLoaderFuture) {
        this.jsonConfigFuture = jsonConfigFuture;
        this.templateLoaderFuture = templateLoaderFuture;
    }
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // The JSON task is awaited first. An exception thrown by either get leaves call without
        // building a result.
        return new LoadedConfig((JSONObject) this.jsonConfigFuture.get(), (TemplateLoader) this.templateLoaderFuture.get());
    }
}
