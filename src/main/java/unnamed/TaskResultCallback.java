/*
 * Delivers a finished request to the subscriber that arrives as the result.
 */
package unnamed;

public final class TaskResultCallback implements ResultHandler {
    public final DescribedFuture request;

    public TaskResultCallback(DescribedFuture request) {
        this.request = request;
    }

    /**
     * The request's value, cast to AdLoadStep, and its description are passed together to the
     * subscriber.
     */
    @Override
    public final void onResult(Object result) {
        ((ResultSubscriber) result).deliver((AdLoadStep) request.getValue(), request.getDescription());
    }
}
