/*
 * On success it stores its payload under its key in the ResultHolder it is given; failures are
 * ignored.
 */
package unnamed;

public final class KeyedCallback implements ResultHandler {
    public final String key;
    public final Payload payload;
    public KeyedCallback(ResultRecorder response, String key, Payload payload) {

        this.key = key;

        this.payload = payload;
    }
    @Override
    public final void onSuccess(Object o) {
        // The success value is cast without a check, so any other type throws ClassCastException.
        ResultHolder holder = (ResultHolder) o;
        holder.put(this.key, this.payload);
    }
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
