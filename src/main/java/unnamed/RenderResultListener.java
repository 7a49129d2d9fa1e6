/*
 * Holds five collaborators fixed at construction for a ClickCallbacks implementation. Of its three
 * callbacks, only the one that takes a View does any work.
 */
package unnamed;

import android.view.View;

public final class RenderResultListener implements ClickCallbacks {
    public final RenderCallbackSource renderer;
    public final ResultSetter result;
    public final TokenPairBase signalInput;
    public final AdRequestBase request;
    public final RenderSink sink;

    public RenderResultListener(RenderCallbackSource renderer, ResultSetter result, TokenPairBase signalInput, AdRequestBase request, RenderSink sink) {
        this.renderer = renderer;
        this.result = result;
        this.signalInput = signalInput;
        this.request = request;
        this.sink = sink;
    }

    @Override
    public final void a() {
    }

    /**
     * Only this callback produces a result: RenderCallbackSource's output for the signal input, request, the
     * rendered view and the stored sink goes to result. The others do nothing.
     */
    @Override
    public final void a(View view) {
        // The renderer's callback is looked up again on every call, and result.set receives its
        // return value as is.
        this.result.set(RenderCallbackSource.getCallback(this.renderer).a(this.signalInput, this.request, view, this.sink));
    }

    @Override
    public final void b() {
    }
}
