/*
 * Routes adapter callbacks to callback.listener: an error becomes onFailure(0) with its message
 * dropped, and a cancellation is reported as onComplete.
 */
package unnamed;

public final class TaskCallbackAdapter extends AdapterCallback {
    public ListenerHolder<AdapterResult, ResultListener> callback;

    public TaskCallbackAdapter(CallbackOwner owner, ListenerHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String message) {
        this.callback.listener.onFailure(0);
    }

    @Override
    public final void onCancelled() {
        this.callback.listener.onComplete();
    }
}
