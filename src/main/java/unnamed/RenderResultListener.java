package unnamed;

import android.view.View;

public final class RenderResultListener implements JD {
    public final Gna renderer;
    public final HT result;
    public final nsa signalInput;
    public final fsa request;
    public final Ona sink;

    public RenderResultListener(Gna renderer, HT result, nsa signalInput, fsa request, Ona sink) {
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
     * Only this callback produces a result: Gna's output for the signal input, request, the
     * rendered view and the stored sink goes to result. The others do nothing.
     */
    @Override
    public final void a(View view) {
        this.result.b(Gna.a(this.renderer).a(this.signalInput, this.request, view, this.sink));
    }

    @Override
    public final void b() {
    }
}
