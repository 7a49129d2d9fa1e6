/*
 * Builds the base fetch tasks and, when the request carries request data and the request task is
 * enabled, appends one signed request task. create initialises shared state with the context
 * before constructing the fetcher.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetcher that adds an extra request task to the base tasks when the request data
 * is present and the feature is enabled.
 */
public final class SignedUrlFetcher extends BaseAdFetcher {
    public static SignedUrlFetcher create(String endpoint, Context context, boolean childDirected) {
        initialize(context, childDirected);
        return new SignedUrlFetcher(context, endpoint, childDirected);
    }

    public SignedUrlFetcher(Context context, String endpoint, boolean childDirected) {
        super(context, endpoint, childDirected);
    }

    @Override
    public final List<Callable<Void>> createTasks(
            ContextHolder request,
            Context appContext,
            Metrics.MetricsBuilder metricsBuilder,
            ClientSignals signals) {
        // Without request data, or with the feature off, the base task list is returned directly
        // and nothing is added.
        if (request.getRequestData() == null || !requestTaskEnabled) {
            return super.createTasks(request, appContext, metricsBuilder, signals);
        }

        int timeoutMs = request.getTimeoutMs();

        // The base tasks are copied into a new list. The extra task receives the request, two
        // fixed string constants, the metrics builder, the request's timeout and the value 24.
        List<Callable<Void>> tasks = new ArrayList<>();
        tasks.addAll(super.createTasks(request, appContext, metricsBuilder, signals));
        tasks.add(
                new SignedRequestTask(
                        request,
                        "3pegtvj7nkb7e3rwh5b+3dnQATJj6aqtaosJ3DkOYPzNGN2w+CoarbJEsY1UQgeA",
                        "/kRTFQbKQx44ublaFMNQ8yNL6QxOrgEofiWDpZSH6zA=",
                        metricsBuilder,
                        timeoutMs,
                        24));
        return tasks;
    }
}
