package unnamed;

import android.view.View;

public final class AdClickListener implements JD {
    public final Gna factory;
    public final HT resultSink;
    public final nsa request;
    public final fsa options;
    public final Ona view;

    public AdClickListener(Gna factory, HT resultSink, nsa request, fsa options, Ona ona) {
        this.factory = factory;
        this.resultSink = resultSink;
        this.request = request;
        this.options = options;
        this.view = ona;
    }

    @Override
    public final void a() {
    }

    /**
     * Only this callback produces a result: Gna's output for the request, options, the clicked
     * view and the stored Ona goes to resultSink. The others do nothing.
     */
    @Override
    public final void a(View view2) {
        this.resultSink.b(Gna.a(this.factory).a(this.request, this.options, view2, this.view));
    }

    @Override
    public final void b() {
    }
}
